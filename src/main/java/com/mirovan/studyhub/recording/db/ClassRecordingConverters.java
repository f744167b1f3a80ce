/*
 * Converts AiStatus to and from the text Room stores, falling back to NONE whenever a value is
 * null or unrecognized.
 */
package com.mirovan.studyhub.recording.db;

import androidx.room.TypeConverter;

public class ClassRecordingConverters {
    @TypeConverter
    public static String fromStatus(AiStatus status) {
        // A null status is stored as "NONE" rather than as SQL NULL.
        return status == null ? AiStatus.NONE.name() : status.name();
    }

    @TypeConverter
    public static AiStatus toStatus(String value) {
        if (value == null) return AiStatus.NONE;
        try {
            // valueOf is case-sensitive and throws on unknown text, so "DONE" or "ready" both come
            // back as NONE.
            return AiStatus.valueOf(value);
        } catch (Exception e) {
            return AiStatus.NONE;
        }
    }
}
