/*
 * Drives a screen where the user picks a PDF or types notes, chooses how many cards to ask for,
 * and has a ViewModel generate, preview and save flashcards. onCreate sets up the binding first,
 * then the ViewModel, the list, the listeners and the toggles. The ViewModel's LiveData flows back
 * through observers that show the file name, the loading state, errors and the card list. The mode
 * and complexity held in the activity decide what generate sends, and validateInputs is rerun
 * after each input or state change to set whether generate is enabled. A subscription check gates
 * each generation and opens a paywall when no use is left.
 */
package com.mirovan.studyhub.ai.flashcards.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.ai.utils.PaywallBottomSheet
import com.mirovan.studyhub.databinding.ActivityFlashcardFactoryNewBinding
import com.mirovan.studyhub.databinding.DialogSaveFlashcardsBinding
import com.mirovan.studyhub.util.AiSubscriptionManager
import com.mirovan.studyhub.util.NativeKeyStore
import kotlinx.coroutines.launch

/**
 * FlashcardFactoryActivity allows users to generate flashcards from PDF content
 * or directly from user-entered text notes.
 * It also includes a paywall to restrict usage unless the user has a subscription.
 */
class FlashcardFactoryActivity : EdgeToEdgeActivity() {

    // Late-initialized ViewModel for flashcard logic
    private lateinit var viewModel: FlashcardFactoryViewModel

    // Adapter for displaying generated flashcards
    private lateinit var adapter: FlashcardAdapter

    // View binding instance for layout access
    private lateinit var binding: ActivityFlashcardFactoryNewBinding

    // Tracks current input mode (PDF or Notes)
    var currentInputMode = InputMode.UPLOAD_PDF

    // Default complexity level
    private var currentComplexity = FlashcardComplexity.SHORT

    // Subscription manager to handle premium access
    private lateinit var aiSubscriptionManager: AiSubscriptionManager

