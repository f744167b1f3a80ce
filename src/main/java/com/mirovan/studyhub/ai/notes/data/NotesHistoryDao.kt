/*
 * Holds the Room queries for notes_history. The LiveData reads emit again when the table changes,
 * and writes are suspend calls.
 */
package com.mirovan.studyhub.ai.notes.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotesHistoryDao {
    @Query("SELECT * FROM notes_history ORDER BY generatedAt DESC")
    fun getAllNotesHistory(): LiveData<List<NotesHistoryItem>>

    @Query("SELECT * FROM notes_history WHERE id = :id")
    fun getNotesHistoryById(id: Long): LiveData<NotesHistoryItem?>

    /**
     * REPLACE overwrites a row with the same id. The returned Long is the row id, which is newly
     * assigned when id is 0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotesHistory(notesHistoryItem: NotesHistoryItem): Long

    @Query("DELETE FROM notes_history WHERE id = :id")
    suspend fun deleteNotesHistoryById(id: Long)

    /**
     * Finds the query as a substring of either the title or the PDF name, so an empty query
     * returns every row.
     */
    @Query("SELECT * FROM notes_history WHERE notesTitle LIKE '%' || :query || '%' OR originalPdfName LIKE '%' || :query || '%' ORDER BY generatedAt DESC")
    fun searchNotesHistory(query: String): LiveData<List<NotesHistoryItem>>
}
