/*
 * Holds an image URL and the id of the item it belongs to. Gson fills it from JSON through the
 * serialized names, and it is flattened into a Parcel as a string followed by an int.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemImage(
    @SerializedName("image")
    val imageUrl: String = "",
    
    @SerializedName("item_id")
    val itemId: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeInt(itemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemImage> {
        override fun createFromParcel(parcel: Parcel): ItemImage {
            // Reads in the same order that writeToParcel writes, string then int. The non-null
            // assertion holds because imageUrl is never null when written.
            return ItemImage(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ItemImage?> {
            return arrayOfNulls(size)
        }
    }
}