    // File picker for PDF upload
    private val selectPdfLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled pick or a result without a URI does nothing. The label is also set here,
            // so the name still shows when there is no ViewModel and therefore no observer to set
            // it.
            result.data?.data?.let { uri ->
                val fileName = getFileNameFromUri(uri)
                if (::viewModel.isInitialized) viewModel.setPdfUri(uri, fileName)
                binding.textSelectedFileNew.text = fileName
                binding.textSelectedFileNew.visibility = View.VISIBLE
                validateInputs()
            }
        }
    }

    /**
     * Notes must be 100 to 7000 characters long before generate is enabled. The upper bound is
     * also enforced by truncating text in the notes watcher.
     */
    companion object {
        private const val MAX_CHARS = 7000
        private const val MIN_CHARS_FOR_NOTES = 100
    }

    /**
     * Input modes for flashcard generation
     */
    enum class InputMode {
        UPLOAD_PDF,
        ENTER_TEXT
    }

    /**
     * Enum for complexity levels, each with the number of cards it asks for
     */
    private enum class FlashcardComplexity(val cardCount: Int) {
        /**
         * The count is passed straight to generateFlashcards, so SHORT asks for 10 cards and LONG
         * asks for 20.
         */
        SHORT(10), MEDIUM(15), LONG(20)
    }

    /**
     * Called on activity creation. Initializes layout, UI listeners, and ViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before anything below runs, because every setup step and both
        // insets listeners read its views.
        binding = ActivityFlashcardFactoryNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        setupSystemBarInsets()
        // Back gestures, and the arrow and toolbar actions that go through this dispatcher, all
        // end here and simply close the screen.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        // This runs before the setup steps so that observers are attached before any listener can
        // change ViewModel state. If the key is empty it returns early, and the rest of onCreate
        // still runs without a ViewModel.
        initViewModel()
        setupRecyclerView()
        setupClickListeners()
        setupInputModeToggle()
        setupComplexityToggle()
        setupNotesInputWatcher()

        // It is created after the listeners are attached but still inside onCreate, so it exists
        // before any click on generate can use it.
        aiSubscriptionManager = AiSubscriptionManager(this)
        // Sets the generate button's starting state for the default PDF mode with no file
        // selected.
        validateInputs()
    }

    /**
     * Initializes ViewModel with the API key
     */
    private fun initViewModel() {
        // An empty key leaves viewModel uninitialised. That is why every use of it outside its
        // observers checks isInitialized first.
        val apiKey = NativeKeyStore.getGeminiApiKey()
        if (apiKey.isEmpty()) {
            showApiKeyError()
            return
        }
        val factory = FlashcardFactoryViewModelFactory(application, apiKey)
        // The provider returns the same ViewModel across configuration changes, so a selection and
        // generated cards held in it outlive a rotation. The factory is needed to pass the key
        // into the ViewModel's constructor.
        viewModel = ViewModelProvider(this, factory)[FlashcardFactoryViewModel::class.java]
        // Observers are attached only here, once a ViewModel exists.
        observeViewModel()
    }

    /**
     * Initializes the RecyclerView for flashcard display
     */
    private fun setupRecyclerView() {
        adapter = FlashcardAdapter()
        binding.recyclerFlashcardsNew.adapter = adapter
        binding.recyclerFlashcardsNew.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Sets up click listeners for buttons and navigation
     */
    private fun setupClickListeners() {
        binding.imageArrowBack.setOnClickListener {
            // This goes through the dispatcher so that the back callback registered in onCreate
            // handles it.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnSelectPdfNew.setOnClickListener {
            // ACTION_GET_CONTENT with the openable category limits the picker to PDFs that can be
            // opened as a stream. The result arrives in selectPdfLauncher.
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "application/pdf"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            selectPdfLauncher.launch(intent)
        }

        /**
         * Checks subscription before generating flashcards
         */
        binding.btnGenerateFlashcardsBottom.setOnClickListener {
            // Without a ViewModel there is nothing to generate with, so the key error is shown
            // again.
            if (!::viewModel.isInitialized) {
                showApiKeyError()
                return@setOnClickListener
            }

            // For a PDF, the material is the selected URI as text, used here only to test that
            // something was chosen.
            val studyMaterial: String? = when (currentInputMode) {
                InputMode.UPLOAD_PDF -> viewModel.selectedPdfUri.value?.toString()
                InputMode.ENTER_TEXT -> binding.editTextNotes.text.toString()
            }

            if (studyMaterial.isNullOrEmpty()) {
                Snackbar.make(binding.root, "Please provide study material (PDF or notes).", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Generation goes ahead when the user is subscribed or canUseAiFeature still allows a
            // free use. Otherwise the paywall opens and nothing is generated.
            aiSubscriptionManager.checkSubscriptionStatus { isSubscribed ->
                if (!isSubscribed && !aiSubscriptionManager.canUseAiFeature()) {
                    showPaywall()
                    return@checkSubscriptionStatus
                }

                lifecycleScope.launch {
                    // The boolean tells the ViewModel whether to use the typed notes (true) or the
                    // selected PDF (false); the complexity sets how many cards are asked for.
                    viewModel.generateFlashcards(this@FlashcardFactoryActivity, currentInputMode == InputMode.ENTER_TEXT, currentComplexity.cardCount)
                }
                // Usage is counted as soon as the coroutine is launched, because launch returns at
                // once. The outcome of the generation does not change the count.
                aiSubscriptionManager.recordAiUsage()
            }
        }

        binding.btnSaveFlashcardsNew.setOnClickListener {
            // Saving needs a ViewModel with a non-empty list. showSaveFlashcardsDialog depends on
            // this check, because it reads viewModel without testing isInitialized.
            val flashcards = if (::viewModel.isInitialized) viewModel.flashcards.value else null
            if (flashcards.isNullOrEmpty()) {
                Toast.makeText(this, "No flashcards to save.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showSaveFlashcardsDialog()
        }

        binding.btnViewGeneratedFlashcardsNew.setOnClickListener {
            val currentFlashcards = if (::viewModel.isInitialized) viewModel.flashcards.value else null
            if (currentFlashcards != null && currentFlashcards.isNotEmpty()) {
                val intent = Intent(this, FlashcardViewActivity::class.java).apply {
                    // The whole list goes to FlashcardViewActivity as parcelables under this key.
                    // The title is "Preview: " followed by the file label shown on screen, or a
                    // fixed name when the source is notes.
                    putParcelableArrayListExtra("extra_flashcards_list", ArrayList(currentFlashcards))
                    val nameSource = when (currentInputMode) {
                        InputMode.UPLOAD_PDF -> binding.textSelectedFileNew.text
                        InputMode.ENTER_TEXT -> "User Notes"
                    }
                    putExtra("extra_set_name", "Preview: $nameSource")
                }
                startActivity(intent)
            } else {
                Toast.makeText(this, "No flashcards generated to view.", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnViewSavedSetsNew.setOnClickListener {
            val intent = Intent(this, SavedFlashcardsActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Observes changes in ViewModel data and updates UI accordingly
     */
    private fun observeViewModel() {
        viewModel.selectedPdfUri.observe(this) { uri ->
            val fileName = uri?.let {
                // A null URI gives a null name, which clears the label and hides it. A URI whose
                // name cannot be resolved shows the fallback text instead.
                val nameFromUri = getFileNameFromUri(it)
                if (nameFromUri.isEmpty()) "No file selected" else nameFromUri
            }
            binding.textSelectedFileNew.text = fileName
            binding.textSelectedFileNew.visibility = if (uri == null) View.GONE else View.VISIBLE
            validateInputs()
        }

        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingContainerNew.visibility = if (isLoading) View.VISIBLE else View.GONE
            // All input controls are disabled while loading, so the mode, complexity and file
            // cannot change during a request.
            binding.btnGenerateFlashcardsBottom.isEnabled = !isLoading
            binding.btnSelectPdfNew.isEnabled = !isLoading
            binding.toggleUploadPdf.isEnabled = !isLoading
            binding.toggleEnterText.isEnabled = !isLoading
            binding.toggleShort.isEnabled = !isLoading
            binding.toggleMedium.isEnabled = !isLoading
            binding.toggleLong.isEnabled = !isLoading
            if (isLoading) {
                // Old results are hidden when a new request starts. The flashcards observer shows
                // them again once a non-empty list arrives.
                binding.flashcardsResultsCardNew.visibility = View.GONE
            }
            // Rerun so that the generate button reflects both the loading state and the current
            // input once loading ends.
            validateInputs()
        }

        viewModel.error.observe(this) { errorMsg ->
            errorMsg?.let {
                Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
                // clearError is called right after the snackbar is shown, and the null check above
                // skips a cleared value, so one message is shown once.
                viewModel.clearError()
            }
        }

        viewModel.flashcards.observe(this) { flashcards ->
            adapter.submitList(flashcards)
            if (flashcards.isNotEmpty()) {
                binding.flashcardsResultsCardNew.visibility = View.VISIBLE
                // For example, with 15 cards the text reads "15 flashcards generated. Tap to
                // flip."
                binding.textFlashcardCountNew.text = "${flashcards.size} flashcards generated. Tap to flip."
            } else {
                // An empty list hides the results only when loading is known to be false. During
                // loading the card was already hidden by the isLoading observer.
                if (viewModel.isLoading.value == false) {
                    binding.flashcardsResultsCardNew.visibility = View.GONE
                }
            }
            // Save and view stay disabled for an empty list, which matches the checks in their
            // click listeners.
            binding.btnSaveFlashcardsNew.isEnabled = flashcards.isNotEmpty()
            binding.btnViewGeneratedFlashcardsNew.isEnabled = flashcards.isNotEmpty()
        }
    }

    /**
     * Toggles between UPLOAD_PDF and ENTER_TEXT modes with UI updates
     */
    private fun setupInputModeToggle() {
        val colorBlack = ContextCompat.getColor(this, android.R.color.black)
        val colorWhite = ContextCompat.getColor(this, android.R.color.white)
        val colorSelectedBackground = ContextCompat.getColor(this, R.color.deep_purple_500)

        // Restyles both tabs, shows only the active section, and revalidates, because the generate
        // condition depends on the mode.
        fun updateToggleUI() {
            binding.toggleUploadPdf.apply {
                if (currentInputMode == InputMode.UPLOAD_PDF) {
                    setBackgroundResource(R.drawable.toggle_selected_background_purple)
                    setTextColor(colorWhite)
                } else {
                    setBackgroundResource(android.R.color.transparent)
                    setTextColor(colorBlack)
                }
            }
            binding.toggleEnterText.apply {
                if (currentInputMode == InputMode.ENTER_TEXT) {
                    setBackgroundResource(R.drawable.toggle_selected_background_purple)
                    setTextColor(colorWhite)
                } else {
                    setBackgroundResource(android.R.color.transparent)
                    setTextColor(colorBlack)
                }
            }
            binding.uploadPdfSection.visibility = if (currentInputMode == InputMode.UPLOAD_PDF) View.VISIBLE else View.GONE
            binding.enterTextSection.visibility = if (currentInputMode == InputMode.ENTER_TEXT) View.VISIBLE else View.GONE

            validateInputs()
        }

        binding.toggleUploadPdf.setOnClickListener {
            currentInputMode = InputMode.UPLOAD_PDF
            // Switching mode clears the other mode's input in the ViewModel, so validation and the
            // save dialog see only the active source.
            if (::viewModel.isInitialized) viewModel.setNotesText("")
            updateToggleUI()
        }
        binding.toggleEnterText.setOnClickListener {
            currentInputMode = InputMode.ENTER_TEXT
            // A null URI makes the selectedPdfUri observer hide the file label.
            if (::viewModel.isInitialized) viewModel.setPdfUri(null, "")
            updateToggleUI()
        }
        // Applies the default PDF mode's styling and section visibility before any tap.
        updateToggleUI()
    }

    /**
     * Complexity selector (Short, Medium, Long)
     */
    private fun setupComplexityToggle() {
        val colorBlack = ContextCompat.getColor(this, android.R.color.black)
        val colorWhite = ContextCompat.getColor(this, android.R.color.white)

        // Exactly one of the three buttons gets the selected style. Complexity plays no part in
        // validation, so nothing is revalidated here.
        fun updateComplexityToggleUI() {
            binding.toggleShort.apply {
                if (currentComplexity == FlashcardComplexity.SHORT) {
                    setBackgroundResource(R.drawable.toggle_selected_background_purple)
                    setTextColor(colorWhite)
                } else {
                    setBackgroundResource(android.R.color.transparent)
                    setTextColor(colorBlack)
                }
            }
            binding.toggleMedium.apply {
                if (currentComplexity == FlashcardComplexity.MEDIUM) {
                    setBackgroundResource(R.drawable.toggle_selected_background_purple)
                    setTextColor(colorWhite)
                } else {
                    setBackgroundResource(android.R.color.transparent)
                    setTextColor(colorBlack)
                }
            }
            binding.toggleLong.apply {
                if (currentComplexity == FlashcardComplexity.LONG) {
                    setBackgroundResource(R.drawable.toggle_selected_background_purple)
                    setTextColor(colorWhite)
                } else {
                    setBackgroundResource(android.R.color.transparent)
                    setTextColor(colorBlack)
                }
            }
        }

        binding.toggleShort.setOnClickListener {
            currentComplexity = FlashcardComplexity.SHORT
            updateComplexityToggleUI()
        }
        binding.toggleMedium.setOnClickListener {
            currentComplexity = FlashcardComplexity.MEDIUM
            updateComplexityToggleUI()
        }
        binding.toggleLong.setOnClickListener {
            currentComplexity = FlashcardComplexity.LONG
            updateComplexityToggleUI()
        }
        // Shows SHORT as selected at start.
        updateComplexityToggleUI()
    }

    /**
     * Tracks input changes in the notes editor and enforces character limits
     */
    private fun setupNotesInputWatcher() {
        binding.editTextNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentLength = s?.length ?: 0
                // Pasting 7050 characters cuts the text to the first 7000 and puts the cursor at
                // the end. setText re-enters this watcher with a length of 7000, which is not over
                // the limit, so the truncation does not repeat.
                if (currentLength > MAX_CHARS) {
                    binding.editTextNotes.setText(s?.subSequence(0, MAX_CHARS))
                    binding.editTextNotes.setSelection(MAX_CHARS)
                    Toast.makeText(this@FlashcardFactoryActivity, "Character limit of $MAX_CHARS reached.", Toast.LENGTH_SHORT).show()
                }
                // The ViewModel's copy is updated here, before afterTextChanged calls
                // validateInputs, because validateInputs reads notesText from the ViewModel rather
                // than from the field.
                if (::viewModel.isInitialized) viewModel.setNotesText(binding.editTextNotes.text.toString())
            }
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
        })
    }

    /**
     * Validates user input before enabling the generate button
     */
    private fun validateInputs() {
        // Without a key there is no ViewModel; the generate button stays enabled and tells of the key.
        if (!::viewModel.isInitialized) return
        // PDF mode needs a selected URI. Notes mode needs 100 to 7000 characters, so 99 leaves the
        // button disabled and 100 enables it.
        val enableButton = when (currentInputMode) {
            InputMode.UPLOAD_PDF -> viewModel.selectedPdfUri.value != null
            InputMode.ENTER_TEXT -> {
                val notesLength = viewModel.notesText.value?.length ?: 0
                notesLength >= MIN_CHARS_FOR_NOTES && notesLength <= MAX_CHARS
            }
        }
        // Even valid input leaves the button disabled while loading. A null loading value counts
        // as not loading.
        binding.btnGenerateFlashcardsBottom.isEnabled = enableButton && viewModel.isLoading.value != true

        if (!enableButton && currentInputMode == InputMode.ENTER_TEXT) {
            // The minimum-length error appears only for non-empty notes under 100 characters. With
            // 0 characters no error shows, with 50 it shows, and in PDF mode it is always cleared.
            if ((viewModel.notesText.value?.length ?: 0) < MIN_CHARS_FOR_NOTES && !viewModel.notesText.value.isNullOrEmpty()) {
                binding.textInputLayoutNotes.error = "Minimum $MIN_CHARS_FOR_NOTES characters required."
            } else {
                binding.textInputLayoutNotes.error = null
            }
        } else {
            binding.textInputLayoutNotes.error = null
        }
    }

    /**
     * Displays a dialog to save the generated flashcards
     */
    private fun showSaveFlashcardsDialog() {
        val dialogBinding = DialogSaveFlashcardsBinding.inflate(layoutInflater)

        // A file named biology.pdf suggests "biology", and a name without a dot is kept whole. A
        // null or empty suggestion leaves the field as the layout defines it.
        val defaultSetName = when (currentInputMode) {
            InputMode.UPLOAD_PDF -> viewModel.selectedPdfName.value?.substringBeforeLast('.')
            InputMode.ENTER_TEXT -> "My Flashcard Set"
        }
        if (!defaultSetName.isNullOrEmpty()) {
            dialogBinding.editTextSetName.setText(defaultSetName)
        }

        MaterialAlertDialogBuilder(this)
            .setView(dialogBinding.root)
            .setTitle("Save Flashcard Set")
            .setPositiveButton("Save") { _, _ ->
                val setName = dialogBinding.editTextSetName.text.toString().trim()
                val description = dialogBinding.editTextDescription.text.toString().trim()
                // The name is trimmed first, so a name made only of spaces is rejected.
                if (setName.isEmpty()) {
                    Toast.makeText(this, "Set name cannot be empty.", Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.saveFlashcards(setName, description)
                    Toast.makeText(this, "Flashcards saved as '$setName'", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Displays an alert if the API key is missing
     */
    private fun showApiKeyError() {
        // The dialog cannot be cancelled, so the user must tap OK. The screen then stays open
        // without a ViewModel, and generate shows this dialog again.
        AlertDialog.Builder(this)
            .setTitle("API Key Issue")
            .setMessage("A valid API key is required. Please ensure it's correctly configured.")
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    /**
     * Shows a bottom sheet prompting the user to subscribe
     */
    private fun showPaywall() {
        PaywallBottomSheet.show(this)
    }

    /**
     * Extracts the file name from URI for display
     */
    private fun getFileNameFromUri(uri: Uri): String {
        var result: String? = null
        // Content URIs, such as those the picker returns, are asked for their display name. use
        // closes the cursor when the block ends.
        if (uri.scheme == "content") {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (displayNameIndex != -1) {
                        result = cursor.getString(displayNameIndex)
                    }
                }
            }
        }
        // Without a display name, the last path segment is used. A path of /docs/notes.pdf gives
        // notes.pdf, a path with no slash is kept whole, and a URI with no path gives an empty
        // string.
        if (result == null) {
            result = uri.path
            val cut = result?.lastIndexOf('/')
            if (cut != null && cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return result ?: ""
    }

    /**
     * Handles toolbar back button press
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // This goes through the dispatcher, so the registered back callback closes the
                // screen.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Pads the header and the bottom button so they sit clear of the status and navigation bars
     * once the layout is drawn edge to edge.
     */
    private fun setupSystemBarInsets() {

        // Header: add status bar height on top of the initial padding
        binding.headerLayout.apply {
            // The padding is captured once, outside the listener, because insets can be dispatched
            // many times. Adding to the current padding would grow it on every dispatch. With 16
            // px of top padding and a 24 px status bar, the top padding stays at 40 on each
            // dispatch.
            val initialPaddingTop = paddingTop
            val initialPaddingBottom = paddingBottom
            val initialPaddingStart = paddingStart
            val initialPaddingEnd = paddingEnd
            setOnApplyWindowInsetsListener { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
                view.setPadding(
                    initialPaddingStart,
                    statusBarInsets.top + initialPaddingTop,
                    initialPaddingEnd,
                    initialPaddingBottom
                )
                // The insets are returned unchanged, so they continue to the rest of the view
                // tree.
                insets
            }
        }

        // Bottom generate button: add navigation bar height below the initial padding
        binding.btnGenerateFlashcardsBottom.apply {
            // Same captured-padding approach as the header, but here only the bottom grows, by the
            // navigation bar height.
            val initialPaddingBottom = paddingBottom
            val initialPaddingStart = paddingStart
            val initialPaddingEnd = paddingEnd
            val initialPaddingTop = paddingTop
            setOnApplyWindowInsetsListener { view, insets ->
                val navigationBarInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                view.setPadding(
                    initialPaddingStart,
                    initialPaddingTop,
                    initialPaddingEnd,
                    navigationBarInsets.bottom + initialPaddingBottom
                )
                insets
            }
        }

        // Status bar icons
        updateSystemBarIconsColor(R.color.colorBlack)
    }

}
