// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseAnimation (com.chad.library): the animators a row plays as it comes into view.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
