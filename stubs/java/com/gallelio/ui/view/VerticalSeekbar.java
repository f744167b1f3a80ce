// Stand-in for the EPUB reader's com.gallelio.ui.view.VerticalSeekbar (its layouts cast to it): a seek bar (for the position in a chapter).
package com.gallelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekbar extends AppCompatSeekBar {
    public VerticalSeekbar(Context context) {
        super(context);
    }

    public VerticalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
