/*
 * Runs a lost-and-found search screen that shows either a grid of categories or a list of items
 * matching a filter. Intent extras seed the mode and the filter. After that, the search bar,
 * recent-search taps, category taps and filter dialogs each change the shared currentMode and
 * currentFilter and then call loadResults. loadResults asks the view model for page 1, and the
 * collector in observeState draws whatever the items flow emits, but only while in items mode.
 * Categories are fetched once from the repository on the IO dispatcher. Universities are cached
 * from their view model. Recent searches live in shared preferences.
 */
package com.mirovan.sellie.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mirovan.sellie.models.LostFoundCategory
import com.mirovan.sellie.models.LostFoundFilter
import com.mirovan.sellie.models.LostFoundSortBy
import com.mirovan.sellie.models.LostFoundStatus
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.sellie.models.University
import com.mirovan.sellie.network.NetworkRepository
import com.mirovan.sellie.utils.NetworkResult
import com.mirovan.sellie.viewmodels.LostFoundViewModel
import com.mirovan.sellie.viewmodels.UniversityPickerViewModel
import com.mirovan.studyhub.databinding.ActivityLostFoundSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Hilt generates Hilt_LostFoundSearchActivity as the real superclass. The annotation names
 * AppCompatActivity as the base that generated class extends.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LostFoundSearchActivity : Hilt_LostFoundSearchActivity() {

    /**
     * Intent extra keys plus the two mode values that are compared against currentMode.
     */
    companion object {
        const val EXTRA_MODE = "mode"
        const val EXTRA_TYPE = "type"
        const val EXTRA_QUERY = "query"
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_UNIVERSITY_ID = "university_id"
        const val EXTRA_OPEN_FILTER = "open_filter"
        const val MODE_CATEGORIES = "categories"
        const val MODE_ITEMS = "items"
    }

    lateinit var binding: ActivityLostFoundSearchBinding
    /**
     * Injected by Hilt during super.onCreate, so it can be used from that point in onCreate
     * onward.
     */
    @Inject lateinit var repository: NetworkRepository

    private val lostFoundViewModel: LostFoundViewModel by viewModels()
    private val universityViewModel: UniversityPickerViewModel by viewModels()

    private lateinit var categoryAdapter: LostFoundSearchCategoryAdapter
    lateinit var resultsAdapter: LostFoundSearchResultsAdapter
    private lateinit var recentAdapter: RecentLostFoundSearchAdapter

    /**
     * Filled by the collector in observeState and empty until the first emission. pickUniversity
     * refuses to open while it is empty.
     */
    var universities: List<University> = emptyList()
    /**
     * Stays empty until loadCategoriesFromBackend succeeds. Until then pickCategory offers only
     * the "All Categories" entry and showCategoriesMode shows a shimmer.
     */
    private var categories: List<LostFoundCategory> = emptyList()

    /**
     * Only MODE_CATEGORIES is checked explicitly, so any other mode string behaves like items
     * mode.
     */
    var currentMode = MODE_ITEMS
    /**
     * Every handler replaces this with a copy that changes only its own field, so the other filter
     * fields carry over between searches.
     */
    var currentFilter = LostFoundFilter(
        type = LostFoundType.FOUND,
        sortBy = LostFoundSortBy.NEWEST
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityLostFoundSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdgeInsets()

        currentMode = intent.getStringExtra(EXTRA_MODE) ?: MODE_ITEMS
        val type = intent.getStringExtra(EXTRA_TYPE)
            ?.let { LostFoundType.fromString(it) }
            ?: LostFoundType.FOUND
        // 0 is treated as "no id", so an extra equal to 0 and a missing extra both leave the
        // filter unrestricted (null).
        val categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, 0)
            .takeIf { it != 0 }
        val universityId = intent.getIntExtra(EXTRA_UNIVERSITY_ID, 0)
            .takeIf { it != 0 }
        // A query that is blank after trimming becomes null rather than an empty search.
        val query = intent.getStringExtra(EXTRA_QUERY)?.trim()?.takeIf { it.isNotEmpty() }

        currentFilter = currentFilter.copy(
            type = type,
            categoryId = categoryId,
            universityId = universityId,
            searchQuery = query
        )

        // This order matters: setupRecyclerViews creates the adapters that setupSearchBar and the
        // observers then use.
        setupToolbar()
        setupRecyclerViews()
        setupSearchBar()
        observeState()
        loadCategoriesFromBackend()
        // Both loading helpers also set recyclerResults visibility, and the second call wins. In
        // items mode, showCategoriesLoading(false) hides the list, because the mode is not
        // categories, while the results shimmer stays on.
        showResultsLoading(currentMode == MODE_ITEMS)
        showCategoriesLoading(currentMode == MODE_CATEGORIES)

        // Setting the text after setupSearchBar lets the text watcher reveal the clear button. The
        // selection moves the cursor to the end.
        if (currentFilter.searchQuery != null) {
            binding.editTextSearch.setText(currentFilter.searchQuery)
            binding.editTextSearch.setSelection(binding.editTextSearch.text?.length ?: 0)
        }
        if (currentMode == MODE_CATEGORIES) showCategoriesMode() else loadResults()
        if (intent.getBooleanExtra(EXTRA_OPEN_FILTER, false)) {
            // post runs the dialog after onCreate returns and the view is attached, instead of
            // during setup.
            binding.root.post { showFilterDialog() }
        }
    }

    /**
     * The header is taken as the back button's grandparent and is skipped if that is not a View.
     * Both listeners capture the original padding, so repeated inset dispatches add to the base
     * value instead of accumulating, and they return the insets unconsumed.
     */
    private fun applyEdgeToEdgeInsets() {
        (binding.buttonBack.parent?.parent as? View)?.let { header ->
            val headerTop = header.paddingTop
            ViewCompat.setOnApplyWindowInsetsListener(header) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(top = headerTop + bars.top)
                insets
            }
        }

        val scrollBottom = binding.scrollView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = scrollBottom + bars.bottom)
            insets
        }
    }

    /**
     * Hides the list while loading, and also whenever the mode is not items. The progress bar is
     * always hidden here.
     */
    fun showResultsLoading(show: Boolean) {
        binding.shimmerSearchResults.isVisible = show
        binding.recyclerResults.isVisible = !show && currentMode == MODE_ITEMS
        binding.progressBar.isVisible = false
        if (show) binding.shimmerSearchResults.startShimmer() else binding.shimmerSearchResults.stopShimmer()
    }

    /**
     * Mirrors showResultsLoading for the category shimmer: the list shows only when not loading
     * and in categories mode.
     */
    private fun showCategoriesLoading(show: Boolean) {
        binding.shimmerSearchCategories.isVisible = show
        binding.recyclerResults.isVisible = !show && currentMode == MODE_CATEGORIES
        binding.progressBar.isVisible = false
        if (show) binding.shimmerSearchCategories.startShimmer() else binding.shimmerSearchCategories.stopShimmer()
    }

    private fun setupToolbar() {
        binding.buttonBack.setOnClickListener { finish() }
        binding.buttonToggleLayout.isVisible = false
        binding.buttonFilter.setOnClickListener { showFilterDialog() }
    }

    private fun setupRecyclerViews() {
        resultsAdapter = LostFoundSearchResultsAdapter { item ->
            startActivity(Intent(this, LostFoundDetailActivity::class.java).apply {
                putExtra("item", item)
            })
        }
        // Tapping a category switches to items mode while keeping the type, query and university.
        // The category name set as the title is replaced by "Found Items" or "Search Results" once
        // a Success arrives.
        categoryAdapter = LostFoundSearchCategoryAdapter { category ->
            currentMode = MODE_ITEMS
            currentFilter = currentFilter.copy(categoryId = category.id)
            binding.textSectionTitle.text = category.name
            binding.recyclerResults.layoutManager = LinearLayoutManager(this)
            binding.recyclerResults.adapter = resultsAdapter
            showCategoriesLoading(false)
            loadResults()
        }
        // Unlike a keyboard search, tapping a recent entry does not re-save it, so its position in
        // the history does not change.
        recentAdapter = RecentLostFoundSearchAdapter { query ->
            binding.editTextSearch.setText(query)
            binding.editTextSearch.setSelection(query.length)
            currentMode = MODE_ITEMS
            currentFilter = currentFilter.copy(searchQuery = query)
            binding.recyclerResults.layoutManager = LinearLayoutManager(this)
            binding.recyclerResults.adapter = resultsAdapter
            loadResults()
        }

        binding.recyclerResults.layoutManager = LinearLayoutManager(this)
        binding.recyclerResults.adapter = resultsAdapter
        binding.recyclerRecentSearches.layoutManager = LinearLayoutManager(this)
        binding.recyclerRecentSearches.adapter = recentAdapter
    }

    private fun setupSearchBar() {
        val recent = getRecentSearches()
        recentAdapter.submitList(recent)
        binding.layoutRecentSearches.isVisible = recent.isNotEmpty()
        // Initial state. The watcher below keeps the clear button in sync afterwards.
        binding.buttonClearSearch.isVisible = !binding.editTextSearch.text.isNullOrBlank()

        // Clearing drops the query and reloads the items. In categories mode it just redraws the
        // grid.
        binding.buttonClearSearch.setOnClickListener {
            binding.editTextSearch.text?.clear()
            currentFilter = currentFilter.copy(searchQuery = null)
            if (currentMode == MODE_ITEMS) loadResults() else showCategoriesMode()
        }
        binding.textClearHistory.setOnClickListener {
            clearRecentSearches()
            recentAdapter.submitList(emptyList())
            binding.layoutRecentSearches.isVisible = false
        }

        // Typing only toggles the clear button. A search runs only from the keyboard action below.
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.buttonClearSearch.isVisible = !s.isNullOrBlank()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Only the Search IME action is handled and consumed. A blank query still reloads with
        // searchQuery cleared but is not saved to history.
        binding.editTextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                val q = binding.editTextSearch.text?.toString()?.trim().orEmpty()
                currentMode = MODE_ITEMS
                currentFilter = currentFilter.copy(searchQuery = q.takeIf { it.isNotBlank() })
                binding.recyclerResults.layoutManager = LinearLayoutManager(this)
                binding.recyclerResults.adapter = resultsAdapter
                if (q.isNotBlank()) {
                    saveRecentSearch(q)
                    recentAdapter.submitList(getRecentSearches())
                    binding.layoutRecentSearches.isVisible = true
                }
                loadResults()
                true
            } else false
        }
    }

    /**
     * Both collectors are cancelled when the activity drops below STARTED and restart on the next
     * start.
     */
    private fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    universityViewModel.universities.collect { universities = it }
                }
                launch {
                    // Every answer comes after a Loading, so it is drawn (and loading ends) even when
                    // it equals the answer before.
                    lostFoundViewModel.items.collect { value ->
                        if (currentMode != MODE_ITEMS) return@collect
                        when (value) {
                            is NetworkResult.Loading -> {
                                showResultsLoading(true)
                                binding.layoutEmptyState.visibility = View.GONE
                            }
                            is NetworkResult.Success -> {
                                // Type and status are filtered again on the client, and a null
                                // filter field keeps everything. For example, with type FOUND and
                                // status null, a LOST item is dropped and a FOUND item of any
                                // status stays.
                                val items = value.data?.items.orEmpty()
                                    .filter { currentFilter.type == null || it.type == currentFilter.type }
                                    .filter { currentFilter.status == null || it.status == currentFilter.status }
                                resultsAdapter.submitList(items)
                                showResultsLoading(false)
                                // An empty filtered list hides the list and shows the empty state,
                                // even if the server returned items that were then filtered out.
                                binding.recyclerResults.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                                binding.layoutEmptyState.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                                binding.textSectionTitle.visibility = View.VISIBLE
                                binding.textSectionTitle.text =
                                    if (currentFilter.searchQuery.isNullOrBlank()) "Found Items" else "Search Results"
                            }
                            is NetworkResult.Error -> {
                                // On error the old results are cleared so stale items are not
                                // shown beside the toast.
                                resultsAdapter.submitList(emptyList())
                                showResultsLoading(false)
                                binding.recyclerResults.visibility = View.GONE
                                binding.layoutEmptyState.visibility = View.VISIBLE
                                Toast.makeText(this@LostFoundSearchActivity, value.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always requests page 1 and resets the layout manager and adapter, because category mode may
     * have switched them to the grid. The shimmer is shown before the request goes out.
     */
    private fun loadResults() {
        binding.layoutEmptyState.isVisible = false
        binding.textSectionTitle.isVisible = true
        binding.recyclerResults.layoutManager = LinearLayoutManager(this)
        binding.recyclerResults.adapter = resultsAdapter
        showCategoriesLoading(false)
        showResultsLoading(true)
        lostFoundViewModel.loadItems(currentFilter, 1)
    }

    /**
     * Uses a 3-column grid. If categories have not loaded yet, the shimmer stays on, and
     * loadCategoriesFromBackend fills the grid later only if the mode is still categories.
     */
    private fun showCategoriesMode() {
        binding.recyclerResults.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerResults.adapter = categoryAdapter
        binding.layoutEmptyState.isVisible = false
        binding.textSectionTitle.isVisible = true
        binding.textSectionTitle.text = "Categories"
        if (categories.isEmpty()) {
            showResultsLoading(false)
            showCategoriesLoading(true)
            binding.recyclerResults.isVisible = false
        } else {
            categoryAdapter.submitList(categories)
            showResultsLoading(false)
            showCategoriesLoading(false)
            binding.recyclerResults.isVisible = true
            binding.layoutEmptyState.isVisible = false
        }
    }

    private fun showFilterDialog() {
        val options = arrayOf("University", "Category")
        MaterialAlertDialogBuilder(this)
            .setTitle("Filter Found Items")
            .setItems(options) { _, which ->
                when (which) {
                    0 -> pickUniversity()
                    1 -> pickCategory()
                }
            }
            .show()
    }

    private fun pickUniversity() {
        // Waits for the universities flow, because a list holding only the "All" entry would be
        // misleading.
        if (universities.isEmpty()) {
            Toast.makeText(this, "Universities still loading", Toast.LENGTH_SHORT).show()
            return
        }
        // The entry with id 0 is a sentinel: choosing it maps back to null through takeIf, which
        // clears the university filter.
        val all = listOf(University(0, "All Universities")) + universities
        MaterialAlertDialogBuilder(this)
            .setTitle("Filter by University")
            .setItems(all.map { it.name }.toTypedArray()) { _, which ->
                currentFilter = currentFilter.copy(
                    universityId = all[which].id.takeIf { it != 0 }
                )
                // In categories mode the choice is only stored in currentFilter and takes effect
                // on the next item load.
                if (currentMode == MODE_ITEMS) loadResults()
            }
            .show()
    }

    private fun pickCategory() {
        // Same id 0 sentinel as pickUniversity. If categories failed to load, this list holds only
        // that entry.
        val all = listOf(LostFoundCategory(0, "All Categories")) + categories
        MaterialAlertDialogBuilder(this)
            .setTitle("Filter by Category")
            .setItems(all.map { it.name }.toTypedArray()) { _, which ->
                currentFilter = currentFilter.copy(
                    categoryId = all[which].id.takeIf { it != 0 }
                )
                if (currentMode == MODE_ITEMS) loadResults()
            }
            .show()
    }

    private fun pickSort() {
        // The dialog position which indexes directly into opts, so the list order is the display
        // order.
        val opts = listOf(
            LostFoundSortBy.NEWEST to "Newest First",
            LostFoundSortBy.OLDEST to "Oldest First",
            LostFoundSortBy.REWARD_HIGH_TO_LOW to "Reward High to Low",
            LostFoundSortBy.MOST_VIEWED to "Most Viewed"
        )
        MaterialAlertDialogBuilder(this)
            .setTitle("Sort Found Items")
            .setItems(opts.map { it.second }.toTypedArray()) { _, which ->
                currentFilter = currentFilter.copy(sortBy = opts[which].first)
                if (currentMode == MODE_ITEMS) loadResults()
            }
            .show()
    }

    private fun pickStatus() {
        // The null first entry clears the status filter. The Success branch in observeState then
        // accepts every status.
        val opts = listOf(
            null to "All Active",
            LostFoundStatus.ACTIVE to "Active Only",
            LostFoundStatus.RESOLVED to "Resolved",
            LostFoundStatus.EXPIRED to "Expired",
            LostFoundStatus.PENDING to "Pending",
            LostFoundStatus.REJECTED to "Rejected"
        )
        MaterialAlertDialogBuilder(this)
            .setTitle("Status")
            .setItems(opts.map { it.second }.toTypedArray()) { _, which ->
                currentFilter = currentFilter.copy(status = opts[which].first)
                if (currentMode == MODE_ITEMS) loadResults()
            }
            .show()
    }

    /**
     * Runs once per activity creation, and no retry is shown here. Both branches update the UI
     * only when categories mode is active. Otherwise the list is just kept for later.
     */
    private fun loadCategoriesFromBackend() {
        if (currentMode == MODE_CATEGORIES) showCategoriesLoading(true)
        lifecycleScope.launch {
            try {
                // withContext returns to the main thread before the assignment, so categories and
                // the views are touched only on the main thread.
                categories = withContext(Dispatchers.IO) {
                    repository.getLostFoundCategories()
                }
                if (currentMode == MODE_CATEGORIES) {
                    categoryAdapter.submitList(categories)
                    showCategoriesLoading(false)
                    binding.recyclerResults.isVisible = categories.isNotEmpty()
                    binding.layoutEmptyState.isVisible = categories.isEmpty()
                }
            } catch (_: Exception) {
                if (currentMode == MODE_CATEGORIES) {
                    showCategoriesLoading(false)
                    binding.recyclerResults.isVisible = false
                    binding.layoutEmptyState.isVisible = true
                }
            }
        }
    }

    /**
     * Moves the query to the front, removes its earlier copy and caps the history at 10. For
     * example, ["a","b"] becomes ["b","a"] after saving "b". The list is stored both as a set and
     * as an ordered JSON array.
     */
    private fun saveRecentSearch(query: String) {
        val prefs = getSharedPreferences("lost_found_search", MODE_PRIVATE)
        val current = getRecentSearches().toMutableList().apply { remove(query); add(0, query) }.take(10)
        prefs.edit().putStringSet("history", current.toSet())
            .putString("history_order", JSONArray(current).toString()).apply()
    }

    private fun getRecentSearches(): List<String> {
        val prefs = getSharedPreferences("lost_found_search", MODE_PRIVATE)
        // The JSON array keeps the order, which the string set cannot.
        val ordered = prefs.getString("history_order", null)?.let { json ->
            JSONArray(json).let { arr -> List(arr.length()) { arr.getString(it) } }
        }
        // Falls back to the unordered set only when no JSON order is stored.
        return ordered ?: prefs.getStringSet("history", emptySet())?.toList().orEmpty()
    }

    private fun clearRecentSearches() {
        // Both keys are removed, so getRecentSearches finds neither and returns an empty list.
        getSharedPreferences("lost_found_search", MODE_PRIVATE).edit().remove("history").remove("history_order").apply()
    }

    /**
     * Stops both shimmer animations before the activity is torn down.
     */
    override fun onDestroy() {
        binding.shimmerSearchResults.stopShimmer()
        binding.shimmerSearchCategories.stopShimmer()
        super.onDestroy()
    }
}
