/*
 * Room table holding at most one summary text per recording, keyed and foreign-keyed on the
 * recording's id.
 */
package com.mirovan.studyhub.recording.db;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

@Entity(tableName = "recording_summaries",
        primaryKeys = {"recordingId"},
        foreignKeys = @ForeignKey(
                entity = ClassRecordingEntity.class,
                parentColumns = "id",
                childColumns = "recordingId",
                onDelete = ForeignKey.CASCADE
        ),
        indices = {@Index(value = "recordingId", unique = true)})
public class RecordingSummaryEntity {
    // Both primary key and parent reference, so a recording has zero or one summary.
    public int recordingId;

    public String summaryText;

    public long generatedAt;
}
