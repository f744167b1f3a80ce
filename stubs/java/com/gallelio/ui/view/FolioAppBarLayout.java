// Stand-in for the EPUB reader's com.gallelio.ui.view.FolioAppBarLayout (its layouts cast to it): the reader's app bar.
package com.gallelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class FolioAppBarLayout extends AppBarLayout {
    public FolioAppBarLayout(Context context) {
        super(context);
    }

    public FolioAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
