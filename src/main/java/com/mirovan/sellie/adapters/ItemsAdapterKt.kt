/*
 * Turn Item fields into display text for the adapter's rows: the best available location, a price,
 * and a relative age for a millisecond timestamp.
 */
package com.mirovan.sellie.adapters

import com.mirovan.sellie.models.Item
import java.text.NumberFormat
import java.util.Locale

internal fun buildItemLocation(item: Item): String {
    // The first non-blank value wins, in this order: address, displayLocation, city with country,
    // city, state, country, then the nested location city.
    item.address?.takeIf { it.isNotBlank() }?.let { return it }
    item.displayLocation?.takeIf { it.isNotBlank() }?.let { return it }

    val city = item.city
    val country = item.country
    if (!city.isNullOrBlank() && !country.isNullOrBlank()) {
        return "$city, $country"
    }

    city?.takeIf { it.isNotBlank() }?.let { return it }
    item.state?.takeIf { it.isNotBlank() }?.let { return it }
    item.country?.takeIf { it.isNotBlank() }?.let { return it }
    item.location?.city?.takeIf { it.isNotBlank() }?.let { return it }

    return ""
}

internal fun formatKes(price: Double): String {
    val formatted = String.format(Locale.US, "", price)
    return "" + formatted
}

internal fun formatPrice(price: Double, currency: String): String {
    // Currency matching ignores case, so usd takes the same branch as USD.
    val effectiveCurrency = if (currency.isBlank()) "" else currency.uppercase()
    return when (effectiveCurrency) {
        "USD" -> NumberFormat.getCurrencyInstance(Locale.US).format(price)
        "EUR" -> NumberFormat.getCurrencyInstance(Locale.GERMANY).format(price)
        "KES" -> NumberFormat.getCurrencyInstance(Locale("", "")).format(price)
        else -> "" + NumberFormat.getNumberInstance(Locale("", "")).format(price)
    }
}

/**
 * Example: 1,209,600,000 ms is 1,209,600 s, which lands in the weeks branch as 2 weeks ago.
 * Integer division truncates, so 13 days gives 1 weeks ago.
 */
internal fun timeAgo(timestamp: Long): String {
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
