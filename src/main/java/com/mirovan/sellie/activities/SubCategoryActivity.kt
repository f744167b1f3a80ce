/*
 * Shows the child categories of one category, taken from a list passed in the launching Intent or,
 * when that list is empty, fetched by id through SubCategoryViewModel. onCreate reads the extras
 * into fields, sets up the toolbar, the list and a collector of the view model's state, and then
 * shows or fetches. The collector switches between spinner, list, empty and error views, and
 * scrolling to the end asks for another page. Tapping a leaf category or the "All in category"
 * button opens ItemsListActivity; tapping a category with children opens this screen again, one
 * level deeper.
 */
package com.mirovan.sellie.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.sellie.adapters.SubCategoryListAdapter
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.viewmodels.SubCategoryViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivitySubCategoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SubCategoryActivity : Hilt_SubCategoryActivity() {

    private val viewModel: SubCategoryViewModel by viewModels()
    private lateinit var subCategoryAdapter: SubCategoryListAdapter
    private lateinit var binding: ActivitySubCategoryBinding

    // Intent extras
    private var categoryList: List<Category> = emptyList()
    private var categoryName: String = ""
    private var categoryId: Int = 0
    /**
     * String ids of the categories picked on the way to this screen; each deeper screen gets a
     * copy with one more id appended.
     */
    private var categoryIds: List<String> = emptyList()

    /**
     * Mirrors the view model's loading flags so the scroll listener does not ask for another page
     * while one is still loading.
     */
    private var isLoading = false

    companion object {
        private const val EXTRA_CATEGORY_LIST = "category_list"
        private const val EXTRA_CATEGORY_NAME = "category_name"
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val EXTRA_CATEGORY_IDS = "category_ids"

        /**
         * Both lists are copied into ArrayList because the Intent array-list extras take that
         * type.
         */
        fun newIntent(
            context: Context,
            categoryList: List<Category>,
            categoryName: String,
            categoryId: Int,
            categoryIds: List<String>
        ): Intent {
            return Intent(context, SubCategoryActivity::class.java).apply {
                putParcelableArrayListExtra(
                    EXTRA_CATEGORY_LIST,
                    ArrayList(categoryList)
                )
                putExtra(EXTRA_CATEGORY_NAME, categoryName)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putStringArrayListExtra(
                    EXTRA_CATEGORY_IDS,
                    ArrayList(categoryIds)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Get intent data
        categoryList = intent.getParcelableArrayListExtra(EXTRA_CATEGORY_LIST) ?: emptyList()
        categoryName = intent.getStringExtra(EXTRA_CATEGORY_NAME) ?: ""
        // A missing id becomes 0, and that 0 is what fetchSubCategories receives when no list was
        // passed.
        categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, 0)
        categoryIds = intent.getStringArrayListExtra(EXTRA_CATEGORY_IDS) ?: emptyList()

        setupUI()
        setupRecyclerView()
        // The collector reads subCategoryAdapter, so it must start after setupRecyclerView has
        // assigned that lateinit field, or the first emission would throw.
        setupObservers()

        // Fetch data if we don't have a category list
        if (categoryList.isEmpty()) {
            // Only an empty passed list triggers a fetch; a non-empty one is shown directly
            // without the view model.
            viewModel.fetchSubCategories(categoryId)
        } else {
            showSubCategories(categoryList)
        }
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = categoryName

        binding.toolbar.setNavigationOnClickListener {
            // Closing this screen returns to the one below it on the back stack, usually the
            // parent category's list.
            finish()
        }

        // Set up "All in category" button click
        binding.buttonAllInCategory.setOnClickListener {
            // When this screen was opened from handleSubCategoryClick, categoryIds already ends
            // with this category's id, so it is passed unchanged.
            navigateToItemsList(
                categoryId.toString(),
                categoryName,
                categoryIds
            )
        }

        // Update the "All in category" text
        binding.textAllInCategory.text = getString(R.string.all_in_category, categoryName)
    }

    private fun setupRecyclerView() {
        subCategoryAdapter = SubCategoryListAdapter { category ->
            handleSubCategoryClick(category)
        }

        binding.recyclerViewSubCategories.apply {
            layoutManager = LinearLayoutManager(this@SubCategoryActivity)
            adapter = subCategoryAdapter

            // Add scroll listener for pagination
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    if (!isLoading && viewModel.hasMoreData()) {
                        // onScrolled runs on every scroll step, so the flags above keep the load
                        // from firing repeatedly. Example: 10 rows visible, first at 40, 50 in
                        // total gives 50 >= 50 and loads more; the check on the first position
                        // rules out -1, which is returned when nothing is visible.
                        if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                            && firstVisibleItemPosition >= 0) {
                            viewModel.loadMoreSubCategories(categoryId)
                        }
                    }
                }
            })
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it keeps going until the activity is
            // destroyed.
            viewModel.uiState.collect { state ->
                isLoading = state.isLoading || state.isLoadingMore

                // Only the first matching branch runs, so the full-screen spinner appears only
                // while the adapter is still empty; a reload over existing rows keeps the list
                // showing.
                when {
                    state.isLoading && subCategoryAdapter.itemCount == 0 -> {
                        showLoading()
                    }
                    state.subCategories.isNotEmpty() -> {
                        showSubCategories(state.subCategories)
                    }
                    state.subCategories.isEmpty() && !state.isLoading && state.error == null -> {
                        showEmptyState()
                    }
                    state.error != null -> {
                        showError(state.error)
                        // clearError runs right after the snackbar is shown, so each error is only
                        // handled once, as soon as it arrives.
                        viewModel.clearError()
                    }
                }

                // Handle "Loading more" indicator
                binding.progressBarMore.visibility =
                        if (state.isLoadingMore) android.view.View.VISIBLE
                        else android.view.View.GONE
            }
        }
    }

    private fun showLoading() {
        binding.progressBar.visibility = android.view.View.VISIBLE
        binding.contentLayout.visibility = android.view.View.GONE
        binding.emptyStateLayout.visibility = android.view.View.GONE
    }

    /**
     * Called both with the list from the Intent and with the view model's pages; submitList
     * replaces the adapter's list with the given one.
     */
    private fun showSubCategories(subCategories: List<Category>) {
        binding.progressBar.visibility = android.view.View.GONE
        binding.contentLayout.visibility = android.view.View.VISIBLE
        binding.emptyStateLayout.visibility = android.view.View.GONE

        subCategoryAdapter.submitList(subCategories)
    }

    private fun showEmptyState() {
        binding.progressBar.visibility = android.view.View.GONE
        binding.contentLayout.visibility = android.view.View.GONE
        binding.emptyStateLayout.visibility = android.view.View.VISIBLE
    }

    private fun showError(message: String) {
        com.google.android.material.snackbar.Snackbar.make(
            binding.root,
            message,
            com.google.android.material.snackbar.Snackbar.LENGTH_LONG
        ).apply {
            setAction(R.string.retry) {
                // Retry only refetches when the list did not come from the Intent, matching the
                // choice made in onCreate.
                if (categoryList.isEmpty()) {
                    viewModel.fetchSubCategories(categoryId)
                }
            }
            show()
        }
    }

    private fun handleSubCategoryClick(category: Category) {
        // Build new categoryIds list with the clicked category
        val newCategoryIds = categoryIds.toMutableList().apply {
            // Appends to a copy, so this screen's own categoryIds stays as it was. Example: ["3",
            // "12"] and a tap on 40 give ["3", "12", "40"].
            add(category.id.toString())
        }

        // Check if this category has subcategories
        if (category.subcategories.isEmpty() && category.subcategoriesCount == 0) {
            // Navigate to ItemsListActivity
            navigateToItemsList(
                category.id.toString(),
                category.name,
                newCategoryIds
            )
        } else {
            // Navigate to this same activity with the subcategories
            val intent = newIntent(
                context = this,
                categoryList = category.subcategories,
                categoryName = category.name,
                categoryId = category.id,
                categoryIds = newCategoryIds
            )
            // If the tapped category carries an empty subcategories list but a non-zero
            // subcategoriesCount, the new screen fetches its children by id.
            startActivity(intent)
        }
    }

    private fun navigateToItemsList(
        categoryId: String,
        categoryName: String,
        categoryIds: List<String>
    ) {
        val intent = ItemsListActivity.newIntent(this, categoryId, categoryName)
        // The ids path is added under the literal key "categoryIds", not under EXTRA_CATEGORY_IDS.
        intent.putStringArrayListExtra("categoryIds", ArrayList(categoryIds))
        startActivity(intent)
    }
}
