// Stand-in for the EPUB reader's com.gallelio.ui.view.WebViewPager (its layouts cast to it): a view pager over the pages of a chapter.
package com.gallelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class WebViewPager extends ViewPager {
    public WebViewPager(Context context) {
        super(context);
    }

    public WebViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
