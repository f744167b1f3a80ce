package com.mirovan.sellie.models

import com.google.gson.annotations.SerializedName

/**
 * A home banner: opens its item (model) when set, else its external link.
 */
data class SliderItem(
    val id: Int = 0,
    val image: String = "",
    val model: Item? = null,
    @SerializedName("third_party_link")
    val thirdPartyLink: String = ""
)
