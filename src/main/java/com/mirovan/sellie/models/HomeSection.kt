/*
 * Gson-mapped model of one home-screen section, with snake_case JSON keys mapped by
 * SerializedName. Every parameter has a default, so Kotlin generates a no-argument constructor and
 * absent keys keep these defaults.
 */
package com.mirovan.sellie.models

import com.google.gson.annotations.SerializedName

data class HomeSection(
    val id: Int = 0,
    val title: String = "",
    val slug: String = "",
    val sequence: Int = 0,
    val filter: String = "",
    val value: String = "",
    val style: String = "",
    @SerializedName("min_price") val minPrice: Double? = null,
    @SerializedName("max_price") val maxPrice: Double? = null,
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("updated_at") val updatedAt: String = "",
    val description: String = "",
    @SerializedName("total_data") val totalData: Int = 0,
    @SerializedName("section_data") val items: List<Item> = emptyList(),
    val type: String = "",
    val categories: List<Category> = emptyList(),
    val isVisible: Boolean = true,
    val sortOrder: Int = 0
) {
    /**
     * Prefers sortOrder only when positive and otherwise falls back to sequence, so sortOrder 0
     * with sequence 3 gives 3.
     */
    val effectiveSortOrder: Int
        get() = if (sortOrder > 0) sortOrder else sequence
}
