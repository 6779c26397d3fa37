// Stand-in for Skeleton's SkeletonScreen (com.ethanhua.skeleton): placeholder rows on show, taken away by hide().
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final RecyclerView.Adapter<?> placeholder;
    private final ValueAnimator shine;

    SkeletonScreen(RecyclerView recyclerView, RecyclerView.Adapter<?> actualAdapter, RecyclerView.Adapter<?> placeholder, ValueAnimator shine) {
        this.recyclerView = recyclerView;
        this.actualAdapter = actualAdapter;
        this.placeholder = placeholder;
        this.shine = shine;
    }

    /**
     * Puts the real adapter back (which also ends a freeze), unless the list has been given another
     * adapter meanwhile. Calling it again does nothing.
     */
    public void hide() {
        shine.cancel();
        if (recyclerView.getAdapter() == placeholder) {
            recyclerView.setAdapter(actualAdapter);
        }
    }
}
