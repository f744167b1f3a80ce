package com.mirovan.studyhub.ai.scan;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Data Access Object (DAO) for the SolutionSession entity.
 * Defines the database operations for solution history.
 */
@Dao
public interface SolutionDao {

    /**
     * Inserts a new SolutionSession or updates an existing one.
     * Uses REPLACE strategy to handle both creation and subsequent updates.
     * @param session The SolutionSession entity to save.
     * @return The ID of the inserted/updated row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrUpdateSession(SolutionSession session);

    /**
     * Retrieves a single session by its unique ID.
     * @param sessionId The ID of the session to fetch.
     * @return The SolutionSession entity or null if not found.
     */
    @Query("SELECT * FROM solution_sessions WHERE id = :sessionId")
    SolutionSession getSessionById(long sessionId);

    /**
     * Retrieves all stored SolutionSessions, sorted by timestamp in descending order (newest first).
     * Returns LiveData for automatic UI updates.
     * @return A LiveData list of all SolutionSession entities.
     */
    @Query("SELECT * FROM solution_sessions ORDER BY timestamp DESC")
    LiveData<List<SolutionSession>> getAllSessions();

    /**
     * Deletes a session by its unique ID.
     * @param sessionId The ID of the session to delete.
     */
    @Query("DELETE FROM solution_sessions WHERE id = :sessionId")
    void deleteSessionById(long sessionId);
}
