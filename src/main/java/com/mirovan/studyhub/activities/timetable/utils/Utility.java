package com.mirovan.studyhub.activities.timetable.utils;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small helpers of the notepad screens. */
public final class Utility {

    private Utility() {
    }

    public static void Toast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** A note's time for display, e.g. "16 Dec 2026, 08:30 AM". */
    public static String geDateTime(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /** Hides the screen's action bar (its own coloured toolbar shows instead), or shows it again. */
    public static void HideTitleBarBackground(Activity activity, boolean hide) {
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (bar != null) {
            if (hide) {
                bar.hide();
            } else {
                bar.show();
            }
        }
    }
}
