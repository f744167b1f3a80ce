/*
 * Runs as a started Android service that downloads batches of study-list files in the background,
 * encrypting each file while streaming it to disk. onStartCommand reads a batch from the intent,
 * and startDownload adds it to shared counters, goes foreground with a progress notification and
 * queues one task per file on a three-thread pool. Each task reports its outcome through
 * onFileDownloadSuccess or onFileDownloadFailed. Those methods update the counters under the
 * service lock and, once finished files reach the total, post a completion notification and stop
 * the service. Batches that overlap share the same counters and notification.
 */
package com.mirovan.studyhub.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.mirovan.studyhub.model.StudyListFile;
import com.mirovan.studyhub.util.EncryptionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SecureDownloadService extends Service {
    private static final String TAG = "SecureDownload";
    private static final String CHANNEL_ID = "secure_download_channel";
    /**
     * The ongoing progress notification uses this id, and the completion notice uses this id plus
     * one. That notice is therefore separate and survives stopForeground(true) removing the
     * progress one.
     */
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Callers start the service with this action and the extras below; intents with any other
     * action are ignored.
     */
    public static final String ACTION_DOWNLOAD = "com.mirovan.studyhub.DOWNLOAD";
    public static final String EXTRA_STUDY_LIST_ID = "study_list_id";
    public static final String EXTRA_STUDY_LIST_NAME = "study_list_name";
    public static final String EXTRA_FILES = "files";
    public static final String EXTRA_DOWNLOAD_DIR = "download_dir";

    private ExecutorService executorService;
    private OkHttpClient httpClient;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    /**
     * Shared by all worker threads; they are read and written only inside the synchronized methods
     * or code called from them.
     */
    private int totalFiles = 0;
    private int downloadedFiles = 0;
    private int failedFiles = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // At most three files download at once; further tasks wait in the pool's queue.
        executorService = Executors.newFixedThreadPool(3); // 3 parallel downloads
        // The read timeout limits the gap between reads rather than the whole transfer, so large
        // files can take longer than 60 seconds.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        createNotificationChannel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_DOWNLOAD.equals(intent.getAction())) {
            // A missing id defaults to 0.
            int studyListId = intent.getIntExtra(EXTRA_STUDY_LIST_ID, 0);
            String studyListName = intent.getStringExtra(EXTRA_STUDY_LIST_NAME);
            String downloadDir = intent.getStringExtra(EXTRA_DOWNLOAD_DIR);
            // The files extra must be a Serializable ArrayList of StudyListFile; any other type
            // fails this cast.
            @SuppressWarnings("unchecked")
            ArrayList<StudyListFile> files = (ArrayList<StudyListFile>) intent
                    .getSerializableExtra(EXTRA_FILES);

            // With a null or empty list nothing is queued and no notification or foreground state
            // is started.
            if (files != null && !files.isEmpty()) {
                startDownload(studyListId, studyListName, files, downloadDir);
            }
        }
        // If the process is killed, the system does not restart the service, so queued downloads
        // are lost.
        return START_NOT_STICKY;
    }

    private synchronized void startDownload(int studyListId, String studyListName, List<StudyListFile> files, String downloadDir) {
        // The counters cover all files still in progress. They are reset only when no earlier batch
        // is unfinished and are shared by all worker threads.
        if (downloadedFiles + failedFiles >= totalFiles) {
            // Reset only when the previous run has fully finished. If 1 of 5 files is still
            // pending and a 2-file batch arrives, the totals become 7 instead.
            totalFiles = 0;
            downloadedFiles = 0;
            failedFiles = 0;
        }
        // Example: a fresh 4-file batch gives totalFiles 4, and completion fires when downloaded
        // plus failed reaches 4.
        totalFiles += files.size();

        showNotification(studyListName, 0, totalFiles);
        // startForeground reuses the builder that showNotification just stored in the field, so
        // showNotification must run first.
        startForeground(NOTIFICATION_ID, notificationBuilder.build());

        for (StudyListFile file : files) {
            // Each file is its own task; downloadDir and studyListName are captured per batch, so
            // overlapping batches keep their own targets.
            executorService.execute(() -> downloadAndEncryptFile(file, downloadDir, studyListName));
        }
    }

    private void downloadAndEncryptFile(StudyListFile file, String downloadDir, String studyListName) {
        // Uses the download URL when present and otherwise falls back to the plain URL; a missing
        // or empty one counts as a failed file.
        String fileUrl = file.getDownloadUrl() != null ? file.getDownloadUrl() : file.getUrl();
        if (fileUrl == null || fileUrl.isEmpty()) {
            Log.e(TAG, "No download URL for file: " + file.getFileName());
            onFileDownloadFailed();
            return;
        }

        Request request = new Request.Builder().url(fileUrl).build();

        try {
            // execute() blocks, which is acceptable because this runs on a pool thread, not the
            // main thread.
            Response response = httpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                Log.e(TAG, "Download failed: " + response.code());
                // Closed on this early-return path to release the connection; the success path
                // closes it through the try-with-resources on the body stream.
                response.close();
                onFileDownloadFailed();
                return;
            }

            // Create download directory
            File dir = new File(downloadDir);
            if (!dir.exists()) {
                // If the directory cannot be created, opening the output stream throws
                // IOException, which is counted as a failure below.
                dir.mkdirs();
            }

            // Save file with original name
            String originalName = file.getOriginalName() != null ? file.getOriginalName() : file.getFileName();

            // The name comes from the original name, with the file name as fallback.
            File outputFile = new File(dir, originalName);
            // Rejects names such as "../x" that resolve outside the target directory.
            // Canonicalisation errors raise IOException and are counted as failures.
            if (!isInsideDirectory(dir, outputFile)) {
                Log.e(TAG, "Invalid file name: " + originalName);
                onFileDownloadFailed();
                return;
            }

            // Download and encrypt
            try (InputStream inputStream = response.body().byteStream();
                    FileOutputStream outputStream = new FileOutputStream(outputFile)) {

                // Each read is encrypted on its own through EncryptionHelper.encrypt, and the
                // results are written back to back with no framing added here.
                byte[] buffer = new byte[8192];
                int bytesRead;

                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    // Encrypt chunk and write
                    byte[] encryptedChunk = EncryptionHelper.encrypt(buffer, 0, bytesRead);
                    if (encryptedChunk == null) {
                        // A null result from encryption is turned into an IOException so it takes
                        // the same failure path as network or disk errors.
                        throw new IOException("Encryption failed");
                    }
                    outputStream.write(encryptedChunk);
                }

                outputStream.flush();
            }

            Log.d(TAG, "File downloaded and encrypted: " + originalName);
            // Counted as a success only after the streams have closed without error.
            onFileDownloadSuccess();

        } catch (IOException e) {
            Log.e(TAG, "Error downloading file", e);
            onFileDownloadFailed();
        }
    }

    /**
     * The trailing separator stops a sibling such as "/a/bc" from matching base "/a/b", and it
     * also rejects the directory itself.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Synchronized on the service instance, the same lock startDownload uses, so counter updates
     * and the completion check cannot interleave across the three workers.
     */
    private synchronized void onFileDownloadSuccess() {
        downloadedFiles++;
        updateNotification();
        checkDownloadComplete();
    }

    private synchronized void onFileDownloadFailed() {
        failedFiles++;
        updateNotification();
        checkDownloadComplete();
    }

    private void updateNotification() {
        int progress = downloadedFiles + failedFiles;
        // After the first finished file the title changes from the study list name to this generic
        // text.
        showNotification("Downloading files...", progress, totalFiles);
    }

    private void checkDownloadComplete() {
        // Example: with 5 total, 4 successes and 1 failure, the message reads "Downloaded 4 of 5
        // files (1 failed)".
        if (downloadedFiles + failedFiles >= totalFiles) {
            String message = String.format("Downloaded %d of %d files", downloadedFiles, totalFiles);
            if (failedFiles > 0) {
                message += String.format(" (%d failed)", failedFiles);
            }
            showCompletionNotification(message);
            // stopForeground(true) removes the progress notification; stopSelf then leads to
            // onDestroy, which shuts down the pool.
            stopForeground(true);
            stopSelf();
        }
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26, so on older versions the builder's channel
        // id is unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Secure Downloads",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Study list file downloads");
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void showNotification(String title, int progress, int max) {
        // A new builder is made on every update and kept in the field so startForeground can build
        // from the latest state.
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(String.format("Downloading %d of %d files", progress, max))
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setProgress(max, progress, false)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    private void showCompletionNotification(String message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Download Complete")
                .setContentText(message)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        notificationManager.notify(NOTIFICATION_ID + 1, builder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started by intent.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (executorService != null) {
            // shutdown accepts no new tasks but still lets tasks already submitted run.
            executorService.shutdown();
        }
    }
}
