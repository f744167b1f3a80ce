/*
 * Drives a non-cancelable progress dialog through three main stages (validating, uploading,
 * publishing), an overall percentage bar and a list of validation rows that is built on demand.
 * show() inflates and binds every view and creates a fresh coroutine scope; the stage methods then
 * only change visibility, icons and text on those views. dismiss() nulls every view reference and
 * cancels the scope, so later calls change nothing until show() runs again. The success path and
 * one error path close the dialog after a short delay inside that scope, then run the caller's
 * callback.
 */
package com.mirovan.sellie.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mirovan.studyhub.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Publishing progress dialog.
 *
 * - Main stages (validating, uploading, publishing) switch between spinner and icon
 * - Shows an "Overall" progress bar (0–100%)
 * - Dynamic "Validation steps" list, filled as steps are started, completed or failed
 */
class PublishingProgressDialog(
    private val context: Context,
    private val isEditMode: Boolean = false
) {

    /**
     * Set by show() and cleared by dismiss(); isShowing reads dialog, and every view field below
     * follows the same lifecycle.
     */
    private var dialog: Dialog? = null
    private var dialogView: View? = null

    // Validating
    private var progressValidating: ProgressBar? = null
    private var iconValidating: ImageView? = null
    private var tvValidating: TextView? = null

    // Uploading
    private var progressUploading: ProgressBar? = null
    private var iconUploading: ImageView? = null
    private var tvUploading: TextView? = null

    // Publishing
    private var progressPublishing: ProgressBar? = null
    private var iconPublishing: ImageView? = null
    private var tvPublishing: TextView? = null

    // Header
    private var tvTitle: TextView? = null
    private var tvStatus: TextView? = null

    // Overall
    private var progressOverall: ProgressBar? = null
    private var tvProgressPercent: TextView? = null

    // Validation steps (dynamic)
    private var validationContainer: LinearLayout? = null

    /**
     * Holds the delayed-close coroutines. If dismiss() runs while one is waiting, the delay is
     * cancelled and its callback is never invoked.
     */
    private var scope: CoroutineScope? = null

    // step key -> row views
private val validationRows = mutableMapOf<ValidationStep, StepRow>()
    /**
     * Each call rebuilds the dialog from scratch, so calling it twice replaces the previous dialog
     * rather than stacking a second one.
     */
    fun show() {

        // Cancelling the old scope first stops a delayed close left from the previous session from
        // dismissing the new dialog. SupervisorJob keeps one failed child from cancelling the
        // others.
        scope?.cancel()
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        // The parent is null because the dialog, not a container, hosts this view.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_publishing_progress, null)

        // Bind
        progressValidating = dialogView?.findViewById(R.id.progress_validating)
        iconValidating = dialogView?.findViewById(R.id.icon_validating)
        tvValidating = dialogView?.findViewById(R.id.tv_validating)

        progressUploading = dialogView?.findViewById(R.id.progress_uploading)
        iconUploading = dialogView?.findViewById(R.id.icon_uploading)
        tvUploading = dialogView?.findViewById(R.id.tv_uploading)

        progressPublishing = dialogView?.findViewById(R.id.progress_publishing)
        iconPublishing = dialogView?.findViewById(R.id.icon_publishing)
        tvPublishing = dialogView?.findViewById(R.id.tv_publishing)

        tvTitle = dialogView?.findViewById(R.id.tv_title)
        tvStatus = dialogView?.findViewById(R.id.tv_status)

        progressOverall = dialogView?.findViewById(R.id.progress_overall)
        tvProgressPercent = dialogView?.findViewById(R.id.tv_progress_percent)

        validationContainer = dialogView?.findViewById(R.id.ll_validation_steps_container)

        // Initial UI
        tvTitle?.text = if (isEditMode) "Updating Your Item" else "Submitting Your Item"
        tvStatus?.text = "Preparing..."
        // This also writes "Preparing..." to the status, so the bar starts determinate at 0%.
        setOverallProgress(0, "Preparing...")

        // Reset steps
        setMainStepActive(progressValidating, iconValidating, true)
        setMainStepActive(progressUploading, iconUploading, false)
        setMainStepActive(progressPublishing, iconPublishing, false)

        // Reset validation list
        validationContainer?.removeAllViews()
        // Rows belong to the old container, so the map must be emptied with it; otherwise
        // ensureValidationRow would return views that are no longer on screen.
        validationRows.clear()

        // Build dialog
        try { dialog?.dismiss() } catch (_: Exception) {}
        dialog = MaterialAlertDialogBuilder(context)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialog?.show()
    }

    // ---------------- Validation Steps ----------------

    enum class ValidationStep(val label: String) {
        /**
         * The label becomes the row text. Rows appear in the order steps are first touched, not in
         * the order of this enum.
         */
        UNIVERSITY("University"),
        CATEGORY("Category"),
        TITLE("Title"),
        DESCRIPTION("Description"),
        PRICE("Price"),
        LOCATION("Location"),
        DATE("Date"),
        CONTACT("Contact"),
        IMAGES("Images"),
        TYPE("Type")
    }

    /**
     * Views of one inflated validation row, cached per step in validationRows.
     */
    private data class StepRow(
        val progress: ProgressBar,
        val icon: ImageView,
        val text: TextView
    )

    /**
     * Returns the cached row or inflates one, so each step gets at most one row. It returns null
     * before show() or after dismiss(), which makes the step methods no-ops then.
     */
    private fun ensureValidationRow(step: ValidationStep): StepRow? {
        validationRows[step]?.let { return it }

        val container = validationContainer ?: return null
        val row = LayoutInflater.from(context).inflate(R.layout.item_validation_step, container, false)

        val spinner = row.findViewById<ProgressBar>(R.id.progress_step)
        val icon = row.findViewById<ImageView>(R.id.icon_step)
        val tv = row.findViewById<TextView>(R.id.tv_step)

        // default pending
        spinner.visibility = View.GONE
        icon.visibility = View.VISIBLE
        /**
         * Pending rows show the same icon that inactive main stages use.
         */
        icon.setImageResource(android.R.drawable.presence_away)
        tv.text = step.label
        tv.alpha = 1.0f

        container.addView(row)
        val refs = StepRow(spinner, icon, tv)
        validationRows[step] = refs
        return refs
    }

    /**
     * A step that was never started still gets a row when it is completed or failed, because each
     * method goes through ensureValidationRow.
     */
    fun startValidationStep(step: ValidationStep, status: String) {
        // show the current step's status
        tvStatus?.text = status

        val row = ensureValidationRow(step)
        row?.progress?.visibility = View.VISIBLE
        row?.icon?.visibility = View.GONE
        row?.text?.alpha = 1.0f
    }

    /**
     * The status text is left unchanged, so the message from the last start or fail call stays
     * visible.
     */
    fun completeValidationStep(step: ValidationStep) {
        val row = ensureValidationRow(step)
        row?.progress?.visibility = View.GONE
        row?.icon?.visibility = View.VISIBLE
        row?.icon?.setImageResource(android.R.drawable.checkbox_on_background)
        row?.text?.alpha = 1.0f
    }

    /**
     * The error replaces the status line and the row shows a cross icon. The main stages and the
     * title are not changed.
     */
    fun failValidationStep(step: ValidationStep, error: String) {
        tvStatus?.text = error

        val row = ensureValidationRow(step)
        row?.progress?.visibility = View.GONE
        row?.icon?.visibility = View.VISIBLE
        row?.icon?.setImageResource(android.R.drawable.ic_delete)
        row?.text?.alpha = 1.0f
    }

    // ---------------- Main stage helpers ----------------

    private fun setMainStepActive(progress: ProgressBar?, icon: ImageView?, active: Boolean) {
        // Active shows the spinner and hides the icon; inactive resets the icon to pending.
        if (active) {
            progress?.visibility = View.VISIBLE
            icon?.visibility = View.GONE
        } else {
            progress?.visibility = View.GONE
            icon?.visibility = View.VISIBLE
            icon?.setImageResource(android.R.drawable.presence_away)
        }
    }

    /**
     * For example, 130 is shown as 100% and -5 as 0%. A null or blank status leaves the current
     * status text untouched.
     */
    fun setOverallProgress(progress: Int, status: String? = null) {
        val clamped = progress.coerceIn(0, 100)
        // Clearing indeterminate is required for the progress value to be drawn.
        progressOverall?.isIndeterminate = false
        progressOverall?.max = 100
        progressOverall?.progress = clamped
        tvProgressPercent?.text = "$clamped%"
        if (!status.isNullOrBlank()) tvStatus?.text = status
    }

    /**
     * Only starts the upload spinner. The validating stage is not marked done here;
     * finishValidatingAndMoveNext does that.
     */
    fun setUploadingMessage(message: String) {
        // keep uploading step spinner
        progressUploading?.visibility = View.VISIBLE
        iconUploading?.visibility = View.GONE
        tvUploading?.alpha = 1.0f
        tvStatus?.text = message
    }

    fun setPublishingMessage(message: String) {
        progressPublishing?.visibility = View.VISIBLE
        iconPublishing?.visibility = View.GONE
        tvPublishing?.alpha = 1.0f
        tvStatus?.text = message
    }

    /**
     * Ends the validating stage with a check icon and starts the upload spinner in one step.
     */
    fun finishValidatingAndMoveNext() {
        // validation done
        progressValidating?.visibility = View.GONE
        iconValidating?.visibility = View.VISIBLE
        iconValidating?.setImageResource(android.R.drawable.checkbox_on_background)
        tvValidating?.alpha = 1.0f

        // start uploading spinner
        progressUploading?.visibility = View.VISIBLE
        iconUploading?.visibility = View.GONE
        tvUploading?.alpha = 1.0f

        tvStatus?.text = "Uploading images..."
    }

    /**
     * Check the upload stage and start the publishing spinner. The status text depends on
     * isEditMode.
     */
    fun moveToPublishing() {
        // uploading done
        progressUploading?.visibility = View.GONE
        iconUploading?.visibility = View.VISIBLE
        iconUploading?.setImageResource(android.R.drawable.checkbox_on_background)
        tvUploading?.alpha = 1.0f

        // start publishing spinner
        progressPublishing?.visibility = View.VISIBLE
        iconPublishing?.visibility = View.GONE
        tvPublishing?.alpha = 1.0f

        tvStatus?.text = if (isEditMode) "Updating item..." else "Submitting post for approval..."
    }

    // ---------------- Final / Error ----------------

    fun showSuccess(message: String) {
        progressPublishing?.visibility = View.GONE
        iconPublishing?.visibility = View.VISIBLE
        iconPublishing?.setImageResource(android.R.drawable.checkbox_on_background)

        tvTitle?.text = "Success!"
        // setOverallProgress already writes the message, but skips it when it is blank; the next
        // line writes it regardless.
        setOverallProgress(100, message)
        tvStatus?.text = message
    }

    /**
     * Leaves the dialog open and does not change the overall bar; the caller must close it.
     */
    fun showError(error: String) {
        tvTitle?.text = "Failed"
        tvStatus?.text = error

        // Show error as publishing icon (x)
        progressPublishing?.visibility = View.GONE
        iconPublishing?.visibility = View.VISIBLE
        iconPublishing?.setImageResource(android.R.drawable.ic_delete)
    }

    /**
     * Applies the same failure state, waits 1400 ms, then dismisses and calls onDismiss. Nothing
     * happens when there is no scope, i.e. before show() or after dismiss().
     */
    fun showError(error: String, onDismiss: () -> Unit) {
        scope?.launch {
            tvTitle?.text = "Failed"
            tvStatus?.text = error

            progressPublishing?.visibility = View.GONE
            iconPublishing?.visibility = View.VISIBLE
            iconPublishing?.setImageResource(android.R.drawable.ic_delete)

            delay(1400)
            dismiss()
            onDismiss()
        }
    }

    /**
     * Exceptions from dismissing are ignored. All references are cleared so later calls on this
     * object do nothing until the next show().
     */
    fun dismiss() {
        try { dialog?.dismiss() } catch (_: Exception) {}
        dialog = null
        dialogView = null

        progressValidating = null
        iconValidating = null
        tvValidating = null

        progressUploading = null
        iconUploading = null
        tvUploading = null

        progressPublishing = null
        iconPublishing = null
        tvPublishing = null

        tvTitle = null
        tvStatus = null

        progressOverall = null
        tvProgressPercent = null

        validationContainer = null
        validationRows.clear()

        scope?.cancel()
        scope = null
    }

    /**
     * False when the dialog was never shown or has been dismissed.
     */
    val isShowing: Boolean get() = dialog?.isShowing == true

    /** Marks every validation row shown so far as passed. */
    fun completeAllValidations() {
        // Only steps that already have a row are affected; steps never touched get no row.
        validationRows.keys.toList().forEach { completeValidationStep(it) }
    }

    /** Marks every validation row shown so far as failed, with the error as status. */
    fun failAllValidations(error: String) {
        validationRows.keys.toList().forEach { failValidationStep(it, error) }
    }

    /** Upload stage: 100 ends it and starts publishing; anything less keeps it running. */
    fun setMediaProgress(percent: Int, status: String) {
        // For example, 100 calls moveToPublishing, whose status text is then overwritten with the
        // caller's status on the next line, while 40 keeps the upload spinner running.
        if (percent >= 100) moveToPublishing() else setUploadingMessage(status)
        tvStatus?.text = status
    }

    /** Shows the success state briefly, then closes the dialog and runs onDone. */
    fun setSuccessMessage(message: String, onDone: () -> Unit) {
        // The success state is applied at once. The close happens after 1200 ms.
        showSuccess(message)
        // With no scope, launch is skipped and onDone runs immediately without a delay or a
        // dismiss.
        scope?.launch {
            delay(1200)
            dismiss()
            onDone()
        } ?: onDone()
    }
}
