package com.mirovan.studyhub.activities.pdfcreator;

import android.content.Context;
import android.content.pm.PackageManager;

/** Small helpers of the document screens. */
public final class Utility {

    private Utility() {
    }

    public static void Toast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Whether an app with this package name is installed. */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
