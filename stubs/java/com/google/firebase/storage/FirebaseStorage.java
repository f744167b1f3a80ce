// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Storage is not in a
// registry): objects are files under files/firebase_storage of the app on this machine.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.standin.AppFiles;

import java.io.File;
import java.io.IOException;

public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    /**
     * Each call makes a new FirebaseStorage here, unlike Firebase, which hands back one shared
     * instance for the default app.
     */
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(AppFiles.dir("firebase_storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /**
     * Accepts the file:// URLs that getDownloadUrl hands out, gs://bucket/path and
     * https://firebasestorage.googleapis.com/v0/b/bucket/o/encoded-path URLs.
     */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        String scheme = uri.getScheme();
        String path = null;
        if ("file".equals(scheme) && uri.getPath() != null) {
            try {
                String rootPath = root.getCanonicalPath() + File.separator;
                String filePath = new File(uri.getPath()).getCanonicalPath();
                if (filePath.startsWith(rootPath)) path = filePath.substring(rootPath.length());
            } catch (IOException ignored) {
            }
        } else if ("gs".equals(scheme)) {
            path = uri.getPath();
        } else if (("https".equals(scheme) || "http".equals(scheme)) && uri.getEncodedPath() != null) {
            String encoded = uri.getEncodedPath();
            int o = encoded.indexOf("/o/");
            if (o >= 0) path = Uri.decode(encoded.substring(o + 3));
        }
        if (path == null) throw new IllegalArgumentException("Not a storage URL: " + fullUrl);
        return getReference().child(path);
    }

    File fileOf(String path) {
        return new File(root, path);
    }
}
