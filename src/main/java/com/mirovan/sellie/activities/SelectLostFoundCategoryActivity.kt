/*
 * Shows the fixed list of lost-and-found category names from LostFoundCategories in a vertical
 * list and returns the tapped one to the caller. The adapter reports a name and its position, and
 * the position is turned into a 1-based id. The id and name are sent back with RESULT_OK before
 * the screen finishes.
 */
package com.mirovan.sellie.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirovan.sellie.adapters.LostFoundCategoryAdapter
import com.mirovan.sellie.models.LostFoundCategories
import com.mirovan.studyhub.databinding.ActivitySelectLostFoundCategoryBinding
import dagger.hilt.android.AndroidEntryPoint

// Simple categories for lost/found items
@AndroidEntryPoint(BaseActivity::class)
class SelectLostFoundCategoryActivity : Hilt_SelectLostFoundCategoryActivity() {

    private lateinit var binding: ActivitySelectLostFoundCategoryBinding
    private lateinit var categoryAdapter: LostFoundCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLostFoundCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        setupRecyclerView()
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "Select Category"
        }
    }

    private fun setupRecyclerView() {
        val categories = LostFoundCategories.categories
        // The id is position plus one, so the first entry gets id 1 and ids depend on the order of
        // LostFoundCategories.categories.
        categoryAdapter = LostFoundCategoryAdapter(categories) { category, position ->
            handleCategoryClick(category, position + 1)
        }

        binding.recyclerViewCategories.apply {
            layoutManager = LinearLayoutManager(this@SelectLostFoundCategoryActivity)
            adapter = categoryAdapter
        }
    }

    private fun handleCategoryClick(categoryName: String, categoryId: Int) {
        val resultIntent = Intent().apply {
            putExtra("category_id", categoryId)
            putExtra("category_name", categoryName)
        }
        // The result is set before finish so the caller receives category_id and category_name.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving through toolbar up sets no result, so the caller sees the activity's default
        // cancelled outcome.
        finish()
        return true
    }

    companion object {
        /**
         * Callers launch this intent and read category_id and category_name from the returned
         * data.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, SelectLostFoundCategoryActivity::class.java)
        }
    }
}
