package com.mirovan.studyhub.ai.scan;

import androidx.room.TypeConverter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a solution chat as a JSON array of {text, fromUser}. Image messages are left out: the session keeps the
 * image's URI and SolutionActivity decodes it again.
 */
public class SolutionConverters {
    @TypeConverter
    public static String fromChatHistory(List<ChatMessage> messages) {
        if (messages == null) return null;
        JsonArray array = new JsonArray();
        for (ChatMessage m : messages) {
            if (m.getImageBitmap() != null || m.getText() == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("text", m.getText());
            o.addProperty("fromUser", m.isFromUser());
            array.add(o);
        }
        return array.toString();
    }

    @TypeConverter
    public static List<ChatMessage> toChatHistory(String json) {
        if (json == null) return null;
        List<ChatMessage> messages = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            messages.add(new ChatMessage(o.get("text").getAsString(), o.get("fromUser").getAsBoolean(), false));
        }
        return messages;
    }
}
