package com.mirovan.studyhub.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.TypeConverters;

import com.mirovan.studyhub.activities.studylist.legacy.Folder;
import com.mirovan.studyhub.model.PdfFile;
import com.mirovan.studyhub.recording.db.ClassRecordingEntity;
import com.mirovan.studyhub.recording.db.RecordingQuizEntity;
import com.mirovan.studyhub.recording.db.RecordingSummaryEntity;
import com.mirovan.studyhub.recording.db.RecordingTranscriptEntity;
import com.mirovan.studyhub.recording.db.dao.ClassRecordingDao;
import com.mirovan.studyhub.recording.db.dao.RecordingTranscriptDao;

/** The app's main Room database (file studyhub_database): study-list folders and files, downloads, class recordings. */
@Database(entities = {Folder.class, PdfFile.class, DownloadedStudyList.class, DownloadedFile.class,
        ClassRecordingEntity.class, RecordingTranscriptEntity.class, RecordingSummaryEntity.class,
        RecordingQuizEntity.class}, version = 1, exportSchema = false)
@TypeConverters(AiStatusConverter.class)
public abstract class AppDatabase extends DownloadDatabase {
    private static volatile AppDatabase instance;

    public abstract FolderDao folderDao();

    public abstract PdfFileDao pdfFileDao();

    public abstract ClassRecordingDao classRecordingDao();

    public abstract RecordingTranscriptDao recordingTranscriptDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                            "studyhub_database").fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }
}
