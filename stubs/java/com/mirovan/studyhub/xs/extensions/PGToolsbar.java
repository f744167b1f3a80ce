// Stand-in for the office engine's com.mirovan.studyhub.xs.extensions.PGToolsbar: the tool bar for presentations.
package com.mirovan.studyhub.xs.extensions;

import android.content.Context;

import com.mirovan.studyhub.xs.control.MainControl;

public class PGToolsbar extends AToolsbar {
    public PGToolsbar(Context context, MainControl control) {
        super(context, control);
    }
}
