/*
 * Holds the user's lost-and-found search criteria. It is passed between Android components as a
 * Parcelable, and toNetworkParams turns it into query parameters for one page of results. Every
 * field except sortBy is optional, so both the parcel format and the parameter map must tell "not
 * set" apart from a real value.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable

// Filter Model
data class LostFoundFilter(
    val type: LostFoundType? = null,
    val categoryId: Int? = null,
    val universityId: Int? = null,
    val location: String? = null,
    val hasReward: Boolean? = null,
    val status: LostFoundStatus? = null,
    val searchQuery: String? = null,
    val sortBy: LostFoundSortBy = LostFoundSortBy.NEWEST
) : Parcelable {
    /**
     * Each nullable Int, Boolean or enum is preceded by a 0/1 presence flag, and the value is read
     * only when the flag is 1. Enums are rebuilt by name with valueOf. location and searchQuery
     * rely on readString returning null, so the order here must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LostFoundType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else LostFoundStatus.valueOf(parcel.readString()!!),
        parcel.readString(),
        LostFoundSortBy.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (categoryId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        if (universityId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(universityId)
        }
        parcel.writeString(location)
        if (hasReward == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean itself is stored as 1 or 0 after its presence flag, so the reader sees 0
            // for "unset", 1 then 0 for false, and 1 then 1 for true.
            parcel.writeInt(if (hasReward) 1 else 0)
        }
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeString(searchQuery)
        parcel.writeString(sortBy.name)
    }

    override fun describeContents(): Int = 0

    // Request params for sellie/lost-found/items; null filters are left out.
    fun toNetworkParams(page: Int): Map<String, Any> {
        // page and a fixed page size of 20 are always sent. For example, categoryId = 3, hasReward
        // = true and page 2 give page=2, limit=20, category_id=3, has_reward=1, sort_by=newest.
        val params = mutableMapOf<String, Any>("page" to page, "limit" to 20)
        type?.let { params["type"] = it.value }
        categoryId?.let { params["category_id"] = it }
        universityId?.let { params["university_id"] = it }
        location?.let { params["location"] = it }
        hasReward?.let { params["has_reward"] = if (it) 1 else 0 }
        status?.let { params["status"] = it.value }
        searchQuery?.let { params["search"] = it }
        // sortBy is never null, so sort_by is always present, sent as the lowercased enum name,
        // for example NEWEST becomes "newest".
        params["sort_by"] = sortBy.name.lowercase()
        return params
    }

    companion object CREATOR : Parcelable.Creator<LostFoundFilter> {
        override fun createFromParcel(parcel: Parcel): LostFoundFilter = LostFoundFilter(parcel)
        override fun newArray(size: Int): Array<LostFoundFilter?> = arrayOfNulls(size)
    }
}
