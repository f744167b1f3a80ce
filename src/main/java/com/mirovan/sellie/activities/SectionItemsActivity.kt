/*
 * Shows the items of one section in a one-column grid, with pull-to-refresh, loading more items on
 * scroll, and favorite toggling. The section id and title arrive as intent extras built by
 * newIntent. onCreate stores them before setupUI, setupObservers and loadItems run, so the toolbar
 * title and the first load both see them. The list, loading and error display change only in
 * response to the view model's uiState. User actions (refresh, retry, reaching the end of the
 * list, tapping a favorite) only call the view model, and tapping an item opens
 * ItemDetailsActivity.
 */
package com.mirovan.sellie.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.adapters.ItemsAdapter
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.viewmodels.SectionItemsViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivitySectionItemsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SectionItemsActivity : Hilt_SectionItemsActivity() {

    lateinit var binding: ActivitySectionItemsBinding
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so its state survives configuration changes.
     */
    private val viewModel: SectionItemsViewModel by viewModels()

    private lateinit var itemsAdapter: ItemsAdapter

    /**
     * Stays 0 when the extra is missing; loadItems sends it to the view model as a string, so 7
     * becomes "7".
     */
    private var sectionId: Int = 0
    private var sectionTitle: String = ""

    companion object {
        private const val EXTRA_SECTION_ID = "section_id"
        private const val EXTRA_SECTION_TITLE = "section_title"

        /**
         * The keys written here must match the ones onCreate reads back with getIntExtra and
         * getStringExtra.
         */
        fun newIntent(context: Context, sectionId: Int, sectionTitle: String): Intent {
            return Intent(context, SectionItemsActivity::class.java).apply {
                putExtra(EXTRA_SECTION_ID, sectionId)
                putExtra(EXTRA_SECTION_TITLE, sectionTitle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySectionItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWindowInsets()
        val sId = intent.getIntExtra(EXTRA_SECTION_ID, 0)
        val title = intent.getStringExtra(EXTRA_SECTION_TITLE) ?: ""
        sectionId = sId
        sectionTitle = title

        setupUI()
        setupObservers()
        loadItems()

    }

    private fun setupWindowInsets() {
        // Each time insets are dispatched, the top and bottom padding are replaced by the system
        // bar insets while the left and right padding are kept; returning insets unchanged leaves
        // them available to other views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerItems) { view, insets ->
            val sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                sysInsets.top,
                view.paddingRight,
                sysInsets.bottom
            )

            Log.d("SectionInsets", "Top: ${sysInsets.top}, Bottom: ${sysInsets.bottom}")
            insets
        }
    }


    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = sectionTitle
        }

        binding.swipeRefresh.setOnRefreshListener {
            loadItems()
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.territory_color)
        itemsAdapter = ItemsAdapter(
            layoutType = ItemsAdapter.LayoutType.GRID,
            onItemClick = { item -> handleItemClick(item) },
            onFavoriteClick = { item -> viewModel.toggleFavorite(item.id) }
        )

        binding.recyclerItems.apply {
            // A span count of 1 lays the grid out as a single vertical column, even though the
            // adapter is given the GRID layout type.
            layoutManager = GridLayoutManager(this@SectionItemsActivity, 1)
            adapter = itemsAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Fires when the last loaded position is on screen. For example, with 20
                    // items, 5 visible children and the first visible at position 15, 5 + 15 >= 20
                    // holds. The isLoadingMore check stops every later scroll event from
                    // requesting the same page again, and the check on position >= 0 skips the -1
                    // returned when no child is visible.
                    if (!viewModel.uiState.value.isLoadingMore &&
                        viewModel.uiState.value.hasMoreItems &&
                        visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                        firstVisibleItemPosition >= 0
                    ) {
                        viewModel.loadMoreItems()
                    }
                }
            })
        }
    }

    private fun setupObservers() {
        // lifecycleScope keeps this collection running until the activity is destroyed, and each
        // emitted state is applied in full.
        lifecycleScope.launch {
            // isRefreshing is true only for an empty first load, so a refresh started over a
            // filled list drops its spinner on the next emitted state.
            viewModel.uiState.collect { state ->
                binding.swipeRefresh.isRefreshing = state.isLoading && state.items.isEmpty()

                // Branch order matters. An empty first load wins over an error, and an error with
                // items skips updateUI, so the current list stays on screen.
                when {
                    state.isLoading && state.items.isEmpty() -> showLoading(true)
                    state.error != null -> {
                        showLoading(false)
                        if (state.items.isEmpty()) updateUI(state)
                        showError(state.error!!)
                    }
                    else -> {
                        showLoading(false)
                        updateUI(state)
                    }
                }
            }
        }
    }

    /**
     * When the list is empty, submitList is skipped, so the adapter keeps its previous items while
     * the recycler is hidden.
     */
    private fun updateUI(state: SectionItemsViewModel.UiState) {
        if (state.items.isEmpty()) {
            binding.recyclerItems.visibility = android.view.View.GONE
            binding.layoutNoData.visibility = android.view.View.VISIBLE
            binding.progressLoadingMore.visibility = android.view.View.GONE
        } else {
            binding.recyclerItems.visibility = android.view.View.VISIBLE
            binding.layoutNoData.visibility = android.view.View.GONE

            itemsAdapter.submitList(state.items)

            binding.progressLoadingMore.visibility =
                if (state.isLoadingMore) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    /**
     * Hiding stops the shimmer but does not show the recycler again; updateUI restores the
     * visibility of the recycler or the no-data layout.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            binding.shimmerLayout.startShimmer()
            binding.shimmerLayout.visibility = android.view.View.VISIBLE
            binding.recyclerItems.visibility = android.view.View.GONE
            binding.layoutNoData.visibility = android.view.View.GONE
        } else {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = android.view.View.GONE
        }
    }

    /**
     * Retry calls loadItems, the same path as pull-to-refresh.
     */
    private fun showError(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG)
            .setAction("Retry") {
                loadItems()
            }
            .show()
    }

    private fun loadItems() {
        viewModel.loadSectionItems(sectionId.toString())
    }

    private fun handleItemClick(item: Item) {
        val intent = ItemDetailsActivity.newIntent(this, item)
        startActivity(intent)
    }

    /**
     * finish() makes the up arrow behave like back, returning to whichever screen started this
     * one.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
