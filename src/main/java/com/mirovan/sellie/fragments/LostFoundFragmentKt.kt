/*
 * Top-level helpers for converting dp to pixels and for turning network failures into user-facing
 * text.
 */
@file:JvmName("LostFoundFragmentKt")

package com.mirovan.sellie.fragments

import android.content.Context
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.math.roundToInt

/**
 * Scales by screen density and rounds to the nearest pixel, e.g. 8 dp at density 2.75 gives 22.
 */
internal fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

internal fun Throwable.toReadableMessage(): String {
    // Any other exception type gets the generic message.
    return when (this) {
        is UnknownHostException -> "No internet connection. Please check your network and try again."
        is SocketTimeoutException -> "Connection timed out. Please try again."
        else -> "Something went wrong. Please try again."
    }
}
