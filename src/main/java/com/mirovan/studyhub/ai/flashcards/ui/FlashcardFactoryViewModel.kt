/*
 * Holds the flashcard screen's input, either a selected PDF (URI and display name) or typed notes,
 * and turns it into flashcards through FlashCardService on request. Each input setter clears the
 * shown cards and error, and the PDF setter and changed notes bump inputGeneration.
 * generateFlashcards captures that counter before its service call and drops the result if the
 * counter has moved by the time the call returns. Results, loading state and error messages reach
 * the UI only through LiveData, written on the main thread. saveFlashcards then stores the
 * currently shown list as a new set through FlashcardRepository.
 */
package com.mirovan.studyhub.ai.flashcards.ui

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirovan.studyhub.ai.flashcards.data.FlashCardDatabase
import com.mirovan.studyhub.ai.flashcards.data.Flashcard
import com.mirovan.studyhub.ai.flashcards.data.FlashcardRepository
import com.mirovan.studyhub.ai.flashcards.service.FlashCardService
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlashcardFactoryViewModel(
    application: Application,
    private val geminiApiKey: String
) : AndroidViewModel(application) {

    /**
     * The repository is built from the two DAOs of this database, and the service uses the key
     * passed in through the constructor.
     */
    private val database = FlashCardDatabase.getDatabase(application)
    private val flashcardDao = database.flashcardDao()
    private val flashcardSetDao = database.flashcardSetDao()
    private val repository = FlashcardRepository(flashcardDao, flashcardSetDao)
    private val geminiService = FlashCardService(geminiApiKey)

    // PDF Selection
    private val _selectedPdfUri = MutableLiveData<Uri?>()
    val selectedPdfUri: LiveData<Uri?> = _selectedPdfUri

    private val _selectedPdfName = MutableLiveData<String?>()
    val selectedPdfName: LiveData<String?> = _selectedPdfName

    // Notes text input
    private val _notesText = MutableLiveData("")
    val notesText: LiveData<String> = _notesText

    // Processing state
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    // Generated flashcards
    private val _flashcards = MutableLiveData<List<Flashcard>>(emptyList())
    val flashcards: LiveData<List<Flashcard>> = _flashcards

    // Bumped on every input change, so results for an earlier input are dropped.
    private var inputGeneration = 0

    companion object {
        private const val TAG = "FlashcardFactoryVM"
    }

    fun setPdfUri(uri: Uri?, fileName: String?) {
        Log.d(TAG, "Setting PDF URI: $uri, fileName: $fileName")
        // Changing the PDF bumps the generation so that a pending request for the previous file is
        // ignored. It also clears the old cards, so saveFlashcards cannot store cards made from
        // other input.
        _selectedPdfUri.value = uri
        _selectedPdfName.value = fileName
        inputGeneration++
        _flashcards.value = emptyList()
        _error.value = null
    }

    fun setNotesText(text: String) {
        // The same text set again (the notes box restoring it after rotation) is no new input.
        if (text != _notesText.value) inputGeneration++
        _notesText.value = text
        // Cards and error are cleared on every call, whether or not the text changed.
        _flashcards.value = emptyList()
        _error.value = null
    }

    /**
     * Reads the current input when the coroutine runs, not when it is queued, and only forwards
     * numFlashcards to the service. Every path, including the early returns, ends in the finally
     * block that sets isLoading back to false.
     */
    fun generateFlashcards(context: Context, isTextMode: Boolean, numFlashcards: Int = 10) {
        Log.d(TAG, "generateFlashcards() called, isTextMode: $isTextMode")
        _isLoading.value = true
        _error.value = null
        // Example: with generation 3 captured, a setPdfUri call during the service request raises
        // it to 4, so the check below discards the result and neither cards nor error are updated.
        val requestGeneration = inputGeneration

        viewModelScope.launch {
            try {
                val result = if (isTextMode) {
                    // Text-based generation
                    val notes = _notesText.value
                    if (notes.isNullOrBlank()) {
                        _error.value = "No notes provided for flashcard generation."
                        return@launch
                    }
                    Log.d(TAG, "Calling geminiService.generateFlashcardsFromText()")
                    geminiService.generateFlashcardsFromText(notes, numFlashcards)

                } else {
                    // PDF-based generation
                    val uri = _selectedPdfUri.value
                    if (uri == null) {
                        Log.e(TAG, "No PDF selected")
                        _error.value = "No PDF selected"
                        return@launch
                    }

                    Log.d(TAG, "Processing PDF URI: $uri")
                    // File reading runs on the IO dispatcher, while the rest of the coroutine
                    // stays on the view model scope's main dispatcher, which the LiveData value
                    // setters need.
                    val bytes = withContext(Dispatchers.IO) { uriToByteArray(context, uri) }

                    if (bytes == null) {
                        Log.e(TAG, "Failed to read PDF bytes from URI")
                        _error.value = "Failed to read PDF file"
                        return@launch
                    }

                    Log.d(TAG, "PDF bytes read successfully, size: ${bytes.size}")
                    Log.d(TAG, "Calling geminiService.generateFlashcardsFromPdf()")
                    geminiService.generateFlashcardsFromPdf(bytes, numFlashcards)
                }

                Log.d(TAG, "Service call completed. Success: ${result.isSuccess}")

                // Only the service result is checked for staleness; errors from the early returns
                // above are set regardless.
                if (requestGeneration != inputGeneration) {
                    return@launch
                }

                // Handle result
                if (result.isSuccess) {
                    // A success that carries null counts as an empty list, which leads to the
                    // no-flashcards message below.
                    val flashcards = result.getOrNull() ?: emptyList()
                    Log.d(TAG, "Generated ${flashcards.size} flashcards")
                    _flashcards.value = flashcards

                    if (flashcards.isEmpty()) {
                        _error.value = "No flashcards were generated. The content might not be suitable for flashcard creation."
                    }
                } else {
                    val exception = result.exceptionOrNull()
                    Log.e(TAG, "Failed to generate flashcards", exception)
                    _error.value = "Failed to generate flashcards: ${exception?.message ?: "Unknown error"}"
                }

            } catch (e: Exception) {
                Log.e(TAG, "Exception in generateFlashcards", e)
                // Exceptions thrown by the read or by the service are reported here rather than
                // through a failed Result.
                _error.value = "Error: ${e.message}"
            } finally {
                _isLoading.value = false
                Log.d(TAG, "generateFlashcards() completed")
            }
        }
    }

    /**
     * Returns null when the resolver gives no stream or any exception occurs, and the caller
     * reports that as a read failure. The whole file is loaded into memory at once.
     */
    private fun uriToByteArray(context: Context, uri: Uri): ByteArray? {
        return try {
            Log.d(TAG, "Reading bytes from URI: $uri")
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val bytes = inputStream.readBytes()
                Log.d(TAG, "Successfully read ${bytes.size} bytes")
                bytes
            }
        } catch (e: IOException) {
            Log.e(TAG, "IOException while reading PDF bytes", e)
            null
        } catch (e: Exception) {
            Log.e(TAG, "Exception while reading PDF bytes", e)
            null
        }
    }

    fun saveFlashcards(setName: String, description: String = "") {
        // The list is taken here, before launching, so input changes made while the save runs do
        // not alter what is stored.
        val currentFlashcards = _flashcards.value ?: run {
            _error.value = "No flashcards to save"
            return
        }

        if (currentFlashcards.isEmpty()) {
            _error.value = "No flashcards to save"
            return
        }

        viewModelScope.launch {
            try {
                val timestamp = Date().time
                // Only an empty name gets the default, "Flashcards - " followed by the current
                // epoch milliseconds; a whitespace-only name is kept as is.
                val finalSetName = setName.ifEmpty { "Flashcards - $timestamp" }

                Log.d(TAG, "Saving ${currentFlashcards.size} flashcards as '$finalSetName'")

                repository.createFlashcardSet(
                    finalSetName,
                    description,
                    currentFlashcards
                )

                Log.d(TAG, "Flashcards saved successfully")
                // Success is signalled only by clearing the error; no other state changes.
                _error.value = null
            } catch (e: Exception) {
                Log.e(TAG, "Failed to save flashcards", e)
                _error.value = "Failed to save flashcards: ${e.message}"
            }
        }
    }

    fun clearError() {
        _error.value = null
    }
}
