/*
 * Runs as a WorkManager background job that downloads one study list into app-specific external
 * storage, records the result in a local database and reports progress both as a notification and
 * as work progress data. doWork reads the list either from a JSON file path or from inline JSON,
 * then takes one of two routes: fetch a single ZIP archive and unpack it, or fetch each listed
 * file on its own. Both routes share createStudyListFolder, downloadFile and saveToDatabase, and
 * both finish by returning success or failure Data built from the same two helpers. Every
 * notification reuses one id, so each update replaces the previous one.
 */
package com.mirovan.studyhub.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.database.DownloadDao;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.database.DownloadedFile;
import com.mirovan.studyhub.database.DownloadedStudyList;
import com.mirovan.studyhub.model.StudyList;
import com.mirovan.studyhub.model.StudyListFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The input keys read by this worker are study_list_path, study_list, download_url, is_zip and
 * user_id. The outputs are study_list_id with success=true, or error with success=false.
 */
public class StudyListDownloadWorker extends Worker {
    private static final String TAG = "DownloadWorker";
    private static final String CHANNEL_ID = "study_list_downloads";
    private static final int NOTIFICATION_ID = 1001;

    private final Gson gson = new Gson();
    /**
     * Shared by the channel setup and every notification update; it is obtained in the constructor
     * before createNotificationChannel uses it.
     */
    private final NotificationManager notificationManager;
    private final DownloadDao downloadDao;
    /**
     * Rebuilt from scratch on each showNotification call, so no earlier title, text or progress
     * carries over to the next update.
     */
    private NotificationCompat.Builder notificationBuilder;

    /**
     * The channel is created here, once per worker instance, so that it already exists before
     * doWork posts its first notification. On Android 8.0 or later a notification whose channel
     * does not exist is not shown.
     */
    public StudyListDownloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        downloadDao = DownloadDatabase.getInstance(context).downloadDao();
        createNotificationChannel();
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing is_zip key defaults to the ZIP route. downloadFile reads the same key again
        // later to scale its byte progress.
        String studyListPath = getInputData().getString("study_list_path");
        String studyListJson = getInputData().getString("study_list");
        String downloadUrl = getInputData().getString("download_url");
        boolean isZip = getInputData().getBoolean("is_zip", true);

        Log.d(TAG, "=== Download Worker Started ===");
        Log.d(TAG, "StudyList Path: " + (studyListPath != null ? studyListPath : "NULL"));
        Log.d(TAG, "StudyList JSON: " + (studyListJson != null ? "Present" : "NULL"));
        Log.d(TAG, "Download URL: " + downloadUrl);
        Log.d(TAG, "Is ZIP: " + isZip);

        // A value that is present but empty counts as absent, so an empty path falls back to the
        // JSON value and an empty JSON value is treated as missing.
        boolean hasFilePath = (studyListPath != null && !studyListPath.isEmpty());
        boolean hasJson = (studyListJson != null && !studyListJson.isEmpty());

        if (!hasFilePath && !hasJson) {
            Log.e(TAG, "ERROR: Missing study list data (path + json both missing)");
            return Result.failure(createErrorData("Study list data is missing"));
        }

        if (downloadUrl == null || downloadUrl.isEmpty()) {
            Log.e(TAG, "ERROR: Download URL is null or empty");
            return Result.failure(createErrorData("Download URL is missing"));
        }

