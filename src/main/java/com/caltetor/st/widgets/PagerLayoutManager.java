/*
 * Snaps a vertical LinearLayoutManager to one item at a time with a PagerSnapHelper and turns
 * RecyclerView callbacks into page events. Attaching to a RecyclerView installs the snap helper
 * and a child-detach listener that reports each page leaving the screen. scrollVerticallyBy
 * records the sign of the latest scroll step, which the detach listener reads to tell the
 * direction. When scrolling goes idle, the snap helper's chosen view is reported as the selected
 * page, and the first layout that has children reports init once.
 */
package com.caltetor.st.widgets;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list of full-screen pages that snaps to one page at a time and reports page changes.
 */
public class PagerLayoutManager extends LinearLayoutManager {

    public interface OnPageChangedListener {
        /** Once, after the first layout that shows a page. */
        void onPageInitComplete();

        /** When scrolling settles on a page. */
        void onPageSelected(int position, boolean isBottom);

        /** When a page leaves the screen; isNext tells the list was moving forward. */
        void onPageRelease(int position, boolean isNext);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageChangedListener listener;
    private RecyclerView recyclerView;
    private boolean initComplete;
    private int lastScrollDy;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A second attach of the same view returns here, so the child listener is not added again;
        // two listeners would report every release twice.
        if (recyclerView == view) {
            return;
        }
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (listener != null) {
                    // The direction comes from the last scroll step alone, not from the whole
                    // gesture, and a dy of 0 counts as forward.
                    listener.onPageRelease(getPosition(child), lastScrollDy >= 0);
                }
            }
        });
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // initComplete is set only when a listener is present, so a listener set after the first
        // layout is still told at the next completed layout that has children.
        if (!initComplete && getChildCount() > 0 && listener != null) {
            initComplete = true;
            listener.onPageInitComplete();
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A positive dy moves toward later items, which is what the release callback treats as
        // forward.
        lastScrollDy = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View page = snapHelper.findSnapView(this);
        if (page != null) {
            int position = getPosition(page);
            // Every settle on a page reports, even when it is the same page as before. isBottom is
            // true only for the adapter's last item: with 5 items, position 4 gives true.
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
