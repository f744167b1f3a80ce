/*
 * Runs the lost and found home screen: a rotating banner, a category row, found and lost preview
 * rows, a search field that hands off to the search screen, and a floating action menu.
 * onViewCreated wires every view first, then starts the category fetch (run directly in a
 * view-scoped coroutine) and the preview load (run through LostFoundViewModel, whose state
 * observeState draws). isOfflineMode is the shared switch: the loading helpers,
 * updateSectionVisibility and the banner all read it, and only setOfflineMode changes it. Load
 * failures pass through sanitizeNetworkMessage and isOfflineMessage, which together pick the
 * offline switch and choose between an error panel and a toast.
 */
package com.mirovan.sellie.fragments

import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.mirovan.sellie.activities.CreateLostFoundActivity
import com.mirovan.sellie.activities.LostFoundDetailActivity
import com.mirovan.sellie.activities.LostFoundSearchActivity
import com.mirovan.sellie.activities.MyLostFoundItemsActivity
import com.mirovan.sellie.models.LostFoundCategory
import com.mirovan.sellie.models.LostFoundFilter
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundSortBy
import com.mirovan.sellie.models.LostFoundStatus
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.sellie.models.University
import com.mirovan.sellie.network.NetworkRepository
import com.mirovan.sellie.viewmodels.LostFoundViewModel
import com.mirovan.sellie.viewmodels.UniversityPickerViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.FragmentLostFoundBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lost and found home screen with a rotating banner, a category row, found and lost preview rows
 * and a floating action menu. View model state is drawn by observeState (ObserveState.kt) and category
 * loading failures go through showNetworkError.
 */
