/*
 * Lets a filter selection travel between Android components as a Parcel: writeToParcel writes the
 * five fields in a fixed order and CREATOR reads them back in that same order, so both must change
 * together.
 */
package com.mirovan.sellie.viewmodels

import android.os.Parcel
import android.os.Parcelable

data class ItemFilterModel(
    val minPrice: String? = null,
    val maxPrice: String? = null,
    val categoryId: String? = null,
    val universityId: Int? = null,
    val sortBy: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(minPrice)
        dest.writeString(maxPrice)
        dest.writeString(categoryId)
        // Presence marker followed by the value when set
        if (universityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(universityId)
        }
        dest.writeString(sortBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemFilterModel> {
            override fun createFromParcel(parcel: Parcel): ItemFilterModel {
                // Mirrors the university marker: 0 means null and consumes nothing more, otherwise
                // the next int is the id, e.g. 1 then 5 gives 5.
                return ItemFilterModel(
                    minPrice = parcel.readString(),
                    maxPrice = parcel.readString(),
                    categoryId = parcel.readString(),
                    universityId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    sortBy = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ItemFilterModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
