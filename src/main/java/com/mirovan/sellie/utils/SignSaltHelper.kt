package com.mirovan.sellie.utils

import android.util.Base64
import com.google.gson.Gson

/**
 * Encodes the params of a sellie request into the one "data" field the server reads:
 * Base64 (no line breaks) of the params as a JSON object. Null values are left out.
 */
class SignSaltHelper {
    private val gson = Gson()

    fun encryptData(params: Map<String, Any?>): String {
        val json = gson.toJson(params)
        return Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
