package com.caltetor.st.widgets.customJzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * The player of a douwu video page, declared in the item layout. thumbImageView is the cover shown
 * before playback (the player's posterImageView).
 */
public class DouCouponCustomJzvdStd extends JzvdStd {

    public final ImageView thumbImageView;

    public DouCouponCustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = posterImageView;
    }
}
