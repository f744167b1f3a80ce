package com.mirovan.sellie.activities

import com.mirovan.sellie.utils.PublishingProgressDialog
import com.mirovan.sellie.viewmodels.AddItemViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class AddItemActivitySetupObservers11(
    private val activity: AddItemActivity) : FlowCollector<AddItemViewModel.UiState> {
    public override suspend fun emit(value: AddItemViewModel.UiState) {
        // Branch order sets priority: an error wins over a published flag, and both win over
        // loading or category updates.
        when {
            value.error != null -> {
                activity.binding.buttonPublish.isEnabled = true
                activity.isPublishing = false
                activity.resetProgressStageFlags()
                activity.progressDialog?.showError(value.error) { }
                // Clearing the error keeps the next emitted state from re-entering this branch.
                activity.viewModel.clearError()
            }

            value.isItemPublished -> {
                activity.binding.buttonPublish.isEnabled = true
                activity.isPublishing = false
                activity.clearDraftFromPrefs()
                val expiryDate = value.publishedItem?.expiryDate
                val message = when {
                    // Edit mode takes precedence; the expiry date only appears for new submissions
                    // that carry one.
                    activity.isEditMode ->
                        "Your item has been updated successfully."

                    expiryDate != null ->
                        "Your item was submitted successfully and is now pending approval.\n\nExpiry Date after approval: $expiryDate\n\nIt will go live once reviewed by admin."

                    else ->
                        "Your item was submitted successfully and is now pending approval."
                }
                // Dropping the reference lets a later publish create a fresh progress dialog.
                activity.progressDialog?.dismiss()
                activity.progressDialog = null
                activity.showPostedSuccessDialog(message)
            }

            value.isLoading && activity.isPublishing -> {
                activity.binding.buttonPublish.isEnabled = false
                // Keeps a single progress dialog when loading states repeat.
                if (activity.progressDialog?.isShowing == true) return
                activity.progressDialog = PublishingProgressDialog(activity, activity.isEditMode)
                activity.progressDialog?.show()
            }

            value.categories.isNotEmpty() && !value.isLoading -> {
                activity.binding.buttonPublish.isEnabled =
                    true
                val pendingCat = activity.restoredCategoryName
                // Applies the restored category only while nothing is selected; an unknown name
                // leaves the selection empty.
                if (pendingCat != null &&
                    activity.selectedCategory == null
                ) {
                    val cat = value.categories.firstOrNull { it.name == pendingCat }
                    if (cat != null) {
                        activity.selectedCategory = cat
                        activity.binding.buttonSelectCategory.setText(pendingCat)
                    }
                }
            }
        }
    }
}
