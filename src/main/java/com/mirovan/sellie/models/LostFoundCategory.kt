/*
 * Holds one lost-and-found category. Gson fills it from JSON, with items_count mapped to
 * itemsCount, and Android passes it between components as a Parcelable that writes and reads its
 * five fields in one fixed order.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

// Category Model
data class LostFoundCategory(
    val id: Int = 0,
    val name: String = "",
    val icon: String? = null,
    val description: String? = null,
    @SerializedName("items_count") val itemsCount: Int = 0
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The non-null assertion on
     * name holds because writeToParcel always writes the non-nullable name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(description)
        parcel.writeInt(itemsCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LostFoundCategory> {
        override fun createFromParcel(parcel: Parcel): LostFoundCategory = LostFoundCategory(parcel)
        override fun newArray(size: Int): Array<LostFoundCategory?> = arrayOfNulls(size)
    }
}
