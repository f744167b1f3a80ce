/*
 * Room data-access contract for the single transcript row each recording may have: write it,
 * remove it, or read it by recording id.
 */
package com.mirovan.studyhub.recording.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mirovan.studyhub.recording.db.RecordingTranscriptEntity;

@Dao
public interface RecordingTranscriptDao {
    /**
     * A second upsert for the same recordingId replaces the earlier transcript row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long upsert(RecordingTranscriptEntity entity);

    @Query("DELETE FROM recording_transcripts WHERE recordingId = :recordingId")
    int deleteByRecordingId(int recordingId);

    @Query("SELECT * FROM recording_transcripts WHERE recordingId = :recordingId LIMIT 1")
    RecordingTranscriptEntity getByRecordingId(int recordingId);
}
