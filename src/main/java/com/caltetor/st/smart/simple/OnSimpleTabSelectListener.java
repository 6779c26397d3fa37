/*
 * Gives empty bodies for both tab callbacks, so a listener only needs to override the ones it
 * uses.
 */
package com.caltetor.st.smart.simple;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 只需覆写用到的回调
 */
public class OnSimpleTabSelectListener implements OnTabSelectListener {

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
    }
}
