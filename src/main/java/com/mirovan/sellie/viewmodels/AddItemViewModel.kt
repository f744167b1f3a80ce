/*
 * Holds the add-item and edit-item screen state in one StateFlow of UiState that the screen reads,
 * while every operation runs in viewModelScope and writes the next snapshot with copy().
 * Publishing and updating take the same path: report progress through an optional callback, turn
 * each image Uri into a path string, build a string-keyed map, then send it to NetworkRepository.
 * Success sets isItemPublished or isDraftSaved, and those flags stay true until the matching reset
 * method runs. An error message stays until clearError or the next publish, update or category
 * load clears it.
 */
package com.mirovan.sellie.viewmodels

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.ItemCondition
import com.mirovan.sellie.network.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository and the application Context, and the Context is used only to query
 * image Uris through its ContentResolver.
 */
@HiltViewModel
class AddItemViewModel @Inject constructor(
    private val repository: NetworkRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {
    
    /**
     * One immutable snapshot of the screen. Every method replaces it with copy(), so fields the
     * method does not name keep their last values.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val categories: List<Category> = emptyList(),
        val isItemPublished: Boolean = false,
        val isDraftSaved: Boolean = false,
        val publishedItem: Item? = null,
        val error: String? = null
    )
    
    /**
     * Only this class writes to the mutable flow, while the screen reads uiState as a read-only
     * view of it.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    
    fun loadCategories() {
        viewModelScope.launch {
            // Clearing error here removes a message left by an earlier failure before the new
            // request starts.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            
            try {
                val categories = repository.getCategories()
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    categories = categories,
                    error = null
                )
            } catch (e: Exception) {
                // Categories are not touched on failure, so a list that loaded earlier stays
                // visible. A null exception message becomes the fixed fallback text.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = e.message ?: "Failed to load categories"
                )
            }
        }
    }
    
    /**
     * Images are resolved before the map is built, so the "images" entry holds path strings and
     * not Uris. The whole request fails if getCategories-style repository calls throw, but a
     * single image that cannot be resolved is only dropped.
     */
    fun publishItem(
        title: String,
        description: String,
        price: Double,
        category: Category,
        condition: ItemCondition,
        images: List<Uri>,
        universityId: Int? = null,
        categoryIds: List<String>? = null,
        phoneNumber: String,
        location: String,
        videoLink: String? = null,
        onProgress: ((PublishProgress) -> Unit)? = null
    ) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            
            try {
                // The progress percentages are fixed points: 24 for validating, 34 for preparing,
                // 34 to 70 during image resolution, 82 for submitting and 98 on completion. This
                // method never reports 100.
                onProgress?.invoke(PublishProgress(PublishPhase.VALIDATING, 24, "Validating your item details..."))
                onProgress?.invoke(PublishProgress(PublishPhase.PREPARING_IMAGES, 34, "Preparing ${images.size} image(s)..."))
                // Resolve local image paths first
                val imageUrls = uploadImages(images) { prepared, total ->
                    val ratio = if (total <= 0) 1f else prepared.toFloat() / total.toFloat()
                    // The scale maps image progress into 34..70. With 2 images, the first gives
                    // 0.5 × 36 = 18 + 34 = 52 and the second gives 36 + 34 = 70.
                    val progress = (36f * ratio).toInt() + 34
                    onProgress?.invoke(
                        PublishProgress(
                            phase = PublishPhase.UPLOADING_IMAGES,
                            percent = progress,
                            message = "Preparing image $prepared of $total..."
                        )
                    )
                }
                
                // Create item data map
                val itemData = mutableMapOf<String, Any>(
                    "name" to title,
                    "description" to description,
                    "price" to price.toString(),
                    "category_id" to category.id,
                    "condition" to condition.name.lowercase(),
                    "contact" to phoneNumber,
                    "address" to location,
                    "city" to location,
                    "images" to imageUrls
                )
                
                // video_link is added only when non-null, so an empty string is still sent.
                if (videoLink != null) {
                    itemData["video_link"] = videoLink
                }
                
                // A missing universityId falls back to the companion constant 1.
                itemData["university_id"] = universityId ?: DEFAULT_SINGLE_SCHOOL_UNIVERSITY_ID
                // Extra category ids are sent as one comma-joined string, and the key is left out
                // when the list is null or empty.
                if (!categoryIds.isNullOrEmpty()) {
                    itemData["all_category_ids"] = categoryIds.joinToString(",")
                }
                
                // These lines write the whole map to Logcat, including contact and address values.
                Log.d("AddItemViewModel", "Publishing item with data: $itemData")
                Log.d("AddItemViewModel", "Title value: '$title'")
                Log.d("AddItemViewModel", "Name in map: '${itemData["name"]}'")
                
                onProgress?.invoke(PublishProgress(PublishPhase.SUBMITTING, 82, "Submitting your post for approval..."))
                // A throw here skips the COMPLETED progress report and goes to the catch block.
                val item = repository.createItem(itemData)
                onProgress?.invoke(PublishProgress(PublishPhase.COMPLETED, 98, "Submitted. Waiting for admin approval..."))
                
                // The created item is stored for the screen, and isItemPublished stays true until
                // resetPublishState is called.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    isItemPublished = true,
                    publishedItem = item,
                    error = null
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = e.message ?: "Failed to publish item"
                )
            }
        }
    }
    
    /**
     * Drafts store the original Uri strings without resolving them. The call never sets isLoading
     * and reports no progress.
     */
    fun saveDraft(
        title: String,
        description: String,
        price: Double,
        category: Category?,
        condition: ItemCondition,
        images: List<Uri>
    ) {
        viewModelScope.launch {
            try {
                // When no category is chosen, category_id is sent as an empty string.
                val draftData = mapOf(
                    "name" to title,
                    "description" to description,
                    "price" to price.toString(),
                    "category_id" to (category?.id ?: ""),
                    "condition" to condition.name.lowercase(),
                    "images" to images.map { it.toString() },
                    "is_draft" to true
                )
                
                repository.saveDraft(draftData)
                
                // The error is cleared only after a successful save. On failure, isDraftSaved
                // keeps its earlier value.
                _uiState.value = _uiState.value.copy(
                    isDraftSaved = true,
                    error = null
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    error = e.message ?: "Failed to save draft"
                )
            }
        }
    }
    
    /**
     * Despite the name, nothing is uploaded here. Each Uri is turned into a local path string, and
     * the callback fires once per image even when that image is dropped. Example: 3 Uris where the
     * second throws give 2 paths and callbacks (1,3), (2,3), (3,3).
     */
    private suspend fun uploadImages(
        images: List<Uri>,
        onImagePrepared: ((prepared: Int, total: Int) -> Unit)? = null
    ): List<String> {
        val totalImages = images.size
        val resolvedImages = mutableListOf<String>()
        images.forEachIndexed { index, imageUri ->
            try {
                val realPath = getRealPathFromURI(imageUri)
                // A null or blank path is skipped, so the result can be shorter than the input.
                if (!realPath.isNullOrBlank()) {
                    resolvedImages.add(realPath)
                }
            } catch (_: Exception) {
            }
            onImagePrepared?.invoke(index + 1, totalImages)
        }
        return resolvedImages
    }
    
    // Falls back to the URI path when no file path column is available
    private fun getRealPathFromURI(uri: Uri): String? {
        var result: String? = null
        // A null projection asks for all columns. A null cursor skips the block and goes straight
        // to the fallback.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                // Only the first row is read, and getColumnIndex returns -1 when the provider has
                // no DATA column.
                val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex != -1) {
                    result = it.getString(columnIndex)
                }
            }
        }
        // The fallback is the Uri's path part, which can itself be null, and uploadImages then
        // discards it.
        return result ?: uri.path
    }
    
    /**
     * Clears only the message and leaves the loading and result flags unchanged.
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
    
    /**
     * Lets the screen acknowledge a finished publish or update so the flag does not trigger again.
     * publishedItem is kept.
     */
    fun resetPublishState() {
        _uiState.value = _uiState.value.copy(isItemPublished = false)
    }
    
    fun resetDraftState() {
        _uiState.value = _uiState.value.copy(isDraftSaved = false)
    }

    /**
     * Passed to the onProgress callback. percent follows the fixed scale described in publishItem.
     */
    data class PublishProgress(
        val phase: PublishPhase,
        val percent: Int,
        val message: String
    )

    /**
     * Phases are reported in declaration order, and UPLOADING_IMAGES is reported once per image.
     */
    enum class PublishPhase {
        VALIDATING,
        PREPARING_IMAGES,
        UPLOADING_IMAGES,
        SUBMITTING,
        COMPLETED
    }
    
    /**
     * Follows the same steps as publishItem but sends the map with itemId to
     * repository.updateItem. It reuses isItemPublished and publishedItem to report success.
     */
    fun updateItem(
        itemId: String,
        title: String,
        description: String,
        price: Double,
        category: Category,
        condition: ItemCondition,
        images: List<Uri>,
        universityId: Int? = null,
        categoryIds: List<String>? = null,
        phoneNumber: String,
        location: String,
        videoLink: String? = null,
        onProgress: ((PublishProgress) -> Unit)? = null
    ) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            try {
                onProgress?.invoke(PublishProgress(PublishPhase.VALIDATING, 24, "Validating your item details..."))
                onProgress?.invoke(PublishProgress(PublishPhase.PREPARING_IMAGES, 34, "Preparing ${images.size} image(s)..."))

                // Uses the same 34..70 progress scale as publishItem.
                val imageUrls = uploadImages(images) { prepared, total ->
                    val ratio = if (total <= 0) 1f else prepared.toFloat() / total.toFloat()
                    val progress = (36f * ratio).toInt() + 34
                    onProgress?.invoke(
                        PublishProgress(
                            phase = PublishPhase.UPLOADING_IMAGES,
                            percent = progress,
                            message = "Preparing image $prepared of $total..."
                        )
                    )
                }

                val itemData = mutableMapOf<String, Any>(
                    "name" to title,
                    "description" to description,
                    "price" to price.toString(),
                    "category_id" to category.id,
                    "condition" to condition.name.lowercase(),
                    "contact" to phoneNumber,
                    "address" to location,
                    "city" to location,
                    "images" to imageUrls
                )

                if (videoLink != null) {
                    itemData["video_link"] = videoLink
                }

                // Sends university_id on every update, even when the caller passed none.
                itemData["university_id"] = universityId ?: DEFAULT_SINGLE_SCHOOL_UNIVERSITY_ID

                if (!categoryIds.isNullOrEmpty()) {
                    itemData["all_category_ids"] = categoryIds.joinToString(",")
                }

                onProgress?.invoke(PublishProgress(PublishPhase.SUBMITTING, 82, "Submitting your updated post..."))

                // A throw here skips the COMPLETED report and sets the "Failed to update item"
                // fallback when the exception has no message.
                val updatedItem = repository.updateItem(itemId, itemData)

                onProgress?.invoke(PublishProgress(PublishPhase.COMPLETED, 98, "Update submitted successfully."))

                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    isItemPublished = true,
                    publishedItem = updatedItem,
                    error = null
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = e.message ?: "Failed to update item"
                )
            }
        }
    }

    companion object {
        /**
         * The university id used by publishItem and updateItem when the caller passes null.
         */
        private const val DEFAULT_SINGLE_SCHOOL_UNIVERSITY_ID = 1
    }
}
