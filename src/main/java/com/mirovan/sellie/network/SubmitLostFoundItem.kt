/*
 * Creates a lost or found listing as a multipart request and reports the outcome as a
 * NetworkResult instead of throwing. All fields go into the authenticated data part, while the
 * university id and location are also sent as separate plain-text parts. Image paths that do not
 * exist, or that cannot become parts, are dropped and the upload continues with the rest. A
 * success flag paired with null data still counts as an error.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.sellie.utils.NetworkResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Create lost/found item
 */
suspend fun NetworkRepository.createLostFoundItem(
    title: String,
    description: String,
    type: LostFoundType,
    categoryId: Int,
    location: String,
    dateLostFound: String,
    contactInfo: String,
    rewardAmount: Double?,
    universityId: Int?,
    imagePaths: List<String>
): NetworkResult<LostFoundItem> = withContext(Dispatchers.IO) {
    try {
        val params = mutableMapOf<String, Any>(
            "title" to title,
            "description" to description,
            "type" to type.value,
            "category_id" to categoryId,
            "location" to location,
            "date_lost_found" to dateLostFound,
            "contact_info" to contactInfo
        )
        // A null reward leaves reward_amount out of the data rather than sending zero.
        if (rewardAmount != null) params["reward_amount"] = rewardAmount
        // A null universityId becomes "1", and 12 becomes "12". The same string goes into the data
        // and into the separate part.
        val hiddenUniversityId = (universityId ?: 1).toString()
        params["university_id"] = hiddenUniversityId

        val data = createAuthData(params).toRequestBody("text/plain".toMediaTypeOrNull())
        val universityIdBody = hiddenUniversityId.toRequestBody("text/plain".toMediaTypeOrNull())
        val locationBody = location.toRequestBody("text/plain".toMediaTypeOrNull())
        // Unlike item listings, these images are sent uncompressed under "images[]" with a
        // wildcard image type, so no temporary files need cleaning up.
        val imageParts = imagePaths.mapNotNull { path ->
            val file = File(path)
            if (file.exists()) {
                try {
                    val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("images[]", file.name, requestBody)
                } catch (e: Exception) {
                    null // Skip files that can't be read
                }
            } else null
        }

        val response = apiService.createLostFoundItem(data, imageParts, universityIdBody, locationBody)
        if (response.success && response.data != null) {
            NetworkResult.Success(response.data)
        } else {
            NetworkResult.Error(response.message)
        }
    } catch (e: Exception) {
        // Any exception, including one from createAuthData or the API call, becomes an Error whose
        // message is prefixed with a fixed text.
        NetworkResult.Error("Failed to create item: ${e.message}")
    }
}
