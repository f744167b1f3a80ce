/*
 * Holds the owner fields that Gson reads from the embedded user object, with a default for any key
 * the JSON leaves out, and writes them to a Parcel so the owner can travel inside an Intent or
 * Bundle.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The owner of an item or lost-and-found post as the item JSON embeds it under "user".
 */
data class ItemUser(
    val id: Int = 0,
    val name: String? = null,
    val profile: String? = null,
    @SerializedName("is_verified")
    val isVerified: Int = 0,
    @SerializedName("reviews_count")
    val reviewsCount: Int = 0,
    val mobile: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null
) : Parcelable {
    /**
     * The field order here must match the read order in createFromParcel exactly, because a Parcel
     * is read back by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(profile)
        parcel.writeInt(isVerified)
        parcel.writeInt(reviewsCount)
        parcel.writeString(mobile)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemUser> {
        override fun createFromParcel(parcel: Parcel): ItemUser = ItemUser(
            parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
            parcel.readInt(), parcel.readString(), parcel.readString()
        )
        override fun newArray(size: Int): Array<ItemUser?> = arrayOfNulls(size)
    }
}
