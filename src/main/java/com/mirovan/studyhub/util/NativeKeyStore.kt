/*
 * Loads a native library on first use and exposes its key getter.
 */
package com.mirovan.studyhub.util

object NativeKeyStore {
    init {
        System.loadLibrary("monagakebook")
    }

    external fun getGeminiApiKey(): String
}
