/*
 * Room data access for flashcard_sets: suspend calls write or fetch a single set, while the list
 * query streams the newest-first list as a Flow.
 */
package com.mirovan.studyhub.ai.flashcards.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface FlashcardSetDao {
    /**
     * REPLACE deletes any row with the same key before inserting; the returned Long is the new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFlashcardSet(flashcardSet: FlashcardSet): Long

    @Update
    suspend fun updateFlashcardSet(flashcardSet: FlashcardSet)

    @Delete
    suspend fun deleteFlashcardSet(flashcardSet: FlashcardSet)

    @Query("SELECT * FROM flashcard_sets ORDER BY createdAt DESC")
    fun getAllFlashcardSets(): Flow<List<FlashcardSet>>

    @Query("SELECT * FROM flashcard_sets WHERE id = :setId")
    suspend fun getFlashcardSetById(setId: Long): FlashcardSet?
}
