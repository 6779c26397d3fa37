/*
 * Turns each incoming push notification into an EventMessageArrived posted on the default
 * EventBus, leaving subscribers to react. The title, summary and extras are not used.
 */
package com.caltetor.st.push;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.caltetor.st.event.EventMessageArrived;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 收到推送通知：通知首页更新消息数
 */
public class PushMessageReceiver extends MessageReceiver {

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extras) {
        EventBus.getDefault().post(new EventMessageArrived());
    }
}
