/*
 * Classifies a thrown exception into a NetworkError by searching its cause chain for known HTTP,
 * socket and SSL exception types. It returns null when nothing network-related is found.
 */
@file:JvmName("NetworkErrorKt")

package com.mirovan.sellie.network

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

/**
 * Walks from the receiver outward through each cause and returns the nearest one of type T.
 */
inline fun <reified T : Throwable> Throwable.findCause(): T? =
    generateSequence(this) { it.cause }
        .filterIsInstance<T>()
        .firstOrNull()

fun Throwable.toNetworkErrorOrNull(): NetworkError? {
    // The elvis order sets priority: an HttpException anywhere in the chain beats a socket error.
    // The specific IOException subclasses are checked before the generic fallback.
    val ioLike = findCause<HttpException>()
        ?: findCause<UnknownHostException>()
        ?: findCause<ConnectException>()
        ?: findCause<SocketTimeoutException>()
        ?: findCause<SSLHandshakeException>()
        ?: findCause<IOException>()
        ?: return null

    return when (ioLike) {
        is UnknownHostException,
        is ConnectException -> NetworkError.NoInternet

        is SocketTimeoutException -> NetworkError.Timeout
        is SSLHandshakeException -> NetworkError.SSL
        is HttpException -> when (ioLike.code()) {
            // For example, 401 or 403 gives Unauthorized, 503 gives ServerDown, and 404 gives
            // Http(404).
            401, 403 -> NetworkError.Unauthorized
            in 500..599 -> NetworkError.ServerDown
            else -> NetworkError.Http(ioLike.code())
        }

        is IOException -> NetworkError.NoInternet
        else -> null
    }
}
