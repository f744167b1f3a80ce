package com.mirovan.sellie.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.viewmodels.ItemFilterModel
import com.mirovan.studyhub.databinding.ActivityFilterBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Search filter: price range, category (picked in CategoryListActivity) and sort order. Apply
 * returns the ItemFilterModel in the "filter" extra; an empty filter returns no extra.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class FilterActivity : Hilt_FilterActivity() {

    private lateinit var binding: ActivityFilterBinding
    private var categoryId: String? = null
    private var sortBy: String? = null

    private val sortOptions = linkedMapOf(
        "new-to-old" to "Newest first",
        "old-to-new" to "Oldest first",
        "price-low-to-high" to "Price: low to high",
        "price-high-to-low" to "Price: high to low"
    )

    private val categoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("DEPRECATION")
        val category = result.data?.getParcelableExtra<Category>(CategoryListActivity.RESULT_CATEGORY)
        if (result.resultCode == RESULT_OK && category != null) {
            categoryId = category.id.toString()
            binding.textCategory.text = category.name
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        @Suppress("DEPRECATION")
        val initial = intent.getParcelableExtra<ItemFilterModel>("filter")
        show(initial)

        binding.textLocation.text = "Single School"
        binding.cardCategory.setOnClickListener {
            categoryLauncher.launch(CategoryListActivity.newIntent(this, CategoryListActivity.FROM_FILTER_SCREEN))
        }
        binding.cardPostedSince.setOnClickListener {
            AlertDialog.Builder(this)
                .setItems(sortOptions.values.toTypedArray()) { _, which ->
                    sortBy = sortOptions.keys.elementAt(which)
                    binding.textPostedSince.text = sortOptions[sortBy]
                }
                .show()
        }
        binding.buttonReset.setOnClickListener { show(null) }
        binding.buttonApplyFilter.setOnClickListener { apply() }
    }

    private fun show(filter: ItemFilterModel?) {
        categoryId = filter?.categoryId
        sortBy = filter?.sortBy
        binding.editMinPrice.setText(filter?.minPrice.orEmpty())
        binding.editMaxPrice.setText(filter?.maxPrice.orEmpty())
        binding.textCategory.text = if (categoryId == null) "All categories" else "Category $categoryId"
        binding.textPostedSince.text = sortOptions[sortBy] ?: sortOptions.values.first()
    }

    private fun apply() {
        val filter = ItemFilterModel(
            minPrice = binding.editMinPrice.text?.toString()?.trim()?.ifEmpty { null },
            maxPrice = binding.editMaxPrice.text?.toString()?.trim()?.ifEmpty { null },
            categoryId = categoryId,
            sortBy = sortBy
        )
        val result = Intent()
        if (filter != ItemFilterModel()) result.putExtra("filter", filter)
        setResult(RESULT_OK, result)
        finish()
    }
}
