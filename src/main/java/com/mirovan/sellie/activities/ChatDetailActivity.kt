/*
 * Shows one offer's chat thread, builds the header from the offer or from fallback notification
 * extras, and sends text or image messages through ChatDetailViewModel, which also polls for new
 * messages. On send, the composer is copied into pending fields. The view model's uiState flow
 * then drives the list, the loading spinner, and the detection of a finished send (the isSending
 * flag going from true to false with no error). Network failures keep the pending draft, and a
 * ConnectivityManager callback resends it once when a validated network appears. Raw error text is
 * reduced to a short message, and that message's wording decides whether auto-retry is armed.
 */
package com.mirovan.sellie.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mirovan.sellie.adapters.ChatMessagesAdapter
import com.mirovan.sellie.models.ItemOffer
import com.mirovan.sellie.viewmodels.ChatDetailViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivityChatDetailBinding
import com.rd.utils.DensityUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class ChatDetailActivity : Hilt_ChatDetailActivity() {

    /**
     * Assigned in onCreate before any setup method runs; every listener and the uiState collector
     * read it, so none of them may be installed earlier.
     */
    private lateinit var binding: ActivityChatDetailBinding
    private val viewModel: ChatDetailViewModel by viewModels()
    private lateinit var messagesAdapter: ChatMessagesAdapter

    /**
     * Resolved on first access, which happens in registerNetworkCallback during onCreate, or
     * earlier if hasInternetConnection is called first.
     */
    private val connectivityManager by lazy {
        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    // Retries a queued draft once a network becomes available again.
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // May be called on a ConnectivityManager thread, so the flag checks and the send run on
        // the UI thread, where the observer also changes these flags. Clearing autoRetryWhenOnline
        // before sending means repeated callbacks for the same or another network trigger only one
        // attempt.
        override fun onAvailable(network: Network) {
            runOnUiThread {
                if (autoRetryWhenOnline && hasPendingDraft() && !pendingSendInFlight) {
                    autoRetryWhenOnline = false
                    attemptSendPendingMessage(showEmptyWarning = false)
                }
            }
        }

        // A network that was not validated when it became available reports validation here, so
        // the queued draft is retried once it is reachable.
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                onAvailable(network)
            }
        }
    }

    /**
     * Zero means no offer id was passed; onCreate finishes the activity in that case, so the other
     * methods can assume a non-zero id.
     */
    private var itemOfferId: Int = 0
    private var itemOffer: ItemOffer? = null
    /**
     * Null when the extra was missing or not positive; onCreate may then derive it from the
     * parcelled offer.
     */
    private var receiverId: Int? = null
    private var itemIdForNotify: Int? = null
    private var itemTitleForNotify: String? = null
    private var senderNameForNotify: String? = null

    /**
     * The attachment the user currently sees in the composer. At most one of this and
     * selectedAudioUri is set, because picking an image clears the audio one.
     */
    private var selectedImageUri: Uri? = null
    private var selectedAudioUri: Uri? = null

    /**
     * A snapshot of the composer taken when Send is pressed. Network retries resend this snapshot
     * rather than the live composer, so edits made after pressing Send are not included until Send
     * is pressed again.
     */
    private var pendingMessageText: String? = null
    private var pendingImageUri: Uri? = null
    private var pendingAudioUri: Uri? = null
    /**
     * True from the moment a send is handed to the view model until it succeeds or reports an
     * error. It stops the network callback from sending a second copy, and it marks which
     * isSending change belongs to this screen's send.
     */
    private var pendingSendInFlight = false
    private var autoRetryWhenOnline = false
    /**
     * The isSending value from the previous uiState emission; a true-to-false change with no error
     * counts as a finished send.
     */
    private var wasSending = false

    /**
     * On grant, the picker opens at once, so the user does not have to tap Attach again.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            pickImage()
        } else {
            showInfoDialog(
                title = "Permission required",
                message = "Permission is required to select images."
            )
        }
    }

    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            selectedImageUri = it
            selectedAudioUri = null
            binding.textSelectedFile.text = "Image selected"
            binding.layoutSelectedFile.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val EXTRA_ITEM_OFFER_ID = "item_offer_id"
        private const val EXTRA_ITEM_OFFER = "item_offer"
        private const val EXTRA_RECEIVER_ID = "receiver_id"
        private const val EXTRA_ITEM_ID_FOR_NOTIFY = "item_id_for_notify"
        private const val EXTRA_ITEM_TITLE_FOR_NOTIFY = "item_title_for_notify"
        private const val EXTRA_SENDER_NAME_FOR_NOTIFY = "sender_name_for_notify"

        fun newIntent(
            context: Context,
            itemOfferId: Int,
            itemOffer: ItemOffer? = null,
            receiverId: Int? = null,
            itemId: Int? = null,
            itemTitle: String? = null,
            senderName: String? = null
        ): Intent {
            // Null optional arguments are left out of the intent entirely; onCreate then reads
            // their defaults (0 for ints, null for strings).
            return Intent(context, ChatDetailActivity::class.java).apply {
                putExtra(EXTRA_ITEM_OFFER_ID, itemOfferId)
                itemOffer?.let { putExtra(EXTRA_ITEM_OFFER, it) }
                receiverId?.let { putExtra(EXTRA_RECEIVER_ID, it) }
                itemId?.let { putExtra(EXTRA_ITEM_ID_FOR_NOTIFY, it) }
                itemTitle?.let { putExtra(EXTRA_ITEM_TITLE_FOR_NOTIFY, it) }
                senderName?.let { putExtra(EXTRA_SENDER_NAME_FOR_NOTIFY, it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars; setupWindowInsets then adds the padding
        // and margins back by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityChatDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        itemOfferId = intent.getIntExtra(EXTRA_ITEM_OFFER_ID, 0)
        // API 33 added the typed getParcelableExtra; older releases only have the untyped,
        // deprecated overload.
        itemOffer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_ITEM_OFFER, ItemOffer::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_ITEM_OFFER)
        }

        if (itemOfferId == 0) {
            finish()
            return
        }

        // takeIf maps a missing extra (default 0) or any non-positive id to null, so later checks
        // only need to test for null.
        receiverId = intent.getIntExtra(EXTRA_RECEIVER_ID, 0).takeIf { it > 0 }
        itemIdForNotify = intent.getIntExtra(EXTRA_ITEM_ID_FOR_NOTIFY, 0).takeIf { it > 0 }
        itemTitleForNotify = intent.getStringExtra(EXTRA_ITEM_TITLE_FOR_NOTIFY)
        senderNameForNotify = intent.getStringExtra(EXTRA_SENDER_NAME_FOR_NOTIFY)

        // Extras take precedence, and the offer only fills fields that are still empty. Example:
        // sellerId 7, buyerId 12 and a current user of 7 give receiverId 12; any other current
        // user, including the fallback 0, gives receiverId 7.
        itemOffer?.let { offer ->
            val currentUserId = viewModel.getCurrentUserId()?.toIntOrNull() ?: 0
            if (receiverId == null) {
                receiverId = if (offer.sellerId == currentUserId) offer.buyerId else offer.sellerId
            }
            if (itemIdForNotify == null) {
                itemIdForNotify = offer.itemId
            }
            if (itemTitleForNotify.isNullOrBlank()) {
                itemTitleForNotify = offer.item?.displayTitle ?: offer.item?.title
            }
        }

        // setupRecyclerView must run before setupObservers, because the collector reads
        // messagesAdapter; loading and polling start last, once the UI can show the results.
        setupWindowInsets()
        setupHeader()
        setupUI()
        setupRecyclerView()
        setupObservers()
        registerNetworkCallback()

        viewModel.loadMessages(itemOfferId, true)
        viewModel.startPolling(itemOfferId)
    }

    /**
     * Stops the view model's polling and removes the network callback, so neither keeps calling
     * into this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopPolling()
        unregisterNetworkCallback()
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // The keyboard inset already includes the navigation bar area, so the larger of the
            // two is used rather than their sum. Example: a 48 px nav bar with a 900 px keyboard
            // gives 900; with the keyboard closed it gives 48.
            val bottomInset = maxOf(systemBars.bottom, imeInsets.bottom)

            binding.appBarLayout.updatePadding(top = systemBars.top)

            binding.layoutMessageComposer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = bottomInset
            }

            binding.layoutSelectedFile.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Visibility is read only when insets are dispatched, so the margin reflects
                // whether the file chip was shown at that moment.
                bottomMargin = if (binding.layoutSelectedFile.isVisible) {
                    DensityUtils.dpToPx(6) + bottomInset
                } else {
                    0
                }
            }

            // Together with clipToPadding = false, the bottom padding lets the newest messages
            // scroll above the composer while still drawing under it.
            binding.recyclerMessages.updatePadding(
                bottom = DensityUtils.dpToPx(12) + bottomInset
            )

            insets
        }
    }

    private fun setupHeader() {
        setSupportActionBar(binding.toolbarMain.toolbarToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbarMain.imageArrowBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbarMain.ivSearch.isVisible = false

        val currentUserId = viewModel.getCurrentUserId()?.toIntOrNull() ?: 0
        val otherUser = itemOffer?.let { offer ->
            if (offer.sellerId == currentUserId) offer.buyer else offer.seller
        }

        // Each value falls back in turn: the offer's other party, then the notification extras,
        // then a literal default. Price prefers the offered amount over the item's listed price.
        val userName = otherUser?.name ?: senderNameForNotify ?: "Chat"
        val productTitle = itemOffer?.item?.let { it.displayTitle ?: it.title } ?: itemTitleForNotify ?: ""
        val productPrice = itemOffer?.amount?.toString() ?: itemOffer?.item?.price?.toString() ?: ""

        binding.toolbarMain.tvToolbarTitle.text = userName

        binding.tvSellerName.text = userName
        binding.tvProductTitle.text = productTitle
        binding.tvProductPrice.text = productPrice

        // A null URL from a missing offer or user shows the placeholder drawable.
        Glide.with(this)
            .load(otherUser?.profileImage)
            .placeholder(R.drawable.placeholder_avatar)
            .error(R.drawable.placeholder_avatar)
            .circleCrop()
            .into(binding.imgSeller)

        Glide.with(this)
            .load(itemOffer?.item?.images?.firstOrNull())
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.placeholder_image)
            .centerCrop()
            .into(binding.imgProduct)
    }

    private fun setupUI() {
        binding.buttonSend.setOnClickListener {
            sendMessage()
        }

        binding.buttonAttach.setOnClickListener {
            showAttachmentOptions()
        }

        // Clears only the visible selection. A pending draft that already holds the attachment
        // keeps it for retries.
        binding.buttonRemoveFile.setOnClickListener {
            selectedImageUri = null
            selectedAudioUri = null
            binding.layoutSelectedFile.isVisible = false
        }
    }

    private fun setupRecyclerView() {
        val currentUserId = viewModel.getCurrentUserId()?.toIntOrNull() ?: 0
        messagesAdapter = ChatMessagesAdapter(currentUserId)

        binding.recyclerMessages.apply {
            // reverseLayout draws adapter position 0 at the bottom, so scrollToPosition(0) in the
            // observer jumps to the bottom item after each list update.
            layoutManager = LinearLayoutManager(this@ChatDetailActivity).apply {
                reverseLayout = true
                stackFromEnd = false
            }
            adapter = messagesAdapter
            clipToPadding = false
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (state.isLoading && messagesAdapter.itemCount == 0) {
                    binding.progressBar.isVisible = true
                    binding.recyclerMessages.isVisible = false
                } else {
                    binding.progressBar.isVisible = false
                    binding.recyclerMessages.isVisible = true

                    messagesAdapter.submitList(state.messages)
                    if (state.messages.isNotEmpty()) {
                        binding.recyclerMessages.scrollToPosition(0)
                    }
                }

                // This check must run before wasSending is updated; otherwise the true-to-false
                // change could never be seen. pendingSendInFlight keeps a view model send that
                // this screen did not start from clearing the composer.
                if (wasSending && !state.isSending && state.error == null && pendingSendInFlight) {
                    clearComposerAfterSuccessfulSend()
                }
                wasSending = state.isSending

                // clearError is called so the same error is not shown again on the next emission.
                // pendingSendInFlight is reset so that either a retry or the network callback may
                // send again.
                state.error?.let { error ->
                    pendingSendInFlight = false
                    val safeError = sanitizeNetworkMessage(error)
                    if (isNetworkError(error)) {
                        autoRetryWhenOnline = true
                        showRetryDialog(safeError)
                    } else {
                        autoRetryWhenOnline = false
                        showErrorDialog("Error", safeError)
                    }
                    viewModel.clearError()
                }

                // Composer controls are disabled while a send runs, so a second tap cannot replace
                // the pending snapshot mid-send.
                binding.buttonSend.isEnabled = !state.isSending
                binding.editMessage.isEnabled = !state.isSending
                binding.buttonAttach.isEnabled = !state.isSending
            }
        }
    }

    private fun sendMessage() {
        cacheComposerAsPending()
        attemptSendPendingMessage(showEmptyWarning = true)
    }

    private fun cacheComposerAsPending() {
        // Whitespace-only text becomes null, so a message with only an attachment sends no text.
        // Example: "  hi " becomes "hi", and "   " becomes null.
        pendingMessageText = binding.editMessage.text?.toString()?.trim().orEmpty().ifEmpty { null }
        pendingImageUri = selectedImageUri
        pendingAudioUri = selectedAudioUri
    }

    /**
     * Checks run in order: an empty draft, then no validated network, which arms auto-retry and
     * keeps the draft, and only then a real send. Automatic callers pass false, so an empty draft
     * is silently ignored instead of raising a dialog.
     */
    private fun attemptSendPendingMessage(showEmptyWarning: Boolean) {
        if (!hasPendingDraft()) {
            if (showEmptyWarning) {
                showInfoDialog(
                    title = "Message required",
                    message = "Please enter a message or select a file."
                )
            }
            return
        }

        if (!hasInternetConnection()) {
            autoRetryWhenOnline = true
            showRetryDialog("No internet connection. Your message will retry when connection returns.")
            return
        }

        // Set before the view model call, so the observer can match the coming isSending change to
        // this send.
        pendingSendInFlight = true
        autoRetryWhenOnline = false
        viewModel.sendMessage(
            itemOfferId,
            pendingMessageText,
            pendingImageUri,
            pendingAudioUri,
            receiverId,
            itemIdForNotify,
            itemTitleForNotify,
            senderNameForNotify
        )
    }

    private fun hasPendingDraft(): Boolean {
        // Blank text counts as absent here, matching the trimming done in cacheComposerAsPending.
        return !pendingMessageText.isNullOrBlank() || pendingImageUri != null || pendingAudioUri != null
    }

    /**
     * Clears both the visible composer and the pending snapshot; without the second part, a later
     * network callback would send the same message again.
     */
    private fun clearComposerAfterSuccessfulSend() {
        binding.editMessage.text?.clear()
        selectedImageUri = null
        selectedAudioUri = null
        binding.layoutSelectedFile.isVisible = false

        pendingMessageText = null
        pendingImageUri = null
        pendingAudioUri = null
        pendingSendInFlight = false
        autoRetryWhenOnline = false
    }

    private fun showAttachmentOptions() {
        val options = arrayOf("Image", "Audio")

        MaterialAlertDialogBuilder(this)
            .setTitle("Select Attachment")
            .setItems(options) { _, which ->
                when (which) {
                    // The choice index follows the options array, so reordering the labels changes
                    // what each item does; the audio item only shows a dialog.
                    0 -> checkPermissionAndPickImage()
                    1 -> showInfoDialog(
                        title = "Audio",
                        message = "Audio recording is coming soon."
                    )
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun checkPermissionAndPickImage() {
        // API 33 split storage access into per-media permissions, so images need READ_MEDIA_IMAGES
        // there and READ_EXTERNAL_STORAGE below it.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            pickImage()
        } else {
            requestPermissionLauncher.launch(permission)
        }
    }

    private fun pickImage() {
        imagePickerLauncher.launch("image/*")
    }

    private fun showInfoDialog(title: String, message: String) {
        // Error and retry dialogs can arrive from the flow after the user has left, and showing
        // one on a finishing window would fail, so the call is skipped.
        if (isFinishing || isDestroyed) return

        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    }

    private fun showErrorDialog(title: String, message: String) {
        if (isFinishing || isDestroyed) return

        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    }

    private fun showRetryDialog(message: String) {
        if (isFinishing || isDestroyed) return

        MaterialAlertDialogBuilder(this)
            .setTitle("Connection problem")
            .setMessage("$message\n\nYour draft is still here. It will retry when internet comes back.")
            .setPositiveButton("Retry now") { _, _ ->
                attemptSendPendingMessage(showEmptyWarning = false)
            }
            .setNegativeButton("Keep draft", null)
            .show()
    }

    // Turns raw error text (JSON payloads, HTML pages, stack traces) into a user-facing message.
    private fun sanitizeNetworkMessage(raw: String?): String {
        // A JSON body with a message field is used first. Other text has tags stripped and
        // entities decoded, then goes to the same mapping. Example: "<h1>500 Internal</h1>"
        // becomes "500 Internal", which maps to the server-error text.
        val source = raw?.trim().orEmpty()
        if (source.isBlank()) return "Something went wrong. Please try again."

        extractApiMessage(source)?.let { apiMessage ->
            return mapFriendlyMessage(apiMessage)
        }

        val withoutHtml = source
            .replace(Regex("<[^>]*>"), " ")
            .replace("&quot;", "\"")
            .replace("&amp;", "&")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace(Regex("\\s+"), " ")
            .trim()

        return mapFriendlyMessage(withoutHtml)
    }

    /**
     * Branches are tested top to bottom and the first match wins, so connection and timeout
     * wording beats status codes. Example: "404 timed out" gives the timeout text. Codes are plain
     * substring matches, so any digits "500" anywhere in the text also count.
     */
    private fun mapFriendlyMessage(message: String): String {
        val lower = message.lowercase()

        return when {
            lower.contains("unable to resolve host") ||
                lower.contains("failed to connect") ||
                lower.contains("connection refused") ||
                lower.contains("network is unreachable") ||
                lower.contains("no address associated with hostname") ||
                lower.contains("no internet") -> {
                "No internet connection. Check your network and try again."
            }

            lower.contains("timeout") ||
                lower.contains("timed out") ||
                lower.contains("sockettimeoutexception") -> {
                "The request took too long. Please try again."
            }

            lower.contains("401") || lower.contains("unauthorized") -> {
                "Your session expired. Please sign in again."
            }

            lower.contains("403") || lower.contains("forbidden") -> {
                "You do not have permission to perform this action."
            }

            lower.contains("404") || lower.contains("not found") -> {
                "Requested data was not found."
            }

            lower.contains("409") || lower.contains("already exists") || lower.contains("duplicate") -> {
                "This record already exists."
            }

            lower.contains("422") || lower.contains("validation") -> {
                "Some submitted data is invalid. Please review and try again."
            }

            lower.contains("500") || lower.contains("sqlstate") || lower.contains("server error") || lower.contains("syntax error") -> {
                "Server error. Please try again later."
            }

            lower.contains("data truncated for column") -> {
                "Some submitted data is not accepted by the server."
            }

            lower.contains("failed to send") ||
                lower.contains("failed to load messages") ||
                lower.contains("failed to fetch") -> {
                "Unable to complete chat action right now. Please try again."
            }

            else -> {
                // Text is cut at the first package prefix or " at ". Example: "Boom
                // java.lang.IllegalStateException at X" keeps "Boom", while a message that starts
                // with "java." becomes blank and gets the generic text.
                val cleaned = message
                    .substringBefore("java.")
                    .substringBefore("retrofit2.")
                    .substringBefore("okhttp3.")
                    .substringBefore("org.json.")
                    .substringBefore(" at ")
                    .trim()

                cleaned.ifBlank { "Something went wrong. Please try again." }
            }
        }
    }

    private fun extractApiMessage(raw: String): String? {
        return try {
            val payload = raw.trim()
            // Text starting with "[" gets past this check but then fails JSONObject parsing. The
            // exception is caught and null is returned, so such payloads go through tag stripping
            // instead.
            if (!payload.startsWith("{") && !payload.startsWith("[")) return null

            val root = JSONObject(payload)
            // The message inside the first element of this key's array takes precedence over the
            // top-level message and msg fields.
            if (root.has("EBOOK_APP")) {
                val arr = root.optJSONArray("EBOOK_APP")
                if (arr != null && arr.length() > 0) {
                    val first = arr.optJSONObject(0)
                    val nested = first?.optString("msg")?.trim()
                    if (!nested.isNullOrBlank()) return nested
                }
            }

            val topMessage = root.optString("message").trim()
            if (topMessage.isNotBlank()) return topMessage

            val topMsg = root.optString("msg").trim()
            if (topMsg.isNotBlank()) return topMsg

            null
        } catch (_: Exception) {
            null
        }
    }

    private fun isNetworkError(raw: String?): Boolean {
        // Classifies by the friendly text that mapFriendlyMessage returns, so rewording the
        // no-internet or timeout messages there changes which errors arm auto-retry.
        val safe = sanitizeNetworkMessage(raw).lowercase()
        return safe.contains("no internet connection") ||
            safe.contains("request took too long") ||
            safe.contains("check your network")
    }

    private fun hasInternetConnection(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // VALIDATED is required as well as INTERNET, so a network that is connected but has not
        // passed the system's reachability check still counts as offline and arms auto-retry.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun registerNetworkCallback() {
        try {
            // The request asks only for INTERNET, so callbacks also arrive for networks that are
            // not validated yet; validation is handled in onCapabilitiesChanged.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            // Any exception here is caught, and the activity then runs without automatic resend;
            // the Retry now button still works.
            connectivityManager.registerNetworkCallback(request, networkCallback)
        } catch (_: Exception) {
        }
    }

    private fun unregisterNetworkCallback() {
        try {
            // Also reached when registration failed or onCreate finished early; the exception that
            // unregistering an unknown callback may throw is caught.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (_: Exception) {
        }
    }

    private val Int.dp: Int
        get() = (this * resources.displayMetrics.density).toInt()
}
