// Plain stand-in for Baichuan's AlibcImageCenter: the SDK shows no pages here, so it never asks the app to load an image.
package com.alibaba.alibctriver;

public class AlibcImageCenter {
    /**
     * What the app registers to load the SDK's images.
     */
    public interface IImageLoader {
    }

    public static void registerImage(IImageLoader imageLoader) {
    }
}
