// Stand-in for NotchFit's NotchProperty (com.wcl.notchfit.args): the notch of this host, which has none.
package com.wcl.notchfit.args;

public class NotchProperty {
    public int getNotchHeight() {
        return 0;
    }
}
