package com.mirovan.sellie.models

/**
 * success is derived from error, so a default instance counts as a failure.
 */
data class ApiResponse<T>(
    val error: Boolean = true,
    val message: Any? = null,
    val data: T? = null,
    val code: Int = 0
) {
    val success: Boolean get() = !error

    // Returns the message when it is a String, otherwise an empty string
    fun getMessageString(): String {
        return when (message) {
            is String -> message
            else -> ""
        }
    }
}
