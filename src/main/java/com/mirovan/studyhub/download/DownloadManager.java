/*
 * Queues one-time background downloads of study lists through WorkManager and mirrors each job's
 * state into per-list LiveData progress holders. startDownload first checks the database and the
 * in-memory job map. It then writes the list as JSON to a file and enqueues a network-constrained
 * StudyListDownloadWorker that receives that file's path. Finally it attaches an observer that
 * translates WorkInfo states into DownloadProgress statuses and drops finished jobs from
 * activeDownloads. Both maps are keyed by study list id and live only in the single instance's
 * memory, so they start empty in each new process.
 */
package com.mirovan.studyhub.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.mirovan.studyhub.database.DownloadDao;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.model.StudyList;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static DownloadManager instance;
    private final Context context;
    private final WorkManager workManager;
    private final DownloadDao downloadDao;
    private final Gson gson = new Gson();
    /**
     * Maps study list id to the WorkManager request id while a job is queued or running. Entries
     * leave on cancelDownload or when the observer sees SUCCEEDED, FAILED or CANCELLED, and
     * isDownloading consults only this map.
     */
    private final Map<Integer, UUID> activeDownloads = new HashMap<>();
    /**
     * Progress holders keyed by study list id. They outlive their jobs and are pruned only by
     * clearCompletedDownloads.
     */
    private final Map<Integer, MutableLiveData<DownloadProgress>> progressMap = new HashMap<>();

    // Keys for Data
    public static final String KEY_STUDY_LIST_ID = "study_list_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_IS_ZIP = "is_zip";
    public static final String KEY_STUDY_LIST_PATH = "study_list_path";
    public static final String KEY_DOWNLOAD_URL = "download_url";

    private DownloadManager(Context context) {
        // The application context is stored so the long-lived singleton does not keep an Activity
        // or other short-lived caller context.
        this.context = context.getApplicationContext();
        this.workManager = WorkManager.getInstance(this.context);
        this.downloadDao = DownloadDatabase.getInstance(this.context).downloadDao();
    }

    /**
     * Synchronization covers only creation: the first caller's context builds the instance, and
     * later context arguments are ignored.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context);
        return instance;
    }

    /**
     * Start download for a StudyList.
     * The StudyList is serialized and handed off to the worker via a small input file.
     */
    public UUID startDownload(StudyList studyList, String downloadUrl, boolean isZip) {
        // Null is returned here, on an already-downloaded list and on a file write failure, so
        // callers must read null as "nothing enqueued".
        if (studyList == null) {
            Log.e(TAG, "startDownload: studyList is null");
            return null;
        }

        // already downloaded?
        if (isAlreadyDownloaded(studyList.getId())) {
            // A list that the database reports as downloaded cannot be queued again through this
            // method.
            Log.w(TAG, "Study list already downloaded: " + studyList.getId());
            return null;
        }

        // already downloading?
        if (isDownloading(studyList.getId())) {
            Log.w(TAG, "Study list already downloading: " + studyList.getId());
            // Returns the existing request id instead of enqueuing a second job for the same list.
            return activeDownloads.get(studyList.getId());
        }

        // get user
        SharedPreferences prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        // Falls back to an empty string when no user id is stored; that value is still passed to
        // the worker.
        String userId = prefs.getString("user_id", "");

        // Serialize studyList to JSON file in app files dir (download_requests)
        String listFilePath = writeStudyListToFile(studyList);
        if (listFilePath == null) {
            Log.e(TAG, "Failed to write study list to file");
            return null;
        }

        // Create worker input Data with small info (not the full list)
        Data inputData = new Data.Builder()
                .putString(KEY_STUDY_LIST_PATH, listFilePath)
                .putString(KEY_DOWNLOAD_URL, downloadUrl)
                .putString(KEY_USER_ID, userId)
                .putBoolean(KEY_IS_ZIP, isZip)
                .putInt(KEY_STUDY_LIST_ID, studyList.getId())
                .build();

        // Constraints: require network
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Build work request
        OneTimeWorkRequest downloadWork = new OneTimeWorkRequest.Builder(StudyListDownloadWorker.class)
                .setInputData(inputData)
                .setConstraints(constraints)
                .addTag("download_" + studyList.getId())
                .build();

        // Enqueue
        workManager.enqueue(downloadWork);

        // The request id is fixed when the request is built, so reading it after enqueue returns
        // the same id WorkManager tracks.
        UUID workId = downloadWork.getId();
        activeDownloads.put(studyList.getId(), workId);

        // Create/Update progress LiveData
        DownloadProgress progress = new DownloadProgress(studyList.getId(), studyList.getName());
        progress.setStatus(DownloadProgress.Status.PENDING);
        // A new holder replaces any earlier one for this id. LiveData obtained from
        // getDownloadProgress before this call therefore gets no later updates.
        MutableLiveData<DownloadProgress> progressLiveData = new MutableLiveData<>(progress);
        progressMap.put(studyList.getId(), progressLiveData);

        // Observe work status so UI can react
        observeWorkStatus(studyList.getId(), workId);

        Log.d(TAG, "Started download for study list: " + studyList.getName() + " (ID: " + studyList.getId() + ")");
        return workId;
    }

    private String writeStudyListToFile(StudyList studyList) {
        try {
            File dir = new File(context.getFilesDir(), "download_requests");
            if (!dir.exists()) {
                boolean ok = dir.mkdirs();
                if (!ok) {
                    Log.e(TAG, "Failed to create dir: " + dir.getAbsolutePath());
                    return null;
                }
            }
            // The timestamp keeps each request file distinct, e.g.
            // study_list_42_1700000000000.json. A second request for list 42 then does not
            // overwrite a file an earlier worker may still read.
            String filename = "study_list_" + studyList.getId() + "_" + System.currentTimeMillis() + ".json";
            File out = new File(dir, filename);
            FileWriter writer = new FileWriter(out);
            writer.write(gson.toJson(studyList));
            writer.flush();
            writer.close();
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "writeStudyListToFile error", e);
            return null;
        }
    }

    /**
     * Does nothing for ids not in activeDownloads, including jobs that have already finished.
     */
    public void cancelDownload(int studyListId) {
        UUID workId = activeDownloads.get(studyListId);
        if (workId != null) {
            // Cancellation in WorkManager is asynchronous. The map entry and status change here
            // immediately, and the observer later sets CANCELLED again when WorkInfo reports it.
            workManager.cancelWorkById(workId);
            activeDownloads.remove(studyListId);

            MutableLiveData<DownloadProgress> progressLiveData = progressMap.get(studyListId);
            // The existing DownloadProgress object is mutated and reposted; postValue allows this
            // to be called from any thread.
            if (progressLiveData != null && progressLiveData.getValue() != null) {
                DownloadProgress progress = progressLiveData.getValue();
                progress.setStatus(DownloadProgress.Status.CANCELLED);
                progressLiveData.postValue(progress);
            }

            Log.d(TAG, "Cancelled download for study list ID: " + studyListId);
        }
    }

    public LiveData<DownloadProgress> getDownloadProgress(int studyListId) {
        // Inserts a holder with a null value so a caller can observe before any download starts.
        // clearCompletedDownloads never removes such empty holders.
        if (!progressMap.containsKey(studyListId)) {
            progressMap.put(studyListId, new MutableLiveData<>());
        }
        return progressMap.get(studyListId);
    }

    public boolean isDownloading(int studyListId) {
        return activeDownloads.containsKey(studyListId);
    }

    /**
     * Database errors count as "not downloaded", which lets startDownload proceed. The DAO call
     * runs on the caller's thread.
     */
    public boolean isAlreadyDownloaded(int studyListId) {
        try {
            return downloadDao.isStudyListDownloaded(studyListId);
        } catch (Exception e) {
            Log.e(TAG, "Error checking if downloaded", e);
            return false;
        }
    }

    /**
     * Returns a copy, so callers cannot add or remove entries in the internal map.
     */
    public Map<Integer, UUID> getActiveDownloads() { return new HashMap<>(activeDownloads); }

    private void observeWorkStatus(int studyListId, UUID workId) {
        LiveData<WorkInfo> workInfoLiveData = workManager.getWorkInfoByIdLiveData(workId);
        // observeForever needs no lifecycle owner, so nothing detaches this observer except its
        // own removeObserver call.
        workInfoLiveData.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
            if (workInfo == null) return;
            // Finished work sends no further updates, so the observer is detached here.
            if (workInfo.getState().isFinished()) workInfoLiveData.removeObserver(this);
            MutableLiveData<DownloadProgress> progressLiveData = progressMap.get(studyListId);
            if (progressLiveData == null) return;

            DownloadProgress progress = progressLiveData.getValue();
            // If the holder has no value yet, a placeholder with an empty name is used and then
            // posted.
            if (progress == null) {
                progress = new DownloadProgress(studyListId, "");
            }

            switch (workInfo.getState()) {
                case RUNNING:
                    progress.setStatus(DownloadProgress.Status.DOWNLOADING);
                    Data progressData = workInfo.getProgress();
                    if (progressData != null) {
                        // Reads the worker's progress under the key "progress", defaulting to 0
                        // when the key is absent.
                        int pVal = progressData.getInt("progress", 0);
                        progress.setProgress(pVal);
                    }
                    break;
                case SUCCEEDED:
                    progress.setStatus(DownloadProgress.Status.COMPLETED);
                    // Success forces progress to 100 whatever value the worker last reported.
                    progress.setProgress(100);
                    activeDownloads.remove(studyListId);
                    break;
                case FAILED:
                    progress.setStatus(DownloadProgress.Status.FAILED);
                    Data outputData = workInfo.getOutputData();
                    if (outputData != null) {
                        String err = outputData.getString("error");
                        // Uses the worker's "error" output value when present, otherwise the
                        // generic message.
                        progress.setErrorMessage(err != null ? err : "Download failed");
                    }
                    activeDownloads.remove(studyListId);
                    break;
                case CANCELLED:
                    progress.setStatus(DownloadProgress.Status.CANCELLED);
                    activeDownloads.remove(studyListId);
                    break;
                // ENQUEUED and BLOCKED both land here and show as PENDING.
                default:
                    progress.setStatus(DownloadProgress.Status.PENDING);
            }
            progressLiveData.postValue(progress);
            }
        });
    }

    public void clearCompletedDownloads() {
        // Drops holders whose current value reports completion. Holders with null values and
        // unfinished jobs are kept.
        progressMap.entrySet().removeIf(entry -> {
            DownloadProgress p = entry.getValue().getValue();
            return p != null && p.isCompleted();
        });
    }

    public DownloadStats getDownloadStats() {
        DownloadStats stats = new DownloadStats();
        // Both DAO queries run synchronously on the calling thread, and the active count comes
        // from the in-memory map.
        stats.totalDownloaded = downloadDao.getDownloadedStudyListsCount();
        stats.totalSize = downloadDao.getTotalDownloadedSize();
        stats.activeDownloads = activeDownloads.size();
        return stats;
    }

    /**
     * Plain snapshot of the counts at the moment getDownloadStats ran; it is not updated
     * afterwards.
     */
    public static class DownloadStats {
        public int totalDownloaded;
        public long totalSize;
        public int activeDownloads;
    }
}
