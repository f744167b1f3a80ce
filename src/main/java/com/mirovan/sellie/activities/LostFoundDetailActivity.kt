/*
 * Shows one lost-or-found listing: it reads the item passed in the launching intent, asks
 * LostFoundViewModel to reload it by id, then fills the screen and requests similar items in the
 * same category. Two coroutines collect the view model's detail and similar-item flows, so setupUI
 * and renderSimilarItems run whenever new results arrive. The mutable item field is shared state:
 * it starts as the intent copy and is replaced by each loaded result, and every click handler
 * reads it at click time. Contact actions go through phone-number extraction and normalization
 * before dialer, SMS or WhatsApp intents are launched.
 */
package com.mirovan.sellie.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.mirovan.sellie.adapters.ImagePagerAdapter
import com.mirovan.sellie.adapters.SimilarLostFoundAdapter
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundStatus
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.sellie.utils.AuthBridge
import com.mirovan.sellie.utils.NetworkResult
import com.mirovan.sellie.viewmodels.LostFoundViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivityLostFoundDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects fields in the Hilt_LostFoundDetailActivity base during super.onCreate, so
 * authBridge can be used from onCreate onward.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LostFoundDetailActivity : Hilt_LostFoundDetailActivity() {

    /**
     * Source of the signed-in user's id and login state; its id is a string, parsed to Int
     * wherever it is compared with an owner id.
     */
    @Inject
    lateinit var authBridge: AuthBridge

    private lateinit var binding: ActivityLostFoundDetailBinding
    private val viewModel: LostFoundViewModel by viewModels()
    private lateinit var similarItemsAdapter: SimilarLostFoundAdapter
    /**
     * Holds the intent copy until the first successful load, then the server copy; null only while
     * onCreate is rejecting a missing extra.
     */
    private var item: LostFoundItem? = null
    /**
     * Kept so the previous mediator can be detached before a new pager adapter is bound and again
     * in onDestroy.
     */
    private var imageTabsMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLostFoundDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 added the typed overload; older releases only have the deprecated generic form,
        // hence the version split.
        item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("item", LostFoundItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<LostFoundItem>("item")
        }

        // Without an item there is no id to load, so the screen closes instead of showing empty
        // views.
        if (item == null) {
            Toast.makeText(this, "Error loading item details", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        setupToolbar()
        setupSimilarItems()
        setupListeners()
        observeViewModel()

        showDetailLoading(true)
        // Hides the similar-items shimmer until the detail load succeeds and requestSimilarItems
        // turns it on.
        showSimilarLoading(false)
        // The intent copy only supplies the id here; visible fields are filled after the reloaded
        // item arrives through observeViewModel.
        item?.let { viewModel.loadItemDetails(it.id) }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // A null type falls into the else branch, so the title reads "Found Item" even though
            // setupUI treats a null type as LOST.
            title = if (item?.type == LostFoundType.LOST) "Lost Item" else "Found Item"
        }
    }

    private fun setupSimilarItems() {
        similarItemsAdapter = SimilarLostFoundAdapter { clickedItem ->
            val intent = Intent(this, LostFoundDetailActivity::class.java).apply {
                putExtra("item", clickedItem)
            }
            startActivity(intent)
        }

        binding.recyclerSimilarItems.apply {
            layoutManager = LinearLayoutManager(this@LostFoundDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = similarItemsAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Swaps the shimmer placeholders and the real header and content; passing false also stops the
     * shimmer animations so they don't keep running hidden.
     */
    private fun showDetailLoading(show: Boolean) {
        binding.shimmerDetailHeader.visibility = if (show) View.VISIBLE else View.GONE
        binding.shimmerDetailContent.visibility = if (show) View.VISIBLE else View.GONE
        binding.headerContainer.visibility = if (show) View.GONE else View.VISIBLE
        binding.layoutDetailContent.visibility = if (show) View.GONE else View.VISIBLE

        if (show) {
            binding.shimmerDetailHeader.startShimmer()
            binding.shimmerDetailContent.startShimmer()
        } else {
            binding.shimmerDetailHeader.stopShimmer()
            binding.shimmerDetailContent.stopShimmer()
        }
    }

    /**
     * Only shows or hides the shimmer; the similar-items section itself is made visible solely by
     * renderSimilarItems.
     */
    private fun showSimilarLoading(show: Boolean) {
        binding.shimmerSimilarItems.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.shimmerSimilarItems.startShimmer()
            binding.layoutSimilarItems.visibility = View.GONE
        } else {
            binding.shimmerSimilarItems.stopShimmer()
            binding.shimmerSimilarItems.visibility = View.GONE
        }
    }

    /**
     * Called after each successful detail load; reads the current item field, so that field must
     * be set first.
     */
    private fun setupUI() {
        item?.let { current ->
            binding.apply {
                tvTitle.text = current.title
                tvDescription.text = current.description
                tvCategory.text = current.category?.name ?: "Other"
                tvLocation.text = current.displayLocation
                tvDate.text = formatDate(current.dateLostFound)
                tvContactInfo.text = current.contactInfo
                tvUserName.text = ""
                tvSimilarTitle.text = "Similar items in ${current.category?.name ?: "this category"}"

                // A null type is shown as LOST, and the when covers both enum values, so the chip
                // always gets a colour.
                val type = current.type ?: LostFoundType.LOST
                chipType.text = type.value.uppercase()
                when (type) {
                    LostFoundType.LOST -> chipType.setChipBackgroundColorResource(R.color.lost_color)
                    LostFoundType.FOUND -> chipType.setChipBackgroundColorResource(R.color.found_color)
                }

                // A null status counts as ACTIVE, whose chip is hidden; PENDING and REJECTED chips
                // become visible but keep whatever background the layout gave them.
                val status = current.status ?: LostFoundStatus.ACTIVE
                chipStatus.text = status.value.uppercase()
                when (status) {
                    LostFoundStatus.ACTIVE -> {
                        chipStatus.setChipBackgroundColorResource(R.color.status_active)
                        chipStatus.visibility = View.GONE
                    }
                    LostFoundStatus.RESOLVED -> {
                        chipStatus.setChipBackgroundColorResource(R.color.status_resolved)
                        chipStatus.visibility = View.VISIBLE
                    }
                    LostFoundStatus.EXPIRED -> {
                        chipStatus.setChipBackgroundColorResource(R.color.status_expired)
                        chipStatus.visibility = View.VISIBLE
                    }
                    LostFoundStatus.PENDING, LostFoundStatus.REJECTED -> {
                        chipStatus.visibility = View.VISIBLE
                    }
                }

                if (current.hasReward) {
                    layoutReward.visibility = View.VISIBLE
                    // "%.0f" rounds to a whole number with the default locale, so a reward of
                    // 1500.6 is shown as "KSh 1501".
                    tvReward.text = "KSh ${String.format("%.0f", current.rewardAmount)}"
                } else {
                    layoutReward.visibility = View.GONE
                }

                setupImagePager(current.images.map { it.imageUrl })
                // Uses the raw status, so a null status hides the contact buttons even though the
                // chip above treats null as ACTIVE.
                binding.layoutContactButtons.visibility = if (current.status == LostFoundStatus.ACTIVE) View.VISIBLE else View.GONE
                // A missing or non-numeric id becomes 0; because the chat button needs ownerId >
                // 0, a user id of 0 never hides it as "own post".
                val myUserId = authBridge.getUserId().toIntOrNull() ?: 0
                val ownerId = current.userId
                binding.btnChat.visibility = if (ownerId > 0 && ownerId != myUserId) View.VISIBLE else View.GONE

            }
            showDetailLoading(false)
        }
    }

    /**
     * Blank URLs are dropped; with none left the pager still gets a single blank entry so it has
     * one page, and taps on it open nothing.
     */
    private fun setupImagePager(imageUrls: List<String>) {
        val validImages = imageUrls.filter { it.isNotBlank() }
        val pagerImages = if (validImages.isEmpty()) arrayListOf("") else ArrayList(validImages)
        val pagerAdapter = ImagePagerAdapter(pagerImages) { position ->
            if (validImages.isNotEmpty()) {
                openFullScreenImages(ArrayList(validImages), position)
            }
        }
        binding.viewpagerImages.adapter = pagerAdapter
        // setupUI can run more than once, so the old mediator is detached before a new one is
        // possibly attached to the same tab layout.
        imageTabsMediator?.detach()
        if (validImages.size > 1) {
            // The empty tab callback leaves tabs without text, so the tab layout acts only as a
            // page indicator, shown just when there are two or more images.
            imageTabsMediator = TabLayoutMediator(binding.tabIndicator, binding.viewpagerImages) {
                _, _ ->
            }
            imageTabsMediator?.attach()
            binding.tabIndicator.visibility = View.VISIBLE
        } else {
            binding.tabIndicator.visibility = View.GONE
        }
    }

    /**
     * Passes the cleaned URL list and the tapped page index so the full-screen view opens on the
     * same image.
     */
    private fun openFullScreenImages(images: ArrayList<String>, startPosition: Int) {
        val intent = Intent(this, FullScreenImageActivity::class.java).apply {
            putStringArrayListExtra("extra_images", images)
            putExtra("extra_position", startPosition)
        }
        startActivity(intent)
    }

    private fun setupListeners() {
        // The card, its button and the WhatsApp card all open the same contact sheet, which then
        // offers call, SMS and WhatsApp.
        binding.cardContactSeller.setOnClickListener {
            item?.let { showContactOptions(it) }
        }

        binding.btnContactSeller.setOnClickListener {
            item?.let { showContactOptions(it) }
        }

        binding.cardWhatsapp.setOnClickListener {
            item?.let { showContactOptions(it) }
        }

        // Checks run in order: login, a positive owner id, then not chatting with oneself; each
        // failure shows a toast and stops. Login is checked only here, not when the button's
        // visibility is set.
        binding.btnChat.setOnClickListener {
            val current = item ?: return@setOnClickListener

            if (!authBridge.isUserLoggedIn()) {
                Toast.makeText(this, "Please login to start chat", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val myUserId = authBridge.getUserId().toIntOrNull() ?: 0
            val ownerId = current.userId

            if (ownerId <= 0) {
                Toast.makeText(this, "Owner info missing", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (ownerId == myUserId) {
                Toast.makeText(this, "You can\u2019t chat with your own post", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val intent = Intent(this, ChatActivity::class.java).apply {
                // The owner id is sent as a string while the item id stays numeric.
                putExtra("peerId", ownerId.toString())
                putExtra("peerName", current.userName ?: "Owner")
                putExtra("itemId", current.id)
                putExtra("itemTitle", current.title)
            }
            startActivity(intent)
        }
    }

    /**
     * Every option in the sheet uses the single number resolved here; if none is found, no sheet
     * is shown at all.
     */
    private fun showContactOptions(current: LostFoundItem) {
        val phone = resolvePhoneNumber(current)
        if (phone.isNullOrBlank()) {
            Toast.makeText(this, "No phone number available", Toast.LENGTH_SHORT).show()
            return
        }

        val dialog = BottomSheetDialog(this)
        val sheetView = LayoutInflater.from(this)
            .inflate(R.layout.bottom_sheet_contact_options, null, false)
        dialog.setContentView(sheetView)
        dialog.setContentView(sheetView)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        sheetView.findViewById<TextView>(R.id.tvCallNumber).text = phone
        sheetView.findViewById<TextView>(R.id.tvSmsNumber).text = phone
        sheetView.findViewById<TextView>(R.id.tvWhatsappNumber).text = phone

        sheetView.findViewById<View>(R.id.optionCall).setOnClickListener {
            // ACTION_DIAL only fills the dialer, so no call permission is needed and the user
            // still confirms the call.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            startActivity(callIntent)
            dialog.dismiss()
        }

        sheetView.findViewById<View>(R.id.optionSms).setOnClickListener {
            // The smsto scheme targets messaging apps; the message text is supplied through the
            // sms_body extra.
            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
            val body = "Hi, I saw your ${current.type?.value ?: "lost"} item post: ${current.title}"
            smsIntent.putExtra("sms_body", body)
            startActivity(smsIntent)
            dialog.dismiss()
        }

        sheetView.findViewById<View>(R.id.optionWhatsapp).setOnClickListener {
            // phone is already normalized, and normalizePhone returns an already normalized
            // 12-digit value unchanged.
            val normalized = normalizePhoneForWhatsApp(phone)
            if (normalized == null) {
                Toast.makeText(this, "No valid phone number available", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
                return@setOnClickListener
            }
            val typeText = current.type?.value?.lowercase(Locale.ROOT) ?: "lost"
            val message = "Hi, I saw your $typeText item post on Smart StudyRoom:\n\n*${current.title}*\n\n${current.description}"
            // The message is URL-encoded so newlines and the asterisks that make the title bold
            // survive inside the query string.
            val uri = "https://wa.me/$normalized?text=${Uri.encode(message)}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                setPackage("com.whatsapp")
            }
            // Tries the standard WhatsApp package first and the business package second; the sheet
            // is dismissed whichever way this ends.
            try {
                startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                try {
                    intent.setPackage("com.whatsapp.w4b")
                    startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                    Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_LONG).show()
                }
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Only the first non-blank candidate is examined; if no number can be extracted from it, the
     * second candidate is not tried. For example "Call 0712 345 678" gives "0712345678", which
     * normalizes to "254712345678".
     */
    private fun resolvePhoneNumber(current: LostFoundItem): String? {
        val candidates = listOf(
            current.contactInfo,
            binding.tvContactInfo.text?.toString()
        )
        val fromText = candidates.firstOrNull { !it.isNullOrBlank() }?.let { source ->
            extractPhoneNumber(source)
        }
        val raw = fromText ?: return null
        return normalizePhone(raw)
    }

    private fun extractPhoneNumber(text: String): String? {
        if (text.isBlank()) return null
        // Spaces, dashes, dots and brackets between digits are joined first, so "0712-345-678"
        // gives "0712345678"; the unjoined parts follow in case joining merged two numbers.
        // Then every character other than '+' and digits becomes a space.
        val cleaned = text.replace(Regex("(?<=\\d)[\\s\\-.()]+(?=\\d)"), "").replace(Regex("[^+\\d]"), " ") +
            " " + text.replace(Regex("[^+\\d]"), " ")
        // Parts from the joined text come before the raw parts, so a number split by spaces is
        // found whole first.
        val parts = cleaned.split(Regex("\\s+")).map { it.trim() }.filter { it.isNotBlank() }
        for (part in parts) {
            val digitsOnly = part.filter { it.isDigit() }
            // The first part with 9 to 12 digits wins and is returned with any '+' still attached,
            // e.g. "+254712345678" has 12 digits and passes.
            if (digitsOnly.length in 9..12) return part
        }
        return null
    }

    // Converts local numbers to the 254-prefixed form; anything else that isn't 12 digits starting with 254 yields null.
    private fun normalizePhone(raw: String): String? {
        if (raw.isBlank()) return null
        var digits = raw.trim()
            .replace(" ", "")
            .replace("-", "")
            .replace("(", "")
            .replace(")", "")
        if (digits.startsWith("+")) {
            digits = digits.substring(1)
        }
        // Removes anything the replacements above left, such as dots or a second '+'.
        digits = digits.filter { it.isDigit() }
        return when {
            // "0712345678" loses its leading zero and becomes "254712345678"; "712345678" matches
            // the next case and gives the same result.
            digits.startsWith("0") && digits.length == 10 -> {
                "254${digits.substring(1)}"
            }
            digits.length == 9 && (digits.startsWith("7") || digits.startsWith("1")) -> {
                "254$digits"
            }
            else -> digits
        }.let { candidate ->
            if (candidate.length == 12 && candidate.startsWith("254")) candidate else null
        }
    }

    private fun normalizePhoneForWhatsApp(raw: String): String? {
        return normalizePhone(raw)
    }

    /**
     * Both collectors run in lifecycleScope for the activity's whole life, including while it is
     * stopped, and end when it is destroyed.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.itemDetails.collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // A Success with null data changes nothing, so the detail shimmer keeps
                        // running.
                        result.data?.let { loadedItem ->
                            item = loadedItem
                            setupUI()
                            showDetailLoading(false)
                            requestSimilarItems(loadedItem)
                        }
                    }
                    is NetworkResult.Error -> {
                        // On failure the detail placeholders are removed and the similar section
                        // is hidden; the raw error text is never shown directly.
                        showDetailLoading(false)
                        showSimilarLoading(false)
                        binding.layoutSimilarItems.visibility = View.GONE
                        Toast.makeText(
                            this@LostFoundDetailActivity,
                            sanitizeNetworkMessage(result.message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            viewModel.similarItems.collect { items ->
                renderSimilarItems(items)
            }
        }
    }

    /**
     * Checks run top to bottom and the first match wins, so "Failed to connect ... timed out"
     * gives the connect message, not the timeout one.
     */
    private fun sanitizeNetworkMessage(message: String?): String {
        val raw = message.orEmpty().trim()
        return when {
            raw.isBlank() -> "Something went wrong. Please try again., or Contact support"
            raw.contains("Unable to resolve host", ignoreCase = true) -> "No internet connection. Please check your network and try again."
            raw.contains("No address associated with hostname", ignoreCase = true) -> "No internet connection. Please check your network and try again."
            raw.contains("UnknownHostException", ignoreCase = true) -> "No internet connection. Please check your network and try again."
            raw.contains("Failed to connect", ignoreCase = true) -> "Could not connect to the server. Please try again."
            raw.contains("SocketException", ignoreCase = true) -> "Network error. Please check your connection and try again."
            raw.contains("timed out", ignoreCase = true) || raw.contains("timeout", ignoreCase = true) -> "Connection timed out. Please try again."
            else -> "Something went wrong. Please try again."
        }
    }

    /**
     * Clears the previous list and shows the shimmer first, so results from an earlier item never
     * stay visible; a categoryId of 0 or less skips the request.
     */
    private fun requestSimilarItems(current: LostFoundItem) {
        showSimilarLoading(true)
        binding.layoutSimilarItems.visibility = View.GONE
        similarItemsAdapter.submitList(emptyList())
        if (current.categoryId <= 0) {
            showSimilarLoading(false)
            return
        }
        viewModel.loadSimilarItems(
            current.categoryId,
            current.id,
            current.universityId
        )
    }

    /**
     * Removes the displayed item and keeps only the first entry for each id; when item is null, -1
     * is used as its id.
     */
    private fun renderSimilarItems(items: List<LostFoundItem>) {
        val currentId = item?.id ?: -1
        val cleanedItems = items
            .filter { it.id != currentId }
            .distinctBy { it.id }

        showSimilarLoading(false)

        // The section stays hidden when nothing is left after filtering, so the heading never
        // appears above an empty list.
        if (cleanedItems.isEmpty()) {
            similarItemsAdapter.submitList(emptyList())
            binding.layoutSimilarItems.visibility = View.GONE
        } else {
            similarItemsAdapter.submitList(cleanedItems)
            binding.layoutSimilarItems.visibility = View.VISIBLE
        }
    }

    /**
     * Input is expected as year-month-day; parsing stops once the pattern is matched, so trailing
     * text such as a time is ignored, and anything unparseable is returned unchanged.
     */
    private fun formatDate(dateString: String): String {
        return try {
            // Fresh formatters are created on each call because SimpleDateFormat holds mutable
            // state and cannot be shared across threads.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.getDefault())
            val date = inputFormat.parse(dateString)
            date?.let { outputFormat.format(it) } ?: dateString
        } catch (_: Exception) {
            dateString
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_lost_found_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // activity finishes.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.action_share -> shareItem()
            R.id.action_report -> reportItem()
            else -> return super.onOptionsItemSelected(item)
        }
        // Every branch except the fallback has handled the item, so true stops further menu
        // dispatch.
        return true
    }

    private fun shareItem() {
        item?.let { current ->
            val typeText = current.type?.value?.uppercase(Locale.ROOT) ?: "LOST"
            // trimIndent removes the shared indentation; without a reward, that line becomes an
            // empty line in the shared text.
            val shareText = """
                $typeText ITEM: ${current.title}
                
                ${current.description}
                Location: ${current.displayLocation}
                Date: ${formatDate(current.dateLostFound)}
                ${if (current.hasReward) "Reward: KSh ${String.format("%.0f", current.rewardAmount)}" else ""}
                
                Contact: ${current.contactInfo}
            """.trimIndent()

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareText)
            }
            // The chooser makes the system list every app that accepts plain text rather than
            // using a default.
            startActivity(Intent.createChooser(intent, "Share item"))
        }
    }

    private fun reportItem() {
        val reasons = arrayOf("Spam or misleading", "Inappropriate content", "Duplicate post", "Scam or fraud", "Other")
        MaterialAlertDialogBuilder(this)
            .setTitle("Report Item")
            .setItems(reasons) { _, which ->
                item?.let {
                    // The reason is chosen by its index in the list, the details text is sent
                    // empty, and the toast appears without waiting for the report's result.
                    viewModel.reportItem(it.id, reasons[which], "")
                    Toast.makeText(this, "Item reported", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Stops all three shimmer animations and releases the tab mediator before the views go away.
     */
    override fun onDestroy() {
        binding.shimmerDetailHeader.stopShimmer()
        binding.shimmerDetailContent.stopShimmer()
        binding.shimmerSimilarItems.stopShimmer()
        imageTabsMediator?.detach()
        imageTabsMediator = null
        super.onDestroy()
    }
}
