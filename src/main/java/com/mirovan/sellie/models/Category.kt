/*
 * Category model that Gson fills from JSON, with snake_case keys mapped through SerializedName,
 * and that can be passed between Android components as a Parcelable carrying its whole subcategory
 * tree. A parcel is read back by position, so writeToParcel and the Parcel constructor must handle
 * the fields in the same order.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(
    val id: Int = 0,
    @SerializedName("translated_name")
    val name: String = "",
    val image: String = "",
    val description: String = "",
    @SerializedName("subcategories_count")
    val subcategoriesCount: Int = 0,
    @SerializedName("is_job_category")
    val isJobCategory: Int = 0,
    @SerializedName("price_optional")
    val priceOptional: Int? = null,
    val subcategories: List<Category> = emptyList()
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the nullable price is read as a
     * flag, and its value is read only when that flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        mutableListOf<Category>().apply {
            val size = parcel.readInt()
            // Each child is rebuilt recursively through CREATOR, which consumes the child's whole
            // nested block before the next sibling is read.
            repeat(size) {
                add(CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(description)
        parcel.writeInt(subcategoriesCount)
        parcel.writeInt(isJobCategory)
        // Presence flag followed by the value when set
        if (priceOptional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceOptional)
        }
        // The count is written first so the reader knows how many children follow, e.g. 2 followed
        // by two full Category blocks.
        parcel.writeInt(subcategories.size)
        subcategories.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category = Category(parcel)
        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
