/*
 * Lets the user report an item by choosing a reason from a list, or typing their own, and sending
 * it through ReportItemViewModel. onCreate reads the item id from the launching intent, wires the
 * listeners and the list adapter, starts collecting the view model's uiState, and only then asks
 * for the reasons. The current choice lives in selectedReasonId, which the adapter callback, the
 * focus listener and the state collector all read or write. updateReportButtonState derives the
 * button's enabled flag from that choice and the custom text, while load results, success and
 * errors come back through uiState.
 */
package com.mirovan.sellie.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.adapters.ReportReasonAdapter
import com.mirovan.sellie.models.ReportReason
import com.mirovan.sellie.viewmodels.ReportItemViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivityReportItemBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class ReportItemActivity : Hilt_ReportItemActivity() {

    private val viewModel: ReportItemViewModel by viewModels()

    private lateinit var binding: ActivityReportItemBinding
    private lateinit var reasonAdapter: ReportReasonAdapter
    /**
     * Stays empty when the intent lacks the extra, and submitReport passes it on unchanged.
     */
    private var itemId: String = ""
    /**
     * -1 means no reason is chosen; the button check and the auto-select in the collector both
     * test for it.
     */
    private var selectedReasonId: Int = -1

    companion object {
        private const val EXTRA_ITEM_ID = "item_id"

        /**
         * Stores the id under the same key that onCreate reads back.
         */
        fun newIntent(context: Context, itemId: String): Intent {
            return Intent(context, ReportItemActivity::class.java).apply {
                putExtra(EXTRA_ITEM_ID, itemId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        itemId = intent.getStringExtra(EXTRA_ITEM_ID) ?: ""

        // The listeners set in setupUI use reasonAdapter, which is assigned in the next call; they
        // only run on later user input.
        setupUI()
        setupRecyclerView()
        setupObservers()

        viewModel.loadReportReasons()
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.report_item)

        binding.buttonCancel.setOnClickListener {
            finish()
        }

        binding.buttonReport.setOnClickListener {
            submitReport()
        }

        // Focusing the custom reason input clears any list selection other than the custom reason
        binding.editTextCustomReason.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && selectedReasonId != ReportItemViewModel.CUSTOM_REASON_ID) {
                // After this, typing in the field alone cannot enable the button, because
                // validation needs a chosen id.
                selectedReasonId = -1
                reasonAdapter.setSelectedReason(-1)
                updateReportButtonState()
            }
        }

        binding.editTextCustomReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateReportButtonState()
            }
        })

        // Hide the custom reason input initially
        binding.layoutCustomReason.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        reasonAdapter = ReportReasonAdapter { reason ->
            handleReasonSelection(reason)
        }

        binding.recyclerViewReasons.apply {
            layoutManager = LinearLayoutManager(this@ReportItemActivity)
            adapter = reasonAdapter
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // The branches are tried in order: loading, then a non-empty reason list, then
            // submission success, then error. Only the first that matches runs for each emission.
            viewModel.uiState.collect { state ->
                // Handle loading state
                if (state.isLoading) {
                    // Show full-screen loading
                    binding.progressBar.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                }
                // Handle loaded data
                else if (state.reasons.isNotEmpty()) {
                    // Hide loading, show content
                    binding.progressBar.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE

                    reasonAdapter.submitList(state.reasons)

                    // Auto-select first reason if none selected
                    if (selectedReasonId == -1 && state.reasons.isNotEmpty()) {
                        // This runs on every emission that carries reasons, but it only acts while
                        // nothing is chosen. For example, it applies again after the focus
                        // listener has reset the choice to -1.
                        selectedReasonId = state.reasons.first().id
                        reasonAdapter.setSelectedReason(selectedReasonId)
                        updateReportButtonState()
                    }
                }
                // Handle submission success
                else if (state.isReportSubmitted) {
                    showSuccessMessage()
                    finish()
                }
                // Handle errors
                else if (state.error != null) {
                    binding.progressBar.visibility = View.GONE
                    showError(state.error)
                    viewModel.clearError()
                }

                // Update submit button state separately
                binding.buttonReport.isEnabled = !state.isSubmitting
                binding.buttonReport.text = if (state.isSubmitting) {
                    getString(R.string.submitting)
                } else {
                    getString(R.string.report)
                }
            }
        }
    }


    private fun handleReasonSelection(reason: ReportReason) {
        selectedReasonId = reason.id
        reasonAdapter.setSelectedReason(selectedReasonId)

        // Show/hide custom reason input
        if (reason.id == ReportItemViewModel.CUSTOM_REASON_ID) { // custom reason
            binding.layoutCustomReason.visibility = View.VISIBLE
            binding.editTextCustomReason.requestFocus()
        } else {
            binding.layoutCustomReason.visibility = View.GONE
            // Dropping focus means a later tap into the field fires the focus listener again.
            binding.editTextCustomReason.clearFocus()
        }

        updateReportButtonState()
    }

    private fun updateReportButtonState() {
        val isOtherSelected = selectedReasonId == ReportItemViewModel.CUSTOM_REASON_ID
        val hasCustomReason = binding.editTextCustomReason.text?.isNotEmpty() == true

        // Example: custom reason chosen with an empty field gives false, and any text, even only
        // spaces, gives true. Spaces alone are then rejected by submitReport after trimming.
        val isValid = when {
            selectedReasonId == -1 -> false
            isOtherSelected && !hasCustomReason -> false
            else -> true
        }

        binding.buttonReport.isEnabled = isValid
    }

    private fun submitReport() {
        val customReason = if (selectedReasonId == ReportItemViewModel.CUSTOM_REASON_ID) {
            binding.editTextCustomReason.text.toString().trim()
        } else null

        // Checks the trimmed text, so input of only whitespace shows the field error and nothing
        // is sent.
        if (selectedReasonId == ReportItemViewModel.CUSTOM_REASON_ID && customReason.isNullOrEmpty()) {
            binding.textInputLayoutCustomReason.error = getString(R.string.add_report_reason)
            return
        }

        // Clear error if validation passes
        binding.textInputLayoutCustomReason.error = null

        // customReason is null for list reasons and non-empty trimmed text for the custom one.
        viewModel.submitReport(itemId, selectedReasonId, customReason)
    }

    private fun showSuccessMessage() {
        Snackbar.make(binding.root, getString(R.string.report_submitted_successfully), Snackbar.LENGTH_LONG).show()
    }

    private fun showError(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The Up arrow closes this screen instead of navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
