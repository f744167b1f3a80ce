// Stand-in for the office engine's com.mirovan.studyhub.xs.extensions.WPToolsbar: the tool bar for word-processing documents.
package com.mirovan.studyhub.xs.extensions;

import android.content.Context;

import com.mirovan.studyhub.xs.control.MainControl;

public class WPToolsbar extends AToolsbar {
    public WPToolsbar(Context context, MainControl control) {
        super(context, control);
    }
}
