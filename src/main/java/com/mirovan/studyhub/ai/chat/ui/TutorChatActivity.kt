/*
 * Hosts the chat screen for one conversation. It reads the conversation id and title from the
 * launching intent, closes itself when no id was passed, and otherwise binds the views, a
 * bottom-anchored message list and swipe-to-refresh. A coroutine then reads the Gemini API key and
 * builds a ChatViewModel from the repository, AI service and network tracker. Only after that does
 * it observe the view model's LiveData and attach the send, attachment and quick-action listeners,
 * so those controls do nothing until the coroutine finishes. A picked image or PDF waits in the
 * pending fields until the next send passes it, with the text, to the view model, and then it is
 * cleared.
 */
package com.mirovan.studyhub.ai.chat.ui

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.ai.chat.data.ChatAdapterItem
import com.mirovan.studyhub.ai.chat.data.ChatDatabase
import com.mirovan.studyhub.ai.chat.data.ChatRepository
import com.mirovan.studyhub.ai.chat.service.AiTutorGeminiService
import com.mirovan.studyhub.ai.utils.NetworkStatusTracker
import com.mirovan.studyhub.util.NativeKeyStore
import kotlinx.coroutines.launch

class TutorChatActivity : EdgeToEdgeActivity() {

    companion object {
        /**
         * Intent extra holding the conversation's Long id. When it is absent it reads as -1, which
         * makes onCreate finish.
         */
        const val EXTRA_CONVERSATION_ID = "extra_conversation_id"
        /**
         * Optional intent extra for the toolbar title; when it is missing the title falls back to
         * "Chat".
         */
        const val EXTRA_CONVERSATION_TITLE = "extra_conversation_title"
        private const val TAG = "TutorChatActivity"
    }

    /**
     * Assigned only inside the coroutine started by setupViewModel. Every use of it sits in
     * observers and listeners that the same coroutine installs afterwards.
     */
    private lateinit var viewModel: ChatViewModel
    private lateinit var chatAdapter: ChatAdapter
    /**
     * Started in setupViewModel and stopped in onDestroy, which checks that it was initialized
     * first.
     */
    private lateinit var networkStatusTracker: NetworkStatusTracker

    // UI Components
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var messageEditText: TextInputEditText
    private lateinit var sendButton: ImageView
    private lateinit var attachmentButton: ImageButton
    private lateinit var attachmentPreviewContainer: LinearLayout
    private lateinit var previewImage: ImageView
    private lateinit var previewPdfText: TextView

    // Quick Action Chips
    private lateinit var explainChip: Chip
    private lateinit var solveChip: Chip
    private lateinit var quizChip: Chip
    private lateinit var simplifyChip: Chip
    private lateinit var newTopicChip: Chip

    // File upload UI
    private var pendingImageUri: Uri? = null
    /**
     * At most one of pendingImageUri and pendingPdfUri is non-null at a time. handleSelectedMedia
     * sets one and nulls the other, and pendingMimeType follows whichever one was set.
     */
    private var pendingPdfUri: Uri? = null
    private var pendingMimeType: String? = null
    /**
     * Kept in a field so the navigation-bar listener can call it. Installing that second listener
     * on the content view replaces this one.
     */
    private var statusBarInsetsListener: OnApplyWindowInsetsListener? = null

