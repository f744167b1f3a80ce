/*
 * Image view that paints a filled, anti-aliased circle in the chosen color over its image and,
 * while selected, a white 4-pixel ring on the same edge. Both setters store the value and
 * invalidate, so the next onDraw shows it; it starts blue and unselected.
 */
package com.mirovan.studyhub.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class FolderColorButton extends AppCompatImageView {

    private int color = Color.BLUE;
    /**
     * Kept apart from View's own selected state; setSelectedState does not call setSelected.
     */
    private boolean isSelected = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FolderColorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The radius is half the smaller side minus 4 px: a 48x40 view gives centre (24, 20) and
        // radius 16, and the ring's stroke straddles that edge.
        float radius = Math.min(centerX, centerY) - 4;

        // Draw color circle
        paint.setColor(color);
        canvas.drawCircle(centerX, centerY, radius, paint);

        // Draw selection ring if selected
        if (isSelected) {
            Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            selectionPaint.setColor(Color.WHITE);
            selectionPaint.setStyle(Paint.Style.STROKE);
            selectionPaint.setStrokeWidth(4f);
            canvas.drawCircle(centerX, centerY, radius, selectionPaint);
        }
    }

    public void setFolderColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getFolderColor() {
        return color;
    }

    public void setSelectedState(boolean selected) {
        this.isSelected = selected;
        invalidate();
    }

    public boolean isSelectedState() {
        return isSelected;
    }
}
