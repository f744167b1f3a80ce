/*
 * Generic authentication reply holding success flag, message, payload, optional token and error.
 */
package com.mirovan.sellie.models

data class AuthResponse<T>(
    val success: Boolean = false,
    val message: String = "",
    val data: T? = null,
    val token: String? = null,
    val error: String? = null,
    val code: Int = 0
)
