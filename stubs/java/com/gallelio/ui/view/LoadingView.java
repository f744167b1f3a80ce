// Stand-in for the EPUB reader's com.gallelio.ui.view.LoadingView (its layouts cast to it): a spinner shown while a book or chapter loads.
package com.gallelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
