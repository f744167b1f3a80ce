package com.mirovan.sellie.models

/**
 * The fixed lost-and-found categories; a category's id is its position here plus one.
 */
object LostFoundCategories {
    @get:JvmName("categoryNames")
    val categories: List<String> = listOf(
        "Phones", "Documents & IDs", "Electronics", "Books", "Bags", "Keys", "Money", "Clothes", "Other"
    )

    fun getCategories(): List<String> = categories
}
