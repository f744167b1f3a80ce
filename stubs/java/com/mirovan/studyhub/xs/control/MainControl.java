// Stand-in for the office engine's main control (what IOffice.getControl() returns): holds the control of the
// open document (a WPControl, PGControl or SSControl; null before a file is open).
package com.mirovan.studyhub.xs.control;

import android.app.Activity;
import android.app.Dialog;

public class MainControl {
    private PageControl appControl;

    public Object getAppControl() {
        return appControl;
    }

    public PageControl getPageControl() {
        return appControl;
    }

    public void setAppControl(PageControl appControl) {
        this.appControl = appControl;
    }

    /** The engine has no dialogs of its own. */
    public Dialog getDialog(Activity activity, int id) {
        return null;
    }
}
