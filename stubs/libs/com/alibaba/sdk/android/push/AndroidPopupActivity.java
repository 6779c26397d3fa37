// Plain stand-in for Aliyun push's AndroidPopupActivity (com.alibaba.sdk.android.push): no push service is here, so no notice is ever opened through it.
package com.alibaba.sdk.android.push;

import android.app.Activity;

import java.util.Map;

public class AndroidPopupActivity extends Activity {
    /**
     * Called when the user opens one of the push service's notices with this activity.
     */
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
    }
}
