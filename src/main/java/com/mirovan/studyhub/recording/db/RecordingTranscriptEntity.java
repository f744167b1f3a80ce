/*
 * Room table holding at most one transcript text per recording, keyed and foreign-keyed on the
 * recording's id.
 */
package com.mirovan.studyhub.recording.db;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

@Entity(tableName = "recording_transcripts",
        primaryKeys = {"recordingId"},
        foreignKeys = @ForeignKey(
                entity = ClassRecordingEntity.class,
                parentColumns = "id",
                childColumns = "recordingId",
                onDelete = ForeignKey.CASCADE
        ),
        indices = {@Index(value = "recordingId", unique = true)})
public class RecordingTranscriptEntity {
    // Both primary key and parent reference, so a recording has zero or one transcript.
    public int recordingId;

    public String transcriptText;

    public long generatedAt;
}
