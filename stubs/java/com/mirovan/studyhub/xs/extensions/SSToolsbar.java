// Stand-in for the office engine's com.mirovan.studyhub.xs.extensions.SSToolsbar: the tool bar for spreadsheets.
package com.mirovan.studyhub.xs.extensions;

import android.content.Context;

import com.mirovan.studyhub.xs.control.MainControl;

public class SSToolsbar extends AToolsbar {
    public SSToolsbar(Context context, MainControl control) {
        super(context, control);
    }
}
