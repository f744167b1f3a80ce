package com.mirovan.sellie.activities

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.utils.NetworkResult
import com.mirovan.sellie.utils.PublishingProgressDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CreateLostFoundResultCollector(
    private val activity: CreateLostFoundActivity
) : FlowCollector<NetworkResult<LostFoundItem>> {

    override suspend fun emit(result: NetworkResult<LostFoundItem>) {
        when (result) {
            is NetworkResult.Loading -> {
                // Emissions that arrive while no submit is in progress are ignored, so a late
                // Loading cannot reopen the dialog.
                if (!activity.isSubmitting) return
                activity.binding.btnSubmit.isEnabled = false

                val dialog = activity.progressDialog
                // A dialog already showing is reused, so repeated Loading emissions do not stack
                // dialogs.
                if (dialog == null || !dialog.isShowing) {
                    activity.progressDialog = PublishingProgressDialog(activity, false).also {
                        it.show()
                    }
                }
                activity.progressDialog?.finishValidatingAndMoveNext()
            }

            is NetworkResult.Success -> {
                if (!activity.isSubmitting) return
                // Cleared before the delayed UI work, so any later Success or Error for the same
                // submit returns early at the guard.
                activity.isSubmitting = false
                activity.binding.btnSubmit.isEnabled = true

                activity.progressDialog?.moveToPublishing()

                val expiryAt = result.data?.expiresAt
                val expiryText = expiryAt?.let { activity.formatIsoToNiceLocal(it) }
                val finalMessage = buildString {
                    append("Your post was submitted and is now pending approval.")
                    if (expiryText != null) {
                        append("\n\nExpiry Date: ")
                        append(expiryText)
                    }
                    append("\n\nYou can still see it in My Lost & Found Items while the admin reviews it.")
                }

                // Keep the progress dialog on screen for a minimum time before showing the outcome
                val elapsed = SystemClock.elapsedRealtime() - activity.submitStartMs
                val minVisible = 1600L
                // The outcome shows no sooner than 1600 ms after submit start. For example, 600 ms
                // elapsed gives a 1000 ms delay, and 2000 ms elapsed gives 0.
                val delayMs = (minVisible - elapsed).coerceAtLeast(0)

                // emit returns without waiting. The delayed work runs in the activity's lifecycle
                // scope and is cancelled if the activity is destroyed.
                activity.lifecycleScope.launch {
                    delay(delayMs)
                    activity.progressDialog?.showSuccess("Submitted for approval successfully!")
                    activity.showPostedSuccessDialog(finalMessage)
                }
            }

            is NetworkResult.Error -> {
                if (!activity.isSubmitting) return
                activity.isSubmitting = false
                activity.binding.btnSubmit.isEnabled = true

                activity.progressDialog?.moveToPublishing()

                val elapsed = SystemClock.elapsedRealtime() - activity.submitStartMs
                val minVisible = 1000L
                // Errors use a shorter 1000 ms minimum. For example, 400 ms elapsed waits 600 ms.
                val delayMs = (minVisible - elapsed).coerceAtLeast(0)

                activity.lifecycleScope.launch {
                    delay(delayMs)
                    activity.progressDialog?.showError(result.message ?: "Failed to submit item")
                }
            }
        }
    }
}
