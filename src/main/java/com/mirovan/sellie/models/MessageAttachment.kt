/*
 * Describes one file attached to a chat message and passes it between Android components as a
 * Parcelable. writeToParcel emits the six fields in declaration order and CREATOR.createFromParcel
 * reads them back in that same order, so the two must change together.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable

data class MessageAttachment(
    val id: String = "",
    val type: AttachmentType = AttachmentType.IMAGE,
    val url: String = "",
    val fileName: String = "",
    val fileSize: Long = 0L,
    val thumbnailUrl: String? = null
): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The enum travels as its constant name, so the name read back must exist in
        // AttachmentType or valueOf throws.
        dest.writeString(type.name)
        dest.writeString(url)
        dest.writeString(fileName)
        dest.writeLong(fileSize)
        dest.writeString(thumbnailUrl)
    }
    companion object CREATOR : Parcelable.Creator<MessageAttachment> {
        override fun createFromParcel(parcel: Parcel): MessageAttachment {
            // Only thumbnailUrl may come back null, and fileSize is the single long in the
            // sequence.
            return MessageAttachment(
                parcel.readString()!!,
                AttachmentType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
