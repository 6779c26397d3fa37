// Stands in for FlycoTabLayout (com.flyco.tablayout), which no registry serves.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equally wide text tabs with the current one highlighted and underlined. A tap selects
 * and reports a tab; setCurrentTab only highlights.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#F23C3C");
    private static final int NORMAL_COLOR = Color.parseColor("#555555");

    private final Paint indicatorPaint = new Paint();
    private final float density = getResources().getDisplayMetrics().density;
    private OnTabSelectListener listener;
    private int currentTab;

    /**
     * Only the standard attributes reach LinearLayout here. The tl_ attributes that FlycoTabLayout
     * reads, such as indicator and text colours, are ignored, so the colours are always the two
     * fixed ones above.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    /**
     * An empty list just leaves no tabs here, whereas FlycoTabLayout throws IllegalStateException
     * for a null or empty list.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        removeAllViews();
        for (CustomTabEntity entity : tabEntities) {
            addTab(entity.getTabTitle(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    TextView addTab(CharSequence title, LayoutParams params) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setText(title);
        int position = getChildCount();
        tab.setOnClickListener(v -> {
            if (listener == null) {
                setCurrentTab(position);
            } else if (position == currentTab) {
                listener.onTabReselect(position);
            } else {
                setCurrentTab(position);
                listener.onTabSelect(position);
            }
        });
        addView(tab, params);
        return tab;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(currentTab);
        if (tab != null) {
            float center = (tab.getLeft() + tab.getRight()) / 2f;
            canvas.drawRect(center - 10 * density, getHeight() - 3 * density, center + 10 * density, getHeight(), indicatorPaint);
        }
    }
}
