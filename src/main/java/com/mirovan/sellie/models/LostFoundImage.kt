/*
 * Holds one image attached to a lost-and-found item. Gson fills it from snake_case JSON keys, and
 * it travels between Android components as a Parcelable whose write and read steps use the same
 * field order.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

// Image Model
data class LostFoundImage(
    val id: Int = 0,
    @SerializedName("lost_found_item_id") val lostFoundItemId: Int = 0,
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("is_primary") val isPrimary: Boolean = false,
    @SerializedName("created_at") val createdAt: String = ""
) : Parcelable {
    /**
     * Mirrors writeToParcel's order. imageUrl and createdAt are asserted non-null because their
     * non-nullable values are always written, while imagePath may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(lostFoundItemId)
        parcel.writeString(imageUrl)
        parcel.writeString(imagePath)
        // Parcel has no plain Boolean write here, so isPrimary is stored as 1 or 0 and read back
        // with a "!= 0" test.
        parcel.writeInt(if (isPrimary) 1 else 0)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LostFoundImage> {
        override fun createFromParcel(parcel: Parcel): LostFoundImage = LostFoundImage(parcel)
        override fun newArray(size: Int): Array<LostFoundImage?> = arrayOfNulls(size)
    }
}
