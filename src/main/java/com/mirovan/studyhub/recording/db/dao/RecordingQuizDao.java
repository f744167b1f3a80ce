/*
 * Room data-access contract for the single quiz row each recording may have: write it, remove it,
 * or read it by recording id.
 */
package com.mirovan.studyhub.recording.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mirovan.studyhub.recording.db.RecordingQuizEntity;

@Dao
public interface RecordingQuizDao {
    /**
     * A second upsert for the same recordingId replaces the earlier quiz row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long upsert(RecordingQuizEntity entity);

    @Query("DELETE FROM recording_quizzes WHERE recordingId = :recordingId")
    int deleteByRecordingId(int recordingId);

    @Query("SELECT * FROM recording_quizzes WHERE recordingId = :recordingId LIMIT 1")
    RecordingQuizEntity getByRecordingId(int recordingId);
}
