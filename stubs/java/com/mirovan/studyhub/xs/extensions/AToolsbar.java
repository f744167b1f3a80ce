// Stand-in for the office engine's com.mirovan.studyhub.xs.extensions.AToolsbar: the base of the per-format
// tool bars (the reader keeps one; nothing is called on it).
package com.mirovan.studyhub.xs.extensions;

import android.content.Context;
import android.widget.LinearLayout;

import com.mirovan.studyhub.xs.control.MainControl;

public abstract class AToolsbar extends LinearLayout {
    protected final MainControl control;

    protected AToolsbar(Context context, MainControl control) {
        super(context);
        this.control = control;
    }
}
