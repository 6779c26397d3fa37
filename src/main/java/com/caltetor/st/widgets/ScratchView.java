/*
 * Covers the view with a gray, labelled bitmap that touch strokes erase, and measures progress on
 * a grid of square cells instead of counting cleared pixels. onSizeChanged builds the bitmap and
 * the grid, and onDraw only paints the bitmap, so cleared pixels let whatever lies below the view
 * show through. Each touch event both draws the growing path onto the bitmap with a CLEAR paint
 * and marks the grid cells along the newest segment. Once half of the cells are marked, the
 * listener is called; the finished flag keeps that to a single call.
 */
package com.caltetor.st.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Scratch-off cover laid over a prize. A finger wipes the cover away; once half of it is wiped the
 * listener hears finish() once.
 */
public class ScratchView extends View {

    public interface OnScratchFinishedListener {
        void finish();
    }

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Cell side in pixels, 8 dp: at density 3 this is 24 px.
     */
    private final int cellSize;
    private Bitmap cover;
    private Canvas coverCanvas;
    /** The view split into square cells; a cell counts as wiped once the finger passed over it. */
    private boolean[] wipedCells;
    private int columns;
    private int wipedCount;
    private float lastX;
    private float lastY;
    private boolean finished;
    private OnScratchFinishedListener listener;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cellSize = Math.round(8 * getResources().getDisplayMetrics().density);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 4 cells wide (32 dp). wipeLine marks 2 cells on each side of every sample,
        // a 5-cell block, so the counted area roughly matches the cleared one.
        erasePaint.setStrokeWidth(cellSize * 4);
    }

    public void setOnScratchFinishedListener(OnScratchFinishedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With a zero size, cover stays null and onTouchEvent ignores touches until a real size
        // arrives.
        if (w == 0 || h == 0) {
            return;
        }
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        coverCanvas.drawColor(Color.parseColor("#C9C9C9"));
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(h / 5f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so (h - ascent - descent) / 2 puts the baseline where the text is
        // centered vertically.
        coverCanvas.drawText("刮一刮", w / 2f, (h - textPaint.ascent() - textPaint.descent()) / 2f, textPaint);
        // Ceiling division, so partly covered cells at the right and bottom edges still count: w =
        // 100 with 24 px cells gives 5 columns.
        columns = (w + cellSize - 1) / cellSize;
        wipedCells = new boolean[columns * ((h + cellSize - 1) / cellSize)];
        // A resize repaints a full cover, so the count starts again from zero.
        wipedCount = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cover == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Keeps a scrolling parent from taking over the gesture in the middle of a stroke.
            getParent().requestDisallowInterceptTouchEvent(true);
            // Each touch-down starts a fresh path. Later events redraw the whole path, which
            // changes nothing where pixels were already cleared.
            path.reset();
            path.moveTo(x, y);
            lastX = x;
            lastY = y;
        } else {
            path.lineTo(x, y);
        }
        coverCanvas.drawPath(path, erasePaint);
        // On ACTION_DOWN, lastX and lastY were just set to the touch point, so the first segment
        // is a single point that still marks the block around it.
        wipeLine(lastX, lastY, x, y);
        lastX = x;
        lastY = y;
        invalidate();
        // Half or more of the cells: with 200 cells, 100 marked ones finish it.
        if (!finished && wipedCount * 2 >= wipedCells.length) {
            finished = true;
            if (listener != null) {
                listener.finish();
            }
        }
        return true;
    }

    /** Marks the cells under the stroke from (x0, y0) to (x1, y1), sampled once per cell length. */
    private void wipeLine(float x0, float y0, float x1, float y1) {
        // One sample per cell length, at least one step: a 50 px move with 24 px cells gives 2
        // steps, so samples at s = 0, 1 and 2.
        int steps = Math.max(1, (int) (Math.hypot(x1 - x0, y1 - y0) / cellSize));
        int radius = 2;
        int rows = wipedCells.length / columns;
        for (int s = 0; s <= steps; s++) {
            // Casting truncates toward zero, and the loop bounds below clamp to the grid, so
            // touches outside the view never index past the array.
            int column = (int) ((x0 + (x1 - x0) * s / steps) / cellSize);
            int row = (int) ((y0 + (y1 - y0) * s / steps) / cellSize);
            for (int c = Math.max(0, column - radius); c <= Math.min(columns - 1, column + radius); c++) {
                for (int r = Math.max(0, row - radius); r <= Math.min(rows - 1, row + radius); r++) {
                    // Only cells marked for the first time raise the count, so going over the same
                    // area again adds nothing.
                    if (!wipedCells[r * columns + c]) {
                        wipedCells[r * columns + c] = true;
                        wipedCount++;
                    }
                }
            }
        }
    }
}
