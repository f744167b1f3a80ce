// Stand-in for com.rd.PageIndicatorView: a row of dots, one per page, the selected one drawn darker.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.utils.DensityUtils;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int r = DensityUtils.dpToPx(3), gap = DensityUtils.dpToPx(8);
        setMeasuredDimension(resolveSize(count * (2 * r + gap) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(2 * r + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int r = DensityUtils.dpToPx(3), gap = DensityUtils.dpToPx(8);
        float step = 2 * r + gap;
        float x = (getWidth() - count * step + gap) / 2f + r, y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? 0xFF3F51B5 : 0xFFBDBDBD);
            canvas.drawCircle(x + i * step, y, r, paint);
        }
    }
}
