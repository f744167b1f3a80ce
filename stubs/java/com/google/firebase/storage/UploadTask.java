// Stand-in for com.google.firebase.storage.UploadTask (Firebase Storage is not in a registry):
// copies a file into the local storage (FirebaseStorage) on a background thread, reporting the
// bytes copied, then succeeds with the final snapshot or fails with the copy's error.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "storage-stand-in");
        t.setDaemon(true);
        return t;
    });

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    UploadTask(Context context, Uri from, File to) {
        IO.execute(() -> {
            File part = new File(to.getPath() + ".part");
            try {
                File parent = to.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("Cannot create " + parent);
                }
                long total = -1;
                if ("file".equals(from.getScheme()) && from.getPath() != null) total = new File(from.getPath()).length();
                long done = 0;
                try (InputStream in = context.getContentResolver().openInputStream(from);
                     OutputStream out = new FileOutputStream(part)) {
                    if (in == null) throw new IOException("Cannot open " + from);
                    byte[] buf = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        // When the size is unknown, as for a non-file Uri, the total reported here
                        // grows with the bytes copied, whereas Firebase reports -1 for an unknown
                        // total.
                        progress(new TaskSnapshot(done, total < 0 ? done : total));
                    }
                }
                if (!part.renameTo(to)) throw new IOException("Cannot store " + to);
                source.setResult(new TaskSnapshot(done, done));
            } catch (IOException | RuntimeException e) {
                // The failure is the IOException or RuntimeException itself here, whereas Firebase
                // fails upload tasks with a StorageException.
                part.delete();
                source.setException(e);
            }
        });
    }
}
