// Plain stand-in for Baichuan's AlibcNavigateCenter: pages open outside the app here, so no in-app navigator is ever asked.
package com.alibaba.alibctriver;

public class AlibcNavigateCenter {
    /**
     * What the app registers to open the SDK's links itself.
     */
    public interface IUrlNavigate {
    }

    public static void registerNavigateUrl(IUrlNavigate navigate) {
    }
}
