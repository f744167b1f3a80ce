/*
 * Drives the notes-generator screen: the user picks a PDF or types text, an AI service returns
 * notes per question, and those notes are shown, stored in a history database and can be exported
 * as a PDF into Downloads. State goes out as pairs of private MutableLiveData and public LiveData.
 * setSelectedPdf resets the notes and reads the file into a base64 data URI in the background, and
 * generateNotes sends that URI only when its text argument is empty. A successful generation
 * inserts a history row and posts its id as a one-shot navigation signal, which the UI clears
 * afterwards. Every failure goes to the single errorMessage stream, which clearError empties.
 */
package com.mirovan.studyhub.ai.notes.ui

import android.app.Application
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirovan.studyhub.ai.notes.data.NoteItem
import com.mirovan.studyhub.ai.notes.data.NotesGeneratorDatabase
import com.mirovan.studyhub.ai.notes.data.NotesHistoryItem
import com.mirovan.studyhub.ai.notes.service.NotesGenerationException
import com.mirovan.studyhub.ai.notes.service.NotesGeneratorService
import com.mirovan.studyhub.util.NativeKeyStore
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AndroidViewModel supplies the application context, which the database, the content resolver and
 * the file provider all use without holding on to an Activity.
 */
class NotesGeneratorViewModel(application: Application) : AndroidViewModel(application) {

    private val context = getApplication<Application>().applicationContext
    private val db = NotesGeneratorDatabase.getDatabase(context)
    private val notesHistoryDao = db.notesHistoryDao()

    private val _selectedPdfUri = MutableLiveData<Uri?>(null)
    val selectedPdfUri: LiveData<Uri?> = _selectedPdfUri

    private val _selectedPdfName = MutableLiveData<String?>("")
    val selectedPdfName: LiveData<String?> = _selectedPdfName

    /**
     * Holds the selected PDF as a data URI string. It stays private because only generateNotes
     * reads it.
     */
    private val _pdfBase64 = MutableLiveData<String?>("")

    private val _notes = MutableLiveData<List<NoteItem>>(emptyList())
    val notes: LiveData<List<NoteItem>> = _notes

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorMessage = MutableLiveData("")
    val errorMessage: LiveData<String> = _errorMessage

    private val _pdfDownloadUri = MutableLiveData<Uri?>(null)
    val pdfDownloadUri: LiveData<Uri?> = _pdfDownloadUri
    
    private val _notesGenerated = MutableLiveData(false)
    val notesGenerated: LiveData<Boolean> = _notesGenerated

    /**
     * One-shot message for the UI. Null means nothing is pending, and the UI resets it through
     * onNotesSavedToHistoryMessageShown.
     */
    private val _notesSavedToHistory = MutableLiveData<String?>(null)
    val notesSavedToHistory: LiveData<String?> = _notesSavedToHistory

    /**
     * Row id of the freshly saved history entry. It stays non-null until onNavigationComplete
     * clears it, so observers must clear it after navigating to avoid navigating again.
     */
    private val _navigateToNoteDetail = MutableLiveData<Long?>(null)
    val navigateToNoteDetail: LiveData<Long?> = _navigateToNoteDetail

    /**
     * Assigned only when initializeService gets a non-empty key. Otherwise it stays unassigned and
     * the error stream tells the user to set the key.
     */
    private lateinit var notesGeneratorService: NotesGeneratorService

    init {
        viewModelScope.launch {
            initializeService()
        }
    }

    /**
     * Uses postValue, so the messages arrive on the main thread whichever thread runs this.
     */
    private fun initializeService() {
        try {
            val apiKey = NativeKeyStore.getGeminiApiKey()
            if (apiKey.isNotEmpty()) {
                notesGeneratorService = NotesGeneratorService(apiKey)
            } else {
                _errorMessage.postValue("API key not found. Please set it in settings.")
            }
        } catch (e: Exception) {
            _errorMessage.postValue("Error initializing service: ${e.message}")
        }
    }

    fun setSelectedPdf(uri: Uri, fileName: String) {
        _selectedPdfUri.value = uri
        _selectedPdfName.value = fileName
        _notes.value = emptyList() // Reset notes when new PDF is selected
        _notesGenerated.value = false

        // _pdfBase64 is assigned only when this conversion finishes. Until then it is empty.
        _pdfBase64.value = ""
        viewModelScope.launch {
            try {
                val base64String = convertPdfToBase64(uri)
                // Checks the current selection again so that a slow conversion of an earlier file
                // cannot overwrite the data of a newer pick.
                if (_selectedPdfUri.value == uri) _pdfBase64.value = base64String
            } catch (e: Exception) {
                _errorMessage.postValue("Error reading PDF: ${e.message}")
            }
        }
    }

