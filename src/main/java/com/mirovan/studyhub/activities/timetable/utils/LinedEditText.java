/*
 * Edit text that draws a horizontal rule under each text line, plus enough extra rules to fill its
 * height, in the primary dark color, before the text itself is painted over them.
 */
package com.mirovan.studyhub.activities.timetable.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.mirovan.studyhub.R;

public class LinedEditText extends AppCompatEditText {

    private Rect mRect;
    private Paint mPaint;

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        mRect = new Rect();
        mPaint = new Paint();
        mPaint.setStyle (Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(context.getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Draws enough rules to fill the view, and more when the text is longer: a 400 px view
        // with a 50 px line height gives 8 rules, but 10 lines of text give 10.
        int count = getHeight()/getLineHeight();
        if(getLineCount() > count) {
            count = getLineCount();
        }

        Rect r = mRect;
        Paint paint = mPaint;
        // Starts at the first line's baseline and fills r with that line's bounds, whose left and
        // right edges set the width of every rule; each following rule sits one line height lower.
        int baseline = getLineBounds(0, r);

        for(int i = 0; i < count; i++) {

            canvas.drawLine(
                            r.left,
                            baseline + 1,
                            r.right,
                            baseline + 1,
                            paint);
            baseline += getLineHeight();
        }

        // Called last so the text is drawn on top of the rules.
        super.onDraw(canvas);
    }
}
