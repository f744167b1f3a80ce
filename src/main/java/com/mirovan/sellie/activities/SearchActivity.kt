/*
 * Runs an item search screen that shows debounced text search results, recent searches or popular
 * items, depending on SearchViewModel state and the search field. Each edit to the field cancels
 * any pending search and posts a new one 500 ms later on a main-thread Handler; performSearch then
 * asks the view model for page 1. Clearing the field instead reloads recent and popular items at
 * once. One collector on uiState picks which section is visible. The scroll listener pages more
 * results, and the isLoadingMore flag blocks repeat requests until a new state arrives. A filter
 * picked in FilterActivity comes back through filterLauncher and reruns the search with the
 * current text.
 */
package com.mirovan.sellie.activities

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.sellie.adapters.SearchItemsAdapter
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.viewmodels.ItemFilterModel
import com.mirovan.sellie.viewmodels.SearchViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivitySearchBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The annotation argument names AppCompatActivity as the base of the Hilt_SearchActivity
 * superclass that this class extends.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SearchActivity : Hilt_SearchActivity() {

    companion object {
        private const val EXTRA_AUTO_FOCUS = "extra_auto_focus"

        /**
         * autoFocus defaults to true, and onCreate reads the same key with a default of true, so
         * an intent built without this extra still focuses the field.
         */
        fun newIntent(context: Context, autoFocus: Boolean = true): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra(EXTRA_AUTO_FOCUS, autoFocus)
            }
        }
    }

    private val viewModel: SearchViewModel by viewModels()
    lateinit var binding: ActivitySearchBinding

    private lateinit var searchItemsAdapter: SearchItemsAdapter
    private lateinit var recentSearchesAdapter: SearchItemsAdapter

    /**
     * The handler is bound to the main looper, so the delayed search runs on the UI thread where
     * binding and the view model are touched.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the single pending debounced search, so the next keystroke or onDestroy can cancel it.
     */
    private var searchRunnable: Runnable? = null
    private val searchDelay = 500L

    /**
     * The filter returned by FilterActivity, where null means no filter; openFilterScreen sends it
     * back so the filter screen opens with the current choice.
     */
    private var currentFilter: ItemFilterModel? = null
    private var isGridLayout = false
    /**
     * Set to true only by loadMoreResults. It is cleared when the observer shows a section or an
     * error, when the field is emptied, or when performSearch sends a new query.
     */
    var isLoadingMore = false

    /**
     * The last query sent for page 1; performSearch skips the same text again unless a filter is
     * set.
     */
    private var previousSearchQuery: String = ""

    private val filterLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            currentFilter = result.data?.getParcelableExtra("filter")
            val query = binding.editTextSearch.text?.toString()?.trim().orEmpty()

            if (query.isEmpty() && currentFilter == null) {
                viewModel.clearSearch()
                showRecentAndPopular(forcePopularReload = true)
            } else {
                previousSearchQuery = ""
                viewModel.searchItems(query, currentFilter, 1)
                // Recording the query means a later debounced performSearch with the same text
                // still reruns, but only because a filter is now set.
                previousSearchQuery = query
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val autoFocus = intent.getBooleanExtra(EXTRA_AUTO_FOCUS, true)

        // Adapters must exist before setupObservers, because the collector calls submitList on
        // them. The initial loads come last, once collection has started.
        setupUI()
        setupRecyclerViews()
        setupSearchInput(autoFocus)
        setupObservers()

        viewModel.loadRecentSearches()
        viewModel.loadPopularItems()
    }

    private fun setupUI() {
        binding.buttonBack.setOnClickListener { finish() }
        binding.buttonFilter.setOnClickListener { openFilterScreen() }
        binding.buttonClearSearch.setOnClickListener { binding.editTextSearch.text?.clear() }

        binding.textClearHistory.setOnClickListener {
            viewModel.clearRecentSearches()
            showRecentAndPopular(forcePopularReload = true)
        }

        binding.buttonToggleLayout.setOnClickListener {
            isGridLayout = !isGridLayout
            updateLayoutToggle()
        }
    }

    private fun updateLayoutToggle() {
        val newLayoutType = if (isGridLayout) SearchItemsAdapter.LayoutType.GRID else SearchItemsAdapter.LayoutType.HORIZONTAL
        binding.iconToggleLayout.setImageResource(if (isGridLayout) R.drawable.ic_list else R.drawable.ic_grid_view)

        // The list is copied before the adapter is replaced, so results survive the layout switch.
        // The new adapter gets the same click and favorite callbacks.
        val currentItems = searchItemsAdapter.currentList.toList()
        searchItemsAdapter = SearchItemsAdapter(
            newLayoutType,
            { item ->
                viewModel.saveToRecentSearches(item)
                navigateToItemDetails(item)
            },
            { item ->
                viewModel.toggleFavorite(item)
            }
        )

        // GridLayoutManager extends LinearLayoutManager, so the scroll listener's cast still works
        // in grid mode. That listener is attached to the RecyclerView, not the adapter, so it
        // stays in place.
        binding.recyclerResults.layoutManager = if (isGridLayout) GridLayoutManager(this, 2) else LinearLayoutManager(this)
        binding.recyclerResults.adapter = searchItemsAdapter
        searchItemsAdapter.submitList(currentItems)
    }

    private fun setupRecyclerViews() {
        searchItemsAdapter = SearchItemsAdapter(
            SearchItemsAdapter.LayoutType.HORIZONTAL,
            { item ->
                viewModel.saveToRecentSearches(item)
                navigateToItemDetails(item)
            },
            { item ->
                viewModel.toggleFavorite(item)
            }
        )

        binding.recyclerResults.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = searchItemsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Example: 40 items, with 10 visible starting at position 30, gives 10 + 30 >=
                    // 40, so the next page loads. The firstVisibleItemPosition >= 0 check excludes
                    // the -1 returned when nothing is laid out.
                    if (!isLoadingMore &&
                        totalItemCount > 0 &&
                        (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                        firstVisibleItemPosition >= 0
                    ) {
                        loadMoreResults()
                    }
                }
            })
        }

        // Recent searches use their own adapter and list. It always stays horizontal, because the
        // layout toggle replaces only searchItemsAdapter.
        recentSearchesAdapter = SearchItemsAdapter(
            SearchItemsAdapter.LayoutType.HORIZONTAL,
            { item ->
                viewModel.saveToRecentSearches(item)
                navigateToItemDetails(item)
            },
            { item ->
                viewModel.toggleFavorite(item)
            }
        )

        binding.recyclerRecentSearches.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = recentSearchesAdapter
        }
    }

    private fun setupSearchInput(autoFocus: Boolean) {
        if (autoFocus) binding.editTextSearch.requestFocus()

        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()?.trim().orEmpty()

                // Debounce: drop the pending search and schedule a new one
                searchRunnable?.let { searchHandler.removeCallbacks(it) }

                // Example: typing "lam" and then "lamp" within 500 ms cancels the first search, so
                // only "lamp" is searched, 500 ms after the last keystroke. An empty query skips
                // the delay and resets the screen at once.
                if (query.isNotEmpty()) {
                    searchRunnable = Runnable { performSearch(query) }
                    searchHandler.postDelayed(searchRunnable!!, searchDelay)
                } else {
                    previousSearchQuery = ""
                    isLoadingMore = false
                    viewModel.clearSearch()
                    showRecentAndPopular(forcePopularReload = true)
                }

                // The trimmed query decides visibility, so a field holding only spaces keeps the
                // clear button hidden.
                updateSearchUI(query)
            }
        })
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it lasts until the activity is destroyed.
            viewModel.uiState.collect { state ->
                binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                binding.progressLoadingMore.visibility = if (state.isLoadingMore) View.VISIBLE else View.GONE

                updateFilterIcon(state.hasFilter)

                // Branch order gives search results priority. Recent and popular items appear only
                // when the raw field text is empty, and the empty state appears only when loading
                // has finished and the field has text. If no branch matches, for example while
                // loading with text, the views stay as they are and isLoadingMore stays set.
                when {
                    state.searchResults.isNotEmpty() -> {
                        showSearchResults(state.searchResults)
                        isLoadingMore = false
                    }
                    state.recentSearches.isNotEmpty() && binding.editTextSearch.text.isNullOrEmpty() -> {
                        showRecentSearches(state.recentSearches)
                        isLoadingMore = false
                    }
                    state.popularItems.isNotEmpty() && binding.editTextSearch.text.isNullOrEmpty() -> {
                        showPopularItems(state.popularItems)
                        isLoadingMore = false
                    }
                    !state.isLoading && binding.editTextSearch.text?.isNotEmpty() == true -> {
                        showEmptyState()
                        isLoadingMore = false
                    }
                }

                // Resetting isLoadingMore after an error lets the scroll listener retry paging.
                state.error?.let { error ->
                    Toast.makeText(this@SearchActivity, error, Toast.LENGTH_SHORT).show()
                    viewModel.clearError()
                    isLoadingMore = false
                }
            }
        }
    }

    fun performSearch(query: String) {
        // Example: a debounced search for "lamp" after "lamp" was already sent is skipped, but
        // with a filter set it reruns page 1.
        if (query != previousSearchQuery || currentFilter != null) {
            isLoadingMore = false
            viewModel.searchItems(query, currentFilter, 1)
            previousSearchQuery = query
        }
    }

    private fun loadMoreResults() {
        // The field and filter decide what to page. With text or a filter it pages search results,
        // otherwise popular items.
        val query = binding.editTextSearch.text?.toString()?.trim().orEmpty()
        // The flag is checked here as well, so any call path can start only one page request at a
        // time.
        if (isLoadingMore) return
        isLoadingMore = true
        // The query is trimmed, so text of only spaces with no filter pages popular items, not
        // search results.
        if (query.isNotEmpty() || currentFilter != null) {
            viewModel.loadMoreSearchResults()
        } else {
            viewModel.loadMorePopularItems()
        }
    }

    private fun updateSearchUI(query: String) {
        binding.buttonClearSearch.visibility = if (query.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun updateFilterIcon(hasFilter: Boolean) {
        if (hasFilter) {
            // The icon's tint marks whether a filter is active; hasFilter comes from the view
            // model state, not from currentFilter.
            binding.iconFilter.setColorFilter(resources.getColor(R.color.studytool_offline, null))
        } else {
            binding.iconFilter.setColorFilter(resources.getColor(R.color.light_text_color, null))
        }
    }

    fun showSearchResults(items: List<Item>) {
        binding.layoutRecentSearches.visibility = View.GONE
        binding.textSectionTitle.visibility = View.VISIBLE
        // The same list and adapter serve popular items; only the section title tells the two
        // apart.
        binding.textSectionTitle.text = getString(R.string.searched_items)
        binding.recyclerResults.visibility = View.VISIBLE
        binding.layoutEmptyState.visibility = View.GONE
        searchItemsAdapter.submitList(items)
    }

    fun showRecentSearches(items: List<Item>) {
        binding.layoutRecentSearches.visibility = View.VISIBLE
        binding.recyclerResults.visibility = View.GONE
        binding.textSectionTitle.visibility = View.GONE
        binding.layoutEmptyState.visibility = View.GONE
        recentSearchesAdapter.submitList(items)
    }

    fun showPopularItems(items: List<Item>) {
        binding.layoutRecentSearches.visibility = View.GONE
        binding.textSectionTitle.visibility = View.VISIBLE
        binding.textSectionTitle.text = getString(R.string.popular_ads)
        binding.recyclerResults.visibility = View.VISIBLE
        binding.layoutEmptyState.visibility = View.GONE
        searchItemsAdapter.submitList(items)
    }

    private fun showRecentAndPopular(forcePopularReload: Boolean = false) {
        viewModel.loadRecentSearches()
        // Popular items reload when forced or when the current state has no recent searches.
        if (forcePopularReload || viewModel.uiState.value.recentSearches.isEmpty()) {
            viewModel.loadPopularItems()
        }
    }

    fun showEmptyState() {
        binding.layoutRecentSearches.visibility = View.GONE
        binding.textSectionTitle.visibility = View.GONE
        binding.recyclerResults.visibility = View.GONE
        binding.layoutEmptyState.visibility = View.VISIBLE
    }

    private fun openFilterScreen() {
        val intent = Intent(this, FilterActivity::class.java).apply {
            // The extra is added only when a filter exists, so FilterActivity gets no "filter" key
            // when none is chosen.
            currentFilter?.let { putExtra("filter", it) }
        }
        filterLauncher.launch(intent)
    }

    private fun navigateToItemDetails(item: Item) {
        // The item id is passed as a string.
        val intent = ItemDetailsActivity.newIntent(this, item.id.toString())
        startActivity(intent)
    }

    override fun onDestroy() {
        // Removing the pending search stops performSearch from running after the activity is
        // destroyed.
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
        super.onDestroy()
    }
}