        try {
            StudyList studyList = null;

            // When both inputs are present the file path wins and the inline JSON is ignored.
            if (hasFilePath) {
                studyList = readStudyListFromFile(studyListPath);
                if (studyList == null) {
                    Log.e(TAG, "ERROR: Failed to parse StudyList from file path");
                    return Result.failure(createErrorData("Invalid study list file"));
                }
            } else {
                // JSON is used directly -> no file read needed
                studyList = gson.fromJson(studyListJson, StudyList.class);
            }

            // This check catches the JSON route, where Gson can return null for input such as the
            // literal null. The file route has already returned above if parsing failed.
            if (studyList == null) {
                Log.e(TAG, "ERROR: StudyList is null after parsing");
                return Result.failure(createErrorData("Invalid study list data"));
            }

            // Reaching this point with an unparseable file or JSON, an empty URL or a network
            // error never produces a partial success; every failure is returned as createErrorData
            // with the exception message.
            Log.d(TAG, "Study List parsed: " + studyList.getName() + " (ID: " + studyList.getId() + ")");

            showNotification(studyList.getName(), "Starting download...", 0);
            setWorkProgress(0);

            if (isZip) {
                Log.d(TAG, "Using ZIP download method");
                return downloadAndExtractZip(studyList, downloadUrl);
            } else {
                Log.d(TAG, "Using individual files download method");
                return downloadIndividualFiles(studyList);
            }

        } catch (Exception e) {
            Log.e(TAG, "Download failed with exception", e);
            showNotification("Download Failed", e.getMessage(), -1);
            return Result.failure(createErrorData(e.getMessage()));
        }
    }



    // ---------- helper: read StudyList JSON from file ----------
    private StudyList readStudyListFromFile(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }

            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();

            // temp file cleanup
            file.delete();

            return gson.fromJson(sb.toString(), StudyList.class);
        } catch (Exception e) {
            Log.e(TAG, "readStudyListFromFile error", e);
            return null;
        }
    }

    /**
     * Progress is split into phases: 0 to 5 for setup, 5 to 90 for the transfer (downloadFile maps
     * its bytes into this range), 90 during extraction and 100 when done. The archive is written
     * inside the target folder as temp.zip and deleted after extraction. saveToDatabase also skips
     * that name in case the file is still present.
     */
    private Result downloadAndExtractZip(StudyList studyList, String downloadUrl) {
        try {
            Log.d(TAG, "=== Starting ZIP Download ===");
            Log.d(TAG, "URL: " + downloadUrl);

            File studyListFolder = createStudyListFolder(studyList);
            Log.d(TAG, "Created folder: " + studyListFolder.getAbsolutePath());

            File zipFile = new File(studyListFolder, "temp.zip");
            Log.d(TAG, "Downloading ZIP to: " + zipFile.getAbsolutePath());

            showNotification(studyList.getName(), "Downloading zip...", 5);
            setWorkProgress(5);

            downloadFile(downloadUrl, zipFile, studyList.getName());
            Log.d(TAG, "ZIP downloaded. Size: " + zipFile.length() + " bytes");

            showNotification(studyList.getName(), "Extracting files...", 90);
            setWorkProgress(90);

            extractZip(zipFile, studyListFolder);
            Log.d(TAG, "ZIP extracted successfully");

            File[] extractedFiles = studyListFolder.listFiles();
            int fileCount = 0;
            if (extractedFiles != null) {
                for (File f : extractedFiles) {
                    if (f.isFile() && !f.getName().equals("temp.zip")) {
                        fileCount++;
                    }
                }
            }

            zipFile.delete();

            // This runs only after extraction completes, so the database row lists exactly the
            // files unpacked into the folder, including those in subfolders.
            saveToDatabase(studyList, studyListFolder);

            showNotification(studyList.getName(), "Download completed!", 100);
            setWorkProgress(100);

            // getId must be non-null here. A null id would raise an exception, which the catch
            // below turns into a failure even though the files are already saved.
            return Result.success(createSuccessData(studyList.getId().intValue()));

        } catch (Exception e) {
            Log.e(TAG, "ZIP download failed", e);
            showNotification("Download Failed", e.getMessage(), -1);
            return Result.failure(createErrorData(e.getMessage()));
        }
    }

    /**
     * Any single file that fails to download aborts the whole list, and no database row is
     * written. Files that are skipped because they have no URL, or because their name points
     * outside the folder, are left out silently, and the list still succeeds.
     */
    private Result downloadIndividualFiles(StudyList studyList) {
        try {
            Log.d(TAG, "=== Starting Individual Files Download ===");

            File studyListFolder = createStudyListFolder(studyList);

            if (studyList.getFiles() == null || studyList.getFiles().isEmpty()) {
                showNotification("Download Failed", "No files to download", -1);
                return Result.failure(createErrorData("No files to download"));
            }

            // totalFiles counts skipped entries too, so progress can end below 100 before the
            // final 100 is posted. For example, with 3 files of which 1 is skipped, the last
            // per-file update is 2*100/3 = 66.
            int totalFiles = studyList.getFiles().size();
            int downloadedFiles = 0;
            // A trailing separator is added so that the prefix test needs a real path boundary.
            // For example, the folder List_1 with a separator does not match a file under List_10.
            String folderPath = studyListFolder.getCanonicalPath() + File.separator;

            for (StudyListFile file : studyList.getFiles()) {
                // isStopped is checked between files, and downloadFile checks it again between
                // buffers, so a cancellation takes effect within one read.
                if (isStopped()) {
                    throw new Exception("Download cancelled");
                }

                String fileName = file.getOriginalName() != null ?
                        file.getOriginalName() : file.getFileName();
                File outputFile = new File(studyListFolder, fileName);

                // Skip files whose names would resolve outside the study list folder
                if (!outputFile.getCanonicalPath().startsWith(folderPath)) {
                    Log.e(TAG, "Skipping file outside study list folder: " + fileName);
                    continue;
                }

                // The URL is chosen in a fixed order: downloadUrl, then url, then filePath; the
                // first one that is non-null and non-empty is used.
                String fileUrl = null;
                if (file.getDownloadUrl() != null && !file.getDownloadUrl().isEmpty()) {
                    fileUrl = file.getDownloadUrl();
                } else if (file.getUrl() != null && !file.getUrl().isEmpty()) {
                    fileUrl = file.getUrl();
                } else if (file.getFilePath() != null && !file.getFilePath().isEmpty()) {
                    fileUrl = file.getFilePath();
                } else {
                    Log.e(TAG, "No valid URL for file: " + fileName);
                    continue;
                }

                try {
                    downloadFile(fileUrl, outputFile, studyList.getName());
                } catch (Exception e) {
                    Log.e(TAG, "Failed file: " + fileName, e);
                    throw e;
                }

                downloadedFiles++;
                // Integer division: after the 1st of 3 files this gives 100/3 = 33. This value
                // overwrites the unscaled per-file percentages that downloadFile posts in this
                // mode.
                int progress = (downloadedFiles * 100) / totalFiles;
                showNotification(studyList.getName(),
                        "Downloaded " + downloadedFiles + "/" + totalFiles + " files",
                        progress);
                setWorkProgress(progress);
            }

            saveToDatabase(studyList, studyListFolder);

            showNotification(studyList.getName(), "Download completed!", 100);
            setWorkProgress(100);

            return Result.success(createSuccessData(studyList.getId().intValue()));

        } catch (Exception e) {
            Log.e(TAG, "Individual files download failed", e);
            showNotification("Download Failed", e.getMessage(), -1);
            return Result.failure(createErrorData(e.getMessage()));
        }
    }

    /**
     * The method is chosen from the URL text: a URL containing "?" is fetched with GET. Any other
     * URL is sent as a POST, and a form body is written only when user_id is present and
     * non-empty; otherwise the POST has no body. Throws on any non-200 status. It also deletes a
     * partly written output file if reading or writing fails.
     */
    private void downloadFile(String urlString, File outputFile, String studyListName) throws Exception {
        Log.d(TAG, "Downloading file from: " + urlString);

        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);

        // Check if URL has query parameters (GET request)
        if (urlString.contains("?")) {
            connection.setRequestMethod("GET");
        } else {
            // Use POST for the signed, encoded request data
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            // Get user_id from input data
            String userId = getInputData().getString("user_id");
            if (userId != null && !userId.isEmpty()) {
                // Create signed, encoded request data
                String key = "YOUR_API_SIGN_KEY";
                // The salt is the current time in milliseconds as decimal text. The sign is the
                // md5 hex of the key followed by that salt, and the server receives the salt so it
                // can compute the same value again.
                String salt = String.valueOf(System.currentTimeMillis());
                String sign = md5(key + salt);

                JsonObject params = new JsonObject();
                params.addProperty("user_id", userId);
                params.addProperty("sign", sign);
                params.addProperty("salt", salt);

                // The body is built in layers: the JSON object is URL-encoded, then Base64-encoded
                // without line breaks, then sent as the single form field data.
                String urlEncoded = java.net.URLEncoder.encode(params.toString(), "UTF-8");
                byte[] base64Bytes = Base64.encode(urlEncoded.getBytes(), Base64.NO_WRAP);
                String encodedData = new String(base64Bytes);

                String postData = "data=" + encodedData;
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(postData.getBytes("UTF-8"));
                }
            }
        }

        connection.setInstanceFollowRedirects(true);
        connection.connect();

        int responseCode = connection.getResponseCode();
        // Only 200 counts as success, so other 2xx codes such as 206 are rejected too. The
        // connection is released before throwing, because this path never reaches the finally
        // block below.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            String message = "HTTP " + responseCode + " " + connection.getResponseMessage();
            connection.disconnect();
            throw new Exception(message);
        }

        // getContentLength returns -1 when the server sends no length; progress is then skipped
        // and only completion is reported.
        long fileLength = connection.getContentLength();

        try (InputStream input = connection.getInputStream();
             FileOutputStream output = new FileOutputStream(outputFile)) {

            byte[] buffer = new byte[4096];
            int bytesRead;
            long totalBytesRead = 0;

            while ((bytesRead = input.read(buffer)) != -1) {
                if (isStopped()) {
                    throw new Exception("Download cancelled");
                }

                totalBytesRead += bytesRead;
                output.write(buffer, 0, bytesRead);

                if (fileLength > 0) {
                    // Updates are posted only when the percentage lands exactly on a multiple of
                    // 10. A value can repeat over several buffers, and it can also be skipped if
                    // one read jumps past it.
                    int progress = (int) (totalBytesRead * 100 / fileLength);
                    if (progress % 10 == 0) {
                        // In ZIP mode the 0 to 100 byte progress is mapped into the 5 to 90 band:
                        // for example, 50 becomes 5 + 50*85/100 = 47, and 100 becomes 90.
                        if (getInputData().getBoolean("is_zip", true)) {
                            progress = 5 + progress * 85 / 100;
                        }
                        showNotification(studyListName, "Downloading...", progress);
                        setWorkProgress(progress);
                    }
                }
            }
        } catch (Exception e) {
            if (outputFile.exists()) {
                outputFile.delete();
            }
            throw e;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Each entry is written under destFolder and existing files are overwritten. Entries whose
     * canonical path falls outside the folder, for example names containing ../, are logged and
     * skipped instead of aborting. Missing parent directories are created, because archives may
     * list a file before, or without, its directory entry.
     */
    private void extractZip(File zipFile, File destFolder) throws Exception {
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[4096];
            String destPath = destFolder.getCanonicalPath() + File.separator;

            while ((entry = zis.getNextEntry()) != null) {
                if (isStopped()) {
                    throw new Exception("Extraction cancelled");
                }

                File newFile = new File(destFolder, entry.getName());

                // Skip entries that would resolve outside the destination folder
                if (!newFile.getCanonicalPath().startsWith(destPath)) {
                    Log.e(TAG, "Skipping unsafe zip entry: " + entry.getName());
                    zis.closeEntry();
                    continue;
                }

                if (entry.isDirectory()) {
                    newFile.mkdirs();
                } else {
                    File parent = newFile.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }

                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        int len;
                        // The loop stops on a read of 0 or less. ZipInputStream returns -1 at the
                        // end of the current entry, not at the end of the archive, so each entry
                        // is copied separately.
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                }
                zis.closeEntry();
            }
        }
    }

    /**
     * The folder name is the sanitized name joined to the id with an underscore. For example,
     * "Calc I: Notes" with id 7 becomes Calc_I__Notes_7. An existing folder is reused, so a
     * repeated download writes into the same place.
     */
    private File createStudyListFolder(StudyList studyList) {
        File baseFolder = new File(getApplicationContext().getExternalFilesDir(null), "StudyLists");
        String folderName = sanitizeFileName(studyList.getName()) + "_" + studyList.getId();
        File studyListFolder = new File(baseFolder, folderName);

        if (!studyListFolder.exists()) {
            studyListFolder.mkdirs();
        }

        return studyListFolder;
    }

    /**
     * The list row is inserted first because its generated id becomes the foreign key on every
     * file row. The file walk is recursive, so files unpacked into subfolders are counted and
     * recorded too. The size and count come from what is on disk, not from the study list's own
     * file list.
     */
    private void saveToDatabase(StudyList studyList, File folder) {
        DownloadedStudyList downloadedStudyList = new DownloadedStudyList();
        downloadedStudyList.setStudyListId(studyList.getId());
        downloadedStudyList.setName(studyList.getName());
        downloadedStudyList.setDescription(studyList.getDescription());
        downloadedStudyList.setCategory(studyList.getCategory());
        downloadedStudyList.setUniversity(studyList.getUniversity());
        downloadedStudyList.setOwnerName(studyList.getOwnerName());
        downloadedStudyList.setFolderPath(folder.getAbsolutePath());
        downloadedStudyList.setDownloadedAt(System.currentTimeMillis());
        downloadedStudyList.setComplete(true);

        long totalSize = 0;
        int fileCount = 0;
        List<File> fileList = new ArrayList<>();
        collectFiles(folder, fileList);
        File[] files = fileList.toArray(new File[0]);
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && !"temp.zip".equals(file.getName())) {
                    totalSize += file.length();
                    fileCount++;
                }
            }
        }
        downloadedStudyList.setTotalSize(totalSize);
        downloadedStudyList.setFileCount(fileCount);

        long studyListDbId = downloadDao.insertDownloadedStudyList(downloadedStudyList);

        if (files != null) {
            for (File file : files) {
                if (file.isFile() && !"temp.zip".equals(file.getName())) {
                    DownloadedFile downloadedFile = new DownloadedFile();
                    // The id returned by insertDownloadedStudyList is a long and is narrowed to
                    // int for the file row.
                    downloadedFile.setDownloadedStudyListId((int) studyListDbId);
                    downloadedFile.setName(file.getName());
                    // Both name fields get the name on disk, because after a download or
                    // extraction the original names from the study list are no longer linked to
                    // these files.
                    downloadedFile.setOriginalName(file.getName());
                    downloadedFile.setFilePath(file.getAbsolutePath());
                    downloadedFile.setSize(file.length());
                    downloadedFile.setDownloadedAt(System.currentTimeMillis());
                    downloadedFile.setComplete(true);
                    downloadedFile.setMimeType(getMimeType(file.getName()));

                    downloadDao.insertDownloadedFile(downloadedFile);
                }
            }
        }
    }

    /**
     * Adds files depth-first, and directories themselves are never added. A folder that listFiles
     * cannot read returns null and is skipped.
     */
    private void collectFiles(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) collectFiles(child, out);
            else out.add(child);
        }
    }

    private String sanitizeFileName(String name) {
        // Every character other than ASCII letters, digits, dot and hyphen becomes an underscore,
        // so spaces and path separators cannot reach the folder name. A null name becomes
        // study_list.
        return name == null ? "study_list" : name.replaceAll("[^a-zA-Z0-9.-]", "_");
    }

    private String getMimeType(String fileName) {
        String extension = "";
        int i = fileName.lastIndexOf('.');
        // The test i > 0 ignores a dot at position 0, so a name such as .pdf has no extension and
        // maps to application/octet-stream. The same happens to names with no dot at all.
        if (i > 0) {
            extension = fileName.substring(i + 1).toLowerCase();
        }
        switch (extension) {
            case "pdf": return "application/pdf";
            case "doc": return "application/msword";
            case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "ppt": return "application/vnd.ms-powerpoint";
            case "pptx": return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "txt": return "text/plain";
            case "jpg":
            case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            default: return "application/octet-stream";
        }
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android 8.0 (API 26); older versions need no
        // channel and use the builder's priority instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Study List Downloads",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription("Shows progress of study list downloads");
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * The progress value picks the style: 0 to 99 shows an ongoing progress bar that the user
     * cannot swipe away. 100 removes the bar, and a negative value such as -1 for errors leaves it
     * unset. In both of those cases the notification can be dismissed.
     */
    private void showNotification(String title, String message, int progress) {
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_download)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(progress >= 0 && progress < 100);

        if (progress >= 0 && progress < 100) {
            notificationBuilder.setProgress(100, progress, false);
        } else if (progress == 100) {
            notificationBuilder.setProgress(0, 0, false);
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    private void setWorkProgress(int percent) {
        try {
            // Errors from posting progress are ignored, so a failed progress update never stops
            // the download.
            setProgressAsync(new Data.Builder().putInt("progress", percent).build());
        } catch (Exception ignored) {}
    }

    private Data createSuccessData(int studyListId) {
        return new Data.Builder()
                .putInt("study_list_id", studyListId)
                .putBoolean("success", true)
                .build();
    }

    private Data createErrorData(String error) {
        return new Data.Builder()
                .putString("error", error)
                .putBoolean("success", false)
                .build();
    }

    /**
     * Produces lowercase hex with two digits per byte, padding single digits; for example, byte
     * 0x0A becomes "0a". The input is turned into bytes with the platform default charset. On an
     * exception it logs the error and falls through to the return below.
     */
    private String md5(String input) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            byte[] messageDigest = md.digest(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2) h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (Exception e) {
            Log.e(TAG, "Error creating MD5 hash", e);
        }
        return "";
    }
}