    /**
     * Reads the whole file into memory on the IO dispatcher. Base64.DEFAULT inserts line breaks
     * into the encoded text, and the result is prefixed so that it forms a PDF data URI.
     */
    private suspend fun convertPdfToBase64(uri: Uri): String = withContext(Dispatchers.IO) {
        // openInputStream may return null. That case becomes an exception, which setSelectedPdf
        // turns into an error message.
        val inputStream = context.contentResolver.openInputStream(uri)
            ?: throw IllegalArgumentException("Cannot read file")

        val bytes = inputStream.use { it.readBytes() }
        val base64String = Base64.encodeToString(bytes, Base64.DEFAULT)

        return@withContext "data:application/pdf;base64,$base64String"
    }

    /**
     * Non-empty text takes priority over any selected PDF. complexity is passed to the service
     * unchanged.
     */
    fun generateNotes(text: String, complexity: String) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val response = when {
                    text.isNotEmpty() -> {
                        notesGeneratorService.generateNotesFromText(text, complexity)
                    }
                    else -> {
                        // Reaching here with an empty value means either no PDF was picked or its
                        // conversion has not finished or has failed. The coroutine then stops
                        // before calling the service.
                        val pdfBase64String = _pdfBase64.value
                        if (pdfBase64String.isNullOrEmpty()) {
                            _errorMessage.value = "No PDF selected or PDF content could not be read"
                            _isLoading.value = false
                            return@launch
                        }
                        notesGeneratorService.generateNotesFromPaper(pdfBase64String, complexity)
                    }
                }

                // Copies the service's snake_case fields into NoteItem objects so that the UI and
                // the database never see the response type.
                val noteItems = response.questionNotes.map { note ->
                    NoteItem(
                        questionIdentifier = note.question_identifier,
                        notes = note.notes
                    )
                }

                _notes.value = noteItems
                _notesGenerated.value = true
                _isLoading.value = false

