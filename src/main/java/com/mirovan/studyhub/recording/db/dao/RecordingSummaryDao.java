/*
 * Room data-access contract for the single summary row each recording may have: write it, remove
 * it, or read it by recording id.
 */
package com.mirovan.studyhub.recording.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mirovan.studyhub.recording.db.RecordingSummaryEntity;

@Dao
public interface RecordingSummaryDao {
    /**
     * A second upsert for the same recordingId replaces the earlier summary row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long upsert(RecordingSummaryEntity entity);

    @Query("DELETE FROM recording_summaries WHERE recordingId = :recordingId")
    int deleteByRecordingId(int recordingId);

    @Query("SELECT * FROM recording_summaries WHERE recordingId = :recordingId LIMIT 1")
    RecordingSummaryEntity getByRecordingId(int recordingId);
}
