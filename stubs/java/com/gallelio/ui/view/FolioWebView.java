// Stand-in for the EPUB reader's com.gallelio.ui.view.FolioWebView (its layouts cast to it): the web view that shows a chapter.
package com.gallelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.webkit.WebView;

public class FolioWebView extends WebView {
    public FolioWebView(Context context) {
        super(context);
    }

    public FolioWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
