/*
 * Top-level helpers that turn an Item's location, price and age into display text for the search
 * adapter. JvmName fixes the Java class these functions compile into.
 */
@file:JvmName("SearchItemsAdapterKt")

package com.mirovan.sellie.adapters

import com.mirovan.sellie.models.Item
import java.text.NumberFormat
import java.util.Locale

/**
 * Returns the first non-blank source in this order: address, displayLocation, city with country,
 * city, state, country, then location's city. With none it returns an empty string, which callers
 * use to hide the field.
 */
fun Item.buildItemLocation(): String {
    val addr = address
    if (!addr.isNullOrBlank()) return address

    val display = displayLocation
    if (!display.isNullOrBlank()) return displayLocation

    if (!city.isNullOrBlank() && !country.isNullOrBlank()) {
        return "${city}, ${country}"
    }

    if (!city.isNullOrBlank()) return city
    if (!state.isNullOrBlank()) return state
    if (!country.isNullOrBlank()) return country

    location?.let { loc ->
        if (!loc.city.isNullOrBlank()) return loc.city
    }

    return ""
}

fun formatPrice(price: Double, currency: String): String {
    // Codes match case-insensitively, so usd is formatted as USD. Blank or unrecognised codes take
    // the else branch, which uses a plain number format.
    val effectiveCurrency = if (currency.isBlank()) "" else currency.uppercase()

    return when (effectiveCurrency) {
        "USD" ->
            NumberFormat.getCurrencyInstance(Locale.US)
                .format(price)
        "EUR" ->
            NumberFormat.getCurrencyInstance(Locale.GERMANY)
                .format(price)
        "KES" ->
            NumberFormat.getCurrencyInstance(Locale("", ""))
                .format(price)
        else ->
            "" + NumberFormat.getNumberInstance(Locale(
                "",
                ""
            )).format(price)
    }
}

fun formatKes(price: Double): String {
    val amount = String.format(Locale.US, "", price)
    return "" + amount
}

/**
 * A timestamp ahead of the device clock gives in the future. For example, 14 days is 1,209,600
 * seconds, which falls in the week band and gives 2 weeks ago.
 */
fun timeAgo(timestamp: Long): String {
    val now = System.currentTimeMillis()
    val diff = now - timestamp

    if (diff < 0) return "in the future"

    val seconds = diff / 1000

    return when {
        seconds < 5 -> "Just now"
        seconds < 60 -> "$seconds"
        seconds < 3600 -> "${seconds / 60}"
        seconds < 86400 -> "${seconds / 3600}"
        seconds < 604800 -> "${seconds / 86400}"
        seconds < 2629746 -> "${seconds / 604800} weeks ago"
        seconds < 31556952 -> "${seconds / 2629746}"
        else -> "${seconds / 31556952} years ago"
    }
}
