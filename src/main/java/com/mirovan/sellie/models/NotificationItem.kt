/*
 * Holds one notification, with a string-to-string map of extra data, and passes it between Android
 * components as a Parcelable. writeToParcel flattens the fields into a fixed sequence and
 * createFromParcel reads them back in exactly that sequence, so adding or reordering a field means
 * changing both.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class NotificationItem(
    val id: String = "",
    val title: String = "",
    val message: String = "",
    val type: NotificationType = NotificationType.GENERAL,
    val data: Map<String, String> = emptyMap(),
    val isRead: Boolean = false,
    val timestamp: Long = 0L,
    val imageUrl: String? = null
): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(type.name)

        // ✅ Write Map<String, String> as size followed by key/value pairs
        dest.writeInt(data.size) // number of entries
        // Each entry becomes two consecutive strings, and an empty map writes only the count 0.
        for ((key, value) in data) {
            dest.writeString(key)
            dest.writeString(value)
        }

        // The flag travels as an int, 1 or 0, matched by the nonzero check when reading.
        dest.writeInt(if (isRead) 1 else 0) // boolean
        dest.writeLong(timestamp)
        dest.writeString(imageUrl)
    }



    companion object CREATOR : Parcelable.Creator<NotificationItem> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): NotificationItem {
            // 1️⃣ Read strings and type first
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val message = parcel.readString()!!
            // The type is read back by constant name, so it must match a NotificationType value.
            val type = NotificationType.valueOf(parcel.readString()!!)

            // 2️⃣ Read map entries
            val mapSize = parcel.readInt()
            // LinkedHashMap keeps the written order, so entries written as a then b iterate as a
            // then b.
            val data = LinkedHashMap<String?, String?>(mapSize)
            repeat(mapSize) {
                val key = parcel.readString()
                val value = parcel.readString()
                data[key] = value
            }

            // 3️⃣ Boolean
            val isRead = parcel.readInt() != 0

            // 4️⃣ Long
            val timestamp = parcel.readLong()

            // 5️⃣ Nullable String
            val imageUrl = parcel.readString()

            // The unchecked cast hands over the nullable-typed map as Map<String, String>.
            return NotificationItem(id, title, message, type, data as Map<String, String>, isRead, timestamp, imageUrl)
        }

        override fun newArray(size: Int): Array<NotificationItem?> {
            return arrayOfNulls(size)
        }
    }


}
