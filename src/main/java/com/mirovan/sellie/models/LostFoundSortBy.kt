/*
 * Names four sort orders for lost-and-found results, with no string values attached.
 */
package com.mirovan.sellie.models

enum class LostFoundSortBy {
    NEWEST,
    OLDEST,
    REWARD_HIGH_TO_LOW,
    MOST_VIEWED
}
