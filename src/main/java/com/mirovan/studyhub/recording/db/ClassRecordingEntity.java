/*
 * Room table row describing one class recording: its audio file, metadata, consent flag and the AI
 * progress status of its transcript, summary and quiz.
 */
package com.mirovan.studyhub.recording.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "class_recordings")
public class ClassRecordingEntity {

    /**
     * Stays 0 until inserted; the insert then assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String title;
    public String courseName;
    /**
     * getAll sorts recordings newest first by this value.
     */
    public long createdAt;
    public long durationMs;

    /**
     * Constructor maps a null path to "" so this field always holds a non-null value.
     */
    @NonNull
    public String filePath = "";

    /**
     * Falls back to "audio/mp4" when no usable type is given.
     */
    @NonNull
    public String mimeType = "audio/mp4";

    @NonNull
    public AiStatus transcriptStatus = AiStatus.NONE;

    @NonNull
    public AiStatus summaryStatus = AiStatus.NONE;

    @NonNull
    public AiStatus quizStatus = AiStatus.NONE;

    public boolean consentAccepted;

    public ClassRecordingEntity() {
    }

    public ClassRecordingEntity(String title, String courseName, long createdAt,
            long durationMs, String filePath, String mimeType, boolean consentAccepted) {
        this.title = title;
        this.courseName = courseName;
        this.createdAt = createdAt;
        this.durationMs = durationMs;
        this.filePath = filePath != null ? filePath : "";
        // Blank values count as missing, so "  " becomes "audio/mp4".
        this.mimeType = mimeType != null && !mimeType.trim().isEmpty() ? mimeType : "audio/mp4";
        this.consentAccepted = consentAccepted;
    }
}
