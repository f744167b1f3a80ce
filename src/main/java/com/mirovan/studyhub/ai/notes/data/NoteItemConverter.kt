/*
 * Turns a List<NoteItem> into a Gson JSON string and back so Room can keep it in one column.
 */
package com.mirovan.studyhub.ai.notes.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NoteItemConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromNoteItemList(noteItems: List<NoteItem>?): String? {
        if (noteItems == null) return null
        return gson.toJson(noteItems)
    }

    @TypeConverter
    fun toNoteItemList(noteItemsJson: String?): List<NoteItem>? {
        if (noteItemsJson == null) return null
        // TypeToken keeps the List<NoteItem> element type, which generic erasure would otherwise
        // lose.
        val type = object : TypeToken<List<NoteItem>>() {}.type
        return gson.fromJson(noteItemsJson, type)
    }
}
