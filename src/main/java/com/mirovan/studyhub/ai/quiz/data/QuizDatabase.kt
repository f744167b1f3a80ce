/*
 * Keeps one process-wide Room database for quizzes, built lazily on first request, and hands out
 * its QuizDao.
 */
package com.mirovan.studyhub.ai.quiz.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Quiz::class], version = 1, exportSchema = false)
@TypeConverters(QuizConverters::class)
abstract class QuizDatabase : RoomDatabase() {
    abstract fun quizDao(): QuizDao

    companion object {
        @Volatile
        private var INSTANCE: QuizDatabase? = null

        fun getDatabase(context: Context): QuizDatabase {
            return INSTANCE ?: synchronized(this) {
                // Second check inside the lock stops two threads that both saw null from building
                // two databases.
                INSTANCE?.let { return it }
                // The application context keeps the singleton from holding an Activity; a version
                // bump without a migration drops and rebuilds the tables, losing saved quizzes.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    QuizDatabase::class.java,
                    "quizzes_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
