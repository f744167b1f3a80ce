/*
 * Declares the Room database that holds the notes_history table and uses NoteItemConverter for its
 * list column. getDatabase hands out one shared instance.
 */
package com.mirovan.studyhub.ai.notes.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [NotesHistoryItem::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(NoteItemConverter::class)
abstract class NotesGeneratorDatabase : RoomDatabase() {

    abstract fun notesHistoryDao(): NotesHistoryDao

    companion object {
        @Volatile
        private var INSTANCE: NotesGeneratorDatabase? = null

        fun getDatabase(context: Context): NotesGeneratorDatabase {
            // The volatile read skips the lock once the instance is built, and the second check
            // inside synchronized stops two threads from each building one.
            return INSTANCE ?: synchronized(this) {
                // applicationContext keeps an Activity from being held. The destructive fallback
                // wipes the saved history when the version changes and no migration exists.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    NotesGeneratorDatabase::class.java,
                    "notes_ai_app_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
