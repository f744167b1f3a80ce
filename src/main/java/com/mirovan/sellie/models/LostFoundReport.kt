/*
 * Holds one report filed against a lost-and-found item, read from JSON through Gson's snake_case
 * field names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the seven fields in the same order, three ints and then
 * four strings, since a Parcel carries no field names.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LostFoundReport(
    val id: Int = 0,
    @SerializedName("lost_found_item_id")
    val lostFoundItemId: Int = 0,
    @SerializedName("reporter_id")
    val reporterId: Int = 0,
    val reason: String = "",
    val description: String? = null,
    val status: String = "pending",
    @SerializedName("created_at")
    val createdAt: String = ""
):Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(lostFoundItemId)
        dest.writeInt(reporterId)
        dest.writeString(reason)
        dest.writeString(description)
        dest.writeString(status)
        dest.writeString(createdAt)
    }
    companion object CREATOR : Parcelable.Creator<LostFoundReport> {
        override fun createFromParcel(parcel: Parcel): LostFoundReport {
            // Values are read back by position into the constructor's declaration order, and
            // description is the only field that may come back null.
            return LostFoundReport(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LostFoundReport?> {
            return arrayOfNulls(size)
        }
    }
}
