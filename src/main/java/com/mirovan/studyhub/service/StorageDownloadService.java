/*
 * Downloads one file per start request as an Android foreground service and reports progress,
 * completion or failure to the rest of the app. A start intent supplies URL, target directory,
 * file name, id and title; onStartCommand shows the foreground notification and hands these to
 * downloadFile, which runs the transfer on its own thread. That thread streams the HTTP body into
 * a ".part" file, resuming with a Range header, posts throttled notification updates and local
 * broadcasts, then renames the file, checks PDFs and records an entry in NotificationStore. A stop
 * intent sets the shared volatile shouldStop flag, which every worker loop polls, and cancels the
 * call held in currentCall, which is the one most recently started.
 */
package com.mirovan.studyhub.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.itextpdf.text.pdf.PdfReader;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.DatabaseHandler;
import com.mirovan.studyhub.util.NotificationStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StorageDownloadService extends Service {

    /**
     * The same channel id is used to create the channel and by every notification built in
     * getNotification.
     */
    private static final String CHANNEL_ID = "DownloadServiceChannel";
    /**
     * One id is shared by startForeground and updateNotification, so each progress update replaces
     * the foreground notification instead of adding another.
     */
    private static final int NOTIF_ID = 1;

    /**
     * Expected extras: "id", "downloadUrl", "file_path" (directory), "file_name" and
     * "display_title".
     */
    public static final String ACTION_START = "com.mirovan.studyhub.START_DOWNLOAD";

    public static final String ACTION_STOP = "com.mirovan.studyhub.STOP_DOWNLOAD";
    /**
     * Broadcast with extra "file_path", the absolute path of the finished file.
     */
    public static final String ACTION_COMPLETE = "DOWNLOAD_COMPLETE";
    /**
     * Broadcast with extras "progress" (0 to 100), "downloadedBytes" and "totalBytes", which is -1
     * when the size is unknown.
     */
    public static final String ACTION_PROGRESS = "DOWNLOAD_PROGRESS";
    /**
     * Broadcast with extra "error_message", which is never null.
     */
    public static final String ACTION_ERROR = "DOWNLOAD_ERROR";

    /**
     * Volatile because it is written on the main thread in onStartCommand and read by the worker
     * threads between reads.
     */
    private volatile boolean shouldStop = false;
    /**
     * Each worker thread overwrites this field when it opens its call; the main thread reads it to
     * cancel.
     */
    private volatile Call currentCall;
    /**
     * Application context, used by validatePdf to open the database.
     */
    private Context context;
    private String id;

    private String displayTitle;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        createNotificationChannel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With no intent there is nothing to start or stop, so the service is left as is.
        if (intent == null) return START_NOT_STICKY;

        String action = intent.getAction();

        // Stop request; the legacy "stop_download" action is accepted too
        if (ACTION_STOP.equals(action) || "stop_download".equals(action)) {
            shouldStop = true;

            // Cancel the running HTTP call so a blocked read returns
            try {
                if (currentCall != null) {
                    currentCall.cancel();
                }
            } catch (Exception ignored) {}

            stopForeground(true);
            // stopSelf() without a start id stops the service even if other start requests are
            // still running.
            stopSelf();
            return START_NOT_STICKY;
        }

        if (ACTION_START.equals(action)) {
            // All worker threads read this one flag, so clearing it here affects every running
            // download.
            shouldStop = false;

            // These fields are overwritten by each start request; each download thread keeps its
            // own copies of id and displayTitle.
            id = intent.getStringExtra("id");
            String downloadUrl = intent.getStringExtra("downloadUrl");
            String filePath = intent.getStringExtra("file_path");
            String fileName = intent.getStringExtra("file_name");

            displayTitle = intent.getStringExtra("display_title");

            // The notification is posted before the worker thread exists, with progress 0; the
            // thread later updates it under the same id.
            startForeground(NOTIF_ID, getNotification(0, "Starting..."));
            // startId is passed so the thread can end with stopSelf(startId) rather than stopping
            // unconditionally.
            downloadFile(downloadUrl, filePath, fileName, startId);
        }

        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void downloadFile(String url, String filePath, String fileName, int startId) {
        // Copied now because a later start request overwrites these fields while this thread is
        // still running.
        final String downloadId = id;
        final String title = displayTitle;
        new Thread(() -> {
            File directory = new File(filePath);
            // The result of mkdirs is not checked; a directory that cannot be created makes
            // opening the output stream throw, which lands in the catch block.
            if (!directory.exists()) directory.mkdirs();

            File finalFile = new File(directory, fileName);

            // Data is written to a ".part" file first; an existing one is resumed
            File tempFile = new File(directory, fileName + ".part");
            // For example, a 5,000,000 byte part file leads to the header "bytes=5000000-".
            long downloadedBytes = tempFile.exists() ? tempFile.length() : 0;

            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(25, TimeUnit.SECONDS)
                    .writeTimeout(25, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();

            Response response = null;
            InputStream is = null;
            FileOutputStream fos = null;

            try {
                Request.Builder requestBuilder = new Request.Builder().url(url);

                // Ask only for the bytes not downloaded yet
                if (downloadedBytes > 0) {
                    requestBuilder.addHeader("Range", "bytes=" + downloadedBytes + "-");
                }

                Request request = requestBuilder.build();

                currentCall = client.newCall(request);
                // Blocks this worker thread until headers arrive or the call fails, times out or
                // is cancelled.
                response = currentCall.execute();

                // Any status outside 200 to 299 fails, including a 416 reply to a Range request;
                // the catch block then deletes the part file, so the next attempt starts over.
                if (!response.isSuccessful()) {
                    throw new Exception("HTTP " + response.code() + " " + response.message());
                }

                // If server ignores range, start from scratch
                if (downloadedBytes > 0 && response.code() == 200) {
                    downloadedBytes = 0;
                    if (tempFile.exists()) tempFile.delete();
                }

                long contentLength = response.body() != null
                        ? response.body().contentLength()
                        : -1;

                // With a 206 reply the length covers only the rest, so 5,000,000 bytes on disk
                // plus 3,000,000 remaining gives a total of 8,000,000.
                long totalBytes = contentLength > 0 ? downloadedBytes + contentLength : -1;

                is = response.body().byteStream();
                // Appends only when resuming; otherwise an old part file is truncated.
                fos = new FileOutputStream(tempFile, downloadedBytes > 0);

                byte[] buffer = new byte[32 * 1024];
                int read;
                long downloaded = downloadedBytes;
                long lastBroadcast = 0;

                // The flag is checked before each read, so a stop takes effect after at most one
                // more 32 KB chunk unless the read itself is blocked.
                while (!shouldStop && (read = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);
                    downloaded += read;

                    long now = System.currentTimeMillis();
                    // lastBroadcast starts at 0, so the first chunk always reports; after that
                    // updates come at most every 300 ms.
                    if (now - lastBroadcast >= 300) {
                        // The product is taken in long before dividing, for example 4,000,000 ×
                        // 100 / 8,000,000 gives 50; an unknown total reports 0.
                        int progress = totalBytes > 0
                                ? (int) (downloaded * 100 / totalBytes)
                                : 0;

                        // Caps the value if the server sends more bytes than it announced.
                        progress = Math.min(progress, 100);

                        updateNotification(progress, makeNotifText(downloaded, totalBytes));

                        Intent intent = new Intent(ACTION_PROGRESS);
                        intent.putExtra("progress", progress);
                        intent.putExtra("downloadedBytes", downloaded);
                        intent.putExtra("totalBytes", totalBytes);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

                        lastBroadcast = now;
                    }
                }

                // A stop that ends the loop keeps the ".part" file, so the next start resumes from
                // its length. A cancel that makes the read throw goes to the catch block, which
                // keeps it too.
                if (shouldStop) {
                    safeClose(fos);
                    safeClose(is);
                    stopForeground(true);
                    // Per Android's rules, stopSelf(startId) stops the service only if this is the
                    // most recent start request.
                    stopSelf(startId);
                    return;
                }

                fos.flush();
                safeClose(fos);
                safeClose(is);

                // Move the finished temp file into place
                if (finalFile.exists()) finalFile.delete();
                boolean renamed = tempFile.renameTo(finalFile);

                // A zero-length result counts as failure even when the rename succeeded.
                if (!renamed || !finalFile.exists() || finalFile.length() == 0) {
                    throw new Exception("Failed to finalize downloaded file");
                }

                // On an invalid PDF, validatePdf removes the file and the record for this
                // download's id and then throws. Completion is never broadcast.
                if (finalFile.getName().toLowerCase().endsWith(".pdf")) {
                    validatePdf(finalFile, downloadId);
                }

                // Completion is broadcast before the stored entry is written, so a failure in the
                // store cannot hide it.
                Intent completeIntent = new Intent(ACTION_COMPLETE);
                completeIntent.putExtra("file_path", finalFile.getAbsolutePath());
                LocalBroadcastManager.getInstance(this).sendBroadcast(completeIntent);

                try {
                    String cleanedTitle;
                    // For example, no title and file name "filename-12345.pdf" give "12345", then
                    // "Material 12345"; "Notes.v2.pdf" gives "Notes.v2".
                    if (title != null && !title.trim().isEmpty()) {

                        cleanedTitle = title.trim();}
                    else  if (fileName != null && !fileName.trim().isEmpty()) {
                        cleanedTitle = fileName.trim()
                                .replaceFirst("^filename-", "")
                                .replaceFirst("\\.[^.]+$", "");
                        if (cleanedTitle.matches("\\d+")) {
                            cleanedTitle = "Material " + cleanedTitle;
                        }
                    } else {
                        cleanedTitle = "Downloaded material";
                    }

                    // Any exception while building or storing the entry is swallowed, so the
                    // download still finishes normally.
                    NotificationStore.add(
                            getApplicationContext(),
                            downloadId,
                            "download",
                            cleanedTitle,
                            "Download completed. Tap to open.",
                            "",
                            finalFile.getAbsolutePath()
                    );
                } catch (Exception ignored) {
                }

                // stopForeground(true) right after removes the service's notification, so this
                // final text shows only briefly.
                updateNotification(100, "Download complete");
                stopForeground(true);
                stopSelf(startId);

            } catch (Exception e) {
                Log.e("StorageDownloadService", "Download error", e);
                // When a stop caused the exception, the part file stays and no error is broadcast;
                // otherwise the part file is deleted so the next start downloads from zero.
                if (!shouldStop) {
                    try {
                        if (tempFile.exists()) tempFile.delete();
                    } catch (Exception ignored) {}

                    Intent errorIntent = new Intent(ACTION_ERROR);
                    errorIntent.putExtra("error_message", e.getMessage() != null ? e.getMessage() : "Download failed");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(errorIntent);
                }

                stopForeground(true);
                stopSelf(startId);

            } finally {
                try {
                    // Closing the response also releases the connection, whether the download
                    // finished, stopped or failed.
                    if (response != null) response.close();
                } catch (Exception ignored) {}
                safeClose(fos);
                safeClose(is);
            }
        }).start();
    }

    /**
     * Opening the file with iText's PdfReader parses it; any exception from parsing counts as an
     * invalid PDF.
     */
    private void validatePdf(File file, String downloadId) throws Exception {
        try {
            PdfReader reader = new PdfReader(file.getAbsolutePath());
            reader.close();
        } catch (Exception e) {
            // Remove the database record and the invalid file
            try {
                DatabaseHandler db = new DatabaseHandler(context);
                // Uses the id captured when the download started; it is null if the start intent
                // had no "id" extra.
                db.deleteDownloadBook(downloadId);
            } catch (Exception ignored) {}

            try {
                file.delete();
            } catch (Exception ignored) {}

            // This message reaches receivers as "error_message" through the catch block in
            // downloadFile.
            throw new Exception("Downloaded file is not a valid PDF");
        }
    }

    /* ---------------- Notifications ---------------- */

    private void createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Download Service",
                    NotificationManager.IMPORTANCE_LOW
            );
            NotificationManager manager =
                    getSystemService(NotificationManager.class);
            if (manager != null) manager.createNotificationChannel(serviceChannel);
        }
    }

    private Notification getNotification(int progress, String text) {
        // Ongoing keeps the user from swiping it away, and only-alert-once stops each progress
        // update from alerting again.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Downloading")
                .setContentText(text)
                .setSmallIcon(R.drawable.ic_downloads)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, progress, false)
                .build();
    }

    private void updateNotification(int progress, String text) {
        NotificationManager nm =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Reposting under NOTIF_ID replaces the current notification in place.
        if (nm != null) nm.notify(NOTIF_ID, getNotification(progress, text));
    }

    private String makeNotifText(long downloaded, long total) {
        // For example 1,572,864 of 8,388,608 bytes reads "1.5 MB / 8.0 MB".
        if (total > 0)
            return human(downloaded) + " / " + human(total);
        return human(downloaded);
    }

    /**
     * Divides by 1024 per unit, so 1536 gives "1.5 KB" and 5,000,000 gives "4.8 MB"; Locale.US
     * keeps a dot as the decimal separator.
     */
    private String human(long bytes) {
        if (bytes <= 0) return "0 B";
        double v = bytes;
        if (v < 1024) return String.format(Locale.US, "%.0f B", v);
        v /= 1024;
        if (v < 1024) return String.format(Locale.US, "%.1f KB", v);
        v /= 1024;
        if (v < 1024) return String.format(Locale.US, "%.1f MB", v);
        return String.format(Locale.US, "%.2f GB", v / 1024);
    }

    /**
     * Takes Object so callers can pass a null or unopened stream; instanceof is false for null, so
     * nothing happens, and a second close on an already closed stream is harmless.
     */
    private void safeClose(Object c) {
        try {
            if (c instanceof FileOutputStream) ((FileOutputStream) c).close();
            if (c instanceof InputStream) ((InputStream) c).close();
        } catch (Exception ignored) {}
    }
}