@AndroidEntryPoint(Fragment::class)
class LostFoundFragment : Hilt_LostFoundFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws, so the coroutine code checks _binding instead.
     */
    private var _binding: FragmentLostFoundBinding? = null
    internal val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the state survives view recreation but not the fragment itself.
     */
    internal val lostFoundViewModel: LostFoundViewModel by viewModels()
    internal val universityViewModel: UniversityPickerViewModel by viewModels()

    /**
     * Assigned in setupCategoryRecycler during onViewCreated, before any load can call submitList
     * on it.
     */
    private lateinit var categoryAdapter: BackendLostFoundCategoryAdapter
    /**
     * Both preview rows use the same adapter class. updateSectionVisibility and showNetworkError
     * read their itemCount, so both must be set before either method runs.
     */
    internal lateinit var lostItemsAdapter: BackendFoundItemsAdapter
    internal lateinit var foundItemsAdapter: BackendFoundItemsAdapter
    @Inject lateinit var repository: NetworkRepository

    internal var universities: List<University> = emptyList()
    /**
     * Replaced by each successful category fetch and emptied on failure; updateSectionVisibility
     * and showNetworkError treat an empty list as "no categories".
     */
    internal var categories: List<LostFoundCategory> = emptyList()
    /**
     * Without this name, the property's JVM setter would clash with the setOfflineMode(Boolean)
     * function below. While the flag is true, the loading helpers hide their rows and
     * updateSectionVisibility does nothing.
     */
    @set:JvmName("setIsOfflineMode")
    internal var isOfflineMode = false

    /**
     * Live items that have a non-blank image URL; emptied whenever the offline rotation starts.
     */
    private var bannerItems: List<LostFoundItem> = emptyList()
    /**
     * Set only by showLiveBannerItem and cleared when the offline rotation starts. Banner taps do
     * nothing while no live item is shown.
     */
    private var currentBannerItem: LostFoundItem? = null

    /**
     * Counts ticks without bound and is used modulo the list size; each rotation start resets it
     * to 0.
     */
    private var bannerIndex = 0
    /**
     * Only one rotation runs at a time; startBannerRotation cancels this job before launching a
     * new one.
     */
    private var bannerRotationJob: Job? = null

    /**
     * The offline rotation alternates between these two drawables.
     */
    private val offlineBannerImages = listOf(
        R.drawable.lost_found_banner,
        R.drawable.lost_found_banner_2
    )

    /**
     * Only universityId from this filter reaches the search intents; reloadAllPreviews overrides
     * type, status, category and location.
     */
    private var currentFilter = LostFoundFilter(
        type = LostFoundType.FOUND,
        sortBy = LostFoundSortBy.NEWEST
    )

    /**
     * Mirrors the visibility of layoutFabMenu and starts closed.
     */
    private var isFabMenuOpen = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLostFoundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The setup calls run first so the lateinit adapters and all listeners exist before state
        // collection or any load starts.
        setupStaticBanner()
        setupUniversitySelector()
        setupCategoryRecycler()
        setupFoundItemsRecycler()
        setupLostItemsRecycler()
        setupSearch()
        setupClicks()
        setupFab()
        observeState()

        binding.btnRetryLostFound.setOnClickListener {
            retryLoading()
        }

        // isOfflineMode is still false here, so all three shimmers show until data or an error
        // arrives.
        showCategoriesLoading(true)
        showFoundItemsLoading(true)
        showLostItemsLoading(true)
        hideErrorState()

        // Categories come from a direct fetch, while both preview rows come from one view model
        // load.
        loadCategoriesFromBackend()
        reloadAllPreviews()
    }

    private fun setupStaticBanner() {
        // Reused as a function reference for four views; the View argument is ignored. A tap
        // returns early unless a live item is on screen.
        fun openBanner(v: View) {
            val item = currentBannerItem ?: return
            openLostFoundDetail(item)
        }

        binding.cardStaticBanner.setOnClickListener(::openBanner)
        binding.ivStaticBanner.setOnClickListener(::openBanner)
        binding.tvBannerTitle.setOnClickListener(::openBanner)
        binding.tvBannerBadge.setOnClickListener(::openBanner)

        showOfflineBanner(offlineBannerImages.first())
        startOfflineBannerRotation()
    }

    private fun openLostFoundDetail(item: LostFoundItem) {
        val intent = Intent(requireContext(), LostFoundDetailActivity::class.java)
        // Passes the whole item as an extra, which the putExtra overload allows only if
        // LostFoundItem is Parcelable or Serializable.
        intent.putExtra("item", item)
        startActivity(intent)
    }

    private fun startOfflineBannerRotation() {
        // Clearing the live state makes banner taps do nothing while drawables rotate.
        bannerItems = emptyList()
        bannerIndex = 0
        currentBannerItem = null

        startBannerRotation {
            // Prevents a modulo by zero if the drawable list were ever emptied.
            if (offlineBannerImages.isEmpty()) return@startBannerRotation

            // With two drawables, ticks 0, 1 and 2 show lost_found_banner, lost_found_banner_2,
            // then lost_found_banner again.
            val imageRes = offlineBannerImages[bannerIndex % offlineBannerImages.size]
            showOfflineBanner(imageRes)
            bannerIndex++
        }
    }

    private fun startLiveBannerRotation(items: List<LostFoundItem>) {
        // Items without an image are skipped. For example, 3 found and 2 lost items with one blank
        // URL give a 4-item rotation.
        val previewItems = items.filter { it.mainImageUrl.isNotBlank() }

        // When no item has an image, the drawables rotate instead, so the banner never stays
        // blank.
        if (previewItems.isEmpty()) {
            startOfflineBannerRotation()
            return
        }

        // currentBannerItem is not reset here because the first tick runs immediately and sets it
        // through showLiveBannerItem.
        bannerItems = previewItems
        bannerIndex = 0

        startBannerRotation {
            // bannerItems is non-empty at this point because previewItems was checked above.
            val item = bannerItems[bannerIndex % bannerItems.size]
            showLiveBannerItem(item)
            bannerIndex++
        }
    }

    // Runs the action every 3 seconds while the view exists, replacing any earlier rotation.
    private fun startBannerRotation(action: suspend () -> Unit) {
        // Cancelling first stops an earlier loop from overwriting the new rotation's banner.
        bannerRotationJob?.cancel()
        // The view lifecycle scope also cancels this job when the view is destroyed.
        bannerRotationJob = viewLifecycleOwner.lifecycleScope.launch {
            // The action runs before the first delay, so a new rotation shows its first image at
            // once.
            while (isActive && _binding != null) {
                action()
                delay(3000)
            }
        }
    }

    private fun showOfflineBanner(drawableRes: Int) {
        // Skipped when the fragment is detached or its view is gone, since a rotation tick can
        // arrive late.
        if (!isAdded || _binding == null) return

        binding.ivStaticBanner.setImageResource(drawableRes)
        binding.tvBannerTitle.text = "Lost and found updates will appear here"
        binding.tvBannerBadge.text = "OFFLINE"
        binding.tvBannerBadge.setBackgroundResource(
            R.drawable.bg_banner_badge_offline
        )
        binding.tvBannerBadge.visibility = View.VISIBLE
    }

    private fun showLiveBannerItem(item: LostFoundItem) {
        if (!isAdded || _binding == null) return

        currentBannerItem = item

        // Glide.with(this) binds the request to the fragment's lifecycle; the placeholder shows
        // while loading and again if the load fails.
        Glide.with(this)
            .load(item.mainImageUrl)
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.placeholder_image)
            .into(binding.ivStaticBanner)

        binding.tvBannerTitle.text = item.title

        // Any type other than FOUND is labelled LOST.
        val isFound = item.type == LostFoundType.FOUND

        binding.tvBannerBadge.text = if (isFound) "FOUND" else "LOST"
        binding.tvBannerBadge.setBackgroundResource(
            if (isFound) R.drawable.bg_banner_badge_found
            else R.drawable.bg_banner_badge_lost
        )
        binding.tvBannerBadge.visibility = View.VISIBLE
    }

    internal fun updateBannerFromItems(
        foundPreviewItems: List<LostFoundItem>,
        lostPreviewItems: List<LostFoundItem>
    ) {
        // In offline mode the drawables rotate even when preview items were supplied.
        if (isOfflineMode) {
            startOfflineBannerRotation()
            return
        }

        // Found items rotate first, followed by lost items.
        val liveItems = foundPreviewItems + lostPreviewItems
        startLiveBannerRotation(liveItems)
    }

    private fun setupFab() {
        binding.fabPostAd.setOnClickListener {
            toggleFabMenu()
        }

        // Each menu action closes the menu before navigating, so the menu is shut when the user
        // returns.
        binding.fabPostFound.setOnClickListener {
            closeFabMenu()
            openCreatePostScreen(LostFoundType.FOUND)
        }

        binding.fabPostLost.setOnClickListener {
            closeFabMenu()
            openCreatePostScreen(LostFoundType.LOST)
        }

        binding.fabMyItems.setOnClickListener {
            closeFabMenu()
            startActivity(
                Intent(requireContext(), MyLostFoundItemsActivity::class.java)
            )
        }

        binding.fabChats.setOnClickListener {
            closeFabMenu()
            Toast.makeText(requireContext(), "Coming soon", Toast.LENGTH_SHORT).show()
        }
    }

    private fun toggleFabMenu() {
        isFabMenuOpen = !isFabMenuOpen
        binding.layoutFabMenu.visibility = if (isFabMenuOpen) View.VISIBLE else View.GONE
        binding.fabPostAd.text = if (isFabMenuOpen) "Close" else "Post Ad"
    }

    private fun closeFabMenu() {
        isFabMenuOpen = false
        binding.layoutFabMenu.visibility = View.GONE
        binding.fabPostAd.text = "Post Ad"
    }

    private fun openCreatePostScreen(type: LostFoundType) {
        val intent = Intent(requireContext(), CreateLostFoundActivity::class.java)
        // Sends the type's value rather than the enum, under the "type" key.
        intent.putExtra("type", type.value)
        startActivity(intent)
    }

    private fun retryLoading() {
        // Offline mode is cleared first; otherwise the loading helpers below would return early
        // and show no shimmer.
        setOfflineMode(false)
        hideErrorState()
        showCategoriesLoading(true)
        showFoundItemsLoading(true)
        showLostItemsLoading(true)
        loadCategoriesFromBackend()
        reloadAllPreviews()
    }

    internal fun updateSelectedUniversity(selected: University?) {
        // An id of 0 counts as no university and becomes null; openSearchScreen turns null back
        // into 0.
        val selectedId = selected?.takeIf { it.id != 0 }?.id

        currentFilter = currentFilter.copy(universityId = selectedId)

        // Passing false to setText clears the field without running the dropdown's filtering.
        binding.actUniversity.setText("", false)
        binding.tvLocationValue.text = "Single School"
    }

    /**
     * The university picker is disabled: the filter never carries a university, and the click
     * listeners are removed.
     */
    private fun setupUniversitySelector() {
        currentFilter = currentFilter.copy(universityId = null)
        binding.tvLocationValue.text = "Single School"
        binding.locationChange.isClickable = false
        binding.locationChange.isFocusable = false
        binding.actUniversity.setOnClickListener(null)
        binding.locationChange.setOnClickListener(null)
    }

    private fun setupCategoryRecycler() {
        // A category tap searches items in that category with the current query text; type takes
        // its FOUND default.
        categoryAdapter = BackendLostFoundCategoryAdapter { category ->
            openSearchScreen(
                mode = "items",
                categoryId = category.id,
                universityId = currentFilter.universityId,
                query = binding.etSearchLostFound.text?.toString()?.trim().orEmpty()
            )
        }

        // Horizontal rows. setHasFixedSize tells RecyclerView that content changes do not change
        // the list's own size.
        binding.rvLostFoundCategories.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvLostFoundCategories.adapter = categoryAdapter
        binding.rvLostFoundCategories.setHasFixedSize(true)
    }

    private fun setupFoundItemsRecycler() {
        // Found and lost rows both open the detail screen with the tapped item under the "item"
        // extra.
        foundItemsAdapter = BackendFoundItemsAdapter { item ->
            val intent = Intent(requireContext(), LostFoundDetailActivity::class.java)
            intent.putExtra("item", item)
            startActivity(intent)
        }

        binding.rvFoundItems.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvFoundItems.adapter = foundItemsAdapter
        binding.rvFoundItems.setHasFixedSize(true)
    }

    private fun setupLostItemsRecycler() {
        lostItemsAdapter = BackendFoundItemsAdapter { item ->
            val intent = Intent(requireContext(), LostFoundDetailActivity::class.java)
            intent.putExtra("item", item)
            startActivity(intent)
        }

        binding.rvLostItems.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvLostItems.adapter = lostItemsAdapter
        binding.rvLostItems.setHasFixedSize(true)
    }

    private fun setupSearch() {
        // Tapping the field opens the search screen with whatever text it currently holds.
        binding.etSearchLostFound.setOnClickListener {
            openSearchScreen(
                mode = "items",
                universityId = currentFilter.universityId,
                query = binding.etSearchLostFound.text?.toString()?.trim().orEmpty()
            )
        }

        // The event is null for IME actions, hence the safe call. Returning shouldOpen consumes
        // only the actions that opened search.
        binding.etSearchLostFound.setOnEditorActionListener { _, actionId, event ->
            val shouldOpen =
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                        event?.keyCode == android.view.KeyEvent.KEYCODE_ENTER

            if (shouldOpen) {
                openSearchScreen(
                    mode = "items",
                    universityId = currentFilter.universityId,
                    query = binding.etSearchLostFound.text?.toString()?.trim().orEmpty()
                )
            }

            shouldOpen
        }
    }

    private fun setupClicks() {
        // Same as a plain search, but open_filter asks the search screen to show its filter.
        binding.btnFilter.setOnClickListener {
            openSearchScreen(
                mode = "items",
                universityId = currentFilter.universityId,
                query = binding.etSearchLostFound.text?.toString()?.trim().orEmpty(),
                openFilter = true
            )
        }

        binding.tvSeeAllCategories.setOnClickListener {
            // Categories mode; type still takes its FOUND default and is sent along.
            openSearchScreen(
                mode = "categories",
                universityId = currentFilter.universityId
            )
        }

        binding.tvSeeAllFoundItems.setOnClickListener {
            openSearchScreen(
                mode = "items",
                type = LostFoundType.FOUND,
                universityId = currentFilter.universityId,
                query = binding.etSearchLostFound.text?.toString()?.trim().orEmpty()
            )
        }

        binding.tvSeeAllLostItems.setOnClickListener {
            openSearchScreen(
                mode = "items",
                type = LostFoundType.LOST,
                universityId = currentFilter.universityId,
                query = binding.etSearchLostFound.text?.toString()?.trim().orEmpty()
            )
        }

        binding.ivNotifications.setOnClickListener {
            Toast.makeText(requireContext(), "Notifications", Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle stops collecting below STARTED and restarts on return, so the
                // latest state is drawn again.
                this@LostFoundFragment.observeState(this)
            }
        }
    }

    private fun reloadAllPreviews() {
        // Skipped if the fragment is detached, because the filter load must not run without a
        // host.
        if (!isAdded) return

        // With type, category and location cleared, the request is not limited to found or lost
        // items; only active items from page 1 are requested.
        val baseFilter = currentFilter.copy(
            status = LostFoundStatus.ACTIVE,
            type = null,
            categoryId = null,
            location = null
        )

        lostFoundViewModel.loadItems(baseFilter, 1)
    }

    private fun loadCategoriesFromBackend() {
        // The loading helper would hide the row anyway in offline mode; this guard just skips the
        // call.
        if (!isOfflineMode) showCategoriesLoading(true)

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The fetch runs on the IO dispatcher, and the result is assigned back on the main
                // thread.
                categories = withContext(Dispatchers.IO) {
                    com.mirovan.sellie.fragments.fetchCategories(this@LostFoundFragment)
                }

                // A successful fetch leaves offline mode, and setOfflineMode(false) recomputes
                // section visibility.
                setOfflineMode(false)
                categoryAdapter.submitList(categories)
                showCategoriesLoading(false)
                updateSectionVisibility()

                // An empty but successful result leaves any existing error panel in place.
                if (categories.isNotEmpty()) {
                    hideErrorState()
                }

            } catch (t: Exception) {
                // Cancellation, for example when the view is destroyed, is rethrown so it is not
                // shown as a network error.
                if (t is CancellationException) throw t
                categories = emptyList()
                categoryAdapter.submitList(emptyList())
                showCategoriesLoading(false)
                updateSectionVisibility()

                // The readable message is still passed through sanitizeNetworkMessage inside
                // showNetworkError.
                val message = t.toReadableMessage()
                showNetworkError(message)
            }
        }
    }

    internal fun setOfflineMode(offline: Boolean) {
        // The flag is set before the branches because the helpers they reach read it.
        isOfflineMode = offline

        if (offline) {
            binding.categories.visibility = View.GONE
            binding.foundItem.visibility = View.GONE
            binding.lostItems.visibility = View.GONE

            binding.shimmerCategories.stopShimmer()
            binding.shimmerFoundItems.stopShimmer()
            binding.shimmerLostItems.stopShimmer()

            binding.shimmerCategories.visibility = View.GONE
            binding.shimmerFoundItems.visibility = View.GONE
            binding.shimmerLostItems.visibility = View.GONE

            binding.rvLostFoundCategories.visibility = View.GONE
            binding.rvFoundItems.visibility = View.GONE
            binding.rvLostItems.visibility = View.GONE

            // Offline mode switches the banner to drawables at once.
            startOfflineBannerRotation()
        } else {
            // Going online only recomputes visibility; the live banner resumes when
            // updateBannerFromItems runs next.
            updateSectionVisibility()
        }
    }

    internal fun updateSectionVisibility() {
        // Does nothing without a view or in offline mode, so offline hiding is not undone here.
        if (_binding == null || isOfflineMode) return

        val hasCategories = categories.isNotEmpty()
        val hasFoundItems = foundItemsAdapter.itemCount > 0
        val hasLostItems = lostItemsAdapter.itemCount > 0

        binding.categories.visibility = if (hasCategories) View.VISIBLE else View.GONE
        binding.foundItem.visibility = if (hasFoundItems) View.VISIBLE else View.GONE
        binding.lostItems.visibility = if (hasLostItems) View.VISIBLE else View.GONE

        // Lists are only forced hidden when empty; a non-empty list keeps whatever state the
        // loading helpers set.
        if (!hasCategories) binding.rvLostFoundCategories.visibility = View.GONE
        if (!hasFoundItems) binding.rvFoundItems.visibility = View.GONE
        if (!hasLostItems) binding.rvLostItems.visibility = View.GONE
    }

    private fun showCategoriesLoading(show: Boolean) {
        // In offline mode the helper only hides; the section container was already hidden by
        // setOfflineMode.
        if (isOfflineMode) {
            binding.shimmerCategories.stopShimmer()
            binding.shimmerCategories.visibility = View.GONE
            binding.rvLostFoundCategories.visibility = View.GONE
            return
        }

        // The section container shows while loading even if data later proves empty;
        // updateSectionVisibility hides it afterwards.
        binding.categories.visibility = View.VISIBLE
        binding.shimmerCategories.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvLostFoundCategories.visibility = if (show) View.GONE else View.VISIBLE

        if (show) binding.shimmerCategories.startShimmer()
        else binding.shimmerCategories.stopShimmer()
    }

    internal fun showFoundItemsLoading(show: Boolean) {
        if (isOfflineMode) {
            binding.shimmerFoundItems.stopShimmer()
            binding.shimmerFoundItems.visibility = View.GONE
            binding.rvFoundItems.visibility = View.GONE
            return
        }

        binding.foundItem.visibility = View.VISIBLE
        binding.shimmerFoundItems.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvFoundItems.visibility = if (show) View.GONE else View.VISIBLE

        if (show) binding.shimmerFoundItems.startShimmer()
        else binding.shimmerFoundItems.stopShimmer()
    }

    internal fun showLostItemsLoading(show: Boolean) {
        if (isOfflineMode) {
            binding.shimmerLostItems.stopShimmer()
            binding.shimmerLostItems.visibility = View.GONE
            binding.rvLostItems.visibility = View.GONE
            return
        }

        binding.lostItems.visibility = View.VISIBLE
        binding.shimmerLostItems.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvLostItems.visibility = if (show) View.GONE else View.VISIBLE

        if (show) binding.shimmerLostItems.startShimmer()
        else binding.shimmerLostItems.stopShimmer()
    }

    internal fun showNetworkError(message: String?) {
        val displayMessage = sanitizeNetworkMessage(message)
        // Both texts are checked, so sanitized wording also counts. For example, a null message
        // becomes "Please check your connection and try again.", which contains "connection" and
        // switches to offline mode.
        val isOffline = isOfflineMessage(message) || isOfflineMessage(displayMessage)

        if (isOffline) {
            setOfflineMode(true)
        }

        // True only when nothing is loaded and no shimmer is running. After a switch to offline,
        // the shimmers are gone, so only the data decides.
        val hasNoData =
            categories.isEmpty() &&
                    foundItemsAdapter.itemCount == 0 &&
                    lostItemsAdapter.itemCount == 0 &&
                    binding.shimmerCategories.visibility != View.VISIBLE &&
                    binding.shimmerFoundItems.visibility != View.VISIBLE &&
                    binding.shimmerLostItems.visibility != View.VISIBLE

        if (hasNoData) {
            // With nothing on screen, the full error panel shows; otherwise a toast keeps the
            // loaded content visible.
            binding.layoutErrorState.visibility = View.VISIBLE
            binding.tvErrorMessage.text = displayMessage
        } else {
            Toast.makeText(requireContext(), displayMessage, Toast.LENGTH_SHORT).show()
        }
    }

    internal fun sanitizeNetworkMessage(message: String?): String {
        val safeMessage = message.orEmpty().trim()

        // The first matching branch wins. For example, "SocketTimeoutException: timeout" matches
        // "timeout" before the SocketException branch and becomes "Connection timed out. Please
        // try again."
        return when {
            safeMessage.isBlank() ->
                "Please check your connection and try again."

            safeMessage.contains("Unable to resolve host", ignoreCase = true) ->
                "No internet connection. Please check your network and try again."

            safeMessage.contains("Failed to connect", ignoreCase = true) ->
                "Could not connect to the server. Please try again."

            safeMessage.contains("timed out", ignoreCase = true) ||
                    safeMessage.contains("timeout", ignoreCase = true) ->
                "Connection timed out. Please try again."

            safeMessage.contains("No address associated with hostname", ignoreCase = true) ->
                "No internet connection. Please check your network and try again."

            safeMessage.contains("HTTP 500", ignoreCase = true) ->
                "Server error. Please try again later."

            safeMessage.contains("HTTP 404", ignoreCase = true) ->
                "Requested resource was not found."

            safeMessage.contains("SocketException", ignoreCase = true) ->
                "Network error. Please check your connection and try again."

            safeMessage.contains("UnknownHostException", ignoreCase = true) ->
                "No internet connection. Please check your network and try again."

            else ->
                "Something went wrong. Please try again."
        }
    }

    /**
     * A deliberately broad match: any text containing "connection", including several of the
     * sanitized messages, counts as offline.
     */
    private fun isOfflineMessage(message: String?): Boolean {
        val value = message.orEmpty()

        return value.contains("No internet", ignoreCase = true) ||
                value.contains("Unable to resolve host", ignoreCase = true) ||
                value.contains("Failed to connect", ignoreCase = true) ||
                value.contains("timed out", ignoreCase = true) ||
                value.contains("timeout", ignoreCase = true) ||
                value.contains("UnknownHostException", ignoreCase = true) ||
                value.contains("SocketException", ignoreCase = true) ||
                value.contains("Network error", ignoreCase = true) ||
                value.contains("Could not connect", ignoreCase = true) ||
                value.contains("connection", ignoreCase = true)
    }

    internal fun hideErrorState() {
        binding.layoutErrorState.visibility = View.GONE
    }

    /**
     * Null ids are sent as 0; type defaults to FOUND and is sent for every mode.
     */
    private fun openSearchScreen(
        mode: String,
        type: LostFoundType? = LostFoundType.FOUND,
        categoryId: Int? = null,
        universityId: Int? = null,
        query: String = "",
        openFilter: Boolean = false
    ) {
        val intent = Intent(requireContext(), LostFoundSearchActivity::class.java)
        intent.putExtra("mode", mode)
        intent.putExtra("type", type?.value)
        intent.putExtra("category_id", categoryId ?: 0)
        intent.putExtra("university_id", universityId ?: 0)
        intent.putExtra("query", query)
        intent.putExtra("open_filter", openFilter)
        startActivity(intent)
    }

    override fun onDestroyView() {
        // The rotation is cancelled before the binding is cleared, so no tick touches a released
        // view.
        bannerRotationJob?.cancel()

        // Shimmer animations are stopped while their views still exist.
        binding.shimmerCategories.stopShimmer()
        binding.shimmerFoundItems.stopShimmer()
        binding.shimmerLostItems.stopShimmer()

        super.onDestroyView()
        // Cleared after super so nothing keeps the destroyed view hierarchy alive.
        _binding = null
    }
}
