/*
 * Room access to the flashcards table: inserts, update and delete by entity, plus a live read and
 * a bulk delete keyed by set id.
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
interface FlashcardDao {
    /**
     * REPLACE overwrites an existing row with the same primary key; an id of 0 counts as unset, so
     * a new card gets a generated id, which is returned here.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFlashcard(flashcard: Flashcard): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFlashcards(flashcards: List<Flashcard>): List<Long>

    @Update
    suspend fun updateFlashcard(flashcard: Flashcard)

    @Delete
    suspend fun deleteFlashcard(flashcard: Flashcard)

    @Query("SELECT * FROM flashcards WHERE setId = :setId ORDER BY id ASC")
    fun getFlashcardsBySetId(setId: Long): Flow<List<Flashcard>>

    @Query("DELETE FROM flashcards WHERE setId = :setId")
    suspend fun deleteFlashcardsBySetId(setId: Long)
}
