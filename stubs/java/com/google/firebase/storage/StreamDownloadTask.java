// Stand-in for com.google.firebase.storage.StreamDownloadTask (Firebase Storage is not in a
// registry): opens a file of the local storage and hands its stream to the caller's processor on
// a background thread.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamDownloadTask extends StorageTask<StreamDownloadTask.TaskSnapshot> {

    public interface StreamProcessor {
        void doInBackground(TaskSnapshot snapshot, InputStream stream) throws IOException;
    }

    public class TaskSnapshot {
        private final long totalByteCount;

        TaskSnapshot(long totalByteCount) {
            this.totalByteCount = totalByteCount;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    StreamDownloadTask(File file, StreamProcessor processor) {
        UploadTask.IO.execute(() -> {
            try {
                if (!file.isFile()) throw new IOException("Object does not exist at location.");
                TaskSnapshot snapshot = new TaskSnapshot(file.length());
                try (InputStream in = new FileInputStream(file)) {
                    processor.doInBackground(snapshot, in);
                }
                source.setResult(snapshot);
            } catch (IOException | RuntimeException e) {
                source.setException(e);
            }
        });
    }
}
