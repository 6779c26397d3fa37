/*
 * Adds page snapping to a RecyclerView through two hooks. A fling listener replaces the normal
 * fling with a smooth scroll of one page from startPage. A scroll listener records startPage when
 * a drag begins. At idle, it either snaps to the nearest page or reports a page change. Page n is
 * taken to start at offset n × width, and setUpRecycleView must run before any scroll, since
 * scrollToPage reads the stored view.
 */
package com.caltetor.st.widgets.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontally paged RecyclerView (see HorizontalPageLayoutManager) stop on whole pages: a
 * fling turns one page, a slow drag settles on the nearest page. Reports the page index when it
 * changes.
 */
public class PagingScrollHelper {

    public interface OnPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private OnPageChangeListener listener;
    private int startPage;
    private int currentPage;

    public void setUpRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Only the sign of velocityX matters; a value of 0 or less turns back one page.
                // Returning true stops RecyclerView's own fling.
                scrollToPage(startPage + (velocityX > 0 ? 1 : -1));
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                int width = rv.getWidth();
                if (width == 0) {
                    return;
                }
                int offset = rv.computeHorizontalScrollOffset();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The nearest page at the start of the drag: offset 1400 with width 1000 gives
                    // page 1.
                    startPage = Math.round((float) offset / width);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Off a page boundary, it smooth-scrolls to the nearest page, and that scroll
                    // ends in another idle state that lands in the branch below.
                    if (offset % width != 0) {
                        scrollToPage(Math.round((float) offset / width));
                    } else if (offset / width != currentPage) {
                        currentPage = offset / width;
                        if (listener != null) {
                            listener.onPageChange(currentPage);
                        }
                    }
                }
            }
        });
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    private void scrollToPage(int page) {
        int width = recyclerView.getWidth();
        // The range is the last page's offset plus one width, so a range of 3000 with width 1000
        // gives last page 2. The target is clamped to pages 0 through 2.
        int lastPage = (recyclerView.computeHorizontalScrollRange() - width) / width;
        int target = Math.max(0, Math.min(page, lastPage)) * width;
        recyclerView.smoothScrollBy(target - recyclerView.computeHorizontalScrollOffset(), 0);
    }
}
