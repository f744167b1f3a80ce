/*
 * Item conditions that Gson reads from lowercase, capitalized or uppercase JSON text.
 */
package com.mirovan.sellie.models

import com.google.gson.annotations.SerializedName

enum class ItemCondition {
    /**
     * Gson writes only the lowercase value.
     */
    @SerializedName(value = "new", alternate = ["New", "NEW"])
    NEW,
    @SerializedName(value = "used", alternate = ["Used", "USED"])
    USED,
    @SerializedName(value = "refurbished", alternate = ["Refurbished", "REFURBISHED"])
    REFURBISHED
}
