/*
 * Draws three concentric circles whose radii and transparency follow one repeating animator value.
 * start builds a linear 1.5 s animator that loops forever and redraws on every tick. onDraw turns
 * the shared phase into each circle's size, and detaching from the window cancels the loop.
 */
package com.fast.memory.clean.boooster.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Once started, circles spread out from the centre and fade as they grow, three at a time a
 * third of a turn apart, over and over.
 */
public class DiffuseView extends View {
    private static final int CIRCLES = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * How far the newest circle has grown, from 0 to 1.
     */
    private float phase;

    public DiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1565C0);
    }

    public void start() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < CIRCLES; i++) {
            // Circle i covers i/3 to (i+1)/3 of the full radius. When phase wraps from 1 to 0,
            // each circle takes over where the next one was, so the motion looks continuous. For
            // example, phase 0.5 with i 1 gives grown 0.5: half the radius and alpha 127.
            float grown = (phase + i) / CIRCLES;
            paint.setAlpha((int) (255 * (1 - grown)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * grown, paint);
        }
    }
}
