package com.mirovan.studyhub.activities.aibotweb;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A message of the web AI chat that activities/ChatAdapter shows: its text ("You: …" for the user's) and time. */
public class ChatMessage {

    private final String message;
    private final long timestamp;

    public ChatMessage(String message, long timestamp) {
        this.message = message;
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    public String getFormattedTimestamp() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
    }
}
