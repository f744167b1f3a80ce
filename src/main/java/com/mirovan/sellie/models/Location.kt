/*
 * A city and address pair that can go into a Parcel; either string may be null, and both are
 * written and read back in the same order, city first.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val city: String? = null,
    val address: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = Location(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
