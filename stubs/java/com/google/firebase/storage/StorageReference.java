// Stand-in for com.google.firebase.storage.StorageReference (Firebase Storage is not in a
// registry): one object path of the local storage (FirebaseStorage). Its download URL is the
// file:// Uri of the stored file.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.standin.AppFiles;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder p = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (part.isEmpty() || part.equals(".")) continue;
            if (part.equals("..")) throw new IllegalArgumentException("Invalid path: " + pathString);
            if (p.length() > 0) p.append('/');
            p.append(part);
        }
        return new StorageReference(storage, p.toString());
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(AppFiles.context(), uri, storage.fileOf(path));
    }

    public Task<Uri> getDownloadUrl() {
        File file = storage.fileOf(path);
        if (path.isEmpty() || !file.isFile()) {
            // A missing object fails here with a FileNotFoundException, whereas Firebase fails
            // with a StorageException for an object that is not found.
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    public StreamDownloadTask getStream(StreamDownloadTask.StreamProcessor processor) {
        return new StreamDownloadTask(storage.fileOf(path), processor);
    }
}
