// Plain stand-in for Qiyu's ImageLoaderListener: gets a picture that UnicornImageLoader loaded, or is told it failed.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
