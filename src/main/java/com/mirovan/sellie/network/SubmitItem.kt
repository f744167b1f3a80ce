/*
 * Builds a multipart item listing from a loosely typed map. The map without "images" becomes the
 * authenticated data part, the first image path is the required main image, and any further paths
 * become optional gallery parts. Every image goes through compressImage, and any separate
 * compressed copies are deleted once the upload call finishes, whether it succeeded or not. The
 * university id and one unified location string are sent both inside the data and as separate
 * plain-text parts. Every failure is logged and rethrown to the caller.
 */
package com.mirovan.sellie.network

import android.util.Log
import com.mirovan.sellie.models.Item
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Create a new item listing
 */
suspend fun NetworkRepository.createItem(itemData: Map<String, Any?>): Item = withContext(Dispatchers.IO) {
    try {
        // A missing "images" key, or a value that is not a list, gives an empty list, which later
        // fails the main-image check.
        val images = itemData["images"] as? List<String> ?: emptyList()

        // Extract all params from itemData (excluding images)
        val params = itemData.toMutableMap()
        params.remove("images") // Remove images from params, they'll be uploaded separately

        // Validate required fields
        if (!params.containsKey("name") || params["name"].toString().isEmpty()) {
            Log.e("NetworkRepository", "ERROR: 'name' field is missing or empty!")
            Log.e("NetworkRepository", "Available keys: ${params.keys}")
            Log.e("NetworkRepository", "Full dataMap: $params")
            throw Exception("Item name is required")
        }

        // A missing university_id defaults to 1. Otherwise, for example, 7 becomes "7", stored
        // back as a string so that the data part and the separate part carry the same text.
        val hiddenUniversityId = (params["university_id"] ?: 1).toString()
        params["university_id"] = hiddenUniversityId

        // The first non-null key wins, not the first non-blank one. Address "" with city "Lyon"
        // gives blank, so no key is rewritten and an empty location part is still sent. Only city
        // "Lyon" sets all three keys to "Lyon".
        val hiddenLocation = (params["address"] ?: params["city"] ?: params["location"] ?: "").toString()
        if (hiddenLocation.isNotBlank()) {
            params["address"] = hiddenLocation
            params["city"] = hiddenLocation
            params["location"] = hiddenLocation
        }

        Log.d("NetworkRepository", "Creating item with data: $params")
        Log.d("NetworkRepository", "Name field value: '${params["name"]}'")
        Log.d("NetworkRepository", "University field value: '$hiddenUniversityId'")

        // Create encrypted data
        val data = createAuthData(params)
        Log.d("NetworkRepository", "Encrypted data: $data")

        val dataBody = data.toRequestBody("text/plain".toMediaTypeOrNull())

        // Prepare main image (compressed)
        if (images.isEmpty()) {
            throw Exception("At least one image is required")
        }
        val mainImageFile = File(images[0])
        if (!mainImageFile.exists()) {
            throw Exception("Main image file not found: ${images[0]}")
        }
        // compressImage may hand back the same file. Only a different returned file is queued for
        // deletion, so the caller's original stays on disk.
        val compressedMainImage = compressImage(mainImageFile)
        val compressedCopies = mutableListOf<File>()
        if (compressedMainImage != mainImageFile) compressedCopies.add(compressedMainImage)
        val mainImageBody = compressedMainImage.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val mainImagePart = MultipartBody.Part.createFormData("image", compressedMainImage.name, mainImageBody)

        // Prepare gallery images (compressed); images that fail are skipped
        val galleryImageParts = mutableListOf<MultipartBody.Part>()
        // Index 0 is the main image, so the gallery starts at 1. Missing files and per-image
        // errors are skipped without aborting the listing.
        for (i in 1 until images.size) {
            try {
                val galleryFile = File(images[i])
                if (galleryFile.exists()) {
                    val compressedFile = compressImage(galleryFile)
                    if (compressedFile != galleryFile) compressedCopies.add(compressedFile)
                    val galleryBody = compressedFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    val part = MultipartBody.Part.createFormData("gallery_images[]", compressedFile.name, galleryBody)
                    galleryImageParts.add(part)
                }
            } catch (e: Exception) {
                // Skip gallery images that can't be prepared
            }
        }

        val hiddenUniversityIdRequest = hiddenUniversityId.toRequestBody("text/plain".toMediaTypeOrNull())
        val hiddenLocationRequest = hiddenLocation.toRequestBody("text/plain".toMediaTypeOrNull())

        // The finally block removes the compressed copies even when addItem throws, so repeated
        // attempts do not leave them behind.
        val response = try {
            apiService.addItem(
                dataBody,
                mainImagePart,
                galleryImageParts.ifEmpty { null },
                hiddenUniversityIdRequest,
                hiddenLocationRequest,
                hiddenLocationRequest,
                hiddenLocationRequest
            )
        } finally {
            compressedCopies.forEach { it.delete() }
        }
        Log.d("NetworkRepository", "Response: success=${response.success}, message=${response.message}")

        if (response.success == true) {
            response.data ?: throw Exception("Item data not found in response")
        } else {
            // An empty server message falls back to a generic text, so the thrown exception always
            // carries a readable message.
            val errorMsg = response.message.takeIf { it.isNotEmpty() } ?: "Failed to create item"
            Log.e("NetworkRepository", "Backend validation error: $errorMsg")
            throw Exception(errorMsg)
        }
    } catch (e: Exception) {
        Log.e("NetworkRepository", "Failed to create item", e)
        Log.e("NetworkRepository", "Error details: ${e.message ?: "Unknown error"}")
        // The exception is rethrown after logging, so callers must handle both validation and
        // network failures themselves.
        throw e
    }
}
