// Stand-in for the EPUB reader's com.gallelio.ui.view.DirectionalViewpager (its layouts cast to it): a view pager; the reader's chapters are its pages.
package com.gallelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class DirectionalViewpager extends ViewPager {
    public DirectionalViewpager(Context context) {
        super(context);
    }

    public DirectionalViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
