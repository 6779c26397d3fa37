package com.caltetor.st.widgets;

import android.view.View;

/**
 * Keeps exactly one of a group of views selected. A click selects its view and reports the index;
 * the initial selection is not reported.
 */
public class SelectHelper {

    public interface Listener {
        void onSelect(int pos);
    }

    private final View[] views;
    private int curPosition;

    public SelectHelper(View[] views, int initPos, Listener listener) {
        this.views = views;
        select(initPos);
        for (int i = 0; i < views.length; i++) {
            int position = i;
            views[i].setOnClickListener(v -> {
                select(position);
                listener.onSelect(position);
            });
        }
    }

    private void select(int position) {
        curPosition = position;
        for (int i = 0; i < views.length; i++) {
            views[i].setSelected(i == position);
        }
    }

    public int getCurPosition() {
        return curPosition;
    }
}
