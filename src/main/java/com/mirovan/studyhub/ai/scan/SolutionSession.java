package com.mirovan.studyhub.ai.scan;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "solution_sessions")
public class SolutionSession {

    // Unique ID for the database table, assigned automatically.
    @PrimaryKey(autoGenerate = true)
    public long id;

    // URI of the image that was solved, stored as a String.
    @ColumnInfo(name = "image_uri")
    public String imageUri;

    // Title of the solution.
    @ColumnInfo(name = "title")
    public String title;

    // The conversation; stored through a TypeConverter.
    @ColumnInfo(name = "chat_history")
    public List<ChatMessage> chatHistory;

    // Time the session was created, used for sorting the history list.
    @ColumnInfo(name = "timestamp")
    public long timestamp;
}
