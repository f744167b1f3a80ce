/*
 * Adds auth headers to outgoing OkHttp requests and clears the stored session when the server
 * rejects a token. Public endpoints pass through untouched. Every other request gets an Accept
 * JSON header, plus a bearer token when SharedPrefsManager holds a non-empty one. A 401 on a
 * request that carried a token wipes the stored user data before the response is returned.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.utils.SharedPrefsManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val prefsManager: SharedPrefsManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // ⚠️ Don't add token to public APIs
        val publicEndpoints = listOf(
            "login",
            "register",
            "verify-otp",
            "forgot-password",
            "get-slider",
            "get-categories",
            "get-featured-section",
            "get-item",
            "countries",
            "states",
            "cities",
            "areas",
            "get-system-settings",
            "get-languages"
        )

        // Matching is by whole path segment anywhere in the URL, so "/api/get-item" skips auth but
        // "/api/get-items" does not.
        val shouldSkipAuth = originalRequest.url.pathSegments.any { segment ->
            publicEndpoints.contains(segment)
        }

        // Public requests go out unchanged, without even the Accept header.
        if (shouldSkipAuth) {
            return chain.proceed(originalRequest)
        }

        // Get token
        val token = prefsManager.getAuthToken()

        // Build request with headers
        val newRequest = if (token.isNotEmpty()) {
            originalRequest.newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .addHeader("Accept", "application/json")
                .build()
        } else {
            originalRequest.newBuilder()
                .addHeader("Accept", "application/json")
                .build()
        }

        val response = chain.proceed(newRequest)

        // Handle expired token
        if (response.code == 401 && token.isNotEmpty()) {
            val errorBody = response.peekBody(Long.MAX_VALUE)
            response.close()
            prefsManager.clearUserData()
            return response.newBuilder().body(errorBody).build()
        }

        return response
    }
}