    // Activity Result Launchers
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                // A null uri means the picker was dismissed, so no attachment state changes.
                Log.d(TAG, "Image selected: $uri")
                handleSelectedMedia(uri)
            }
        }

    /**
     * Document picker whose result goes through the same handler as the photo picker, where the
     * MIME type decides between image and PDF.
     */
    private val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                Log.d(TAG, "Document selected: $uri")
                handleSelectedMedia(uri)
            }
        }

    /**
     * On grant the photo picker opens straight away. On denial only a toast is shown and no
     * attachment state changes.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Log.d(TAG, "Permission granted: $isGranted")
            if (isGranted) {
                showAttachmentDialog()
            } else {
                Toast.makeText(this, "Permission denied to access media.", Toast.LENGTH_SHORT).show()
            }
        }


    /**
     * Order matters here. The inset listeners go on android.R.id.content before setContentView,
     * and the toolbar and length menu are wired before the id check. Views are bound only for a
     * valid conversation, and setupViewModel runs last because its coroutine uses the bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setStatusBarInsets()
        setNavigationBarInsets()

        setContentView(R.layout.activity_tutor_chat)


        val backButton = findViewById<ImageView>(R.id.imageArrowBack)
        val toolbarTitle = findViewById<TextView>(R.id.tvToolbarTitle)
        toolbarTitle.text = intent.getStringExtra(EXTRA_CONVERSATION_TITLE) ?: "Chat"
        backButton.setOnClickListener {
            onBackPressed()
        }


        // -1 is the default when the extra is missing and is treated as invalid below.
        val conversationId = intent.getLongExtra(EXTRA_CONVERSATION_ID, -1L)
        val conversationTitle = intent.getStringExtra(EXTRA_CONVERSATION_TITLE) ?: "Chat"


        val questionLengthLabel = findViewById<TextView>(R.id.question_length)
        val options = listOf(
            "Concise  (Short)",
            "Average",
            "Detailed  (Long)"
        )


        // Each popup item's id is its index in options, so options[item.itemId] maps the choice
        // back to its label. For example, the third item has id 2 and sets the text to "Detailed
        // (Long)". The choice only changes this label's text.
        questionLengthLabel.setOnClickListener {
            val popupMenu = PopupMenu(this, questionLengthLabel)

            options.forEachIndexed { index, title ->
                popupMenu.menu.add(0, index, index, title)
            }

            popupMenu.setOnMenuItemClickListener { item ->
                val selectedOption = options[item.itemId]
                questionLengthLabel.text = selectedOption
                true
            }

            popupMenu.show()
        }

        // finish plus return stops setup, so no views, view model or tracker are created.
        // onDestroy's isInitialized check covers that case.
        if (conversationId == -1L) {
            Toast.makeText(this, "Invalid conversation", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        supportActionBar?.title = conversationTitle

        initializeViews()
        setupRecyclerView()
        setupSwipeRefresh()
        // Pass conversationId to ViewModel setup
        setupViewModel(conversationId)
    }

    private fun initializeViews() {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        recyclerView = findViewById(R.id.chatRecyclerView)
        messageEditText = findViewById(R.id.messageEditText)
        sendButton = findViewById(R.id.sendButton)
        attachmentButton = findViewById(R.id.attachmentButton)
        attachmentPreviewContainer = findViewById(R.id.attachmentPreviewLayout)
        previewImage = findViewById(R.id.attachmentPreviewImage)
        previewPdfText = findViewById(R.id.attachmentPreviewName)


        explainChip = findViewById(R.id.explainChip)
        solveChip = findViewById(R.id.solveChip)
        quizChip = findViewById(R.id.quizChip)
        simplifyChip = findViewById(R.id.simplifyChip)
        newTopicChip = findViewById(R.id.newTopicChip)
    }

    private fun setupRecyclerView() {
        chatAdapter = ChatAdapter()
        recyclerView.adapter = chatAdapter
        
        val layoutManager = LinearLayoutManager(this)
        layoutManager.stackFromEnd = true  // messages start at bottom
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        
        // Keep the view pinned to bottom when keyboard opens
        recyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                // Runs when the list's bottom edge moves up, for example from 1800 to 1100 px as
                // the keyboard opens. After 100 ms it jumps to the last item, giving the resize
                // time to settle.
                recyclerView.postDelayed({
                    recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
                }, 100)
            }
        }
    }

    private fun setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener {
            refreshChatData()
        }
    }

    /**
     * Loads nothing. Launched on lifecycleScope, it only turns the spinner off again.
     */
    private fun refreshChatData() {
        lifecycleScope.launch {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setupViewModel(conversationId: Long) {
        val database = ChatDatabase.getDatabase(this)
        val repository = ChatRepository(database.chatDao())
        // Initialize network tracker (application context)
        networkStatusTracker = NetworkStatusTracker(applicationContext)
        // Started before the coroutine so the tracker already exists when the factory receives it.
        networkStatusTracker.start()
        // Fetch API key then initialize ViewModel
        lifecycleScope.launch {
            // The key is read inside the coroutine, so everything below waits for it before the
            // view model exists.
            val apiKey = NativeKeyStore.getGeminiApiKey()
            val aiService = AiTutorGeminiService(applicationContext, apiKey)
            val factory = ChatViewModelFactory(repository, aiService, networkStatusTracker)
            // ViewModelProvider hands back the existing instance when the activity is recreated,
            // so the factory only builds a view model the first time.
            viewModel = ViewModelProvider(this@TutorChatActivity, factory).get(ChatViewModel::class.java)
            // Selects the conversation before observing, so the first displayMessages emission
            // belongs to this id.
            viewModel.setCurrentConversation(conversationId)
            observeViewModel()
            setupClickListeners()
            setupQuickActionChips()
        }
    }

    private fun observeViewModel() {
        // Observe messages with typing indicator only
        viewModel.displayMessages.observe(this) { messages ->
            chatAdapter.submitList(messages) {
                // This callback runs after the new list is applied, so itemCount already reflects
                // it.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                val itemCount = chatAdapter.itemCount

                // Always scroll if:
                // 1. We're already at/near bottom (within 2 items)
                // 2. Last item is typing indicator (AI just started responding)
                // 3. New user message added (last item is from user)
                val shouldScroll = lastVisible == -1 || 
                    lastVisible + 2 >= itemCount - 1 ||  // near bottom
                    (messages.lastOrNull() is ChatAdapterItem.TypingIndicatorItem) ||  // typing
                    (messages.lastOrNull() is ChatAdapterItem.MessageItem && 
                     (messages.last() as ChatAdapterItem.MessageItem).chatMessage.isFromUser)  // user message

                // Worked example with 30 items. lastVisible 26 gives 28 >= 29, which is false, so
                // the list stays put unless the last item is a typing indicator or a user message.
                // lastVisible 27 gives 29 >= 29 and scrolls. A value of -1 means nothing is laid
                // out yet, which also scrolls.
                if (shouldScroll && itemCount > 0) {
                    recyclerView.smoothScrollToPosition(itemCount - 1)
                }
            }
        }

        // Observe loading state
        viewModel.isLoading.observe(this) { isLoading ->
            sendButton.isEnabled = !isLoading
            // Input, send and attach are disabled while a request is loading, so no second message
            // or attachment can start meanwhile.
            messageEditText.isEnabled = !isLoading
            attachmentButton.isEnabled = !isLoading

            if (!isLoading) {
                swipeRefreshLayout.isRefreshing = false
            }
        }

        // Observe errors
        viewModel.error.observe(this) { errorMessage ->
            errorMessage?.let {
                // Clearing the error afterwards makes the next emission null, which the let skips.
                // This keeps the toast from repeating when LiveData re-delivers its value to a new
                // observer.
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                viewModel.clearError()
            }
        }
    }

    private fun setupClickListeners() {
        // Send button
        sendButton.setOnClickListener {
            // Trimming first makes whitespace-only input count as empty. For example, "   " with
            // an attached image sends an empty text plus the image.
            val message = messageEditText.text.toString().trim()
            Log.d(TAG, "Send button clicked - Message: '$message', Image: $pendingImageUri, PDF: $pendingPdfUri")

            // Sending needs at least one of text, image or PDF.
            if (message.isEmpty() && pendingImageUri == null && pendingPdfUri == null) {
                Toast.makeText(this, "Enter a message or attach a file.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Single-call multimodal request
            viewModel.sendMessage(message, pendingImageUri, pendingPdfUri, pendingMimeType)

            // The input and attachment are cleared only after sendMessage has been given the
            // current Uri values, so resetting the fields does not change what was sent.
            messageEditText.text?.clear()
            clearPendingAttachments()
        }

        // Attachment button
        attachmentButton.setOnClickListener {
            checkStoragePermissionAndOpenDialog()
        }
    }

    private fun setupQuickActionChips() {
        explainChip.setOnClickListener {
            sendQuickActionMessage("Explain")
        }

        solveChip.setOnClickListener {
            sendQuickActionMessage("Solve")
        }

        quizChip.setOnClickListener {
            sendQuickActionMessage("Quiz")
        }

        simplifyChip.setOnClickListener {
            sendQuickActionMessage("Simplify")
        }

        newTopicChip.setOnClickListener {
            sendQuickActionMessage("New Topic")
        }
    }

    private fun sendQuickActionMessage(action: String) {
        // Replaces any typed text with the action word, then fires the send listener. Any pending
        // attachment goes with it.
        messageEditText.setText(action)
        sendButton.performClick()
    }

    /**
     * Check storage permission and open attachment dialog
     */
    private fun checkStoragePermissionAndOpenDialog() {
        // Android 13 and later check READ_MEDIA_IMAGES, older versions check
        // READ_EXTERNAL_STORAGE. On either path a granted permission opens the picker at once, and
        // a missing one goes through requestPermissionLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                showAttachmentDialog()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showAttachmentDialog()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Open the photo picker for images
     */
    private fun showAttachmentDialog() {
        // Launch photo picker directly (you can add custom dialog for PDF selection)
        pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Handle selected media (image or PDF)
     */
    private fun handleSelectedMedia(uri: Uri) {
        // The type comes from the content resolver. A null type falls through to the unsupported
        // branch.
        val mimeType = contentResolver.getType(uri)
        Log.d(TAG, "Selected media mimeType: $mimeType")

        // The container is shown and both previews are hidden first, so only the matching preview
        // reappears below.
        attachmentPreviewContainer.visibility = View.VISIBLE
        previewImage.visibility = View.GONE
        previewPdfText.visibility = View.GONE

        when {
            mimeType?.startsWith("image/") == true -> {
                pendingImageUri = uri
                pendingPdfUri = null
                pendingMimeType = mimeType
                previewImage.setImageURI(uri)
                previewImage.visibility = View.VISIBLE
                Toast.makeText(this, "Image attached.", Toast.LENGTH_SHORT).show()
            }
            mimeType == "application/pdf" -> {
                pendingPdfUri = uri
                pendingImageUri = null
                pendingMimeType = mimeType
                val fileName = uri.getFileName()
                previewPdfText.text = "📄 $fileName"
                previewPdfText.visibility = View.VISIBLE
                Toast.makeText(this, "PDF attached.", Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, "Unsupported file type.", Toast.LENGTH_SHORT).show()
                // Clearing here also drops any attachment chosen earlier, not just the rejected
                // file.
                clearPendingAttachments()
                attachmentPreviewContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Get file name from URI
     */
    private fun Uri.getFileName(): String {
        // "Unknown" stays when the query returns no cursor, no rows, or no display-name column.
        var fileName = "Unknown"
        val cursor = contentResolver.query(this, null, null, null, null)
        cursor?.use {
            val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (it.moveToFirst() && displayNameIndex >= 0) {
                fileName = it.getString(displayNameIndex)
            }
        }
        return fileName
    }

    /**
     * Clear pending attachments
     */
    private fun clearPendingAttachments() {
        // Resets all three pending fields and the preview together. After a send or a rejected
        // file they never disagree with what is shown.
        pendingImageUri = null
        pendingPdfUri = null
        pendingMimeType = null
        attachmentPreviewContainer.visibility = View.GONE
        previewImage.setImageDrawable(null)
        previewPdfText.text = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home item closes the screen directly.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::networkStatusTracker.isInitialized) { // Handle if initialization failed
            // Pairs with the start() call in setupViewModel.
            networkStatusTracker.stop()
        }
    }

    private fun setStatusBarInsets() {
        val contentView = findViewById<View>(android.R.id.content)
        // Sizes an optional status-bar placeholder to the top status-bar inset.
        statusBarInsetsListener = OnApplyWindowInsetsListener { _, windowInsets ->
            val statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            try {
                // Optional placeholder view, looked up by id
                val placeholder = findViewById<View>(R.id.mainStatusBarPlaceholder)
                // findViewById returns null when the layout has no such id, and the is View check
                // then skips the resize.
                if (placeholder is View) {
                    placeholder.layoutParams?.let { params ->
                        params.height = statusBarHeight
                        placeholder.layoutParams = params
                    }
                }
            } catch (e: Exception) {
            }
            // Returns the insets unconsumed so child views still receive them.
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(contentView, statusBarInsetsListener)
    }

    private fun setNavigationBarInsets() {
        val contentView = findViewById<View>(android.R.id.content)
        // The content view has a single insets listener slot, so this listener replaces the one
        // set by setStatusBarInsets and runs it first.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, windowInsets ->
            statusBarInsetsListener?.onApplyWindowInsets(v, windowInsets)
            // Uses the bottom inset of all system bars, not just the navigation bar.
            val navBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            try {
                // Optional placeholder view, looked up by id
                val placeholder = findViewById<View>(R.id.mainNavigationPlaceholder)
                if (placeholder is View) {
                    // A zero inset hides the placeholder instead of setting its height to 0. A
                    // later non-zero inset resizes it but does not make it visible again.
                    if (navBarHeight != 0) {
                        placeholder.layoutParams?.let { params ->
                            params.height = navBarHeight
                            placeholder.layoutParams = params
                        }
                    } else {
                        placeholder.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
            }
            // Runs on every inset dispatch, so the icon colour is set again each time insets
            // change.
            updateSystemBarIconsColor(R.color.colorBlack)
            windowInsets
        }
    }
}
