/*
 * Manages app-private storage for downloaded study lists. Files sit in filesDir/study_lists/<id>/
 * with a ".enc" suffix, and each list has a metadata record in the database reached through
 * DownloadDao. Files are encrypted on save and decrypted into temporary cache files on read, and
 * deletion removes both a list's files and its record. The directory getters create missing
 * directories, so even lookups and deletes create them as a side effect. Database calls run
 * directly on the calling thread.
 */
package com.mirovan.studyhub.service;

import android.content.Context;
import android.util.Log;

import com.mirovan.studyhub.database.AppDatabase;
import com.mirovan.studyhub.database.DownloadDao;
import com.mirovan.studyhub.database.DownloadedStudyList;
import com.mirovan.studyhub.model.StudyList;
import com.mirovan.studyhub.util.EncryptionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SecureStorageService {
    private static final String TAG = "SecureStorage";
    /**
     * Appended to every stored name; getStudyListFiles relies on it to pick out stored files.
     */
    private static final String ENCRYPTED_SUFFIX = ".enc";
    private static final String STUDY_LISTS_DIR = "study_lists";

    private final Context context;
    private final DownloadDao downloadDao;

    public SecureStorageService(Context context) {
        this.context = context;
        // The DAO comes from the shared AppDatabase instance.
        this.downloadDao = AppDatabase.getInstance(context).downloadDao();
    }

    /**
     * Get directory for all study lists
     */
    public File getStudyListsDirectory() {
        // This is the root of all downloads, under app-internal storage, for example
        // <filesDir>/study_lists.
        File dir = new File(context.getFilesDir(), STUDY_LISTS_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Get directory for a specific study list
     */
    public File getStudyListDirectory(int studyListId) {
        // For id 42 this is study_lists/42, created if missing even when the caller only reads.
        File dir = new File(getStudyListsDirectory(), String.valueOf(studyListId));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Save an encrypted file
     */
    public boolean saveEncryptedFile(File sourceFile, int studyListId, String fileName) {
        try {
            File studyListDir = getStudyListDirectory(studyListId);
            // "notes.pdf" is stored as "notes.pdf.enc" inside the list's directory.
            File encryptedFile = new File(studyListDir, fileName + ENCRYPTED_SUFFIX);
            // Names that resolve outside the list directory, for example through "..", are refused
            // and false is returned without writing.
            if (!isInsideDirectory(studyListDir, encryptedFile)) {
                Log.w(TAG, "Invalid file name: " + fileName);
                return false;
            }
            // The result of encryptFile is returned as is; the source file is left in place.
            return EncryptionHelper.encryptFile(sourceFile, encryptedFile);
        } catch (Exception e) {
            Log.e(TAG, "Error saving encrypted file", e);
            return false;
        }
    }

    /**
     * Get decrypted file
     * Returns a temporary decrypted file
     */
    public File getDecryptedFile(int studyListId, String fileName) {
        try {
            File studyListDir = getStudyListDirectory(studyListId);
            File encryptedFile = new File(studyListDir, fileName + ENCRYPTED_SUFFIX);

            if (!isInsideDirectory(studyListDir, encryptedFile)) {
                Log.w(TAG, "Invalid file name: " + fileName);
                return null;
            }

            if (!encryptedFile.exists()) {
                Log.w(TAG, "Encrypted file not found: " + fileName);
                return null;
            }

            // Create temp decrypted file
            File tempFile = File.createTempFile("decrypted_", fileName, context.getCacheDir());

            if (EncryptionHelper.decryptFile(encryptedFile, tempFile)) {
                return tempFile;
            }

            // A partly written temp file is removed when decryption reports failure.
            tempFile.delete();
            return null;

        } catch (Exception e) {
            Log.e(TAG, "Error decrypting file", e);
            return null;
        }
    }

    private static boolean isInsideDirectory(File dir, File file) throws java.io.IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Check if a study list is downloaded
     */
    public boolean isStudyListDownloaded(int studyListId) {
        // Looks the record up by the server's study list id; any stored record counts as
        // downloaded.
        DownloadedStudyList downloaded = downloadDao.getDownloadedStudyListByServerId(studyListId);
        return downloaded != null;
    }

    /**
     * Save downloaded study list metadata
     */
    public void saveStudyListMetadata(StudyList studyList, List<String> downloadedFiles) {
        DownloadedStudyList downloaded = new DownloadedStudyList();
        downloaded.setStudyListId(studyList.getId());
        downloaded.setName(studyList.getName());
        downloaded.setDescription(studyList.getDescription());
        downloaded.setCategory(studyList.getCategory());
        // The count comes from the list passed in, not from the files on disk.
        downloaded.setFileCount(downloadedFiles.size());
        downloaded.setTotalSize(studyList.getTotalSize());
        downloaded.setDownloadedAt(System.currentTimeMillis());
        // Records the absolute directory path, which also creates the directory if needed.
        downloaded.setFolderPath(getStudyListDirectory(studyList.getId()).getAbsolutePath());

        downloadDao.insertDownloadedStudyList(downloaded);
    }

    /**
     * Get all downloaded study lists
     */
    public List<DownloadedStudyList> getAllDownloadedStudyLists() {
        return downloadDao.getAllDownloadedStudyLists();
    }

    /**
     * Delete a downloaded study list
     */
    public boolean deleteStudyList(int studyListId) {
        try {
            File studyListDir = getStudyListDirectory(studyListId);
            if (studyListDir.exists()) {
                File[] files = studyListDir.listFiles();
                if (files != null) {
                    // Deletes only the direct children; the directory delete that follows succeeds
                    // only if those children are gone.
                    for (File file : files) {
                        file.delete();
                    }
                }
                studyListDir.delete();
            }

            DownloadedStudyList downloaded = downloadDao.getDownloadedStudyListByServerId(studyListId);
            if (downloaded != null) {
                downloadDao.deleteDownloadedStudyList(downloaded);
            }

            // Returns true unless an exception is thrown; the results of each delete() call are
            // not checked.
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Error deleting study list", e);
            return false;
        }
    }

    /**
     * Get total storage used by downloads
     */
    public long getTotalStorageUsed() {
        // Sums only files inside each list subdirectory; plain files directly under study_lists
        // are not counted.
        long total = 0;
        File studyListsDir = getStudyListsDirectory();
        if (studyListsDir.exists()) {
            File[] dirs = studyListsDir.listFiles();
            if (dirs != null) {
                for (File dir : dirs) {
                    if (dir.isDirectory()) {
                        total += getDirectorySize(dir);
                    }
                }
            }
        }
        return total;
    }

    /**
     * Recurses into nested directories and adds file lengths in bytes.
     */
    private long getDirectorySize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    size += file.length();
                } else if (file.isDirectory()) {
                    size += getDirectorySize(file);
                }
            }
        }
        return size;
    }

    /**
     * Get encrypted file list for a study list
     */
    public List<File> getStudyListFiles(int studyListId) {
        List<File> files = new ArrayList<>();
        File dir = getStudyListDirectory(studyListId);
        if (dir.exists()) {
            File[] fileArray = dir.listFiles();
            if (fileArray != null) {
                for (File file : fileArray) {
                    // Keeps only regular files ending in ".enc"; the decrypted temp copies live in
                    // the cache directory and never appear here.
                    if (file.isFile() && file.getName().endsWith(ENCRYPTED_SUFFIX)) {
                        files.add(file);
                    }
                }
            }
        }
        return files;
    }

    /**
     * Clear all downloaded files
     */
    public boolean clearAllDownloads() {
        try {
            File studyListsDir = getStudyListsDirectory();
            if (studyListsDir.exists()) {
                // Deletes the whole tree and then recreates an empty root so later getters and
                // saves find it in place.
                deleteDirectory(studyListsDir);
                studyListsDir.mkdirs();
            }

            // All database records are removed after the files, so the records match the now-empty
            // directory.
            downloadDao.deleteAllDownloadedStudyLists();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Error clearing downloads", e);
            return false;
        }
    }

    /**
     * Works depth first and deletes children before their parent, because File.delete fails on a
     * directory that is not empty.
     */
    private void deleteDirectory(File dir) {
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        deleteDirectory(file);
                    } else {
                        file.delete();
                    }
                }
            }
            dir.delete();
        }
    }
}
