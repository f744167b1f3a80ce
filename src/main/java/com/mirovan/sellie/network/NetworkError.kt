/*
 * Lists the user-facing network failure categories, each with a title, a message and a retry flag.
 * NetworkErrorUtils maps thrown exceptions onto these cases.
 */
package com.mirovan.sellie.network

sealed class NetworkError(
    val title: String,
    val message: String,
    val canRetry: Boolean = true
) {
    object NoInternet : NetworkError(
        title = "No internet",
        message = "You are offline. Turn on data/Wi‑Fi and try again."
    )

    object Timeout : NetworkError(
        title = "Timeout",
        message = "The server took too long to respond. Please try again."
    )

    object SSL : NetworkError(
        title = "Secure connection failed",
        message = "Could not establish a secure connection. Please try again."
    )

    /**
     * The status code is the only variable part, so data class equality compares codes.
     */
    data class Http(val code: Int) : NetworkError(
        title = "Request failed",
        message = "Request failed ($code). Please try again."
    )

    /**
     * This is the only case with canRetry false, since repeating the request cannot succeed
     * without a new login.
     */
    object Unauthorized : NetworkError(
        title = "Session expired",
        message = "Please log in again to continue.",
        canRetry = false
    )

    object ServerDown : NetworkError(
        title = "Server error",
        message = "Server is having issues. Please try again."
    )
}
