/*
 * Loads home sections on the IO dispatcher and never throws. An unsuccessful response, a null data
 * list or any exception all give an empty list, and the outcome is logged either way.
 */
package com.mirovan.sellie.network

import android.util.Log
import com.mirovan.sellie.models.HomeSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Get home sections, optionally for a given university.
 * Returns an empty list on failure.
 */
suspend fun NetworkRepository.getHomeSections(universityId: Int?): List<HomeSection> = withContext(Dispatchers.IO) {
    try {
        val params = mutableMapOf<String, Any>()
        // A null universityId leaves the key out entirely rather than sending a default value.
        universityId?.let { params["university_id"] = it }
        val data = createPublicData(params)
        val response = apiService.getHomeSections(data)
        Log.d("NetworkRepository", "Home sections: success=${response.success}, count=${response.data?.size}, universityId=$universityId")
        if (response.success) {
            response.data ?: emptyList()
        } else {
            Log.w("NetworkRepository", "Home sections API returned success=false: ${response.message}")
            emptyList()
        }
    } catch (e: Exception) {
        Log.e("NetworkRepository", "Failed to load home sections", e)
        emptyList()
    }
}
