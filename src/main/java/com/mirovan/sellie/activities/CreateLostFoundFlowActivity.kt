/*
 * Runs a two-step flow for creating a lost-and-found entry. On first creation it opens category
 * selection. When a category id comes back, it passes that id and the name to the item-details
 * screen. The flow finishes on cancel, on missing data or on an id of -1. It reports RESULT_OK to
 * its caller only when the details screen does.
 */
package com.mirovan.sellie.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class CreateLostFoundFlowActivity : Activity() {
    
    /**
     * Filled from the category screen's result. A returned category with no id is stored as -1,
     * not null.
     */
    private var selectedCategoryId: Int? = null
    private var selectedCategoryName: String? = null
    
    companion object {
        private const val REQUEST_CATEGORY = 101
        private const val REQUEST_ITEM_DETAILS = 102

        fun newIntent(context: Context): Intent {
            return Intent(context, CreateLostFoundFlowActivity::class.java)
        }
    }
    
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation. The chosen category is not restored from saved state.
        if (savedInstanceState == null) {
            openCategorySelection()
        }
    }
    
    private fun openCategorySelection() {
        val intent = SelectLostFoundCategoryActivity.newIntent(this)
        // The category result comes back through onActivityResult under REQUEST_CATEGORY, which
        // moves the flow on to item details.
        startActivityForResult(intent, REQUEST_CATEGORY)
    }
    
    private fun openItemDetails() {
        val intent = Intent(this, CreateLostFoundActivity::class.java).apply {
            putExtra("category_id", selectedCategoryId)
            putExtra("category_name", selectedCategoryName)
        }
        // The details result comes back under REQUEST_ITEM_DETAILS, which decides what this
        // activity reports to its caller.
        startActivityForResult(intent, REQUEST_ITEM_DETAILS)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes other than the two defined here are ignored.
        when (requestCode) {
            REQUEST_CATEGORY -> {
                if (resultCode == RESULT_OK && data != null) {
                    // Get selected category
                    selectedCategoryId = data.getIntExtra("category_id", -1)
                    selectedCategoryName = data.getStringExtra("category_name")
                    
                    // A result without category_id gets the -1 default and ends the flow here
                    // instead of opening the details screen.
                    if (selectedCategoryId != null && selectedCategoryId != -1) {
                        // Open item details screen
                        openItemDetails()
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            }
            REQUEST_ITEM_DETAILS -> {
                // Any other result finishes without calling setResult, so the caller receives the
                // default RESULT_CANCELED.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    finish()
                }
            }
        }
    }
}
