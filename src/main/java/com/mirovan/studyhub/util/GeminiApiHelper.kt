/*
 * Builds a GenerativeModel for the given model name, defaulting to gemini-pro, with the key that
 * NativeKeyStore reads from native code.
 */
package com.mirovan.studyhub.util

import com.google.ai.client.generativeai.GenerativeModel

object GeminiApiHelper {

    fun getGenerativeModel(modelName: String = "gemini-pro"): GenerativeModel {
        val apiKey = NativeKeyStore.getGeminiApiKey()
        return GenerativeModel(modelName, apiKey)
    }

    /**
     * Exposes the key if needed
     */
    fun getApiKey(): String {
        return NativeKeyStore.getGeminiApiKey()
    }
}
