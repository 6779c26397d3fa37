// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves: rows of a placeholder layout, with a moving shine, on a RecyclerView until hide().
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    private final RecyclerView recyclerView;
    private RecyclerView.Adapter<?> actualAdapter;
    /**
     * Options that are never set keep Java defaults here: no shine, zero rows, zero duration, not
     * frozen, and colour and layout 0, which no resource has. Skeleton's own builder instead
     * starts with shimmer on, ten rows, a one-second shine, a 20-degree angle, its own colour and
     * layout, and frozen on.
     */
    private boolean shimmer;
    private int angle;
    private boolean frozen;
    private int duration;
    private int count;
    private int color;
    private int layoutId;

    private Skeleton(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static Skeleton bind(RecyclerView recyclerView) {
        return new Skeleton(recyclerView);
    }

    /**
     * The adapter that hide() puts back.
     */
    public Skeleton adapter(RecyclerView.Adapter<?> adapter) {
        actualAdapter = adapter;
        return this;
    }

    public Skeleton shimmer(boolean shimmer) {
        this.shimmer = shimmer;
        return this;
    }

    /**
     * The tilt of the shine, in degrees.
     */
    public Skeleton angle(int angle) {
        this.angle = angle;
        return this;
    }

    /**
     * Whether the placeholder list is held still (no layout or scrolling) while it shows.
     */
    public Skeleton frozen(boolean frozen) {
        this.frozen = frozen;
        return this;
    }

    /**
     * The time the shine takes to cross a row, in ms.
     */
    public Skeleton duration(int duration) {
        this.duration = duration;
        return this;
    }

    public Skeleton count(int count) {
        this.count = count;
        return this;
    }

    /**
     * The colour of the shine.
     */
    public Skeleton color(@ColorRes int color) {
        this.color = color;
        return this;
    }

    public Skeleton load(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public SkeletonScreen show() {
        ValueAnimator shine = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        shine.setRepeatCount(ValueAnimator.INFINITE);
        RecyclerView.Adapter<RecyclerView.ViewHolder> placeholder = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                if (shimmer) {
                    row.getOverlay().add(new Shine(row, shine, ContextCompat.getColor(row.getContext(), color), angle));
                }
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
        recyclerView.setAdapter(placeholder);
        recyclerView.suppressLayout(frozen);
        if (shimmer) {
            shine.start();
        }
        return new SkeletonScreen(recyclerView, actualAdapter, placeholder, shine);
    }

    /**
     * A band of the shine colour, tilted by the angle, that sweeps over its row as the animator
     * runs.
     */
    private static class Shine extends Drawable {
        private final Paint paint = new Paint();
        private final Matrix tilt = new Matrix();
        private final ValueAnimator animator;
        private final int color;
        private final int angle;

        Shine(View row, ValueAnimator animator, int color, int angle) {
            this.animator = animator;
            this.color = color;
            this.angle = angle;
            animator.addUpdateListener(a -> invalidateSelf());
            row.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> setBounds(0, 0, right - left, bottom - top));
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            float width = bounds.width();
            // The band's centre runs from half a row before the left edge to half a row past the
            // right one.
            float centre = (animator.getAnimatedFraction() * 2 - 0.5f) * width;
            Shader band = new LinearGradient(centre - width / 4, 0, centre + width / 4, 0,
                    new int[]{Color.TRANSPARENT, color, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
            tilt.setRotate(angle, bounds.centerX(), bounds.centerY());
            band.setLocalMatrix(tilt);
            paint.setShader(band);
            canvas.drawRect(bounds, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
