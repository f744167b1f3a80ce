package com.mirovan.sellie.models

/**
 * Envelope of every answer under sellie/: {success, message, data}.
 */
data class SellieApiResponse<T>(
    val success: Boolean = false,
    val message: String = "",
    val data: T? = null
)
