// Plain stand-in for Qiyu's ImageLoaderListener: gets a picture that UnicornImageLoader loaded.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
