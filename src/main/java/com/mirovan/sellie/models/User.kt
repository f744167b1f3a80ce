/*
 * Holds a user as Gson reads it, with snake_case keys mapped onto the fields and a default for
 * each absent key, and writes it to a Parcel so it can be handed between screens.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A marketplace user (seller profile, chat party, the logged-in user). Times are epoch millis.
 */
data class User(
    val id: String = "",
    val name: String = "",
    val email: String? = null,
    val phone: String? = null,
    @SerializedName("profile_image")
    val profileImage: String = "",
    val bio: String = "",
    val location: String = "",
    @SerializedName("is_verified")
    val isVerified: Boolean = false,
    val rating: Float = 0f,
    @SerializedName("total_ratings")
    val totalRatings: Int = 0,
    @SerializedName("joined_date")
    val joinedDate: Long = 0L,
    @SerializedName("is_online")
    val isOnline: Boolean = false,
    @SerializedName("last_seen")
    val lastSeen: Long = 0L
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(profileImage)
        parcel.writeString(bio)
        parcel.writeString(location)
        // Both flags are written as ints, 1 or 0, and are read back as true for any non-zero
        // value.
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeFloat(rating)
        parcel.writeInt(totalRatings)
        parcel.writeLong(joinedDate)
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeLong(lastSeen)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Reads the thirteen fields in the same order writeToParcel wrote them. Email and phone
         * stay nullable, and every other string falls back to an empty string if the Parcel holds
         * null.
         */
        override fun createFromParcel(parcel: Parcel): User = User(
            parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString(), parcel.readString(),
            parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readInt() != 0, parcel.readFloat(), parcel.readInt(), parcel.readLong(),
            parcel.readInt() != 0, parcel.readLong()
        )
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
