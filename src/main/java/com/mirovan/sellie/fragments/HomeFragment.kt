/*
 * Renders the marketplace home screen from HomeViewModel state: image slider, category row, item
 * sections, an all-items grid, an intro card and an empty-state view. onViewCreated wires adapters
 * and listeners in setupUI, then collects uiState so that each emission passes through updateUI
 * and then through the shimmer and flag logic. Scroll position and pull-to-refresh set the
 * isLoadingMore, isPaginating and isRefreshingManually flags, and the collector clears them once a
 * state arrives that has an error or is no longer loading. A main-looper Handler drives slider
 * auto-scroll; touch and onPause stop it, and onDestroyView drops everything pending before
 * releasing the binding.
 */
package com.mirovan.sellie.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.activities.CategoryListActivity
import com.mirovan.sellie.activities.ItemDetailsActivity
import com.mirovan.sellie.activities.ItemsListActivity
import com.mirovan.sellie.activities.LostFoundActivity
import com.mirovan.sellie.activities.SearchActivity
import com.mirovan.sellie.adapters.CategoryAdapter
import com.mirovan.sellie.adapters.HomeSectionsAdapter
import com.mirovan.sellie.adapters.ItemsAdapter
import com.mirovan.sellie.adapters.SliderAdapter
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.SliderItem
import com.mirovan.sellie.models.University
import com.mirovan.sellie.viewmodels.HomeViewModel
import com.mirovan.studyhub.HomeActivity
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.FragmentHomeSellieBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The explicit-argument form of the Hilt annotation needs the class to extend the generated
 * Hilt_HomeFragment base, which performs the injection.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null getter below throws if it is
     * used outside that window.
     */
    private var _binding: FragmentHomeSellieBinding? = null
    private val binding get() = _binding!!

    /**
     * These adapters are created in setupUI, so anything that can run earlier, such as the
     * auto-scroll runnable, must check isInitialized first.
     */
    private lateinit var sliderAdapter: SliderAdapter
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var homeSectionsAdapter: HomeSectionsAdapter
    private lateinit var allItemsAdapter: ItemsAdapter

    /**
     * viewModels() scopes the view model to this fragment, so its state survives a view being
     * recreated.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Marks a reload started by pull-to-refresh or refreshData; only then is the swipe spinner
     * allowed to show.
     */
    private var isRefreshingManually = false
    /**
     * Set by the scroll listener so loadMoreItems is requested once per approach to the bottom;
     * stays true until a finished or failed state resets it.
     */
    internal var isLoadingMore = false
    /**
     * True between a slider touch-down and touch-up, and after onPause; while it is set,
     * startAutoScroll posts nothing.
     */
    private var isUserInteracting = false
    /**
     * While set, a loading state does not bring up the full-screen shimmer, so existing content
     * stays visible during paging.
     */
    internal var isPaginating = false

    /**
     * The same preference file and key are read in setupIntroCard and again in showShimmerEffect.
     */
    private val introPrefsName = "sellie_intro_prefs"
    private val keyIntroDismissed = "intro_dismissed"

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Remaining scroll distance, in pixels, at which the next page is requested.
     */
    private val LOAD_MORE_THRESHOLD = 200

    private val autoScrollRunnable = object : Runnable {
        // Advances the slider one page, wrapping from the last page to the first, then reposts
        // itself every 3000 ms until removed. With 4 slides, page 3 goes to 0. An empty list
        // returns without reposting, which ends the chain.
        override fun run() {
            // Guard against accessing sliderAdapter when it hasn't been initialized yet
            if (!this@HomeFragment::sliderAdapter.isInitialized) return

            val currentItems = sliderAdapter.currentList
            if (currentItems.isEmpty()) return

            // The runnable is removed in onDestroyView before the binding is cleared, so it does
            // not run against a null binding.
            val currentItem = binding.viewPagerSlider.currentItem
            val nextItem = if (currentItem == sliderAdapter.currentList.size - 1) 0 else currentItem + 1
            binding.viewPagerSlider.setCurrentItem(nextItem, true)
            handler.postDelayed(this, 3000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentHomeSellieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI must run before setupObservers, since updateUI uses the lateinit adapters
        // created there.
        setupUI()
        setupIntroCard()
        setupObservers()
        loadData()
    }

    private fun setupIntroCard() {
        // The saved choice is read once here; "Later" only hides the card for the current view.
        val prefs = requireContext().getSharedPreferences(introPrefsName, Context.MODE_PRIVATE)
        val dismissed = prefs.getBoolean(keyIntroDismissed, false)
        binding.cardSellieIntro.visibility = if (dismissed) View.GONE else View.VISIBLE

        // "Later" – hide without saving the choice
        binding.btnIntroLater.setOnClickListener {
            binding.cardSellieIntro.visibility = View.GONE
        }

        // "Got it!" – dismiss permanently, never show again
        binding.btnIntroGotIt.setOnClickListener {
            prefs.edit().putBoolean(keyIntroDismissed, true).apply()
            // Give the ScrollView one frame to settle before collapsing the card
            binding.scrollView.post {
                binding.cardSellieIntro.visibility = View.GONE
            }
        }
    }

    private fun setupUI() {
        binding.swipeRefresh.apply {
            setOnRefreshListener(this@HomeFragment)
            setColorSchemeResources(R.color.territory_color)
        }

        // Example: child height 3000, viewport 1800, scrollY 1000 gives 3000 - 2800 = 200, which
        // is within the threshold and triggers a load.
        val onScroll = View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // Disable SwipeRefresh if not at top
            binding.swipeRefresh.isEnabled = (scrollY == 0)

            // Returns early when the scroll view has no child yet, since no height can be
            // measured.
            val child = binding.scrollView.getChildAt(0) ?: return@OnScrollChangeListener
            val scrollViewHeight = binding.scrollView.height
            val distanceFromBottom = child.measuredHeight - (scrollViewHeight + scrollY)
            if (!isLoadingMore) {
                if (distanceFromBottom <= LOAD_MORE_THRESHOLD) {
                    isLoadingMore = true
                    isPaginating = true
                    Log.d("HomeFragment", "Reached threshold → loadMoreItems()")
                    viewModel.loadMoreItems()
                }
            }
        }
        binding.scrollView.setOnScrollChangeListener(onScroll)

        // The location label is fixed and cannot be tapped, so no location picker is reachable
        // from here.
        binding.tvChangeLocation.visibility = View.GONE
        binding.textLocation.isClickable = false
        binding.textLocation.text = "Single School"

        binding.ibNotification.setOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity to the front, closing
            // activities above it, and the hosting activity is then finished.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            activity?.finish()
        }

        binding.searchView.setOnClickListener {
            startActivity(SearchActivity.newIntent(requireContext(), true))
        }

        binding.cardLostFound.setOnClickListener {
            startActivity(LostFoundActivity.newIntent(requireContext()))
        }

        sliderAdapter = SliderAdapter { sliderItem ->
            handleSliderClick(sliderItem)
        }

        binding.viewPagerSlider.adapter = sliderAdapter
        // ViewPager2's first child is its internal RecyclerView; the safe call skips this if the
        // child is not there.
        binding.viewPagerSlider.getChildAt(0)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        // Returning false leaves the event to ViewPager2 so swiping still works; the listener only
        // pauses and resumes auto-scroll.
        binding.viewPagerSlider.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> pauseAutoScroll()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> resumeAutoScroll()
            }
            false
        }

        categoryAdapter = CategoryAdapter { category ->
            handleCategoryClick(category)
        }

        binding.recyclerCategories.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = categoryAdapter
            // Nested scrolling is off so the outer scroll view alone handles vertical drags for
            // every list on the page.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }

        binding.btnViewAllCategories.setOnClickListener {
            startActivity(Intent(requireContext(), CategoryListActivity::class.java))
        }

        binding.btnViewAllItems.setOnClickListener {
            startActivity(SearchActivity.newIntent(requireContext(), false))
        }

        // Each section row is built by HomeSectionsAdapter; item taps from any section go to the
        // same details screen.
        homeSectionsAdapter = HomeSectionsAdapter { item ->
            handleItemClick(item)
        }

        binding.recyclerFeaturedItems.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = homeSectionsAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }

        // The favorite toggle passes only the item id to the view model; the refreshed list
        // arrives through uiState.
        allItemsAdapter = ItemsAdapter(
            layoutType = ItemsAdapter.LayoutType.GRID,
            onItemClick = { item -> handleItemClick(item) },
            onFavoriteClick = { item -> viewModel.toggleFavorite(item.id) }
        )

        binding.recyclerAllItems.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = allItemsAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }

        binding.scrollView.apply {
            isSmoothScrollingEnabled = true
            isVerticalScrollBarEnabled = true
        }
    }

    private fun setupObservers() {
        // Collecting in the view lifecycle scope stops at onDestroyView, so binding is never
        // touched after it is nulled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->

                Log.d(
                    "HomeFragment",
                    "State update - isLoading: ${state.isLoading}, sections: ${state.sections.size}, allItems: ${state.allItems.size}"
                )

                updateUI(state)

                // refresh only when manual pull started
                binding.swipeRefresh.isRefreshing =
                    state.isLoading && isRefreshingManually

                // Branch order matters: an error wins even while loading. A loading state during
                // pagination matches no branch, so the flags stay set until that page finishes.
                when {
                    // ❌ error
                    state.error != null -> {
                        showShimmerEffect(false)

                        isLoadingMore = false
                        isPaginating = false
                        isRefreshingManually = false
                        showError(state.error)
                    }

                    // 🔵 first load → shimmer
                    state.isLoading && !isPaginating -> {
                        // Example: a refresh that still holds cached sections gives hasAnyData
                        // true, so the shimmer is hidden and content stays on screen.
                        val hasAnyData =
                            state.sections.isNotEmpty() ||
                                    state.allItems.isNotEmpty() ||
                                    state.sliders.isNotEmpty() ||
                                    state.categories.isNotEmpty()

                        showShimmerEffect(!hasAnyData)
                    }

                    // ✅ done
                    !state.isLoading -> {
                        showShimmerEffect(false)

                        // reset pagination flag after success
                        isLoadingMore = false
                        isPaginating = false
                        isRefreshingManually = false
                    }
                }
            }
        }


        // University updates are collected in their own coroutine so they do not wait behind the
        // uiState collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentUniversity.collect { university ->
                updateUniversityWidget(university)
            }
        }
    }


    /**
     * Each block shows or hides its layout by list emptiness. Every state that carries sliders
     * schedules startAutoScroll after 2000 ms; because startAutoScroll first removes the runnable,
     * repeated states restart the delay rather than stacking chains.
     */
    private fun updateUI(state: HomeViewModel.UiState) {
        Log.d(
            "HomeFragment",
            "Updating UI - sliders: ${state.sliders.size}, categories: ${state.categories.size}, sections: ${state.sections.size}"
        )

        if (state.sliders.isNotEmpty()) {
            Log.d("HomeFragment", "Submitting ${state.sliders.size} sliders to adapter")
            sliderAdapter.submitList(state.sliders)
            binding.viewPagerSlider.isVisible = true
            binding.dotsIndicator.isVisible = true
            handler.postDelayed({ startAutoScroll() }, 2000)
        } else {
            Log.d("HomeFragment", "No sliders to display")
            binding.viewPagerSlider.isVisible = false
            binding.dotsIndicator.isVisible = false
            pauseAutoScroll()
        }

        if (state.categories.isNotEmpty()) {
            Log.d("HomeFragment", "Submitting ${state.categories.size} categories to adapter")
            categoryAdapter.submitList(state.categories)
            binding.layoutCategories.isVisible = true
        } else {
            Log.d("HomeFragment", "No categories to display")
            binding.layoutCategories.isVisible = false
        }

        // Sections
        homeSectionsAdapter.submitList(state.sections)
        binding.layoutFeaturedItems.isVisible = state.sections.isNotEmpty()

        // Recent
        binding.layoutRecentItems.isVisible = !state.recentItems.isNullOrEmpty()

        // All items
        if (state.allItems.isNotEmpty()) {
            allItemsAdapter.submitList(state.allItems)
            binding.layoutAllItems.isVisible = true
        } else {
            binding.layoutAllItems.isVisible = false
        }

        val hasContent = state.sliders.isNotEmpty() ||
                state.categories.isNotEmpty() ||
                state.sections.isNotEmpty() ||
                !state.recentItems.isNullOrEmpty() ||
                state.allItems.isNotEmpty()
        // The empty-state view appears only when all five lists are empty, counting a null
        // recentItems as empty.
        binding.layoutNoData.isVisible = !hasContent
    }

    private fun updateUniversityWidget(university: University?) {
        // ✅ single-school display only
        binding.textLocation.text = "Single School"
    }

    /**
     * Public entry points for the host; both simply forward to the view model, and the result
     * comes back through its flows.
     */
    fun updateUniversity(university: University) {
        viewModel.updateUniversity(university)
    }

    fun clearUniversity() {
        viewModel.clearUniversity()
    }

    /**
     * Showing hides the scroll view and section layouts. Hiding does not restore the section
     * layouts, which updateUI sets again on the next state. The intro card is re-evaluated from
     * preferences, so a card closed with "Later" comes back once the shimmer is hidden again.
     */
    private fun showShimmerEffect(show: Boolean) {
        if (show) {
            binding.shimmerLayout.startShimmer()
            binding.shimmerLayout.isVisible = true
            binding.scrollView.isVisible = false
            binding.layoutSellieHeader.isVisible = false
            binding.layoutLocationDetails.isVisible = false
            binding.cardSellieIntro.isVisible = false
            binding.layoutFeaturedItems.isVisible = false
            binding.layoutRecentItems.isVisible = false
            binding.layoutAllItems.isVisible = false
        } else {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.isVisible = false
            binding.scrollView.isVisible = true
            binding.layoutSellieHeader.isVisible = true
            binding.layoutLocationDetails.isVisible = true

            // Read current dismissed state at the time data arrives, not at setup time
            val prefs = requireContext().getSharedPreferences(introPrefsName, Context.MODE_PRIVATE)
            val dismissed = prefs.getBoolean(keyIntroDismissed, false)

            // Post one frame so the ScrollView has settled after isVisible = true
            binding.scrollView.post {
                binding.cardSellieIntro.isVisible = !dismissed
            }
        }
    }

    private fun showError(error: String?) {
        // The user sees the cleaned text while the raw text goes to the log. The indefinite
        // snackbar stays until the user dismisses it or taps Retry, which calls loadData again.
        val safeMessage = sanitizeNetworkMessage(error)
        Log.e("HomeFragment", "Raw error: $error")

        Snackbar.make(
            binding.root,
            safeMessage,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("Retry") {
                loadData()
            }
            show()
        }
    }

    /**
     * Order: blank input gives the fallback; a message found in a JSON body is returned unchanged;
     * otherwise tags are stripped and keyword checks run top to bottom, so the first match wins.
     * Example: "HTTP 404 Not Found" becomes "Requested data was not found.", and "timeout after
     * 401" hits the timeout case first.
     */
    private fun sanitizeNetworkMessage(raw: String?): String {
        if (raw.isNullOrBlank()) return "Something went wrong. Please try again."

        val fallback = "Something went wrong. Please try again."
        val normalized = raw.trim()

        // Try to unwrap a message from a JSON error payload
        extractApiMessage(normalized)?.let { return it }

        // Tags become spaces before entities are decoded and whitespace collapses. For example,
        // "<b>Error</b>&amp;  retry" becomes "Error & retry".
        val plain = normalized
            .replace(Regex("<[^>]*>"), " ")
            .replace("&quot;", "\"")
            .replace("&amp;", "&")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace(Regex("\\s+"), " ")
            .trim()

        val lower = plain.lowercase()

        return when {
            lower.contains("unable to resolve host") ||
                    lower.contains("failed to connect") ||
                    lower.contains("connection refused") ||
                    lower.contains("network is unreachable") ||
                    lower.contains("no address associated with hostname") ->
                "No internet connection. Check your network and try again."

            lower.contains("timeout") || lower.contains("timed out") || lower.contains("sockettimeoutexception") ->
                "The request took too long. Please try again."

            lower.contains("401") || lower.contains("unauthorized") ->
                "Your session expired. Please sign in again."

            lower.contains("403") || lower.contains("forbidden") ->
                "You do not have permission to perform this action."

            lower.contains("404") || lower.contains("not found") ->
                "Requested data was not found."

            lower.contains("409") || lower.contains("already exists") || lower.contains("duplicate") ->
                "This record already exists."

            lower.contains("422") || lower.contains("validation") ->
                "Some submitted data is invalid. Please review and try again."

            lower.contains("500") ||
                    lower.contains("sqlstate") ||
                    lower.contains("server error") ||
                    lower.contains("syntax error") ->
                "Server error. Please try again later."

            // Database/server technical hints should not be exposed to end users.
            lower.contains("data truncated for column") ->
                "Some submitted data is not accepted by the server."

            lower.contains("json") && lower.contains("unexpected") ->
                "Invalid server response. Please try again."

            else -> {
                // Cut off stack traces and noisy tails.
                val cleaned = plain
                    .substringBefore("java.")
                    .substringBefore("retrofit2.")
                    .substringBefore("okhttp3.")
                    .substringBefore("org.json.")
                    .substringBefore(" at ")
                    .trim()

                cleaned.ifBlank { fallback }
            }
        }
    }

    /**
     * Lookup order is the first element's "msg" inside the "EBOOK_APP" array, then "message", then
     * "msg". optString returns an empty string for a missing key, so blank checks cover absence.
     * Input starting with "[" passes the prefix check, but the JSONObject constructor throws on it
     * and the catch returns null.
     */
    private fun extractApiMessage(raw: String): String? {
        return try {
            val trimmed = raw.trim()
            if (!(trimmed.startsWith("{") || trimmed.startsWith("["))) return null

            val root = JSONObject(trimmed)
            if (root.has("EBOOK_APP")) {
                val arr = root.optJSONArray("EBOOK_APP")
                if (arr != null && arr.length() > 0) {
                    val first = arr.optJSONObject(0)
                    val m = first?.optString("msg")?.trim()
                    if (!m.isNullOrBlank()) return m
                }
            }

            val m = root.optString("message").trim()
            if (m.isNotBlank()) return m

            val msg = root.optString("msg").trim()
            if (msg.isNotBlank()) return msg

            null
        } catch (_: Exception) {
            null
        }
    }

    private fun loadData() {
        viewModel.loadHomeData()
    }

    /**
     * Requires no active touch, an initialized adapter and at least one slide; otherwise it does
     * nothing and any running chain keeps its current state.
     */
    private fun startAutoScroll() {
        if (!isUserInteracting &&
            this::sliderAdapter.isInitialized &&
            sliderAdapter.currentList.isNotEmpty()
        ) {
            // Keep a single auto-scroll chain running
            handler.removeCallbacks(autoScrollRunnable)
            handler.postDelayed(autoScrollRunnable, 3000)
        }
    }

    private fun pauseAutoScroll() {
        isUserInteracting = true
        handler.removeCallbacks(autoScrollRunnable)
    }

    private fun resumeAutoScroll() {
        isUserInteracting = false
        startAutoScroll()
    }

    /**
     * A linked model takes precedence over a link. Links open through ACTION_VIEW, and if no app
     * can handle the link or it fails to parse, a toast appears. A slide with neither a model nor
     * a link does nothing.
     */
    private fun handleSliderClick(sliderItem: SliderItem) {
        if (sliderItem.model != null) {
            startActivity(
                ItemDetailsActivity.newIntent(
                    requireContext(),
                    sliderItem.model.id.toString()
                )
            )
        } else if (sliderItem.thirdPartyLink.isNotEmpty()) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sliderItem.thirdPartyLink)))
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Unable to open link", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun handleCategoryClick(category: Category) {
        // The category id is passed as a string together with its name for the list screen.
        startActivity(
            ItemsListActivity.newIntent(
                requireContext(),
                category.id.toString(),
                category.name
            )
        )
    }

    private fun handleItemClick(item: Item) {
        startActivity(ItemDetailsActivity.newIntent(requireContext(), item))
    }

    /**
     * The shimmer replaces the spinner right away; the observer can turn the spinner back on while
     * loading, because isRefreshingManually is now true.
     */
    override fun onRefresh() {
        isRefreshingManually = true
        showShimmerEffect(true)
        binding.swipeRefresh.isRefreshing = false
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the view model reports that a refresh is needed; resumeAutoScroll also
        // clears the pause set in onPause.
        if (viewModel.shouldRefreshData()) loadData()
        resumeAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        pauseAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pauseAutoScroll()
        // Also drops startAutoScroll calls still waiting their 2000 ms from updateUI. It runs
        // before the binding is nulled so that no queued callback reaches a null binding.
        handler.removeCallbacksAndMessages(null)  // also clean up any other pending handler posts
        _binding = null
    }

    /**
     * Same as pull-to-refresh, but for callers outside the swipe gesture; it leaves the spinner
     * state to the observer.
     */
    fun refreshData() {
        isRefreshingManually = true
        showShimmerEffect(true)
        loadData()
    }
}
