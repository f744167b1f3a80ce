/*
 * Sends an edit of a marketplace item as one multipart request. The field map is copied, given
 * item_id, a default university_id of 1 and a single location value spread over address, city and
 * location. The map is then packed by createAuthData into a text part. The first image path
 * becomes the "image" part and later paths become "gallery_images[]" parts, each run through
 * compressImage. Compressed copies are deleted after the call returns or throws. A successful
 * response yields its Item, any failure is logged and rethrown.
 */
package com.mirovan.sellie.network

import android.util.Log
import com.mirovan.sellie.models.Item
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

suspend fun NetworkRepository.updateItem(itemData: Map<String, Any>, itemId: String): Item {
        try {
            // A missing key or a non-list value gives no images at all.
            val images = itemData["images"] as? List<String> ?: emptyList()
            val dataMap = itemData.toMutableMap()
            dataMap.remove("images")
            dataMap["item_id"] = itemId
            // A missing university_id becomes "1", and 5 becomes "5". The string is written back
            // so the data body and the separate universityId part carry the same value.
            val hiddenUniversityId = (dataMap["university_id"] ?: 1).toString()
            dataMap["university_id"] = hiddenUniversityId
            // The first non-null of address, city and location wins. With no address and city "X",
            // all three keys become "X".
            val hiddenLocation = (
                dataMap["address"]
                    ?: dataMap["city"]
                    ?: dataMap["location"]
                    ?: ""
                ).toString()
            // A blank value leaves the map's keys untouched, though the separate city, address and
            // location parts still send the blank string.
            if (hiddenLocation.isNotBlank()) {
                dataMap["address"] = hiddenLocation
                dataMap["city"] = hiddenLocation
                dataMap["location"] = hiddenLocation
            }

            val data = createAuthData(dataMap)
            val dataPart = data.toRequestBody("text/plain".toMediaTypeOrNull())

            // Only files that compressImage returned as new copies are tracked, so the caller's
            // original files are never deleted.
            val compressedCopies = mutableListOf<File>()
            // If the first path is missing, no main image is sent, and no gallery image takes its
            // place.
            val imagePart = images.firstOrNull()?.let { path ->
                val file = File(path)
                if (!file.exists()) null
                else {
                    val compressedFile = compressImage(file)
                    if (compressedFile != file) compressedCopies.add(compressedFile)
                    val requestFile = compressedFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("image", compressedFile.name, requestFile)
                }
            }
            // Gallery images that fail to load are skipped
            val galleryParts = images.drop(1).mapNotNull { path ->
                try {
                    val file = File(path)
                    if (!file.exists()) null
                    else {
                        val compressed = compressImage(file)
                        if (compressed != file) compressedCopies.add(compressed)
                        try {
                            val requestFile = compressed.asRequestBody("image/jpeg".toMediaTypeOrNull())
                            MultipartBody.Part.createFormData("gallery_images[]", compressed.name, requestFile)
                        } catch (e: Exception) {
                            null
                        }
                    }
                } catch (e: Exception) {
                    null
                }
            }
            // An empty gallery is passed as null rather than as an empty list.
            val galleryArg = galleryParts.ifEmpty { null }

            val response = try {
                apiService.updateItem(
                    data = dataPart,
                    image = imagePart,
                    galleryImages = galleryArg,
                    universityId = hiddenUniversityId.toRequestBody("text/plain".toMediaTypeOrNull()),
                    city = hiddenLocation.toRequestBody("text/plain".toMediaTypeOrNull()),
                    address = hiddenLocation.toRequestBody("text/plain".toMediaTypeOrNull()),
                    location = hiddenLocation.toRequestBody("text/plain".toMediaTypeOrNull())
                )
            } finally {
                // This runs whether the call succeeds or throws, so temporary copies are cleaned
                // up in both cases.
                compressedCopies.forEach { it.delete() }
            }

            if (response.success) {
                // A success flag with no data still counts as a failure.
                return response.data ?: throw ApiException("Item data not found in response")
            } else {
                throw ApiException(response.message.ifBlank { "Failed to update item" })
            }
        } catch (e: Exception) {
            // ApiExceptions thrown just above also land here, so they are logged once and rethrown
            // unchanged.
            Log.e("NetworkRepository", "Failed to update item", e)
            throw e
        }
    }
