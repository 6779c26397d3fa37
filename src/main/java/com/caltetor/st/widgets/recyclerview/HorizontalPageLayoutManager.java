/*
 * Keeps one scroll state, offsetX in pixels, held between 0 and maxOffset(). Both onLayoutChildren
 * and scrollHorizontallyBy clamp it and call fill. fill scraps every attached view, lays out again
 * only the cells that overlap the viewport at the current offset, and recycles the rest. Scroll
 * offset, extent and range are reported in the same pixels, so page n starts at offset n × width,
 * which PagingScrollHelper relies on.
 */
package com.caltetor.st.widgets.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays items out in horizontal pages of rows x columns equal cells, filled row by row; a page is
 * as wide as the RecyclerView.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private int offsetX;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the data shrinks to fewer pages, the offset is pulled back onto the last page that
        // is left.
        offsetX = Math.min(offsetX, maxOffset());
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Keeps the new offset within [0, maxOffset]: with width 1000, maxOffset 2000, offset 1800
        // and dx 500, only 200 is consumed. Returning less than dx tells RecyclerView the edge was
        // reached.
        int consumed = Math.max(-offsetX, Math.min(dx, maxOffset() - offsetX));
        offsetX += consumed;
        fill(recycler);
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return maxOffset() + getWidth();
    }

    private int maxOffset() {
        // Ceiling division for the page count: 10 items in 2 × 4 pages gives 2 pages, so maxOffset
        // equals one width.
        int pages = (getItemCount() + rows * columns - 1) / (rows * columns);
        return Math.max(0, pages - 1) * getWidth();
    }

    /** Lays out the cells that overlap the visible page area and recycles the rest. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        // Integer division; any leftover pixels stay empty at the right and bottom.
        int cellWidth = getWidth() / columns;
        int cellHeight = getHeight() / rows;
        int perPage = rows * columns;
        for (int i = 0; i < getItemCount(); i++) {
            // Page start plus column offset, minus the scroll: with 4 columns, 8 per page and
            // width 1000, item 9 is page 1, column 1, so 1000 + 250 - offsetX.
            int left = i / perPage * getWidth() + i % columns * cellWidth - offsetX;
            // Cells wholly off-screen are left in the scrap list and recycled below.
            if (left + cellWidth <= 0 || left >= getWidth()) {
                continue;
            }
            // The item's row within its page.
            int top = i % perPage / columns * cellHeight;
            View view = recycler.getViewForPosition(i);
            addView(view);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Measured exactly to the cell minus margins, because layoutDecoratedWithMargins
            // places the view inside those margins.
            view.measure(View.MeasureSpec.makeMeasureSpec(cellWidth - params.leftMargin - params.rightMargin, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellHeight - params.topMargin - params.bottomMargin, View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(view, left, top, left + cellWidth, top + cellHeight);
        }
        List<RecyclerView.ViewHolder> scrap = recycler.getScrapList();
        // Walked backwards because recycling a scrapped view takes it out of this list.
        for (int i = scrap.size() - 1; i >= 0; i--) {
            recycler.recycleView(scrap.get(i).itemView);
        }
    }
}
