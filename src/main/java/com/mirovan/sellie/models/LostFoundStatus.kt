/*
 * Maps lost-and-found status strings to constants, with Gson reading the SerializedName values.
 */
package com.mirovan.sellie.models

import com.google.gson.annotations.SerializedName

enum class LostFoundStatus(val value: String) {
    @SerializedName("active")
    ACTIVE("active"),
    @SerializedName("resolved")
    RESOLVED("resolved"),
    @SerializedName("expired")
    EXPIRED("expired"),
    @SerializedName("pending")
    PENDING("pending"),
    @SerializedName("rejected")
    REJECTED("rejected");

    companion object {
        fun fromString(value: String): LostFoundStatus {
            // Matching ignores case, so "Resolved" gives RESOLVED, and any unrecognised string
            // falls back to ACTIVE.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: ACTIVE
        }
    }
}
