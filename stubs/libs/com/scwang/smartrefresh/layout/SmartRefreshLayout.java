// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view. Pulling down while nothing under the finger can scroll up refreshes (app
 * attribute srlEnableRefresh="false" turns that off); reaching the end of the content loads more,
 * until finishLoadMoreWithNoMoreData(). A refresh clears the no-more-data state, except one ended
 * in the same step that set it. Each starts only with its listener set.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final int barHeight;
    private final boolean enableRefresh;
    private final TextView header;
    private ClassicsFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private boolean noMoreDataSetThisStep;
    private boolean dragging;
    private float downX;
    private float downY;
    private float dragStartY;
    private float offset;
    private ValueAnimator animator;
    private final Runnable hideFooter = () -> {
        footer.setVisibility(GONE);
        content.setTranslationY(offset);
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only srlEnableRefresh is read from the attributes here; SmartRefreshLayout also reads
        // its other srl attributes, such as srlEnableLoadMore and the header and footer heights.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshLayout);
        enableRefresh = array.getBoolean(R.styleable.SmartRefreshLayout_srlEnableRefresh, true);
        array.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = Math.round(50 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.parseColor("#999999"));
        footer = new ClassicsFooter(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        } else if (content instanceof NestedScrollView) {
            ((NestedScrollView) content).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                    loadMore();
                }
            });
        }
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, Gravity.TOP));
        setRefreshFooter(footer);
        moveTo(0);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        if (!noMoreDataSetThisStep) {
            noMoreData = false;
        }
        postDelayed(() -> {
            if (refreshing) {
                refreshing = false;
                header.setText("刷新完成");
                animateTo(0);
            }
        }, delayed);
    }

    public void finishLoadMore() {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(this::endLoadMore, delayed);
    }

    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        noMoreDataSetThisStep = true;
        post(() -> noMoreDataSetThisStep = false);
        endLoadMore();
    }

    private void endLoadMore() {
        if (loading) {
            loading = false;
            postDelayed(hideFooter, footer.onLoadFinish(noMoreData));
        }
    }

    private void loadMore() {
        if (loading || refreshing || noMoreData || loadMoreListener == null) {
            return;
        }
        loading = true;
        removeCallbacks(hideFooter);
        footer.onLoadStart();
        footer.setVisibility(VISIBLE);
        content.setTranslationY(-barHeight);
        loadMoreListener.onLoadMore(this);
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        header.setText("正在刷新...");
        animateTo(barHeight);
        refreshListener.onRefresh(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (track(ev)) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                // Here the content moves half as far as the finger, with no upper limit;
                // SmartRefreshLayout damps the pull further and caps it at a multiple of the
                // header height (srlHeaderMaxDragRate).
                moveTo(Math.max(0, (ev.getY() - dragStartY) / 2));
                header.setText(offset >= barHeight ? "释放立即刷新" : "下拉刷新");
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                dragging = false;
                if (offset >= barHeight) {
                    startRefresh();
                } else {
                    animateTo(0);
                }
            }
        }
        return true;
    }

    /** Follows a gesture; true while it is a pull-down that this layout drags. */
    private boolean track(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                if (dy > 0 && enableRefresh && refreshListener != null && !refreshing && !loading
                        && !canScroll(this, downX, downY, -1)) {
                    dragging = true;
                    dragStartY = ev.getY();
                } else if (dy < 0 && !canScroll(this, downX, downY, 1)) {
                    loadMore();
                }
            }
        }
        return dragging;
    }

    /**
     * Whether a view under (x, y), in view's coordinates, can scroll in the direction; a collapsed
     * AppBarLayout counts as able to scroll up.
     */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (direction < 0 && child instanceof AppBarLayout && child.getTop() < 0) {
                    return true;
                }
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childY >= 0 && childX < child.getWidth()
                        && childY < child.getHeight() && canScroll(child, childX, childY, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void moveTo(float offset) {
        this.offset = offset;
        content.setTranslationY(offset);
        header.setTranslationY(offset - barHeight);
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.addUpdateListener(animation -> moveTo((float) animation.getAnimatedValue()));
        animator.start();
    }
}
