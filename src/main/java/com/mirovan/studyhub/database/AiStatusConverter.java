package com.mirovan.studyhub.database;

import androidx.room.TypeConverter;

import com.mirovan.studyhub.recording.db.AiStatus;
import com.mirovan.studyhub.recording.db.ClassRecordingConverters;

/** The Room converter for recording statuses that AppDatabase registers; the mapping is ClassRecordingConverters'. */
public class AiStatusConverter {
    @TypeConverter
    public static String toString(AiStatus status) {
        return ClassRecordingConverters.fromStatus(status);
    }

    @TypeConverter
    public static AiStatus fromString(String value) {
        return ClassRecordingConverters.toStatus(value);
    }
}
