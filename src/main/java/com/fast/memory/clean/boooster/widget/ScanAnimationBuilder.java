/*
 * A fluent builder for float animators. Each setter stores one setting and returns the builder,
 * and ofFloat creates a fresh animator from all the stored settings without starting it. The
 * builder can be reused: each ofFloat call gives a new animator with the same settings and the
 * same update listener.
 */
package com.fast.memory.clean.boooster.widget;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Builds an animator step by step. ofFloat makes an ObjectAnimator on the target's property when
 * both are given, else a ValueAnimator; settings not given keep ValueAnimator's defaults.
 */
public class ScanAnimationBuilder {
    private long startDelay;
    /**
     * Boxed so that null means no duration was given, leaving the animator at its own default.
     */
    private Long duration;
    private Object target;
    private String property;
    private int repeatMode = ValueAnimator.RESTART;
    /**
     * 0 by default, so the animation plays once; repeatInfinitely is the only way to change it.
     */
    private int repeatCount;
    private TimeInterpolator interpolator;
    private ValueAnimator.AnimatorUpdateListener updateListener;

    public static ScanAnimationBuilder builder() {
        return new ScanAnimationBuilder();
    }

    public ScanAnimationBuilder startDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public ScanAnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ScanAnimationBuilder target(Object target) {
        this.target = target;
        return this;
    }

    public ScanAnimationBuilder property(String property) {
        this.property = property;
        return this;
    }

    public ScanAnimationBuilder repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public ScanAnimationBuilder repeatInfinitely() {
        this.repeatCount = ValueAnimator.INFINITE;
        return this;
    }

    public ScanAnimationBuilder interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ScanAnimationBuilder updateListener(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    public ValueAnimator ofFloat(float... values) {
        // ObjectAnimator needs a setter matching property on target; for example, "position" calls
        // setPosition(float) on a DivideImageView. If either is null, the values reach only the
        // update listener.
        ValueAnimator animator = target != null && property != null
                ? ObjectAnimator.ofFloat(target, property, values)
                : ValueAnimator.ofFloat(values);
        animator.setStartDelay(startDelay);
        if (duration != null) {
            animator.setDuration(duration);
        }
        animator.setRepeatMode(repeatMode);
        animator.setRepeatCount(repeatCount);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (updateListener != null) {
            animator.addUpdateListener(updateListener);
        }
        return animator;
    }
}
