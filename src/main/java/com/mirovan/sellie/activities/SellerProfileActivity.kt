/*
 * Shows a seller's profile screen: it first paints placeholder details passed in the launching
 * intent, then asks SellerProfileViewModel to load the seller and redraws the header, rating,
 * location, highlight chips and item grid on every uiState emission. The grid is filtered locally
 * by the selected tab, and both tab titles carry live counts. The message, call and report actions
 * use the intent's seller id or the loaded seller. Messaging goes through the view model, whose
 * directChatOfferId emission opens ChatDetailActivity and is then cleared. onCreate reads the
 * extras before setting up the observers and the fallback display because both read those fields.
 */
package com.mirovan.sellie.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.mirovan.sellie.adapters.ItemsAdapter
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.ItemStatus
import com.mirovan.sellie.models.User
import com.mirovan.sellie.viewmodels.SellerProfileViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivitySellerProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Marked as a Hilt entry point so the activity can receive injected dependencies.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SellerProfileActivity : Hilt_SellerProfileActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * and the recreated activity collects the same uiState.
     */
    private val viewModel: SellerProfileViewModel by viewModels()

    /**
     * Both lateinit fields are assigned in onCreate before any listener or observer can run;
     * touching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySellerProfileBinding
    private lateinit var itemsAdapter: ItemsAdapter

    /**
     * Position of the selected tab, where 0 shows every item and 1 only sold ones;
     * applyItemsFilter reads it on every emission and tab change.
     */
    private var currentTab = 0
    /**
     * Taken from the intent; when null, nothing is loaded and report choices are ignored.
     */
    private var sellerId: String? = null
    /**
     * Intent-supplied values shown until the loaded profile arrives; together they also decide
     * whether load errors are surfaced.
     */
    private var fallbackSellerName: String? = null
    private var fallbackSellerPhone: String? = null
    private var fallbackSellerProfileImage: String? = null
    private var fallbackSellerLocation: String? = null

    companion object {

        /**
         * The keys are private, so callers must launch this screen through newIntent.
         */
        private const val EXTRA_SELLER_ID = "seller_id"
        private const val EXTRA_SELLER_NAME = "seller_name"
        private const val EXTRA_SELLER_PHONE = "seller_phone"
        private const val EXTRA_SELLER_PROFILE_IMAGE = "seller_profile_image"
        private const val EXTRA_SELLER_LOCATION = "seller_location"

        /**
         * Only sellerId is required; omitted values are still put as null extras and read back as
         * null in onCreate.
         */
        fun newIntent(
            context: Context,
            sellerId: String,
            sellerName: String? = null,
            sellerPhone: String? = null,
            sellerProfileImage: String? = null,
            sellerLocation: String? = null
        ): Intent {
            return Intent(context, SellerProfileActivity::class.java).apply {
                putExtra(EXTRA_SELLER_ID, sellerId)
                putExtra(EXTRA_SELLER_NAME, sellerName)
                putExtra(EXTRA_SELLER_PHONE, sellerPhone)
                putExtra(EXTRA_SELLER_PROFILE_IMAGE, sellerProfileImage)
                putExtra(EXTRA_SELLER_LOCATION, sellerLocation)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the system bars, which is why applyEdgeToEdgeInsets pads the
        // app bar and the scroll view.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = ActivitySellerProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyEdgeToEdgeInsets()

        sellerId = intent.getStringExtra(EXTRA_SELLER_ID)
        fallbackSellerName = intent.getStringExtra(EXTRA_SELLER_NAME)
        fallbackSellerPhone = intent.getStringExtra(EXTRA_SELLER_PHONE)
        fallbackSellerProfileImage = intent.getStringExtra(EXTRA_SELLER_PROFILE_IMAGE)
        fallbackSellerLocation = intent.getStringExtra(EXTRA_SELLER_LOCATION)

        setupUI()
        setupRecyclerView()
        setupObservers()
        showFallbackSellerInfo()

        // Loading starts only after the observers are attached, so the first loaded state is drawn
        // over the fallback display.
        sellerId?.let { viewModel.loadSellerData(it) }
    }


    private fun applyEdgeToEdgeInsets() {
        // Keep the app bar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Sets the top padding to the bar height rather than adding to it, so repeated inset
            // passes do not accumulate padding.
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }

        // Keep the scrolling content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.nestedScroll) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Same approach for the bottom edge; the other three sides keep their layout values.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
            insets
        }
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A blank title keeps the toolbar from showing a label over the profile header.
        supportActionBar?.title = ""

        // Only add tabs if they don't already exist
        if (binding.tabLayout.tabCount == 0) {
            // Tab order matters: position 0 is all items and position 1 sold items, matching
            // currentTab and the getTabAt calls in applyItemsFilter.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("All Items"))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Sold Items"))
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                currentTab = tab?.position ?: 0
                // Re-filters the last emitted items in place; switching tabs does not reload
                // anything from the view model.
                applyItemsFilter(viewModel.uiState.value.items)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.buttonMessage.setOnClickListener { openMessageFlow() }

        binding.buttonCall.setOnClickListener {
            // A loaded, non-blank phone number takes precedence over the one passed in the intent.
            val phone = viewModel.uiState.value.seller?.phone?.takeIf { it.isNotBlank() } ?: fallbackSellerPhone
            // For example, a loaded phone of "  " with no intent phone ends here with a dialog.
            if (phone.isNullOrBlank()) {
                showInfo("Phone unavailable", "Seller phone number is not available.")
                return@setOnClickListener
            }

            startActivity(
                Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                    // placed and no call permission is needed.
                    data = Uri.parse("tel:$phone")
                }
            )
        }

        binding.buttonReport.setOnClickListener { showReportDialog() }
    }

    private fun setupRecyclerView() {
        // The grid layout type matches the two-column GridLayoutManager below.
        itemsAdapter = ItemsAdapter(
            ItemsAdapter.LayoutType.GRID,
            ::handleItemClick,
            ::handleFavoriteClick
        )

        binding.recyclerViewItems.apply {
            layoutManager = GridLayoutManager(this@SellerProfileActivity, 2)
            adapter = itemsAdapter
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Every emission redraws the whole screen; a state without a seller leaves the
            // previous or fallback header in place.
            viewModel.uiState.collect { state ->
                binding.progressBar.isVisible = state.isLoading

                state.seller?.let { displaySellerProfile(it) }
                applyItemsFilter(state.items)

                state.directChatOfferId?.let { offerId ->
                    val seller = state.seller
                    // The name comes from the loaded seller if it is not blank, then from the
                    // intent, then "Seller". A seller id that is not numeric reaches the chat as
                    // null.
                    val sellerName = seller?.name?.takeIf { it.isNotBlank() }
                        ?: fallbackSellerName
                        ?: "Seller"

                    startActivity(
                        ChatDetailActivity.newIntent(
                            this@SellerProfileActivity,
                            offerId,
                            null,
                            seller?.id?.toIntOrNull(),
                            null,
                            null,
                            sellerName
                        )
                    )
                    // Clearing the offer id after starting the chat stops later emissions from
                    // opening it again.
                    viewModel.clearDirectChat()
                }

                state.error?.let { error ->
                    // Errors are only surfaced when no fallback seller info is shown
                    if (
                        fallbackSellerName.isNullOrBlank() &&
                        fallbackSellerPhone.isNullOrBlank() &&
                        fallbackSellerProfileImage.isNullOrBlank() &&
                        fallbackSellerLocation.isNullOrBlank()
                    ) {
                        showError(error)
                    }
                    // The error is cleared whether or not it was shown, so the next emission does
                    // not process it again.
                    viewModel.clearError()
                }
            }
        }
    }

    /**
     * These placeholders are overwritten by displaySellerProfile. Unlike that method, it leaves
     * the rating views visible, showing zero.
     */
    private fun showFallbackSellerInfo() {
        binding.textSellerName.text = fallbackSellerName ?: "Seller"
        binding.textBio.text = "No bio available"
        binding.textLocation.text = fallbackSellerLocation ?: "Location not specified"
        binding.textHeaderLocation.text = fallbackSellerLocation ?: "Location not specified"
        binding.textMemberSince.text = "Member since Unknown"
        binding.textRating.text = "0.0 (0 reviews)"
        binding.textOnlineStatus.text = "Last seen unknown"
        binding.ratingBar.rating = 0f
        binding.imageVerified.isVisible = false

        // A blank URL skips Glide; otherwise the placeholder avatar shows while loading and after
        // a failed load.
        if (!fallbackSellerProfileImage.isNullOrBlank()) {
            Glide.with(this)
                .load(fallbackSellerProfileImage)
                .placeholder(R.drawable.placeholder_avatar)
                .error(R.drawable.placeholder_avatar)
                .circleCrop()
                .into(binding.imageProfile)
        } else {
            binding.imageProfile.setImageResource(R.drawable.placeholder_avatar)
        }
    }

    private fun applyItemsFilter(items: List<Item>) {
        // Sold items are counted from the full list regardless of the tab, so both titles stay
        // correct.
        val soldItems = items.filter(::isSoldItem)
        val shownItems = if (currentTab == 1) soldItems else items

        val hasItems = shownItems.isNotEmpty()
        binding.recyclerViewItems.isVisible = hasItems
        binding.emptyStateLayout.isVisible = !hasItems

        // An empty selection still submits an empty list so the other tab's items do not linger.
        // Example: five items, none sold, on tab 1 gives the empty state with titles "All Items
        // (5)" and "Sold Items (0)".
        if (hasItems) itemsAdapter.submitList(shownItems) else itemsAdapter.submitList(emptyList())

        // Rewriting the titles here replaces the plain labels set in setupUI.
        binding.tabLayout.getTabAt(0)?.text = "All Items (${items.size})"
        binding.tabLayout.getTabAt(1)?.text = "Sold Items (${soldItems.size})"
    }

    /**
     * Only the SOLD status counts; every other status appears only under all items.
     */
    private fun isSoldItem(item: Item): Boolean = item.itemStatus == ItemStatus.SOLD

    private fun displaySellerProfile(seller: User) {

        // Image priority is the trimmed loaded URL, then the intent URL, then the placeholder
        // avatar.
        val profileImageUrl = seller.profileImage.trim()
        if (profileImageUrl.isNotEmpty()) {
            Glide.with(this)
                .load(profileImageUrl)
                .placeholder(R.drawable.placeholder_avatar)
                .error(R.drawable.placeholder_avatar)
                .circleCrop()
                .into(binding.imageProfile)
        } else if (!fallbackSellerProfileImage.isNullOrBlank()) {
            Glide.with(this)
                .load(fallbackSellerProfileImage)
                .placeholder(R.drawable.placeholder_avatar)
                .error(R.drawable.placeholder_avatar)
                .circleCrop()
                .into(binding.imageProfile)
        } else {
            binding.imageProfile.setImageResource(R.drawable.placeholder_avatar)
        }

        // Unlike the fallback view's "Seller", a loaded seller with no usable name shows "Unknown
        // seller".
        binding.textSellerName.text = seller.name.ifBlank { fallbackSellerName ?: "Unknown seller" }
        binding.textBio.text = seller.bio.ifBlank { "No bio available" }

        // With no reviews, the rating row is hidden instead of showing zero. For example, a rating
        // of 4.3 with 12 ratings shows "4.3 (12 reviews)".
        if (seller.totalRatings > 0) {
            binding.ratingBar.rating = seller.rating.toFloat()
            binding.textRating.text = "${seller.rating} (${seller.totalRatings} reviews)"
            binding.ratingBar.visibility = View.VISIBLE
            binding.textRating.visibility = View.VISIBLE
        } else {
            binding.ratingBar.visibility = View.GONE
            binding.textRating.visibility = View.GONE
        }

        val locationLabel = buildSellerLocation(seller, fallbackSellerLocation)
        binding.textLocation.text = locationLabel
        binding.textHeaderLocation.text = locationLabel

        binding.textMemberSince.text = "Member since ${formatMemberSince(seller.joinedDate)}"
        binding.imageVerified.isVisible = seller.isVerified

        val collegeLabel = seller.location.trim()
        if (collegeLabel.isNotEmpty() && collegeLabel != locationLabel) {
            binding.textUniversity.text = collegeLabel
            binding.layoutUniversity.isVisible = true
        } else {
            binding.layoutUniversity.isVisible = false
        }

        // The colour also changes with the status, so each branch sets both text and colour.
        if (seller.isOnline) {
            binding.textOnlineStatus.text = "Online now"
            binding.textOnlineStatus.setTextColor(getColor(R.color.verified_color))
        } else {
            binding.textOnlineStatus.text = "Last seen ${formatTimeAgo(seller.lastSeen)}"
            binding.textOnlineStatus.setTextColor(getColor(R.color.text_secondary))
        }

        updateHighlightChips(seller)
    }

    private fun updateHighlightChips(seller: User) {
        // Old chips are removed first so repeated emissions do not stack duplicates.
        binding.chipGroupHighlights.removeAllViews()
        val chips = mutableListOf<String>()

        if (seller.isVerified) chips += "Verified seller"
        if (seller.isOnline) chips += "Currently online"
        // For example, 7 ratings gives the chip "7+ reviews"; 4 ratings gives none.
        if (seller.totalRatings >= 5) chips += "${seller.totalRatings}+ reviews"
        if (seller.rating >= 4.5f) chips += "Top rated"
        if (seller.joinedDate > 0) {
            // Months are approximated as 30 days
            val months = ((System.currentTimeMillis() - seller.joinedDate) / 2_592_000_000L).toInt()
            if (months >= 6) chips += "${months}mo+ member"
        }

        chips.forEach { label ->
            val chip = Chip(this).apply {
                text = label
                isClickable = false
                setChipBackgroundColorResource(R.color.app_bg)
                setTextColor(getColor(R.color.studytool_offline))
                // Converts 16 density-independent pixels to pixels for the corner radius.
                chipCornerRadius = resources.displayMetrics.density * 16f
            }
            binding.chipGroupHighlights.addView(chip)
        }
    }

    private fun buildSellerLocation(seller: User, fallbackLocation: String?): String {
        // A location of only spaces trims to empty, so the intent location and then the fixed
        // label are used.
        return seller.location.trim().ifEmpty {
            fallbackLocation?.takeIf { it.isNotBlank() } ?: "Location not specified"
        }
    }

    private fun formatMemberSince(timestamp: Long): String {
        // Zero or negative timestamps count as unknown; otherwise it shows an abbreviated month
        // and a four-digit year in the device locale.
        if (timestamp <= 0L) return "Unknown"
        // Any formatting exception also falls back to "Unknown".
        return try {
            val formatter = SimpleDateFormat("MMM yyyy", Locale.getDefault())
            formatter.format(Date(timestamp))
        } catch (_: Exception) {
            "Unknown"
        }
    }

    private fun formatTimeAgo(timestamp: Long): String {
        if (timestamp <= 0L) return "unknown"
        val now = System.currentTimeMillis()
        // A timestamp in the future gives a negative diff, which falls into "just now".
        val diff = now - timestamp

        // Each bucket truncates: a diff of 5,400,000 ms (90 minutes) is under a day, so it gives
        // 5,400,000 / 3,600,000 = 1, or "1h ago".
        return when {
            diff < 60_000L -> "just now"
            diff < 3_600_000L -> "${diff / 60_000}m ago"
            diff < 86_400_000L -> "${diff / 3_600_000}h ago"
            diff < 2_592_000_000L -> "${diff / 86_400_000}d ago"
            else -> "${diff / 2_592_000_000L}mo ago"
        }
    }

    private fun openMessageFlow() {
        // The intent id wins; the loaded seller's id is used only when the intent carried none.
        val id = sellerId ?: viewModel.uiState.value.seller?.id
        if (id.isNullOrBlank()) {
            showInfo("Chat unavailable", "Seller information is not loaded yet.")
            return
        }
        // The outcome returns through directChatOfferId in uiState and is handled in
        // setupObservers.
        viewModel.createDirectChat(id)
    }

    private fun handleItemClick(item: Item) {
        startActivity(ItemDetailsActivity.newIntent(this, item))
    }

    private fun handleFavoriteClick(item: Item) {
        // Only the item id is passed; any change reaches the grid through a later uiState
        // emission.
        viewModel.toggleFavorite(item.id)
    }

    private fun showReportDialog() {
        val options = arrayOf(
            "Inappropriate content",
            "Spam or fake listings",
            "Suspicious behavior",
            "Other"
        )

        MaterialAlertDialogBuilder(this)
            .setTitle("Report Seller")
            .setItems(options) { _, which ->
                sellerId?.let {
                    // which is zero-based, so the reason number sent is 1 to 4 in option order,
                    // along with its label.
                    viewModel.reportSeller(it, which + 1, options[which])
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun showInfo(title: String, message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    }

    private fun showError(message: String) {
        // The snackbar is attached to the root view for LENGTH_LONG.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up finishes this activity and returns to whatever screen launched it, not to a fixed
        // parent.
        finish()
        return true
    }
}
