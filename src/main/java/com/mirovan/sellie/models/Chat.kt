/*
 * Chat conversation model that is passed between Android components as a Parcelable, nesting its
 * participants, optional item and optional last message. The Parcel constructor reads values back
 * in exactly the order writeToParcel writes them, and hands nested objects to the User, Item and
 * ChatMessage creators.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable

data class Chat(
    val id: String = "",
    val participants: List<User> = emptyList(),
    val item: Item? = null,
    val lastMessage: ChatMessage? = null,
    val unreadCount: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
    val isBlocked: Boolean = false,
    val blockedBy: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<User>().apply {
            // The participant count comes before the users, so a chat with 3 participants writes 3
            // followed by three User blocks.
            val size = parcel.readInt()
            repeat(size) {
                add(User.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ChatMessage.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Each nullable nested object is prefixed with a 0 or 1 flag, which the constructor checks
     * before calling the matching creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(participants.size)
        participants.forEach { it.writeToParcel(parcel, flags) }
        // Presence flag followed by the object when set
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        }
        if (lastMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lastMessage.writeToParcel(parcel, flags)
        }
        parcel.writeInt(unreadCount)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as blocked.
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeString(blockedBy)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel): Chat = Chat(parcel)
        override fun newArray(size: Int): Array<Chat?> = arrayOfNulls(size)
    }
}
