/*
 * Runs a screen where the user either picks or receives a PDF, or types text, chooses a length,
 * and asks the view model to generate notes. Click listeners keep the input mode and complexity in
 * fields of the activity. The generate button checks the subscription before it calls the view
 * model and records usage. Observers on the view model's LiveData then set the file label, the
 * button state, the progress dialog and error snackbars, and open the detail screen. onCreate must
 * create the view model, the subscription manager and the dialog before it wires listeners and
 * observers.
 */
package com.mirovan.studyhub.ai.notes.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.OpenableColumns
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.ai.utils.AwesomeProgressDialog
import com.mirovan.studyhub.ai.utils.PaywallBottomSheet
import com.mirovan.studyhub.databinding.ActivityNotesGeneratorBinding
import com.mirovan.studyhub.util.AiSubscriptionManager

class NotesGeneratorActivity : EdgeToEdgeActivity() {

    private lateinit var binding: ActivityNotesGeneratorBinding
    private lateinit var viewModel: com.mirovan.studyhub.ai.notes.ui.NotesGeneratorViewModel
    private lateinit var progressDialog: AwesomeProgressDialog
    private lateinit var aiSubscriptionManager: AiSubscriptionManager

    /**
     * In PDF mode the generate click sends empty text, so generation then depends on the PDF
     * passed earlier through setSelectedPdf.
     */
    private var isPdfMode = true
    /**
     * Only "Short", "Medium" or "Long" is ever assigned; the value is passed unchanged to
     * generateNotes.
     */
    private var complexity = "Short"

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the activity is started. Cancelled picks and results without a URI are ignored.
     */
    private val pdfPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.also { uri ->
                    handleSelectedPdf(uri)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotesGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[com.mirovan.studyhub.ai.notes.ui.NotesGeneratorViewModel::class.java]
        aiSubscriptionManager = AiSubscriptionManager(this)
        progressDialog = AwesomeProgressDialog(this).apply {
            addTitle("Generating notes, please wait......")
            setStyle("STYLE_LOADING_ROCKET")
            isCancelable(false)
        }

        // The listeners and observers read the lateinit fields set above, so moving these calls
        // earlier would throw UninitializedPropertyAccessException.
        setupClickListeners()
        setupObservers()
        // onCreate runs again on recreation with the same intent, so a shared PDF is set again
        // then.
        handleIncomingIntent()
    }

    private fun setupObservers() {
        viewModel.selectedPdfName.observe(this) { fileName ->
            if (!fileName.isNullOrEmpty()) {
                binding.tvSelectedFile.text = fileName
                binding.btnGenerateNotes.isEnabled = true
            } else {
                binding.tvSelectedFile.text = "Accepted file types: PDF"
                binding.btnGenerateNotes.isEnabled = false
            }
        }

        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) progressDialog.showDialog() else progressDialog.dismissDialog()
            binding.btnGenerateNotes.isEnabled = !isLoading
        }

        viewModel.navigateToNoteDetail.observe(this) { noteId ->
            noteId?.let {
                val intent = Intent(this, NoteDetailActivity::class.java).apply {
                    putExtra("extra_history_item_id", noteId)
                }
                startActivity(intent)
                // LiveData replays its latest value to new observers, so the id is cleared after
                // navigating to stop the detail screen reopening after recreation.
                viewModel.onNavigationComplete()
            }
        }

        viewModel.errorMessage.observe(this) { errorMsg ->
            if (errorMsg.isNotEmpty()) {
                Snackbar.make(binding.root, errorMsg, Snackbar.LENGTH_LONG).show()
                Log.d("NotesGeneratorError", "Error: $errorMsg")
                // Clear the error once it has been shown
                viewModel.clearError()
            }
        }
    }

    private fun setupClickListeners() {
        binding.imageArrowBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.toggleInputMode.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                isPdfMode = checkedId == R.id.btn_upload_pdf_mode
                updateInputMode()
            }
        }

        binding.toggleComplexity.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                // Any id other than medium or long, including an unknown one, falls back to
                // "Short".
                complexity = when (checkedId) {
                    R.id.btn_complexity_medium -> "Medium"
                    R.id.btn_complexity_long -> "Long"
                    else -> "Short"
                }
            }
        }

        binding.btnSelectPdf.setOnClickListener { openPdfPicker() }

        binding.btnGenerateNotes.setOnClickListener {
            aiSubscriptionManager.checkSubscriptionStatus { isSubscribed ->
                if (isSubscribed || aiSubscriptionManager.canUseAiFeature()) {
                    val inputText = if (isPdfMode) "" else binding.editTextNotes.text.toString()
                    viewModel.generateNotes(inputText, complexity)
                    aiSubscriptionManager.recordAiUsage()
                } else {
                    showPaywall()
                }
            }
        }

        binding.btnViewSavedNotes.setOnClickListener {
            startActivity(Intent(this, NotesHistoryActivity::class.java))
        }
    }

    private fun updateInputMode() {
        if (isPdfMode) {
            binding.uploadContainer.visibility = View.VISIBLE
            binding.textInputLayout.visibility = View.GONE
        } else {
            binding.uploadContainer.visibility = View.GONE
            binding.textInputLayout.visibility = View.VISIBLE
        }
    }

    private fun showPaywall() {
        PaywallBottomSheet.show(this)
    }

    private fun openPdfPicker() {
        // CATEGORY_OPENABLE limits the picker to URIs that can be opened as streams. The catch
        // shows a toast instead of crashing when no app handles the intent.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "application/pdf"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        try {
            pdfPickerLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "Cannot open PDF picker: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    private fun handleIncomingIntent() {
        // Only PDF share intents are handled, and an EXTRA_STREAM that is not a Uri fails the safe
        // cast and is ignored.
        if (intent?.action == Intent.ACTION_SEND && intent.type == "application/pdf") {
            (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.also { uri ->
                handleSelectedPdf(uri)
            }
        }
    }

    private fun handleSelectedPdf(uri: Uri) {
        // A null name becomes the label "Selected PDF", so the observer still sees a non-empty
        // name and enables generation.
        val fileName = getFileNameFromUri(uri) ?: "Selected PDF"
        viewModel.setSelectedPdf(uri, fileName)
    }

    private fun getFileNameFromUri(uri: Uri): String? {
        var name: String? = null
        // The display name is queried only for content URIs, from the first row's DISPLAY_NAME
        // column when that column exists.
        if (uri.scheme == "content") {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).let { if(it != -1) name = cursor.getString(it) }
                }
            }
        }
        // Fall back to the last path segment
        if (name == null) {
            // For a path such as "/sdcard/Download/notes.pdf", the last '/' is at index 15, so the
            // substring gives "notes.pdf". A path without '/' stays whole, and a null path returns
            // null.
            name = uri.path
            val cut = name?.lastIndexOf('/')
            if (cut != -1 && cut != null) { name = name?.substring(cut + 1) }
        }
        return name
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notes_generator, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            R.id.action_view_generated_pdfs -> {
                startActivity(Intent(this, GeneratedPdfListActivity::class.java))
                true
            }
            R.id.action_view_notes_history_db -> {
                startActivity(Intent(this, NotesHistoryActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
