// Plain stand-in for NetEase NIM's StatusBarNotificationConfig (used by Qiyu): how chat messages are notified.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
