// Part of the Firebase stand-ins (database, storage, firestore, auth), which keep their data on
// this machine: finds the running application and the folder under its files dir where a
// stand-in keeps its data. Not a Firebase class.
package com.google.firebase.standin;

import android.app.Application;
import android.content.Context;

import java.io.File;

public final class AppFiles {
    private AppFiles() {
    }

    /** The running application (the stand-ins' getInstance() calls take no context). */
    public static Context context() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Application) return (Application) app;
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("No running application");
    }

    /** A folder under the app's files dir, made when missing. */
    public static File dir(String name) {
        File dir = new File(context().getFilesDir(), name);
        if (!dir.isDirectory()) dir.mkdirs();
        return dir;
    }
}
