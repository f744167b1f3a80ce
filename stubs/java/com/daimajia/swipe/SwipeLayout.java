// Stand-in for com.daimajia.swipe.SwipeLayout (a row that swipes aside to show actions beneath it): a frame
// holding the bottom (actions) view and the surface view, the surface drawn on top, without the swipe.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
