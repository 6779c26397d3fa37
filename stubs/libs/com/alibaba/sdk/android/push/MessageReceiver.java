// Stands in for Aliyun push's MessageReceiver (com.alibaba.sdk.android.push): the push service delivers each
// notice as an ACTION_NOTICE broadcast with AndroidPopupActivity's extras, handed on to onNotification.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTICE = "com.alibaba.sdk.android.push.NOTICE";

    @Override
    public void onReceive(Context context, Intent intent) {
        onNotification(context, intent.getStringExtra(AndroidPopupActivity.EXTRA_TITLE),
                intent.getStringExtra(AndroidPopupActivity.EXTRA_SUMMARY), AndroidPopupActivity.extras(intent));
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extras);
}
