package com.mirovan.sellie.models

/**
 * A place in the location tree; type is one of all, country, state, city, area.
 */
data class LocationModel(
    val id: Int = 0,
    val name: String = "",
    val type: String = ""
)
