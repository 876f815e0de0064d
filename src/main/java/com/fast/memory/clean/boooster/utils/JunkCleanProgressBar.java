/*
 * A ring progress view whose value, out of 100, is animated by setCurrentValues and drawn by
 * onDraw. The drawing is a full track arc plus a filled arc sized from that value.
 */
package com.fast.memory.clean.boooster.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring out of 100, filled clockwise from the top over a grey track.
 */
public class JunkCleanProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float value;

    public JunkCleanProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
    }

    /**
     * Runs the ring from its present value to the one given, over four seconds.
     */
    public void setCurrentValues(int target) {
        // Starts from the value drawn now, so a second call picks up wherever the first has got
        // to. Values are not clamped to 0–100.
        ValueAnimator animator = ValueAnimator.ofFloat(value, target);
        animator.setDuration(4000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                value = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring is inset by half the 12 px stroke so that the stroke's outer edge stays inside
        // the view.
        float inset = paint.getStrokeWidth() / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(0xFFDDDDDD);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(0xFF2EA043);
        // -90 degrees is the top; a value of 25 sweeps 90 degrees clockwise.
        canvas.drawArc(ring, -90, 360 * value / 100, false, paint);
    }
}
