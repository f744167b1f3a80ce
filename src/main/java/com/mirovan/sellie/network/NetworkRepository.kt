/*
 * Wraps the backend calls for listings, categories, favourites, offers, chats, seller features and
 * lost-and-found items, plus local draft storage and login helpers. Each suspend method runs on
 * Dispatchers.IO, builds a parameter map and turns it into one encrypted data string.
 * createAuthData adds the user id from authBridge; createPublicData does not. Responses share a
 * success/message/data envelope: most listing and chat methods unwrap it and throw ApiException,
 * several return only the success flag, and most lost-and-found methods return NetworkResult.
 * Uploads add multipart image parts, some first shrunk by compressImage into the cache directory.
 */
package com.mirovan.sellie.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.google.gson.Gson
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.models.ChatMessage
import com.mirovan.sellie.models.HomeSection
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.ItemOffer
import com.mirovan.sellie.models.LostFoundCategory
import com.mirovan.sellie.models.LostFoundFilter
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.sellie.models.PaginatedResponse
import com.mirovan.sellie.models.ReportReason
import com.mirovan.sellie.models.SellieApiResponse
import com.mirovan.sellie.models.SliderItem
import com.mirovan.sellie.models.University
import com.mirovan.sellie.models.User
import com.mirovan.sellie.utils.AuthBridge
import com.mirovan.sellie.utils.Constants
import com.mirovan.sellie.utils.NetworkResult
import com.mirovan.sellie.utils.SharedPrefsManager
import com.mirovan.sellie.utils.SignSaltHelper
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Takes five collaborators: apiService for the endpoints, signSaltHelper to turn parameter maps
 * into the encrypted data string, authBridge for login state and user id, prefsManager for the
 * cached user, and context for the cache directory, content resolver and draft preferences.
 * apiService is internal, so other code in the same module can reach the same service instance.
 */
