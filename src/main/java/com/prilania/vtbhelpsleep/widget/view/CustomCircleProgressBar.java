/*
 * Draws a circular progress ring. The constructor sets both paints to stroke style with the same
 * width. The setters store a value and call invalidate. Each onDraw pass recomputes the ring's
 * bounds from the current size, paints the whole circle with the background paint, and then paints
 * the progress arc over it.
 */
package com.prilania.vtbhelpsleep.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prilania.vtbhelpsleep.R;

/**
 * A ring: a faint full circle, and over it an arc from the top, clockwise, for progress / max.
 */
public class CustomCircleProgressBar extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress = 0;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The width is 3 dp converted to pixels, so at a density of 2.0 the stroke is 6 px wide.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(ContextCompat.getColor(context, R.color.colorGrey999));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPurpleffc));
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = backPaint.getStrokeWidth() / 2;
        // The stroke is centred on the oval's edge, so the oval is inset by half a stroke to keep
        // the ring inside the view; a 6 px stroke gives a 3 px inset.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // When maxProgress is zero or negative, only the background circle is drawn, which also
        // avoids dividing by zero.
        if (maxProgress > 0) {
            // Progress is capped at the maximum: 25 of 100 sweeps 90°, and 150 of 100 sweeps the
            // full 360°.
            float sweep = 360f * Math.min(progress, maxProgress) / maxProgress;
            // Canvas angles start at three o'clock and run clockwise, so -90 starts the arc at the
            // top.
            canvas.drawArc(oval, -90, sweep, false, progressPaint);
        }
    }
}
