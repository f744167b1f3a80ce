/*
 * Chains two child screens through startActivityForResult, first category selection and then item
 * details, carrying the chosen categories and their ids forward as intent extras. onActivityResult
 * tells the two results apart by request code. A cancel, missing data or an empty list finishes
 * the flow without calling setResult, so the caller gets the default cancelled result. The two
 * list fields are filled only after the category result arrives.
 */
package com.mirovan.sellie.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirovan.sellie.models.Category

/**
 * Flow coordinator that manages the two-step add-item process:
 * 1. Launch [SelectCategoryForAddItemActivity] to select categories.
 * 2. Pass the selected categories to [AddItemActivity] for item details.
 * 3. Return a success result back to the caller of AddItemFlowActivity.
 */
class AddItemFlowActivity : Activity() {

    private var selectedCategories: List<Category> = emptyList()
    private var categoryIds: List<String> = emptyList()

    companion object {
        private const val REQUEST_CATEGORY = 101
        private const val REQUEST_ITEM_DETAILS = 102

        fun newIntent(context: Context): Intent =
            Intent(context, AddItemFlowActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start opens the category screen; on recreation the child is still pending,
        // and relaunching it would stack a second one.
        if (savedInstanceState == null) {
            openCategorySelection()
        }
    }

    private fun openCategorySelection() {
        val intent = SelectCategoryForAddItemActivity.newIntent(this)
        startActivityForResult(intent, REQUEST_CATEGORY)
    }

    private fun openItemDetails() {
        val intent = Intent(this, AddItemActivity::class.java).apply {
            // Copied into ArrayList because these intent extras take that list type.
            putExtra("category_ids", ArrayList(categoryIds))
            putParcelableArrayListExtra(
                "selected_categories",
                ArrayList(selectedCategories)
            )
        }
        startActivityForResult(intent, REQUEST_ITEM_DETAILS)
    }



    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CATEGORY -> {
                if (resultCode == RESULT_OK && data != null) {
                    val cats = data.getParcelableArrayListExtra<Category>("selected_categories")
                    val ids = data.getStringArrayListExtra("category_ids")

                    // Either list being null or empty ends the flow. For example, an OK result
                    // that has zero categories still finishes without any result.
                    if (cats.isNullOrEmpty() || ids.isNullOrEmpty()) {
                        finish()
                        return
                    }

                    selectedCategories = cats
                    categoryIds = ids

                    // Proceed
                    openItemDetails()

                } else {
                    finish()
                }
            }

            REQUEST_ITEM_DETAILS -> {
                if (resultCode == RESULT_OK) {
                    // This is the only path that reports RESULT_OK to the caller.
                    setResult(RESULT_OK)
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

}
