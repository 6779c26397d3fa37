/*
 * Sends webpage, text and image messages through the WeChat open SDK held by App.getApi. Each
 * public method first checks that WeChat is installed and shows a toast if not. It then builds a
 * WXMediaMessage and ends in send, which sets messageExt, a transaction id and the target scene.
 * Webpage shares wait for Glide to load a 150-pixel thumbnail and send either way. Image shares
 * decode a file and scale a thumbnail from it.
 */
package com.caltetor.st.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caltetor.st.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 微信分享；scene 0 会话，1 朋友圈；extra 放在 messageExt
 */
public class ShareUtils {
    /**
     * Thumbnail size in pixels: both sides for webpage thumbnails, and the width for image
     * thumbnails, whose height keeps the aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 网页分享，缩略图下载完（或失败）后发出
     */
    public static void shareToWX(Context context, String title, String description, String thumbUrl, String webpageUrl, int scene, String extra) {
        if (!checkInstalled()) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(webpageUrl));
        message.title = title;
        message.description = description;
        // The send happens later in a Glide callback, so this method returns before the request
        // goes out. A failed thumbnail load still sends the message without a thumbnail.
        Glide.with(context).asBitmap().load(thumbUrl).override(THUMB_SIZE, THUMB_SIZE).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                message.setThumbImage(resource);
                send(message, "webpage", scene, extra);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                send(message, "webpage", scene, extra);
            }

            // Left empty because the bitmap is not kept after onResourceReady hands it to the
            // message.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void shareText(String text, int scene, String extra) {
        if (!checkInstalled()) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        message.description = text;
        send(message, "text", scene, extra);
    }

    public static void shareImage(Context context, int scene, String imagePath, String extra) {
        if (!checkInstalled()) {
            return;
        }
        // A null path or a file that cannot be decoded both leave bitmap null and end in the
        // toast.
        Bitmap bitmap = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            ToastUtils.showLong("图片保存失败");
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // Keeps the aspect ratio at 150 wide: a 1080x1920 image gives 150*1920/1080 = 266.
        // Math.max stops a very wide image from yielding height 0, which createScaledBitmap
        // rejects.
        int height = Math.max(1, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth());
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true));
        send(message, "img", scene, extra);
    }

    private static boolean checkInstalled() {
        if (!App.getApi().isWXAppInstalled()) {
            ToastUtils.showLong("您还没有安装微信APP哦！");
            return false;
        }
        return true;
    }

    private static void send(WXMediaMessage message, String type, int scene, String extra) {
        message.messageExt = extra;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The kind prefix plus the current millis makes each transaction id distinct and shows its
        // message kind, for example "img1700000000000".
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // Only scene 1 means the timeline; any other value, including an unexpected one, sends to
        // a chat session.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        App.getApi().sendReq(req);
    }
}
