// Stand-in for the office engine's com.mirovan.studyhub.xs.extensions.IOffice (the engine is a renderer that is not
// rebuilt): the reader subclasses it to get callbacks. openFile reads the document's text in the background
// (xs.system.TextExtractor), then on the UI thread makes the view (getView), calls openFileFinish and reports the
// first page through changePage (not for spreadsheets); failures go to error(code). doActionEvent runs the text
// search of the reader's find bar.
package com.mirovan.studyhub.xs.extensions;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.mirovan.studyhub.xs.control.MainControl;
import com.mirovan.studyhub.xs.control.PageControl;
import com.mirovan.studyhub.xs.pg.control.PGControl;
import com.mirovan.studyhub.xs.ss.control.SSControl;
import com.mirovan.studyhub.xs.system.TextExtractor;
import com.mirovan.studyhub.xs.wp.control.WPControl;

import java.io.File;
import java.util.Locale;

public abstract class IOffice {
    /** doActionEvent ids: search for the text given, go to the previous / next match. */
    public static final int FIND = 0x2F000000, FIND_BACKWARD = 0x2F000001, FIND_FORWARD = 0x2F000002;
    /** error codes: the file is missing or unreadable; its content cannot be read. */
    public static final int ERROR_FILE = 1, ERROR_FORMAT = 2;

    private final MainControl control = new MainControl();
    private final Handler main = new Handler(Looper.getMainLooper());
    private View view;
    private boolean disposed;

    public abstract boolean isPopUpErrorDlg();

    public abstract Activity getActivity();

    public abstract String getAppName();

    public abstract void error(int errorCode);

    public abstract File getTemporaryDirectory();

    public abstract void openFileFinish();

    /** pageNo counts from 1. */
    public abstract void changePage(int pageNo, int pageCount);

    public void openFile(String path) {
        Activity activity = getActivity();
        File file = new File(path == null ? "" : path);
        new Thread(() -> {
            TextExtractor text;
            int code = 0;
            try {
                text = file.isFile() ? TextExtractor.read(activity, file) : null;
                if (text == null) code = ERROR_FILE;
            } catch (Exception e) {
                text = null;
                code = ERROR_FORMAT;
            }
            final TextExtractor result = text;
            final int errorCode = code;
            main.post(() -> {
                if (disposed) return;
                if (result == null) {
                    if (isPopUpErrorDlg()) error(errorCode);
                    else Toast.makeText(activity, "Unable to open " + file.getName(), Toast.LENGTH_SHORT).show();
                    return;
                }
                String name = file.getName().toLowerCase(Locale.ROOT);
                PageControl pages;
                if (name.matches(".*\\.(xls|xlt)[xm]?$")) pages = new SSControl(this, result.pages, result.titles);
                else if (name.matches(".*\\.(ppt|pot)[xm]?$")) pages = new PGControl(this, result.pages, result.titles);
                else pages = new WPControl(this, result.pages, result.titles);
                control.setAppControl(pages);
                view = pages.createView(activity);
                openFileFinish();
                pages.showPage(0); // reports page 1 through changePage (not for spreadsheets)
            });
        }, "office-open").start();
    }

    public View getView() {
        return view;
    }

    public MainControl getControl() {
        return control;
    }

    public boolean doActionEvent(int actionId, Object obj) {
        PageControl pages = control.getPageControl();
        if (pages == null) return false;
        switch (actionId) {
            case FIND:
                return pages.search(obj == null ? "" : obj.toString());
            case FIND_BACKWARD:
                return pages.moveMatch(-1);
            case FIND_FORWARD:
                return pages.moveMatch(1);
            default:
                return false;
        }
    }

    public void dispose() {
        disposed = true;
        PageControl pages = control.getPageControl();
        if (pages != null) pages.dispose();
        view = null;
    }
}
