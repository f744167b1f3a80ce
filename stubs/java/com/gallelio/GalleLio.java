// Stand-in for the EPUB reader library's com.gallelio.GalleLio: get().openBook(path) opens the reader screen
// (ui.activity.FolioActivity) on an .epub file (a path, a file:// or content:// Uri, or an http(s) address).
// GalleLio takes no Context from the app: it uses the running application's.
package com.gallelio;

import android.content.Context;
import android.content.Intent;

import com.gallelio.ui.activity.FolioActivity;

public class GalleLio {
    private static GalleLio instance;

    private GalleLio() {
    }

    public static synchronized GalleLio get() {
        if (instance == null) instance = new GalleLio();
        return instance;
    }

    public GalleLio openBook(String path) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("No book path");
        Context context = application();
        context.startActivity(new Intent(context, FolioActivity.class)
                .putExtra(FolioActivity.EXTRA_BOOK, path)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return this;
    }

    private static Context application() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) return app;
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("GalleLio: no running application");
    }
}
