// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The load-more bar at the bottom of a SmartRefreshLayout: says that a page is loading, then how
 * the load ended, for finishDuration ms.
 */
public class ClassicsFooter extends TextView {

    private int finishDuration = 500;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#666666"));
    }

    public void setPrimaryColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        setTextColor(color);
    }

    public void setFinishDuration(int finishDuration) {
        this.finishDuration = finishDuration;
    }

    public void onLoadStart() {
        setText("正在加载...");
    }

    /** Shows how the load ended; returns how long to keep showing it. */
    public int onLoadFinish(boolean noMoreData) {
        setText(noMoreData ? "没有更多数据了" : "加载完成");
        return finishDuration;
    }
}
