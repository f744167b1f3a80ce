/*
 * Lets the user drill down through a category tree shown in a three-column grid and hands the
 * chosen path back to the caller. breadcrumbList holds the path from the root to the current
 * level: clicks push onto it and back presses pop it. After each change the grid is refilled
 * either from the category's embedded subcategories or by asking CategoryViewModel, whose uiState
 * stream the observer renders. When a tapped category has no subcategories listed and a zero
 * count, the whole path is returned as parcelable categories plus their ids as strings.
 */
package com.mirovan.sellie.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mirovan.sellie.adapters.CategoryGridAdapter
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.viewmodels.CategoryViewModel
import com.mirovan.studyhub.databinding.ActivitySelectCategoryForAddItemBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class SelectCategoryForAddItemActivity : Hilt_SelectCategoryForAddItemActivity() {

    /**
     * Inflated in onCreate before any setup method runs, since every setup method and the observer
     * read views through it.
     */
    private lateinit var binding: ActivitySelectCategoryForAddItemBinding
    private lateinit var categoryAdapter: CategoryGridAdapter
    private val viewModel: CategoryViewModel by viewModels()
    /**
     * Path from root to the level on screen, root first; the last element is the category whose
     * children are shown, and an empty list means the root level.
     */
    private val breadcrumbList = mutableListOf<Category>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCategoryForAddItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupObservers reads categoryAdapter.itemCount, so the adapter must be created before
        // collection starts.
        setupUI()
        setupRecyclerView()
        setupObservers()

        // Start at root categories
        viewModel.fetchCategories()
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "Select Category"
        }
        updateBreadcrumb()
    }

    private fun setupRecyclerView() {
        categoryAdapter = CategoryGridAdapter { category ->
            handleCategoryClick(category)
        }

        binding.recyclerViewCategories.apply {
            layoutManager = GridLayoutManager(this@SelectCategoryForAddItemActivity, 3)
            adapter = categoryAdapter
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Each emission refreshes the spinner, the grid and any error toast from the latest
            // state.
            viewModel.uiState.collect { uiState ->
                // Show the progress bar only while loading into an empty grid
                binding.progressBar.visibility = if (uiState.isLoading && categoryAdapter.itemCount == 0) View.VISIBLE else View.GONE

                // Show categories if available
                if (uiState.categories.isNotEmpty()) {
                    // Only a non-empty category list replaces the grid contents; an empty result
                    // leaves the previous items in place.
                    binding.recyclerViewCategories.visibility = View.VISIBLE
                    // Submit a copy of the list
                    categoryAdapter.submitList(uiState.categories.toList())
                } else if (!uiState.isLoading) {
                    // Keep the RecyclerView visible when not loading and empty
                    binding.recyclerViewCategories.visibility = View.VISIBLE
                }

                // Handle error
                uiState.error?.let { error ->
                    Toast.makeText(this@SelectCategoryForAddItemActivity, error, Toast.LENGTH_SHORT).show()
                    // Called right after the toast so the message is treated as handled once
                    // shown.
                    viewModel.clearError()
                }
            }
        }
    }


    private fun handleCategoryClick(category: Category) {
        // A category counts as a leaf only when both checks hold; for example, empty subcategories
        // with subcategoriesCount 4 still means children exist and must be fetched.
        if (category.subcategories.isEmpty() && category.subcategoriesCount == 0) {
            // Final category - return to caller
            breadcrumbList.add(category)
            // The leaf is added first, so the returned path ends with the chosen category.
            returnCategorySelection()
        } else {
            breadcrumbList.add(category)
            updateBreadcrumb()

            // Show subcategories if available, otherwise fetch them
            if (category.subcategories.isNotEmpty()) {
                categoryAdapter.submitList(category.subcategories) // Don't copy, just submit
            } else {
                // The fetched children reach the grid later through uiState and the observer.
                viewModel.fetchSubCategories(category.id)
            }
        }
    }

    private fun updateBreadcrumb() {
        if (breadcrumbList.isEmpty()) {
            binding.textBreadcrumb.visibility = View.GONE
        } else {
            binding.textBreadcrumb.visibility = View.VISIBLE
            // For a path of Electronics then Phones this gives "Home > Electronics > Phones".
            val breadcrumbText = "Home > ${breadcrumbList.joinToString(" > ") { it.name }}"
            binding.textBreadcrumb.text = breadcrumbText
        }
    }

    private fun returnCategorySelection() {
        // Ids keep the breadcrumb order, root first, converted to strings.
        val categoryIds = breadcrumbList.map { it.id.toString() }

        val resultIntent = Intent()
        // Two parallel extras: the full Category objects and, under category_ids, their ids in the
        // same order.
        resultIntent.putParcelableArrayListExtra("selected_categories", ArrayList(breadcrumbList))
        resultIntent.putStringArrayListExtra("category_ids", ArrayList(categoryIds))
        setResult(Activity.RESULT_OK, resultIntent)

        finish()
    }

    /**
     * Returning true marks toolbar up as handled, so it follows the same one-level-back logic as
     * the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        handleBackPress()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackPress()
    }

    private fun handleBackPress() {
        if (breadcrumbList.isNotEmpty()) {
            // Remove last breadcrumb and go to parent
            breadcrumbList.removeLastOrNull()
            // Popping the last entry means the user is back at the root level, so the root
            // categories are reloaded.
            if (breadcrumbList.isEmpty()) {
                // Back to root categories
                viewModel.fetchCategories()
            } else {
                // Show parent's subcategories
                val parent = breadcrumbList.last()
                // For example, backing out of Phones to Electronics redisplays Electronics'
                // embedded children if it has them, and otherwise fetches them by id.
                if (parent.subcategories.isNotEmpty()) {
                    categoryAdapter.submitList(parent.subcategories.toList()) // Create new list
                } else {
                    viewModel.fetchSubCategories(parent.id)
                }
            }
            // The breadcrumb text is refreshed after every pop; it is hidden once the path is
            // empty.
            updateBreadcrumb()
        } else {
            // The default back behaviour runs only when already at the root level.
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Callers launch this intent and read selected_categories and category_ids from the
         * result.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, SelectCategoryForAddItemActivity::class.java)
        }
    }
}
