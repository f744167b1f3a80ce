// Stand-in for the EPUB reader's com.gallelio.ui.view.UnderlinedTextView (its layouts cast to it): a text view (for highlighted text).
package com.gallelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderlinedTextView extends AppCompatTextView {
    public UnderlinedTextView(Context context) {
        super(context);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
