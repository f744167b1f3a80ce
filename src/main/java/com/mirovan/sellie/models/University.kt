/*
 * A university's id and name, made Parcelable so a picked university can be passed between
 * screens.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable

data class University(
    val id: Int = 0,
    val name: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<University> {
        override fun createFromParcel(parcel: Parcel): University =
            University(parcel.readInt(), parcel.readString() ?: "")
        override fun newArray(size: Int): Array<University?> = arrayOfNulls(size)
    }
}
