/*
 * Extends the goods list adapter with a slide-up and fade-in load animation. The animation plays
 * once per item and only for items within the first screen of the given RecyclerView.
 */
package com.caltetor.st.pages.filter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.caltetor.st.pages.goods.adapter.GoodsListAdapter;

import java.util.ArrayList;

@SuppressLint("SetTextI18n")
public class FilterGoodsListAdapter extends GoodsListAdapter {
    RecyclerView rv;

    public FilterGoodsListAdapter(RecyclerView rv) {
        super(new ArrayList<>());
        this.rv = rv;
        openLoadAnimation(view -> new Animator[]{
                ObjectAnimator.ofFloat(view, "translationY", ConvertUtils.dp2px(250), 0),
                ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f),
        });
        isFirstOnly(true);
    }

    // Only animates the items that fit on the first screen of the list.
    @Override
    protected void startAnim(Animator anim, int index) {
        // The count is the list height divided by one 144dp row, rounded up. Example: a 700px list
        // with 432px rows gives 1 with remainder 268, so count is 2; indexes 0 and 1 animate, and
        // index 1 lasts 300ms.
        int count = rv.getMeasuredHeight() / ConvertUtils.dp2px(144);
        if (rv.getMeasuredHeight() % ConvertUtils.dp2px(144) != 0) {
            count++;
        }

        if (index < count) {
            anim.setDuration(index * 300).start();
            anim.setInterpolator(new LinearInterpolator());
        }
    }
}
