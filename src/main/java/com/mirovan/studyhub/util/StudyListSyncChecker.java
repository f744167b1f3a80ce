/*
 * Detects whether a publicly shared folder has gained PDF files since its last upload by comparing
 * the folder's current file count with a last-uploaded count. showSyncPromptDialog asks the user
 * to upload now, later or never again, and passes the choice to an OnSyncActionListener.
 * markAsSynced and disableSyncPrompt then save the outcome on the Folder record through FolderDao.
 */
package com.mirovan.studyhub.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.mirovan.studyhub.activities.studylist.legacy.Folder;
import com.mirovan.studyhub.database.PdfFileDao;

public class StudyListSyncChecker {

    private Context context;
    private com.mirovan.studyhub.database.FolderDao folderDao;
    private PdfFileDao fileDao;

    public StudyListSyncChecker(Context context, com.mirovan.studyhub.database.FolderDao folderDao,
            PdfFileDao fileDao) {
        this.context = context;
        this.folderDao = folderDao;
        this.fileDao = fileDao;
    }


    /**
     * Check if a shared folder has new files to upload
     */
    public boolean hasNewFilesToUpload(int folderId, int lastUploadedCount) {

        // The DAO query runs on the caller's thread; e.g. 7 files against lastUploadedCount 5
        // returns true.
        int currentFileCount = fileDao.getPdfFilesForFolder(folderId).size();

        return currentFileCount > lastUploadedCount;
    }


    /**
     * Get number of new files since last upload
     */
    public int getNewFilesCount(int folderId, int lastUploadedCount) {

        int currentFileCount = fileDao.getPdfFilesForFolder(folderId).size();

        // Clamped at zero: 3 files left after deletions against lastUploadedCount 5 gives -2,
        // reported as 0.
        return Math.max(0, currentFileCount - lastUploadedCount);
    }


    /**
     * Show prompt dialog asking user to update shared study list
     */
    public void showSyncPromptDialog(
            Context context,
            String folderName,
            int newFilesCount,
            OnSyncActionListener listener) {

        // Uses the context argument, not the field; back presses and outside taps don't cancel it,
        // so one of the three buttons must be pressed.
        new AlertDialog.Builder(context)
                .setTitle("Update Shared Study List?")
                .setMessage(
                        "You have added " + newFilesCount + " new file(s) to '" + folderName
                                + "' which is shared publicly.\n\n"
                                + "Would you like to upload these changes so others can see them?"
                )
                .setPositiveButton("Upload Now", (dialog, which) -> {
                    if (listener != null) {
                        listener.onUploadNow();
                    }
                })
                .setNegativeButton("Upload Later", (dialog, which) -> {
                    if (listener != null) {
                        listener.onUploadLater();
                    }
                })
                .setNeutralButton("Don't Ask Again", (dialog, which) -> {
                    if (listener != null) {
                        listener.onDontAskAgain();
                    }
                })
                .setCancelable(false)
                .show();
    }


    /**
     * Mark folder as synced (files uploaded)
     */
    public void markAsSynced(int folderId) {

        // Runs on a new thread and returns at once, so callers can't tell when the update
        // finished; failures are only printed.
        new Thread(() -> {

            try {

                Folder folder = folderDao.getFolderById(folderId);

                if (folder != null) {

                    // Storing the current count makes getNewFilesCount return 0 until more files
                    // are added.
                    int currentFileCount =
                            fileDao.getPdfFilesForFolder(folderId).size();

                    folder.setLastUploadedFileCount(currentFileCount);

                    folderDao.updateFolder(folder);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
    }


    /**
     * Disable future prompts for this folder
     */
    public void disableSyncPrompt(int folderId) {

        new Thread(() -> {

            try {

                Folder folder = folderDao.getFolderById(folderId);

                if (folder != null) {

                    folder.setSyncPromptDisabled(true);

                    folderDao.updateFolder(folder);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
    }


    public interface OnSyncActionListener {
        void onUploadNow();
        void onUploadLater();
        void onDontAskAgain();
    }
}
