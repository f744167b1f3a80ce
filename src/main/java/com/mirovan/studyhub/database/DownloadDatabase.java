package com.mirovan.studyhub.database;

import android.content.Context;

import androidx.room.RoomDatabase;

/** The downloads part of the app's Room database: getInstance hands out AppDatabase, so both names see one store. */
public abstract class DownloadDatabase extends RoomDatabase {
    public abstract DownloadDao downloadDao();

    public static DownloadDatabase getInstance(Context context) {
        return AppDatabase.getInstance(context);
    }
}
