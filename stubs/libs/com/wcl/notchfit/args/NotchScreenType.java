// Stand-in for NotchFit's NotchScreenType (com.wcl.notchfit.args): how a page fits around the notch.
package com.wcl.notchfit.args;

public enum NotchScreenType {
    /**
     * The page draws under the status bar and makes room for it itself.
     */
    CUSTOM
}
