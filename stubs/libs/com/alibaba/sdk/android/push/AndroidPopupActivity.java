// Stands in for Aliyun push's AndroidPopupActivity (com.alibaba.sdk.android.push): the push service opens a
// notice by starting the activity with EXTRA_TITLE, EXTRA_SUMMARY and EXTRA_EXT; onCreate hands them on.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AndroidPopupActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    /** The notice's extra fields: a Bundle of strings. */
    public static final String EXTRA_EXT = "ext";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra(EXTRA_EXT)) {
            onSysNoticeOpened(getIntent().getStringExtra(EXTRA_TITLE), getIntent().getStringExtra(EXTRA_SUMMARY), extras(getIntent()));
        }
    }

    static Map<String, String> extras(Intent intent) {
        Map<String, String> extMap = new HashMap<>();
        Bundle ext = intent.getBundleExtra(EXTRA_EXT);
        if (ext != null) {
            for (String key : ext.keySet()) {
                extMap.put(key, ext.getString(key));
            }
        }
        return extMap;
    }

    /**
     * Called when the user opens one of the push service's notices with this activity.
     */
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
    }
}
