/*
 * Finds PDFs in the public Downloads folder whose names contain "_Notes_", sorts them newest
 * first, and exposes them filtered by a search query. loadGeneratedPdfs fills allPdfs away from
 * the main thread, and generatedPdfs is recomputed whenever allPdfs or searchQuery changes.
 * isLoading drives a progress view, and errorMessage carries a one-shot error that the screen
 * clears with errorMessageShown.
 */
package com.mirovan.studyhub.ai.notes.ui

import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirovan.studyhub.ai.notes.data.GeneratedPdfFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** Lists the notes PDFs that NotesGeneratorViewModel saves to Downloads ("<name>_Notes_<time>.pdf"), newest first. */
class GeneratedPdfListViewModel(application: Application) : AndroidViewModel(application) {
    private val allPdfs = MutableLiveData<List<GeneratedPdfFile>>(emptyList())
    /**
     * Bound to the search field; a blank or whitespace-only query shows every file.
     */
    val searchQuery = MutableLiveData("")

    val generatedPdfs: LiveData<List<GeneratedPdfFile>> = MediatorLiveData<List<GeneratedPdfFile>>().apply {
        fun update() {
            // Example: " bio " trims to "bio" and keeps "Biology_Notes_1.pdf", because contains
            // ignores case here.
            val q = searchQuery.value.orEmpty().trim()
            value = allPdfs.value.orEmpty().filter { q.isEmpty() || it.name.contains(q, ignoreCase = true) }
        }
        addSource(allPdfs) { update() }
        addSource(searchQuery) { update() }
    }

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    fun errorMessageShown() {
        _errorMessage.value = null
    }

    fun loadGeneratedPdfs() {
        // Set directly on the calling thread, which must be the main thread because a LiveData
        // value is assigned.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                // queryPdfs runs on the IO dispatcher, and the sort runs back on the main
                // dispatcher of viewModelScope.
                val pdfs = withContext(Dispatchers.IO) { queryPdfs() }.sortedByDescending { it.lastModified }
                // Loading ends before the list is published, so an empty list shows the empty view.
                _isLoading.value = false
                allPdfs.value = pdfs
            } catch (e: Exception) {
                // On failure allPdfs keeps its previous list, so the screen still shows the last
                // result.
                _errorMessage.value = "Could not list generated PDFs: ${e.message}"
            } finally {
                // Covers the error path; on success it only repeats the earlier false.
                _isLoading.value = false
            }
        }
    }

    private fun queryPdfs(): List<GeneratedPdfFile> {
        val result = mutableListOf<GeneratedPdfFile>()
        // Android 10 and later query MediaStore, while older versions list the Downloads directory
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(
                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED
            )
            // In the pattern, the backslash escapes "_" so it matches a literal underscore rather
            // than any single character; unescaped, "%_Notes_%" would also match "ANotesB.pdf".
            getApplication<Application>().contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection,
                "${MediaStore.MediaColumns.DISPLAY_NAME} LIKE ? ESCAPE '\\'", arrayOf("%\\_Notes\\_%.pdf"),
                null
            )?.use { c ->
                while (c.moveToNext()) {
                    val uri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, c.getLong(0))
                    // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to match
                    // File.lastModified on the older path: 1700000000 becomes 1700000000000 ms. A
                    // null DATA column becomes "".
                    result.add(GeneratedPdfFile(c.getString(1), uri, c.getString(2) ?: "", c.getLong(3) * 1000))
                }
            }
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // On this path ".pdf" matches in any case but "_Notes_" only exactly; a null from
            // listFiles leaves the list empty.
            dir.listFiles { f: File -> f.isFile && f.name.endsWith(".pdf", true) && f.name.contains("_Notes_") }
                ?.forEach { result.add(GeneratedPdfFile(it.name, Uri.fromFile(it), it.absolutePath, it.lastModified())) }
        }
        return result
    }
}
