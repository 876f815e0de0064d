package com.fast.memory.clean.boooster.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal scan line, drawn at a fraction of the view's height measured from the bottom, as
 * the scan rises.
 */
public class CpuScanLineView extends View {
    private final Paint paint = new Paint();
    private float position;

    public CpuScanLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFB300);
        paint.setStrokeWidth(6);
    }

    /**
     * 0 puts the line at the bottom, 1 at the top.
     */
    public void setPosition(float position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * (1 - position);
        canvas.drawLine(0, y, getWidth(), y, paint);
    }
}
