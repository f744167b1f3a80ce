/*
 * Maps the strings "lost" and "found" to constants for Gson and for fromString.
 */
package com.mirovan.sellie.models

import com.google.gson.annotations.SerializedName

enum class LostFoundType(val value: String) {
    @SerializedName("lost") LOST("lost"),
    @SerializedName("found") FOUND("found");

    companion object {
        fun fromString(value: String): LostFoundType {
            // Matching ignores case, and any other string yields LOST.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: LOST
        }
    }
}
