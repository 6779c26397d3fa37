package com.caltetor.st.extend;

import com.alibaba.alibctriver.AlibcNavigateCenter;

/**
 * 百川 SDK 的链接跳转插件
 */
public class ShareImpl implements AlibcNavigateCenter.IUrlNavigate {
}
