package com.mirovan.sellie.models

/**
 * Item sort orders, matching Constants.SORT_*.
 */
enum class SortBy {
    NEWEST,
    OLDEST,
    PRICE_LOW_HIGH,
    PRICE_HIGH_LOW,
    DISTANCE,
    POPULARITY
}
