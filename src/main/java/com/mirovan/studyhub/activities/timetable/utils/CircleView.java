/*
 * Custom view that draws one filled, anti-aliased circle in its color, centred in the area left
 * after padding, with a diameter equal to the shorter padded side. When inflated with attributes,
 * the color comes from the circleView styleable; otherwise it starts as black. setColor
 * invalidates the view, so the next onDraw paints with the new value.
 */
package com.mirovan.studyhub.activities.timetable.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mirovan.studyhub.R;

public class CircleView extends View {
    private int color = Color.BLACK;
    private Paint mPaint;

    public CircleView(Context ct) {
        super(ct);
        init();
    }

    public CircleView(Context ct, AttributeSet attrs) {
        super(ct, attrs);
        TypedArray a = ct.obtainStyledAttributes(attrs, R.styleable.circleView);

        // Reads index 0 of the circleView styleable array, falling back to black when the
        // attribute is absent; recycle must follow once the value is read.
        color = a.getColor(0, Color.BLACK);
        a.recycle();

        init();
    }

    /**
     * Reads no styled attributes, so color stays black until setColor is called.
     */
    public CircleView(Context ct, AttributeSet attrs, int defaultStyle) {
        super(ct, attrs, defaultStyle);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return this.color;
    }

    @Override
    public void onDraw(Canvas canvas) {
        double xpad = (double)(getPaddingLeft() + getPaddingRight());
        double ypad = (double)(getPaddingTop() + getPaddingBottom());

        int w = (int) ((double)getWidth() - xpad);
        int h = (int) ((double)getHeight() - ypad);

        // The radius is half the smaller padded side; for a 100x60 view with 10 px of padding on
        // every side, w=80, h=40, r=20, and the centre is (50, 30).
        double r = Math.min(w,h)*0.5;
        double cx = (double)getPaddingLeft() + w*0.5;
        double cy = (double)getPaddingTop() + h*0.5;

        mPaint.setColor(color);
        canvas.drawCircle(
                (int) cx,
                (int) cy,
                (int) r,
                mPaint
        );
    }
}
