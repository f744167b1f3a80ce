/*
 * Holds one chat message parsed by Gson from snake_case JSON keys and lets it travel between
 * Android components as a Parcelable. writeToParcel writes the ten fields in a fixed order and
 * Creator reads them back in that same order, so a field added or moved must change in both
 * places. Two helpers turn the raw Int and String fields into a Boolean and a MessageType.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represents a message in chat conversation
 */
data class ChatMessage(
    val id: Int = 0,

    @SerializedName("sender_id")
    val senderId: Int = 0,

    @SerializedName("item_offer_id")
    val itemOfferId: Int = 0,

    val message: String? = null,

    val file: String? = null,

    val audio: String? = null,

    @SerializedName("is_read")
    val isRead: Int = 0,

    @SerializedName("message_type")
    val messageType: String = "text",

    @SerializedName("created_at")
    val createdAt: String = "",

    @SerializedName("updated_at")
    val updatedAt: String = ""
) : Parcelable {

    /**
     * Only the value 1 counts as read, so 0 or any other number gives false.
     */
    fun isReadBoolean(): Boolean = isRead == 1

    /**
     * The JSON value "file" maps to IMAGE, and any unknown or misspelled type falls back to TEXT
     * instead of failing.
     */
    fun getMessageTypeEnum(): MessageType = when (messageType) {
        "file" -> MessageType.IMAGE
        "audio" -> MessageType.AUDIO
        else -> MessageType.TEXT
    }

    /**
     * writeString takes null, so the optional message, file and audio fields need no presence
     * marker of their own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(senderId)
        dest.writeInt(itemOfferId)
        dest.writeString(message)
        dest.writeString(file)
        dest.writeString(audio)
        dest.writeInt(isRead)
        dest.writeString(messageType)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage {
            // The non-null assertions on the last three strings hold because writeToParcel never
            // writes null for them, but a parcel carrying null there throws NullPointerException.
            return ChatMessage(
                id = parcel.readInt(),
                senderId = parcel.readInt(),
                itemOfferId = parcel.readInt(),
                message = parcel.readString(),
                file = parcel.readString(),
                audio = parcel.readString(),
                isRead = parcel.readInt(),
                messageType = parcel.readString()!!,
                createdAt = parcel.readString()!!,
                updatedAt = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessage> = Creator()
    }
}
