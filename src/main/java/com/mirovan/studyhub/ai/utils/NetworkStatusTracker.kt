package com.mirovan.studyhub.ai.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Follows the device's default network between start() and stop(); isOnline() starts from a fresh reading. */
class NetworkStatusTracker(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val online = MutableStateFlow(check())
    private var registered = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { online.value = check() }
        override fun onLost(network: Network) { online.value = check() }
    }

    @Suppress("DEPRECATION")
    private fun check(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    fun start() {
        if (registered) return
        online.value = check()
        connectivityManager.registerDefaultNetworkCallback(callback)
        registered = true
    }

    fun stop() {
        if (!registered) return
        connectivityManager.unregisterNetworkCallback(callback)
        registered = false
    }

    fun isOnline(): Flow<Boolean> {
        online.value = check()
        return online
    }
}
