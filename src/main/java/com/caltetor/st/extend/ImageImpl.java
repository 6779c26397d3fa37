/*
 * Implements AlibcImageCenter's image loader interface; the constructor keeps nothing from the
 * Application it receives.
 */
package com.caltetor.st.extend;

import android.app.Application;

import com.alibaba.alibctriver.AlibcImageCenter;

/**
 * 百川 SDK 的图片加载插件
 */
public class ImageImpl implements AlibcImageCenter.IImageLoader {

    public ImageImpl(Application application) {
    }
}