class NetworkRepository(
    internal val apiService: ApiService,
    private val prefsManager: SharedPrefsManager,
    private val signSaltHelper: SignSaltHelper,
    private val authBridge: AuthBridge,
    private val context: Context
) {
    /**
     * Used by saveDraft and getDraft, which turn the draft map into JSON and back; no other method
     * here reads it.
     */
    private val gson = Gson()
    /**
     * The constant is read only by createLostFoundItem, where a null universityId is replaced by
     * it before the payload is signed.
     */
    companion object {
        // University used when none is given.
        private const val DEFAULT_SINGLE_SCHOOL_UNIVERSITY_ID = 1
    }

    // Helper function to handle API responses with sellie API format
    internal fun <T> handleSellieResponse(response: SellieApiResponse<T>, errorMessage: String): T {
        // A false success flag becomes an ApiException carrying the server message, or
        // errorMessage when that message is blank or only whitespace. For example, success=false
        // with message "  " throws with errorMessage. A successful envelope without data also
        // throws, so callers get either a non-null T or an exception.
        if (!response.success) {
            throw ApiException(
                response.message.ifBlank { errorMessage }
            )
        }
        return response.data ?: throw ApiException("No data received")
    }

    /**
     * Same failure rule as handleSellieResponse, but a successful response with null data yields
     * an empty list, so a missing data field and a genuinely empty list look the same to callers.
     */
    private fun <T> handleSellieListResponse(response: SellieApiResponse<List<T>>, errorMessage: String): List<T> {
        if (!response.success) {
            throw ApiException(
                response.message.ifBlank { errorMessage }
            )
        }
        return response.data ?: emptyList()
    }

    /**
     * user_id from authBridge is put first and additionalParams are copied over it, so a caller
     * key named user_id would replace the bridge value. The merged map goes to
     * signSaltHelper.encryptData, and the returned string is what each endpoint receives as its
     * data argument.
     */
    internal fun createAuthData(additionalParams: Map<String, Any?> = emptyMap()): String {
        val params = mutableMapOf<String, Any?>()
        params["user_id"] = authBridge.getUserId()
        params.putAll(additionalParams)
        return signSaltHelper.encryptData(params)
    }

    /**
     * Same encryption as createAuthData but with no user id. The default empty map still produces
     * a payload string, which endpoints that take no parameters are given.
     */
    internal fun createPublicData(params: Map<String, Any?> = emptyMap()): String {
        return signSaltHelper.encryptData(params)
    }

    /**
     * Logs the success flag and list size before unwrapping; a null data list logs count=null and
     * returns an empty list. Exceptions, including the ApiException from a failed envelope, are
     * logged and rethrown.
     */
    suspend fun getSliders(): List<SliderItem> = withContext(Dispatchers.IO) {
        try {
            val encryptedData = createPublicData()
            val response = apiService.getSliders(encryptedData)
            Log.d("NetworkRepository", "Sliders: success=${response.success}, count=${response.data?.size}")
            return@withContext handleSellieListResponse(response, "Failed to load sliders")
        } catch (e: Exception) {
            Log.e("NetworkRepository", "Failed to load sliders", e)
            throw e
        }
    }

    /**
     * The push token and a fixed platform label go into the user-scoped payload. This method does
     * not throw: a network or encryption failure is logged and reported as false, the same result
     * as an unsuccessful response.
     */
    suspend fun registerFcmToken(fcmToken: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val params = mapOf(
                "fcm_token" to fcmToken,
                "platform_type" to "Android"
            )
            val encryptedData = createAuthData(params)
            val response = apiService.updateFcmToken(encryptedData)
            return@withContext response.success
        } catch (e: Exception) {
            Log.e("NetworkRepository", "Failed to register FCM token", e)
            false
        }
    }

    /**
     * Asks the backend to push a chat notification to receiverId. The payload is built with
     * createPublicData, so the sender is identified only by the senderId and senderName arguments,
     * not by authBridge. There is no try block, so failures reach the caller; otherwise the result
     * is the response success flag.
     */
    suspend fun notifyMarketplaceChat(
        receiverId: Int,
        senderId: Int,
        senderName: String,
        itemOfferId: Int,
        itemId: Int,
        itemTitle: String,
        title: String,
        message: String
    ): Boolean = withContext(Dispatchers.IO) {
        val params = mapOf(
            "receiver_id" to receiverId,
            "sender_id" to senderId,
            "sender_name" to senderName,
            "item_offer_id" to itemOfferId,
            "item_id" to itemId,
            "item_title" to itemTitle,
            "title" to title,
            "message" to message
        )
        val encryptedData = createPublicData(params)
        apiService.notifyMarketplaceChat(encryptedData).success
    }

    // ==================== CATEGORIES ====================


    suspend fun getCategories(): List<Category> = withContext(Dispatchers.IO) {
        // Requests page 1 and returns only the inner list of the paginated body, dropping the
        // paging fields; getCategoriesPaginated keeps them. ifEmpty is used here, so a
        // whitespace-only server message is thrown as is rather than replaced by the fallback
        // text.
        try {
            val params = mapOf("page" to 1)
            val encryptedData = createPublicData(params)

            val response = apiService.getCategories(encryptedData)
            Log.d("NetworkRepository", "Categories: success=${response.success}")

            if (!response.success) {
                throw ApiException(
                    response.message.ifEmpty { "Failed to load categories" }
                )
            }

            return@withContext response.data?.data ?: emptyList()

        } catch (e: Exception) {
            Log.e("NetworkRepository", "Failed to load categories", e)
            throw e
        }
    }



    /**
     * Same endpoint and failure rule as getCategories, but the paginated wrapper is returned; a
     * successful response with no data yields PaginatedResponse() built from its defaults instead
     * of throwing.
     */
    suspend fun getCategoriesPaginated(
        page: Int = 1
    ): PaginatedResponse<Category> = withContext(Dispatchers.IO) {
        val params = mapOf("page" to page)
        val encryptedData = createPublicData(params)

        val response = apiService.getCategories(encryptedData)

        if (!response.success) {
            throw ApiException(
                response.message.ifEmpty { "Failed to load categories" }
            )
        }

        response.data ?: PaginatedResponse()
    }


    /**
     * The parent category goes under id together with the page. Because this goes through
     * handleSellieResponse, a successful response with null data throws "No data received", unlike
     * getCategoriesPaginated, which returns an empty wrapper.
     */
    suspend fun getSubCategories(
        categoryId: Int,
        page: Int = 1
    ): PaginatedResponse<Category> = withContext(Dispatchers.IO) {

        val encryptedData = createPublicData(
            mapOf(
                "id" to categoryId,
                "page" to page
            )
        )

        val response = apiService.getSubCategories(encryptedData)
        handleSellieResponse(response, "Failed to load subcategories")
    }

    // ==================== HOME SECTIONS ====================

    suspend fun getHomeSections(
        universityId: Int? = null
    ): List<HomeSection> = withContext(Dispatchers.IO) {
        // Both branches sign the payload with the user id; they differ only in whether
        // university_id is included, so with a null universityId the payload carries no university
        // and the choice is left to the server. A missing list comes back empty.
        try {
            // Only pass params if universityId is provided
            val encryptedData = if (universityId != null) {
                val params = mapOf("university_id" to universityId)
                createAuthData(params)
            } else {
                createAuthData() // No params needed
            }

            val response = apiService.getHomeSections(encryptedData)
            handleSellieListResponse(response, "Failed to load sections")
        } catch (e: Exception) {
            throw e
        }
    }

    // ==================== ITEMS ====================

    suspend fun getItems(
        universityId: Int? = null,
        categoryId: String? = null,
        page: Int = 1,
        sortBy: String = "new-to-old",
        minPrice: Double? = null,
        maxPrice: Double? = null,
        filterType: String = "all"
    ): PaginatedResponse<Item> = withContext(Dispatchers.IO) {
        // type, page and sort_by are sent on every call; each optional filter is added only when
        // non-null, so the server sees an absent key rather than a null value. For example,
        // getItems(universityId = 3, page = 2) sends type=all, page=2, sort_by=new-to-old and
        // university_id=3. categoryId is a String and passes through unchanged.
        try {
            val params = mutableMapOf<String, Any>()
            params["type"] = filterType
            params["page"] = page
            params["sort_by"] = sortBy

            universityId?.let { params["university_id"] = it }
            categoryId?.let { params["category_id"] = it }
            minPrice?.let { params["min_price"] = it }
            maxPrice?.let { params["max_price"] = it }

            val encryptedData = createPublicData(params)
            val response = apiService.getItems(encryptedData)
            handleSellieResponse(response, "Failed to load items")
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Uses the same items endpoint as getItems, with type fixed to filter and the query under
     * search; the other filters follow the same add-when-non-null rule. An empty query string is
     * still sent as search.
     */
    suspend fun searchItems(
        query: String,
        universityId: Int? = null,
        page: Int = 1,
        categoryId: String? = null,
        minPrice: Double? = null,
        maxPrice: Double? = null,
        sortBy: String = "new-to-old"
    ): PaginatedResponse<Item> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any>()
            params["type"] = "filter"
            params["search"] = query
            params["page"] = page
            params["sort_by"] = sortBy

            universityId?.let { params["university_id"] = it }
            categoryId?.let { params["category_id"] = it }
            minPrice?.let { params["min_price"] = it }
            maxPrice?.let { params["max_price"] = it }

            val encryptedData = createPublicData(params)
            val response = apiService.getItems(encryptedData)
            handleSellieResponse(response, "Search failed")
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * The details endpoint returns a list, and only its first element is used. An unsuccessful
     * response throws ApiException with the raw message and no fallback text, while a successful
     * one with a null or empty list throws a plain Exception, which a catch for ApiException alone
     * would not intercept.
     */
    suspend fun getItemDetails(itemId: Int): Item = withContext(Dispatchers.IO) {
        try {
            val params = mapOf("id" to itemId)
            val encryptedData = createPublicData(params)

            val response = apiService.getItemDetails(encryptedData)
            if (!response.success) {
                throw ApiException(response.message)
            }
            // Return first item from data array
            response.data?.firstOrNull() ?: throw Exception("Item not found")
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Lists the signed-in user's own items via createAuthData. status is omitted when null, and
     * the order is fixed to new-to-old regardless of caller.
     */
    suspend fun getUserItems(
        status: String? = null,
        page: Int = 1
    ): PaginatedResponse<Item> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any>()
            status?.let { params["status"] = it }
            params["page"] = page
            params["sort_by"] = "new-to-old"

            val encryptedData = createAuthData(params)

            val response = apiService.getUserItems(encryptedData)
            handleSellieResponse(response, "Failed to load items")
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Returns the server success flag. There is no try block, so transport and encryption errors
     * reach the caller as exceptions rather than as false.
     */
    suspend fun deleteItem(itemId: String): Boolean = withContext(Dispatchers.IO) {
        val params = mapOf("item_id" to itemId)
        val encryptedData = createAuthData(params)

        val response = apiService.deleteItem(encryptedData)
        response.success
    }

    // ==================== FAVORITES ====================

    suspend fun getFavorites(page: Int = 1): List<Item> = withContext(Dispatchers.IO) {
        // The page size is fixed at 10. A null data list on success becomes an empty list, so an
        // empty page and an empty favourites set look the same.
        val params = mapOf("page" to page, "limit" to 10)
        val encryptedData = createAuthData(params)

        val response = apiService.getFavorites(encryptedData)
        handleSellieListResponse(response, "Failed to load favorites")
    }

    /**
     * action is encoded in the type field as the string "1" for true and "0" for false. The result
     * is the success flag, and exceptions propagate.
     */
    suspend fun manageFavorite(itemId: String, action: Boolean): Boolean = withContext(Dispatchers.IO) {
        val params = mapOf(
            "item_id" to itemId,
            "type" to if (action) "1" else "0"
        )
        val encryptedData = createAuthData(params)

        val response = apiService.manageFavorite(encryptedData)
        response.success
    }

    // ==================== UNIVERSITIES ====================

    suspend fun getUniversities(
        search: String? = null,
        page: Int = 1
    ): PaginatedResponse<University> = withContext(Dispatchers.IO) {
        // search is omitted when null, and the payload has no user id. A successful response with
        // null data throws through handleSellieResponse.
        try {
            val params = mutableMapOf<String, Any>()
            search?.let { params["search"] = it }
            params["page"] = page

            val encryptedData = createPublicData(params)

            val response = apiService.getUniversities(encryptedData)
            handleSellieResponse(response, "Failed to load universities")
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Takes no parameters, so an empty public payload is sent; a missing list on success becomes
     * an empty list.
     */
    suspend fun getReportReasons(): List<ReportReason> = withContext(Dispatchers.IO) {
        try {
            val encryptedData = createPublicData()
            val response = apiService.getReportReasons(encryptedData)
            return@withContext handleSellieListResponse(response, "Failed to load report reasons")
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * type is fixed to item and the optional message is omitted when null. The expression success
     * || throw returns true or throws ApiException with the server message, or a fixed fallback
     * when that is blank, so this method never returns false.
     */
    suspend fun reportItem(itemId: String, reasonId: Int, message: String? = null): Boolean =
        withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any>()
            params["type"] = "item"
            params["id"] = itemId
            params["reason_id"] = reasonId
            message?.let { params["message"] = it }

            val encryptedData = createAuthData(params)

            val response = apiService.reportItem(encryptedData)
            response.success || throw ApiException(response.message.ifBlank { "Failed to submit report" })
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Looked up by seller_id with a public payload, so no login is needed; a successful envelope
     * without data throws.
     */
    suspend fun getSellerProfile(sellerId: String): User = withContext(Dispatchers.IO) {
        try {
            val params = mapOf("seller_id" to sellerId)
            val encryptedData = createPublicData(params)
            val response = apiService.getSellerProfile(encryptedData)
            handleSellieResponse(response, "Failed to load seller profile")
        } catch (e: Exception) {
            throw e
        }
    }



    // ==================== IMAGE COMPRESSION ====================

    /**
     * Compresses an image file to optimize for upload.
     * Downsamples so neither side exceeds 1024px and writes an 80% quality JPEG.
     */
    internal fun compressImage(file: File): File {
        // The first decode reads only the bounds. inSampleSize doubles until both sides divided by
        // it fit within maxDimension: a 4000x3000 photo goes 1, 2, 4 and decodes at about
        // 1000x750, while a 1024x800 image keeps 1. If the bounds cannot be read, the sizes stay
        // negative, the loop is skipped, and a null second decode returns the original file.
        return try {
            // Read the image dimensions without loading the full bitmap
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(file.absolutePath, options)

            // Calculate sample size to keep max dimension under 1024px
            val maxDimension = 1024
            var inSampleSize = 1
            while (options.outWidth / inSampleSize > maxDimension || options.outHeight / inSampleSize > maxDimension) {
                inSampleSize *= 2
            }

            // Decode the bitmap with the sample size for efficiency
            val decodeOptions = BitmapFactory.Options().apply {
                this.inSampleSize = inSampleSize
            }
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, decodeOptions) ?: return file

            // Compress to a temp file
            val compressedFile = File(context.cacheDir, "img_${System.currentTimeMillis()}_${file.name}")
            // The copy is written to the cache directory with a millisecond prefix, so two
            // compressions of the same source name do not collide. The lost-and-found upload
            // methods delete these copies after sending. The output is JPEG whatever the input
            // format.
            FileOutputStream(compressedFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.IMAGE_QUALITY, fos)
            }
            // Recycled right after writing to release the pixel memory; the bitmap is not used
            // again.
            bitmap.recycle()

            compressedFile
        } catch (e: Exception) {
            // Any exception returns the input file itself, so callers must compare the result with
            // the input before deleting it, as the lost-and-found uploads do.
            Log.w("NetworkRepository", "Image compression failed, using original", e)
            file // Fallback to original if compression fails
        }
    }

    /**
     * Tries a filesystem path first. When getRealPathFromURI yields an empty or unreadable path,
     * canRead is false and the whole content is read into memory through the content resolver
     * instead. The part name is the form field, and the file name falls back to partName when the
     * URI has no last segment. Neither branch compresses the image.
     */
    private fun createImagePart(partName: String, uri: Uri): MultipartBody.Part {
        // Convert URI to File
        val file = File(getRealPathFromURI(uri))
        if (!file.canRead()) {
            // No readable file path, so the content is read through the resolver instead
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw ApiException("Unable to read image")
            return MultipartBody.Part.createFormData(partName, uri.lastPathSegment ?: partName,
                bytes.toRequestBody("image/*".toMediaTypeOrNull()))
        }

        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Reads the MediaStore DATA column from the first row the resolver returns. With no cursor, no
     * row, no such column or a null value, it falls back to uri.path and finally to an empty
     * string, which createImagePart treats as unreadable.
     */
    private fun getRealPathFromURI(uri: Uri): String {
        var result = ""
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (idx != -1) {
                    result = cursor.getString(idx) ?: ""
                }
            }
            cursor.close()
        }
        if (result.isEmpty()) {
            result = uri.path ?: ""
        }
        return result
    }

    // ==================== CREATE/UPDATE ITEMS ====================

    suspend fun createItem(itemData: Map<String, Any>): Item = withContext(Dispatchers.IO) {
        // Applies one name check and then passes itemData to the createItem overload taking
        // Map<String, Any?>, which performs the upload. The name is trimmed and compared ignoring
        // case, so a padded or differently cased spelling of the restricted name is caught too; a
        // missing or non-String name gives null, which never matches.
        try {
            // Whitelist check for "Mother-Tounge"
            val name = (itemData["name"] as? String)?.trim()
            if (name.equals("Mother-Tounge", ignoreCase = true)) {
                val allowedEmails = listOf("authorized.user@mail.example")
                val userEmail = getCurrentUser()?.email

                // The email comes from the user cached in prefsManager. No cached user, or an
                // email not in the list, rejects the request with ApiException before any network
                // call is made.
                if (userEmail == null || !allowedEmails.contains(userEmail)) {
                    throw ApiException("The item name 'Mother-Tounge' is restricted to authorized users.")
                }
            }
            // The form sends image paths; the sellie/add-item upload (SubmitItem.kt) takes them.
            return@withContext createItem(itemData as Map<String, Any?>)
            val params = mutableMapOf<String, Any>()

            // Auth param
            if (authBridge.isUserLoggedIn()) {
                params["user_id"] = authBridge.getUserId()
            }

            // Regular form fields
            params["id"] = itemData["id"].toString()
            params["category_id"] = itemData["category_id"].toString()
            params["name"] = itemData["name"].toString()
            params["description"] = itemData["description"].toString()
            params["address"] = itemData["address"] ?: ""
            params["contact"] = itemData["contact"] ?: ""
            params["video_link"] = itemData["video_link"] ?: ""
            params["size"] = itemData["size"] ?: ""
            params["clicks"] = itemData["clicks"] ?: ""
            params["mobile"] = itemData["mobile"] ?: ""
            params["show_only_to_premium"] = itemData["show_only_to_premium"].toString()
            params["price"] = itemData["price"] ?: 0.0
            params["status"] = itemData["status"] ?: "review"
            params["all_India"] = itemData["all_India"] ?: false
            params["released_on"] = itemData["released_on"] ?: ""
            params["court"] = itemData["court"] ?: ""
            params["bare_act"] = itemData["bare_act"] ?: "N/A"
            params["editor"] = itemData["editor"] ?: "N/A"
            params["condition"] = itemData["condition"] ?: ""
            params["written_by"] = itemData["written_by"] ?: ""

            // Add custom params if present
            (itemData["custom_params"] as? Map<*, *>)?.let { customMap ->
                customMap.forEach { (k, v) ->
                    val keyStr = k?.toString() ?: return@forEach
                    params["custom_parameters[$keyStr]"] = v?.toString() ?: ""
                }
            }

            // Handle university_ids as a list
            @Suppress("UNCHECKED_CAST")
            val universityIds = itemData["university_ids"] as? List<Int> ?: emptyList<Int>()

            // If no universities selected, look up "All Universities"
            // (with fallback to ID=1).
            params["university_ids"] = if (universityIds.isNotEmpty()) {
                universityIds  // JSON array like [3,5,7]
            } else {
                try {
                    val universities = getUniversities()
                    val allUnivId = universities.data?.find { uni ->
                        uni.name.contains("All", ignoreCase = true)
                    }?.id ?: 1
                    listOf(allUnivId) // JSON array [1] or [5]
                } catch (e: Exception) {
                    listOf(1) // Fallback = All Universities
                }
            }

            // Handle sub_category_ids as a list
            @Suppress("UNCHECKED_CAST")
            val subCategoryIds = itemData["sub_category_ids"] as? List<Int> ?: emptyList<Int>()
            params["sub_category_ids"] = subCategoryIds

            // Handle image_urls (removed images)
            @Suppress("UNCHECKED_CAST")
            val imageUrls = itemData["image_urls"] as? List<String>
            if (!imageUrls.isNullOrEmpty()) {
                params["image_urls"] = imageUrls
            }

            // Collect IDs of custom parameters removed from the existing item
            try {
                val aggId = itemData["id"]?.toString()?.toIntOrNull()
                val existingItem = aggId?.let { id ->
                    apiService.getItemDetails(
                        createPublicData(mapOf("id" to id))
                    ).data?.firstOrNull()
                }
                val existingParams = existingItem?.customParameters
                val draftCustomParams = itemData["custom_params"] as? Map<*, *>

                val deletedParamIds = mutableListOf<Int>()
                if (existingParams != null && draftCustomParams != null) {
                    existingParams.forEach { (id, key) ->
                        if (!draftCustomParams.containsKey(key)) {
                            deletedParamIds.add(id)
                        }
                    }
                }
                if (deletedParamIds.isNotEmpty()) {
                    params["deleted_custom_parameter_ids"] = deletedParamIds // Native int array
                }
            } catch (e: Exception) {
                Log.w("NetworkRepository", "Could not fetch existing ad for diffing custom params: ${e.message}")
            }

            // Convert params to RequestBody parts
            val partsMap = mutableMapOf<String, RequestBody>()
            params.forEach { (key, value) ->
                if (value is List<*>) {
                    // Lists are sent with indexed keys
                    value.forEachIndexed { index, item ->
                        val indexedKey = "$key[$index]"
                        partsMap[indexedKey] = when (item) {
                            is Int -> item.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                            is String -> item.toRequestBody("text/plain".toMediaTypeOrNull())
                            null -> "".toRequestBody("text/plain".toMediaTypeOrNull())
                            else -> {
                                // Try to convert to int if it's a number
                                if (item.toString().toIntOrNull() != null) {
                                    item.toString().toInt().toString().toRequestBody("text/plain".toMediaTypeOrNull())
                                } else {
                                    item.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                                }
                            }
                        }
                    }
                } else {
                    val requestBody = when (value) {
                        is Int -> value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                        is Double -> value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                        is Float -> value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                        is Boolean -> value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                        is String -> value.toRequestBody("text/plain".toMediaTypeOrNull())
                        else -> value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                    }
                    partsMap[key] = requestBody
                }
            }

            // Log the form data being sent
            Log.d("NetworkRepository", "=== CREATE ITEM FORM DATA ===")
            params.forEach { (key, value) ->
                when (value) {
                    is List<*> -> {
                        value.forEachIndexed { index, item ->
                            Log.d("NetworkRepository", "  $key[$index] = $item")
                        }
                    }
                    else -> {
                        Log.d("NetworkRepository", "  $key = $value")
                    }
                }
            }
            Log.d("NetworkRepository", "==============================")

            // Individual image upload parts
            @Suppress("UNCHECKED_CAST")
            val imagesList = itemData["images"] as? List<Uri> ?: emptyList()
            val imageParts = mutableListOf<MultipartBody.Part>()

            imagesList.filter { uri -> uri.scheme == "file" }.forEach { uri ->
                val file = File(uri.path ?: return@forEach)
                val compressedFile = compressImage(file)
                val imageBody = compressedFile.asRequestBody("image/*".toMediaTypeOrNull())
                imageParts.add(MultipartBody.Part.createFormData("images", compressedFile.name, imageBody))
            }

            val response = apiService.createItem(
                images = imageParts.ifEmpty { null },
                partMap = partsMap
            )
            handleSellieResponse(response, "Failed to create item")
        } catch (e: Exception) {
            Log.e("NetworkRepository", "Failed to create item", e)
            throw e
        }
    }

    // ==================== DRAFT MANAGEMENT ====================

    /**
     * Saves the "Create Ad" form draft to SharedPreferences.
     */
    suspend fun saveDraft(draftData: Map<String, Any>): Boolean = withContext(Dispatchers.IO) {
        // The draft is stored as JSON under a key built from the current millisecond, and that
        // millisecond is recorded in draft_timestamp, which getDraft follows as a pointer to the
        // latest draft. Each save writes a new key rather than replacing the old one; clearDraft
        // removes them all. apply() writes asynchronously, so true means the edit was queued.
        try {
            val draftJson = gson.toJson(draftData)
            context.getSharedPreferences("item_drafts", Context.MODE_PRIVATE).edit().apply {
                val newValue = System.currentTimeMillis()
                putString("draft_${newValue}", draftJson)
                putLong("draft_timestamp", newValue)
                apply()
            }
            true
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Retrieves the saved draft.
     */
    suspend fun getDraft(): Map<String, Any>? = withContext(Dispatchers.IO) {
        // A stored timestamp of 0, the default, means no draft. Gson parses into a generic Map, so
        // numbers come back as Double, for example a saved category_id of 3 is read as 3.0, and
        // nested objects come back as maps, so callers must convert. Any parse or storage error
        // returns null, making a corrupt draft look like no draft.
        try {
            val prefs = context.getSharedPreferences("item_drafts", Context.MODE_PRIVATE)
            val timestamp = prefs.getLong("draft_timestamp", 0)
            if (timestamp > 0) {
                val json = prefs.getString("draft_$timestamp", null)
                if (json != null) {
                    @Suppress("UNCHECKED_CAST")
                    return@withContext gson.fromJson(json, Map::class.java) as? Map<String, Any>
                }
            }
            null
        } catch (ignored: Exception) {
            null
        }
    }



    /**
     * clear() wipes every key in the item_drafts preferences, including all draft_ entries and the
     * timestamp pointer, so getDraft returns null afterwards.
     */
    suspend fun clearDraft(): Boolean = withContext(Dispatchers.IO) {
        try {
            context.getSharedPreferences("item_drafts", Context.MODE_PRIVATE)
                .edit().clear().apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    // ==================== UPDATE ITEM ====================

    suspend fun updateItem(
        itemId: String,
        itemData: Map<String, Any>
    ): Item = withContext(Dispatchers.IO) {
        // Work ends in the updateItem(itemData, itemId) overload; any exception from it is logged
        // with the item id and rethrown, so the caller still sees the original failure.
        try {
            val params = mutableMapOf<String, Any>()

            // Required params
            params["id"] = itemId

            // Auth param
            if (authBridge.isUserLoggedIn()) {
                params["user_id"] = authBridge.getUserId()
            }

            // Map itemData to params
            itemData.forEach { (key, value) ->
                if (value !is File && value !is RequestBody) {
                    params[key] = value
                }
            }

            val partsMap = mutableMapOf<String, RequestBody>()

            // Add params to partsMap
            params.forEach { (key, value) ->
                val requestBody = when (value) {
                    is Int -> value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                    is Double -> value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                    is Float -> value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                    is Boolean -> value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                    is List<*> -> value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                    is String -> value.toRequestBody("text/plain".toMediaTypeOrNull())
                    else -> value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                }
                partsMap[key] = requestBody
            }

            @Suppress("UNCHECKED_CAST")
            val imagesList = itemData["images"] as? List<Any> ?: emptyList()
            val resolvedImages = imagesList.mapNotNull { item ->
                when (item) {
                    is File -> item
                    is Uri -> {
                        val path = item.path
                        if (item.scheme == "file" && path != null) File(path) else null
                    }
                    else -> null
                }
            }

            // The sellie/update-item upload (NetworkRepositoryUpdateItem.kt) sends the data field and
            // the form's image paths.
            return@withContext updateItem(itemData, itemId)
        } catch (e: Exception) {
            Log.e("NetworkRepository", "Failed to update item $itemId", e)
            throw e
        }
    }
    // ==================== CHAT ====================

    suspend fun createItemOffer(itemId: Int, amount: Double? = null): ItemOffer = withContext(Dispatchers.IO) {
        // amount is sent only when given. A successful envelope without an offer throws through
        // handleSellieResponse.
        try {
            val params = mutableMapOf<String, Any>(
                "item_id" to itemId
            )
            amount?.let { params["amount"] = it }

            val encryptedData = createAuthData(params)
            val response = apiService.createItemOffer(encryptedData)
            handleSellieResponse(response, "Failed to create offer")
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * type is passed through as given. An unsuccessful response throws ApiException with the raw
     * message, which may be empty, and a successful one without data returns an empty
     * PaginatedResponse.
     */
    suspend fun getChatList(
        type: String,
        page: Int = 1
    ): PaginatedResponse<ItemOffer> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any>()
            params["type"] = type
            params["page"] = page

            val encryptedData = createAuthData(params)

            val response = apiService.getChatList(encryptedData)
            if (!response.success) {
                throw ApiException(response.message)
            }
            response.data ?: PaginatedResponse()
        } catch (e: Exception) {
            throw e
        }
    }

    suspend fun sendMessage(
        itemOfferId: Int,
        message: String?,
        fileUri: Uri? = null,
        audioUri: Uri? = null
    ): ChatMessage = withContext(Dispatchers.IO) {
        // Only item_offer_id and the user id are encrypted into the data part; the text travels as
        // a separate plain part. A null message leaves that part out, so partsMap["message"] is
        // null and the endpoint receives no message field.
        try {
            val params = mutableMapOf<String, Any>()
            params["item_offer_id"] = itemOfferId

            val encryptedData = createAuthData(params)

            // Create RequestBody parts
            val partsMap = mutableMapOf<String, RequestBody>()
            partsMap["data"] = encryptedData.toRequestBody("text/plain".toMediaTypeOrNull())

            message?.let {
                partsMap["message"] = it.toRequestBody("text/plain".toMediaTypeOrNull())
            }

            // File and audio attachments are not sent
            val filePart: MultipartBody.Part? = null
            val audioPart: MultipartBody.Part? = null

            // data is read back with !! because it was put into partsMap a few lines above.
            val response = apiService.sendMessage(
                data = partsMap["data"]!!,
                message = partsMap["message"],
                file = filePart,
                audio = audioPart
            )
            handleSellieResponse(response, "Failed to send message")
        } catch (e: Exception) {
            throw e
        }
    }

    suspend fun getChatMessages(
        itemOfferId: Int,
        page: Int = 1
    ): PaginatedResponse<ChatMessage> = withContext(Dispatchers.IO) {
        // Uses the user-scoped payload, so the history is requested on behalf of the signed-in
        // user. Failure handling matches getChatList: raw message on ApiException, empty wrapper
        // when data is missing.
        try {
            val params = mutableMapOf(
                "item_offer_id" to itemOfferId,
                "page" to page
            )

            val encryptedData = createAuthData(params)

            val response = apiService.getChatMessages(encryptedData)
            if (!response.success) {
                throw ApiException(response.message)
            }

            // Handle the data structure properly
            response.data ?: PaginatedResponse()
        } catch (e: Exception) {
            throw e
        }
    }



    /**
     * blockUser and unblockUser send the same payload, blocked_user_id plus the user id, and
     * differ only in the endpoint. The result is the success flag, and exceptions propagate.
     */
    suspend fun blockUser(blockedUserId: Int): Boolean = withContext(Dispatchers.IO) {
        val params = mutableMapOf(
            "blocked_user_id" to blockedUserId
        )
        val encryptedData = createAuthData(params)
        val response = apiService.blockUser(encryptedData)
        response.success
    }

    suspend fun unblockUser(blockedUserId: Int): Boolean = withContext(Dispatchers.IO) {
        val params = mutableMapOf(
            "blocked_user_id" to blockedUserId
        )
        val encryptedData = createAuthData(params)
        val response = apiService.unblockUser(encryptedData)
        response.success
    }

    /**
     * Takes no extra parameters; the list is for the user id added by createAuthData, and a
     * missing list becomes empty.
     */
    suspend fun getBlockedUsers(): List<User> = withContext(Dispatchers.IO) {
        try {
            val encryptedData = createAuthData()
            val response = apiService.getBlockedUsers(encryptedData)
            handleSellieListResponse(response, "Failed to load blocked users")
        } catch (e: Exception) {
            throw e
        }
    }

    // ==================== USER PROFILE ====================

    suspend fun getUserProfile(): User = withContext(Dispatchers.IO) {
        // Fetches the profile from the server. getCurrentUser below reads the locally cached copy
        // instead, and this method does not write to that cache.
        try {
            val encryptedData = createAuthData()
            val response = apiService.getUserProfile(encryptedData)
            handleSellieResponse(response, "Failed to load profile")
        } catch (e: Exception) {
            throw e
        }
    }

    // ==================== ITEM STATUS ====================

    suspend fun changeItemStatus(itemId: String, status: String): Boolean = withContext(Dispatchers.IO) {
        // status is sent as the given string, with no check here. The result is the success flag,
        // and exceptions propagate.
        val params = mapOf("item_id" to itemId, "status" to status)
        val encryptedData = createAuthData(params)

        val response = apiService.changeItemStatus(encryptedData)
        response.success
    }

    // ==================== SECTION ITEMS ====================

    suspend fun getSectionItems(
        sectionId: String,
        page: Int = 1
    ): PaginatedResponse<Item> = withContext(Dispatchers.IO) {
        // sectionId is a String key from the home sections. The payload is public, and a missing
        // body yields an empty wrapper.
        try {
            val params = mapOf("section_id" to sectionId, "page" to page)
            val encryptedData = createPublicData(params)

            val response = apiService.getSectionItems(encryptedData)
            if (!response.success) {
                throw ApiException(response.message)
            }

            // Handle the data structure properly
            response.data ?: PaginatedResponse()
        } catch (e: Exception) {
            throw e
        }
    }

    // ==================== CHAT NOTIFICATION ====================
    /**
     * Sends a chat notification for a lost & found chat to the backend.
     */
    suspend fun notifyLostFoundChat(
        receiverId: Int,
        senderId: Int,
        senderName: String,
        chatId: String,
        itemId: Int,
        itemTitle: String,
        title: String,
        message: String
    ): Boolean = withContext(Dispatchers.IO) {
        // Same shape as notifyMarketplaceChat except that the chat is identified by the string
        // chat_id rather than an offer id. The payload is public, so the sender comes only from
        // the arguments.
        val params = mapOf(
            "receiver_id" to receiverId,
            "sender_id" to senderId,
            "sender_name" to senderName,
            "chat_id" to chatId,
            "item_id" to itemId,
            "item_title" to itemTitle,
            "title" to title,
            "message" to message
        )
        val encryptedData = createPublicData(params)
        apiService.notifyLostFoundChat(encryptedData).success
    }

    // ==================== DIRECT CHAT ====================

    suspend fun createDirectChat(sellerId: String): ItemOffer = withContext(Dispatchers.IO) {
        // The payload carries only seller_id and the user id, no item; the chat comes back as an
        // ItemOffer, and a successful envelope without one throws.
        val params = mapOf("seller_id" to sellerId)
        val encryptedData = createAuthData(params)
        val response = apiService.createDirectChat(encryptedData)
        handleSellieResponse(response, "Failed to start chat")
    }

    // ==================== SELLER ITEMS ====================

    suspend fun getSellerItems(
        sellerId: String,
        page: Int = 1
    ): PaginatedResponse<Item> = withContext(Dispatchers.IO) {
        // Same failure handling as getSectionItems: ApiException with the raw message, or an empty
        // wrapper when data is missing.
        try {
            val params = mapOf("seller_id" to sellerId, "page" to page)
            val encryptedData = createPublicData(params)

            val response = apiService.getSellerItems(encryptedData)
            if (!response.success) {
                throw ApiException(response.message)
            }

            // Handle the data structure properly
            response.data ?: PaginatedResponse()
        } catch (e: Exception) {
            throw e
        }
    }

    // ==================== REPORTS ====================

    suspend fun reportSeller(
        sellerId: String,
        reasonId: Int,
        message: String? = null
    ): Boolean = withContext(Dispatchers.IO) {
        // Uses the same report endpoint as reportItem, with type seller and the seller id under
        // id. Unlike reportItem, an unsuccessful response returns false rather than throwing.
        try {
            val params = mutableMapOf<String, Any>()
            params["type"] = "seller"
            params["id"] = sellerId  // Using id instead of seller_id
            params["reason_id"] = reasonId
            message?.let { params["message"] = it }

            val encryptedData = createAuthData(params)

            val response = apiService.reportItem(encryptedData)  // Using reportItem API
            response.success
        } catch (e: Exception) {
            throw e
        }
    }

    // ==================== SELLER FEATURES ====================

    /** The verification form with both sides of the ID (and a business document) sent as files. */
    suspend fun submitSellerVerification(fullName: String, phone: String, isBusinessSeller: Boolean,
                                         idFront: Uri, idBack: Uri, businessDocument: Uri?): Boolean = withContext(Dispatchers.IO) {
        // Sends a plain multipart form: name, phone and the business flag, "1" or "0", are text
        // parts, not encrypted, and no user_id is added. Each image goes through createImagePart,
        // which can throw ApiException when a URI cannot be read; the business document part is
        // null when businessDocument is null.
        val text = "text/plain".toMediaTypeOrNull()
        apiService.submitSellerVerification(fullName.toRequestBody(text), phone.toRequestBody(text),
            (if (isBusinessSeller) "1" else "0").toRequestBody(text), createImagePart("id_front", idFront),
            createImagePart("id_back", idBack), businessDocument?.let { createImagePart("business_document", it) }).success
    }

    /**
     * Signed variant: verificationData is merged into the user-scoped payload, so a user_id key
     * inside it would replace the one from authBridge.
     */
    suspend fun submitSellerVerification(verificationData: Map<String, Any>): Boolean = withContext(Dispatchers.IO) {
        try {
            val encryptedData = createAuthData(verificationData)

            val response = apiService.submitSellerVerification(encryptedData)
            response.success
        } catch (e: Exception) {
            throw e
        }
    }










    // ==================== LOST & FOUND ====================

    suspend fun getLostFoundItems(
        filter: LostFoundFilter,
        page: Int = 1
    ): NetworkResult<PaginatedResponse<LostFoundItem>> = withContext(Dispatchers.IO) {
        // Reports results as NetworkResult instead of throwing. An unsuccessful response becomes
        // Error with the server message, and any exception becomes Error with a prefixed message.
        // The filter supplies its own parameter map for the requested page.
        try {
            val params = filter.toNetworkParams(page)
            val encryptedData = createAuthData(params)

            val response = apiService.getLostFoundItems(encryptedData)

            if (response.success) {
                NetworkResult.Success(response.data ?: PaginatedResponse())
            } else {
                NetworkResult.Error(response.message)
            }
        } catch (e: Exception) {
            NetworkResult.Error("Failed to load items: ${e.message}")
        }
    }

    /**
     * A successful response with null data is also an Error, carrying the server message, which
     * may be empty.
     */
    suspend fun getLostFoundItemDetails(itemId: Int): NetworkResult<LostFoundItem> = withContext(Dispatchers.IO) {
        try {
            val params = mapOf("id" to itemId)
            val encryptedData = createPublicData(params)
            val response = apiService.getLostFoundItemDetails(encryptedData)
            if (response.success && response.data != null) {
                NetworkResult.Success(response.data!!)
            } else {
                NetworkResult.Error(response.message)
            }
        } catch (e: Exception) {
            NetworkResult.Error("Failed to load item details: ${e.message}")
        }
    }

    /**
     * The page size is fixed at 20, and the list is for the user id in the signed payload.
     * Failures become Error rather than exceptions.
     */
    suspend fun getMyLostFoundItems(page: Int = 1): NetworkResult<PaginatedResponse<LostFoundItem>> =
        withContext(Dispatchers.IO) {
        try {
            val params = mapOf("page" to page, "limit" to 20)
            val encryptedData = createAuthData(params)

            val response = apiService.getMyLostFoundItems(encryptedData)

            if (response.success) {
                NetworkResult.Success(response.data ?: PaginatedResponse())
            } else {
                NetworkResult.Error(response.message)
            }
        } catch (e: Exception) {
            NetworkResult.Error("Failed to load my items: ${e.message}")
        }
    }

    suspend fun createLostFoundItem(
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
            // A null universityId becomes the default constant, so null turns into 1. That value
            // goes into the encrypted payload and is also sent as a separate plain university_id
            // part, as is location.
            val resolvedUniversityId = universityId ?: DEFAULT_SINGLE_SCHOOL_UNIVERSITY_ID
            val params = mutableMapOf<String, Any>(
                "title" to title,
                "description" to description,
                "type" to type.name,
                "category_id" to categoryId,
                "location" to location,
                "date_lost_found" to dateLostFound,
                "contact_info" to contactInfo,
                "university_id" to resolvedUniversityId
            )

            rewardAmount?.let { params["reward_amount"] = it }
            // Always scope the call with a valid university_id.
            params["university_id"] = resolvedUniversityId

            val encryptedData = createAuthData(params)

            // Create image parts
            val compressedFiles = mutableListOf<File>()
            val imageParts = imagePaths.mapIndexedNotNull { index, uri ->
                run {
                    val file = File(uri.removePrefix("file://")) // plain path or file:// URI
                    if (file.exists()) {
                        val compressedFile = compressImage(file)
                        if (compressedFile != file) compressedFiles.add(compressedFile)
                        val imageBody = compressedFile.asRequestBody("image/*".toMediaTypeOrNull())
                        MultipartBody.Part.createFormData("image", compressedFile.name, imageBody)
                    } else null
                }
            }

            // The finally block deletes the temporary compressed copies whether the upload
            // succeeds or throws; an exception still reaches the outer catch and becomes an Error.
            val response = try {
                apiService.createLostFoundItem(
                    data = encryptedData.toRequestBody("text/plain".toMediaTypeOrNull()),
                    images = imageParts,
                    universityId = resolvedUniversityId.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                    location = location.toRequestBody("text/plain".toMediaTypeOrNull())
                )
            } finally {
                compressedFiles.forEach { it.delete() }
            }

            // Success requires both the flag and a returned item; otherwise the server message is
            // passed on in Error.
            if (response.success && response.data != null) {
                NetworkResult.Success(response.data!!)
            } else {
                NetworkResult.Error(response.message)
            }
        } catch (e: Exception) {
            NetworkResult.Error("Failed to create item: ${e.message}")
        }
    }

    suspend fun updateLostFoundItem(
        itemId: Int,
        title: String,
        description: String,
        categoryId: Int,
        location: String,
        contactInfo: String,
        rewardAmount: Double?,
        imagePaths: List<String>
    ): NetworkResult<LostFoundItem> = withContext(Dispatchers.IO) {
        try {
            // The payload holds the editable fields keyed by id. University and location are not
            // sent as separate parts here, unlike createLostFoundItem.
            val params = mutableMapOf<String, Any>(
                "id" to itemId,
                "title" to title,
                "description" to description,
                "category_id" to categoryId,
                "location" to location,
                "contact_info" to contactInfo
            )

            // Always send the reward key
            params["reward_amount"] = rewardAmount ?: 0

            val encryptedData = createAuthData(params)

            // Create image parts
            val compressedFiles = mutableListOf<File>()
            // Same path handling and temporary-copy tracking as createLostFoundItem; an empty list
            // sends no image parts.
            val imageParts = imagePaths.mapIndexedNotNull { index, uri ->
                run {
                    val file = File(uri.removePrefix("file://"))
                    if (file.exists()) {
                        val compressedFile = compressImage(file)
                        if (compressedFile != file) compressedFiles.add(compressedFile)
                        val imageBody = compressedFile.asRequestBody("image/*".toMediaTypeOrNull())
                        MultipartBody.Part.createFormData("image", compressedFile.name, imageBody)
                    } else null
                }
            }

            // A null reward is sent as 0. Type and date are not sent on update.
            val response = try {
                apiService.updateLostFoundItem(
                    data = encryptedData.toRequestBody("text/plain".toMediaTypeOrNull()),
                    images = imageParts
                )
            } finally {
                compressedFiles.forEach { it.delete() }
            }

            if (response.success && response.data != null) {
                NetworkResult.Success(response.data!!)
            } else {
                NetworkResult.Error(response.message)
            }
        } catch (e: Exception) {
            NetworkResult.Error("Failed to update item: ${e.message}")
        }
    }

    /**
     * The result carries true only on success; an unsuccessful response or any exception becomes
     * Error.
     */
    suspend fun deleteLostFoundItem(itemId: Int): NetworkResult<Boolean> = withContext(Dispatchers.IO) {
        try {
            val params = mapOf("id" to itemId)
            val encryptedData = createAuthData(params)

            val response = apiService.deleteLostFoundItem(encryptedData)

            if (response.success) {
                NetworkResult.Success(true)
            } else {
                NetworkResult.Error(response.message)
            }
        } catch (e: Exception) {
            NetworkResult.Error("Failed to delete item: ${e.message}")
        }
    }

    /**
     * The note goes with the item id in the signed payload; Success requires the updated item in
     * the response.
     */
    suspend fun resolveLostFoundItem(itemId: Int, resolutionNote: String): NetworkResult<LostFoundItem> =
        withContext(Dispatchers.IO) {
        try {
            val params = mapOf("id" to itemId, "resolution_note" to resolutionNote)
            val encryptedData = createAuthData(params)

            val response = apiService.resolveLostFoundItem(encryptedData)

            if (response.success && response.data != null) {
                NetworkResult.Success(response.data!!)
            } else {
                NetworkResult.Error(response.message)
            }
        } catch (e: Exception) {
            NetworkResult.Error("Failed to resolve item: ${e.message}")
        }
    }

    /**
     * Unlike the other lost-and-found calls, this returns a plain Boolean and lets exceptions
     * propagate instead of wrapping them in NetworkResult.
     */
    suspend fun reportLostFoundItem(itemId: Int, reason: String, description: String): Boolean =
        withContext(Dispatchers.IO) {
        try {
            val params = mapOf(
                "item_id" to itemId,
                "reason" to reason,
                "description" to description
            )
            val encryptedData = createAuthData(params)
            val response = apiService.reportLostFoundItem(encryptedData)
            response.success
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Throws ApiException on failure rather than returning NetworkResult; a missing list on
     * success becomes empty.
     */
    suspend fun getLostFoundCategories(): List<LostFoundCategory> = withContext(Dispatchers.IO) {
        try {
            val encryptedData = createPublicData()
            val response = apiService.getLostFoundCategories(encryptedData)
            handleSellieListResponse(response, "Failed to load categories")
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Unlike getLostFoundItems, this signs with createPublicData, so no user_id is sent, and it
     * throws rather than returning NetworkResult. type is the filter mode; the lost or found
     * choice goes in lost_found_type as the enum name and is omitted when null.
     */
    suspend fun searchLostFoundItems(
        query: String,
        type: LostFoundType? = null,
        page: Int = 1
    ): PaginatedResponse<LostFoundItem> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any>()
            params["type"] = "filter"
            params["search"] = query
            params["page"] = page
            params["sort_by"] = "new-to-old"

            if (type != null) {
                params["lost_found_type"] = type.name
            }

            val encryptedData = createPublicData(params)
            val response = apiService.getLostFoundItems(encryptedData)
            handleSellieResponse(response, "Search failed")
        } catch (e: Exception) {
            throw e
        }
    }

    // ==================== HELPER METHODS ====================

    fun isUserLoggedIn(): Boolean = authBridge.isUserLoggedIn()

    fun getCurrentUser(): User? {
        // Returns the cached user from prefsManager without checking login state, unlike
        // getUserId.
        return prefsManager.getUser()
    }

    fun getUserId(): String? {
        // Returns null whenever authBridge reports logged out, even if prefsManager still holds an
        // id. createAuthData reads the id from authBridge, not from this method.
        return if (isUserLoggedIn()) prefsManager.getUserId() else null
    }

    fun getUserName(): String? {
        // Null when no user is cached; the name is the cached value and is not refreshed from the
        // server.
        return prefsManager.getUser()?.name
    }

    fun logout() {
        // Only local user data is cleared through prefsManager; no endpoint is called here.
        prefsManager.clearUserData()
    }

    // ==================== OFFERS ====================

    suspend fun makeOffer(itemId: Int, amount: Double): ItemOffer = withContext(Dispatchers.IO) {
        // amount is required here, whereas createItemOffer takes it as optional. Failures are
        // logged and rethrown.
        try {
            val params = mapOf(
                "item_id" to itemId,
                "amount" to amount
            )
            val encryptedData = createAuthData(params)

            val response = apiService.makeOffer(encryptedData)
            handleSellieResponse(response, "Failed to make offer")
        } catch (e: Exception) {
            Log.e("NetworkRepository", "Failed to make offer", e)
            throw e
        }
    }

    /**
     * The envelope's data wraps the offer in an itemOffer field; a successful response without
     * that field throws ApiException. Failures are logged and rethrown.
     */
    suspend fun createItemOfferWithMessage(itemId: Int, message: String): ItemOffer =
        withContext(Dispatchers.IO) {
            try {
                val params = mapOf(
                    "item_id" to itemId,
                    "message" to message
                )
                val encryptedData = createAuthData(params)

                val response = apiService.createItemOfferWithMessage(encryptedData)

                // Handle the special response structure for this endpoint
                val data = handleSellieResponse(response, "Failed to start chat")
                data.itemOffer ?: throw ApiException("No item offer received")
            } catch (e: Exception) {
                Log.e("NetworkRepository", "Failed to start chat", e)
                throw e
            }
        }


}
