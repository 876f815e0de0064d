package com.fast.memory.clean.boooster.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image divided at a fraction of its height measured from the bottom, where the scan line
 * stands: the scanned part below is drawn green, the rest above grey.
 */
public class DivideImageView extends ImageView {
    private final Paint paint = new Paint();
    private float position;

    public DivideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also the "position" property that an ObjectAnimator drives.
     */
    public void setPosition(float position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float divide = getHeight() * (1 - position);
        paint.setColor(0xFF9E9E9E);
        canvas.drawRect(0, 0, getWidth(), divide, paint);
        paint.setColor(0xFF2EA043);
        canvas.drawRect(0, divide, getWidth(), getHeight(), paint);
    }
}
