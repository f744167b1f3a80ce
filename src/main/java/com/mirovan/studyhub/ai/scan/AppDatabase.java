/*
 * Process-wide Room database for SolutionSession rows, with SolutionConverters translating field
 * types that Room cannot store directly.
 */
package com.mirovan.studyhub.ai.scan;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/** Room database of saved homework-scan solutions (file ai_scan_database). */
@Database(entities = {SolutionSession.class}, version = 1, exportSchema = false)
@TypeConverters(SolutionConverters.class)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract SolutionDao solutionDao();

    // Double-checked locking on the volatile field builds a single instance, and the application
    // context keeps no Activity alive. fallbackToDestructiveMigration deletes every saved solution
    // when the version changes without a migration.
    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                            "ai_scan_database").fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }
}