                // After successful generation and UI update, trigger saving to history
                saveCurrentNotesToHistory(noteItems)

            } catch (e: NotesGenerationException) {
                // A null message falls back to a generic text. A message containing MAX_TOKENS is
                // replaced by a hint that the input is too long.
                val userFriendlyMessage = e.message ?: "An unknown error occurred during notes generation."
                if (userFriendlyMessage.contains("MAX_TOKENS")) {
                    _errorMessage.value = "The provided document is too long. Please try a shorter one."
                } else {
                    _errorMessage.value = userFriendlyMessage
                }
                _isLoading.value = false
            } catch (e: Exception) {
                _errorMessage.value = "An unexpected error occurred: ${e.message}"
                _isLoading.value = false
            }
        }
    }

    /**
     * An empty result is not saved, so no history row and no navigation follow.
     */
    private suspend fun saveCurrentNotesToHistory(notesToSave: List<NoteItem>) {
        if (notesToSave.isEmpty()) return

        // The name starts as an empty string, not null. An empty name counts as no PDF chosen, so
        // the title falls back to "Text Input".
        val pdfNameVal = _selectedPdfName.value
        // Day, short month name and 24-hour time in the device locale. The title therefore carries
        // no year.
        val dateFormat = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault())
        val dynamicTitle = "Notes from ${pdfNameVal?.takeIf { it.isNotEmpty() } ?: "Text Input"} (${dateFormat.format(Date())})"

        val historyItem = NotesHistoryItem(
            originalPdfName = pdfNameVal,
            notesTitle = dynamicTitle,
            generatedAt = System.currentTimeMillis(),
            notesList = notesToSave
        )

        try {
            // The DAO insert runs on IO and returns the new row's id, which becomes the navigation
            // target.
            val newId = withContext(Dispatchers.IO) {
                notesHistoryDao.insertNotesHistory(historyItem)
            }
            _notesSavedToHistory.postValue("Notes saved to history!")
            _navigateToNoteDetail.postValue(newId) // Signal navigation
        } catch (e: Exception) {
            _errorMessage.postValue("Failed to save notes to history: ${e.message}")
            _notesSavedToHistory.postValue(null)
        }
    }

    fun onNotesSavedToHistoryMessageShown() {
        _notesSavedToHistory.value = null
    }

    fun onNavigationComplete() {
        _navigateToNoteDetail.value = null
    }

    fun generateAndDownloadPdf() {
        viewModelScope.launch {
            try {
                // A null list ends silently, while an empty list reports an error.
                val notesList = _notes.value ?: return@launch
                if (notesList.isEmpty()) {
                    _errorMessage.value = "No notes to download"
                    return@launch
                }

                val pdfUri = createPdfFile(notesList)
                _pdfDownloadUri.value = pdfUri

            } catch (e: Exception) {
                _errorMessage.value = "Error creating PDF: ${e.message}"
            }
        }
    }

    /**
     * Lays the notes out by hand on pages 595 wide and 842 high. Each question identifier is drawn
     * in 14-point fake bold, followed by its wrapped note lines in 11 point, with a new page
     * started whenever the next line would pass the bottom margin.
     */
    private suspend fun createPdfFile(notes: List<NoteItem>): Uri = withContext(Dispatchers.IO) {
        val pdfDocument = android.graphics.pdf.PdfDocument()
        val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(595, 842, 1)
            .create()

        var page = pdfDocument.startPage(pageInfo)
        var canvas = page.canvas
        val paint = android.graphics.Paint()

        var yPosition = 50f
        val lineSpacing = 15f
        val sectionSpacing = 20f
        val pageMargin = 50f
        // 595 - 2 × 50 = 495 units of usable width per line.
        val contentWidth = pageInfo.pageWidth - 2 * pageMargin

        // Add title
        paint.textSize = 18f
        val pdfTitle = _selectedPdfName.value?.let { "Notes for: $it" } ?: "Generated Study Notes"
        canvas.drawText(pdfTitle, pageMargin, yPosition, paint)
        // The title is drawn at y = 50, and the cursor then moves down twice the text size, 18 × 2
        // = 36, to y = 86.
        yPosition += paint.textSize * 2

        notes.forEach { note ->
            if (yPosition + paint.textSize > pageInfo.pageHeight - pageMargin) {
                pdfDocument.finishPage(page)
                page = pdfDocument.startPage(pageInfo)
                canvas = page.canvas
                yPosition = pageMargin
            }

            paint.textSize = 14f
            paint.isFakeBoldText = true
            canvas.drawText(note.questionIdentifier, pageMargin, yPosition, paint)
            yPosition += paint.textSize + lineSpacing / 2

            paint.isFakeBoldText = false
            paint.textSize = 11f

            // Each explicit newline in the notes starts a new drawn line, and an empty line still
            // advances the cursor.
            val noteLines = note.notes.split("\n")
            for (line in noteLines) {
                var remainingText = line
                // Wraps by characters, not words. It shortens the prefix one character at a time
                // until it fits within 495, draws that prefix, and repeats on the rest.
                while (paint.measureText(remainingText) > contentWidth) {
                    var breakPoint = remainingText.length - 1
                    while (breakPoint > 0 && paint.measureText(remainingText.substring(0, breakPoint)) > contentWidth) {
                        breakPoint--
                    }
                    // When not even one character fits, the whole remainder is drawn as one line.
                    // That empties remainingText and ends the loop.
                    if (breakPoint == 0) breakPoint = remainingText.length
                    val currentLine = remainingText.substring(0, breakPoint)
                    
                    if (yPosition + paint.textSize > pageInfo.pageHeight - pageMargin) {
                        pdfDocument.finishPage(page)
                        page = pdfDocument.startPage(pageInfo)
                        canvas = page.canvas
                        yPosition = pageMargin
                    }
                    canvas.drawText(currentLine, pageMargin, yPosition, paint)
                    yPosition += lineSpacing
                    // Trimming removes the spaces left at the split point, so continuation lines
                    // start flush at the margin.
                    remainingText = remainingText.substring(breakPoint).trimStart()
                }
                
                if (yPosition + paint.textSize > pageInfo.pageHeight - pageMargin) {
                    pdfDocument.finishPage(page)
                    page = pdfDocument.startPage(pageInfo)
                    canvas = page.canvas
                    yPosition = pageMargin
                }
                // Draws the final piece that fits, or the whole line when no wrapping was needed.
                canvas.drawText(remainingText, pageMargin, yPosition, paint)
                yPosition += lineSpacing
            }
            yPosition += sectionSpacing
        }

        // The last page is finished only after every note is drawn. writeTo below needs all pages
        // finished.
        pdfDocument.finishPage(page)

        // Create filename with timestamp and PDF name if available
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val baseFileName = _selectedPdfName.value?.let {
            it.replace(".pdf", "", ignoreCase = true)
        } ?: "StudyNotes"
        val fileName = "${baseFileName}_Notes_${timeStamp}.pdf"

        // Get the uri for the new file
        var pdfUri: Uri? = null

        // The finally block closes the PdfDocument even when inserting or writing fails.
        try {
        // For Android 10 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = android.content.ContentValues().apply {
                put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            val resolver = context.contentResolver
            // On Android 10 and later, MediaStore creates the Downloads entry without a storage
            // permission. insert can return null, in which case nothing is written.
            pdfUri = resolver.insert(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

            pdfUri?.let { uri ->
                resolver.openOutputStream(uri)?.use { outputStream ->
                    pdfDocument.writeTo(outputStream)
                }
            }
        } else {
            // For older versions
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // mkdirs's result is ignored, so a missing folder surfaces as an exception from
            // FileOutputStream.
            if (!downloadsDir.exists()) {
                downloadsDir.mkdirs()
            }

            val file = File(downloadsDir, fileName)
            FileOutputStream(file).use { outputStream ->
                pdfDocument.writeTo(outputStream)
            }
            // getUriForFile fails with an exception unless a FileProvider is registered under this
            // authority with a path covering the Downloads folder.
            pdfUri = androidx.core.content.FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            )
        }
        } finally {
            pdfDocument.close()
        }
        // Reached when the MediaStore insert returned null, and turned into an error message by
        // generateAndDownloadPdf.
        pdfUri ?: throw IllegalStateException("Could not create PDF file")
    }
    /**
     * Sets the message to an empty string, not null. Observers treat an empty message as no error.
     */
    fun clearError() {
        _errorMessage.value = ""
    }
}
