/*
 * Shows a two-column grid of items for one category, whose id and name arrive as Intent extras
 * built by newIntent. onCreate sets up edge-to-edge insets, the toolbar, the grid and a collector
 * of SearchViewModel.uiState, then starts a blank-query search filtered by the category. Paging,
 * pull-to-refresh and favorite toggles all go back through the view model, and each emitted state
 * decides which of the spinner, grid or empty view is visible. The isLoading field, written by the
 * collector and read by the scroll listener, stops extra page requests while a load is running.
 */
package com.mirovan.sellie.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.adapters.ItemsAdapter
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.viewmodels.ItemFilterModel
import com.mirovan.sellie.viewmodels.SearchViewModel
import com.mirovan.studyhub.databinding.ActivityItemsListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class ItemsListActivity : Hilt_ItemsListActivity() {

    private lateinit var binding: ActivityItemsListBinding
    /**
     * Scoped to this activity through viewModels(), so the same instance serves the first load,
     * refresh, paging and favorite toggles.
     */
    private val viewModel: SearchViewModel by viewModels()

    private lateinit var itemsAdapter: ItemsAdapter
    private var categoryId: String? = null
    private var categoryName: String? = null

    /**
     * Mirrors the view model's loading flags so the scroll listener need not read uiState itself.
     */
    private var isLoading = false

    companion object {
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val EXTRA_CATEGORY_NAME = "category_name"

        /**
         * Both extras are required here, but onCreate still treats them as nullable.
         */
        fun newIntent(context: Context, categoryId: String, categoryName: String): Intent {
            return Intent(context, ItemsListActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_CATEGORY_NAME, categoryName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Drawing behind the now transparent system bars is why setupWindowInsets must pad the
        // toolbar and lists by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT

        binding = ActivityItemsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWindowInsets()
        // A missing id leaves categoryId null, so neither the first load nor refresh sends any
        // search.
        categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID)
        categoryName = intent.getStringExtra(EXTRA_CATEGORY_NAME)

        setupUI()
        setupRecyclerView()
        setupObservers()

        // Load category items
        categoryId?.let { id ->
            viewModel.searchItems(
                query = "",
                filter = ItemFilterModel(categoryId = id)
            )
        }
    }

    /**
     * The starting paddings are read once, outside the listener, because insets can be dispatched
     * many times; adding insets.bottom to the live padding would make it grow on each pass.
     */
    private fun setupWindowInsets() {
        val recyclerPaddingStart = binding.recyclerViewItems.paddingStart
        val recyclerPaddingTop = binding.recyclerViewItems.paddingTop
        val recyclerPaddingEnd = binding.recyclerViewItems.paddingEnd
        val recyclerPaddingBottom = binding.recyclerViewItems.paddingBottom

        val emptyStatePaddingStart = binding.emptyStateLayout.paddingStart
        val emptyStatePaddingTop = binding.emptyStateLayout.paddingTop
        val emptyStatePaddingEnd = binding.emptyStateLayout.paddingEnd
        val emptyStatePaddingBottom = binding.emptyStateLayout.paddingBottom

        // The toolbar's parent, if it is a View, takes the status bar height as its top padding;
        // its other sides keep whatever they hold now.
        val toolbarAppBarLayout = binding.toolbar.parent as? View

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            toolbarAppBarLayout?.setPadding(
                toolbarAppBarLayout.paddingLeft,
                insets.top,
                toolbarAppBarLayout.paddingRight,
                toolbarAppBarLayout.paddingBottom
            )

            binding.recyclerViewItems.setPadding(
                recyclerPaddingStart,
                recyclerPaddingTop,
                recyclerPaddingEnd,
                recyclerPaddingBottom + insets.bottom
            )

            binding.emptyStateLayout.setPadding(
                emptyStatePaddingStart,
                emptyStatePaddingTop,
                emptyStatePaddingEnd,
                emptyStatePaddingBottom + insets.bottom
            )

            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // Falls back to a fixed title when no name extra was passed.
            title = categoryName ?: "Items"
        }

        // Refresh repeats the category search with page pinned to 1.
        binding.swipeRefresh.setOnRefreshListener {
            refreshItems()
        }
    }

    private fun setupRecyclerView() {
        itemsAdapter = ItemsAdapter(
            layoutType = ItemsAdapter.LayoutType.GRID,
            onItemClick = { item -> handleItemClick(item) },
            onFavoriteClick = { item -> handleFavoriteClick(item) }
        )

        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewItems.apply {
            layoutManager = gridLayoutManager
            adapter = itemsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Example: 6 visible children, the first at position 14, and 20 items in total
                    // give 6 + 14 >= 20, so the next page is requested. The position check skips
                    // the -1 returned when no item is laid out, and isLoading keeps repeated
                    // scroll events from asking again while a page is loading.
                    if (!isLoading && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                        loadMoreItems()
                    }
                }
            })
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                binding.swipeRefresh.isRefreshing = false
                // Cleared spinner first: every emission stops the pull-to-refresh indicator,
                // whatever the state holds.
                isLoading = state.isLoading || state.isLoadingMore

                // Only the first matching branch runs, so an error that arrives with non-empty
                // results goes to the list branch and no snackbar is shown.
                when {
                    // The full-screen spinner appears only when nothing is on screen yet; a reload
                    // over existing items keeps the grid visible.
                    state.isLoading && itemsAdapter.itemCount == 0 -> {
                        binding.progressBar.visibility = android.view.View.VISIBLE
                        binding.recyclerViewItems.visibility = android.view.View.GONE
                        binding.emptyStateLayout.visibility = android.view.View.GONE
                    }
                    state.searchResults.isNotEmpty() -> {
                        binding.progressBar.visibility = android.view.View.GONE
                        binding.recyclerViewItems.visibility = android.view.View.VISIBLE
                        binding.emptyStateLayout.visibility = android.view.View.GONE

                        // Hands the whole result list to the adapter on each emission, not only
                        // the new page.
                        itemsAdapter.submitList(state.searchResults)
                    }
                    state.searchResults.isEmpty() && !state.isLoading -> {
                        binding.progressBar.visibility = android.view.View.GONE
                        binding.recyclerViewItems.visibility = android.view.View.GONE
                        binding.emptyStateLayout.visibility = android.view.View.VISIBLE
                        // The error is cleared right after showing it, so the next emission of the
                        // same state does not show the snackbar again.
                        state.error?.let { error ->
                            showError(error)
                            viewModel.clearError()
                        }
                    }
                    // Reached only while a load runs with no results in the state but items
                    // already in the adapter.
                    state.error != null -> {
                        binding.progressBar.visibility = android.view.View.GONE
                        showError(state.error)
                        viewModel.clearError()
                    }
                }
            }
        }
    }

    private fun refreshItems() {
        categoryId?.let { id ->
            viewModel.searchItems(
                query = "",
                filter = ItemFilterModel(categoryId = id),
                page = 1
            )
        }
    }

    private fun loadMoreItems() {
        viewModel.loadMoreSearchResults()
    }

    private fun handleItemClick(item: Item) {
        // Open item details
        val intent = ItemDetailsActivity.newIntent(
            context = this,
            item = item
        )
        startActivity(intent)
    }

    private fun handleFavoriteClick(item: Item) {
        viewModel.toggleFavorite(item)
    }

    private fun showError(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Closing the activity is the whole handling of the toolbar's up arrow, which setupUI turns
     * on.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
