// Stand-in for com.google.android.ads.nativetemplates.TemplateView (Google's native-ad template
// view, not published in a registry). An ad view is not rebuilt: this is an empty container that
// the layouts and view bindings (AdmobAdBinding, ItemFanNativeBinding) can inflate and hold.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
