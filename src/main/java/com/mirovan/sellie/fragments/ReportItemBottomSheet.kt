/*
 * Shows a bottom sheet where the user picks a reason for reporting an item, optionally types a
 * free-text reason, and submits it through ReportItemViewModel. onViewCreated reads the item id,
 * wires the listeners, the adapter and the state collector, and then asks the view model for
 * reasons. The chosen reason lives in selectedReasonId, where -1 means none. The adapter callback,
 * the text field's focus listener, the state collector and submitReport all read or change it, and
 * updateReportButtonState turns it into the report button's enabled state.
 */
package com.mirovan.sellie.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.adapters.ReportReasonAdapter
import com.mirovan.sellie.models.ReportReason
import com.mirovan.sellie.viewmodels.ReportItemViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.FragmentReportItemBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt's annotation names BottomSheetDialogFragment as the real base, and the class extends
 * Hilt_ReportItemBottomSheet so that viewModels() can obtain a Hilt-provided ReportItemViewModel.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReportItemBottomSheet : Hilt_ReportItemBottomSheet() {

    /**
     * The binding exists only between onCreateView and onDestroyView, and the binding getter
     * throws if it is read outside that window.
     */
    private var _binding: FragmentReportItemBottomSheetBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ReportItemViewModel by viewModels()
    private lateinit var reasonAdapter: ReportReasonAdapter

    /**
     * Stays empty if the fragment was created without the item_id argument.
     */
    private var itemId: String = ""
    /**
     * Holds -1 when no reason is chosen. ReportItemViewModel.CUSTOM_REASON_ID marks the free-text
     * reason.
     */
    private var selectedReasonId: Int = -1

    companion object {
        private const val ARG_ITEM_ID = "item_id"

        /**
         * Passes the id through fragment arguments rather than a constructor, because the
         * framework restores arguments when it recreates the fragment.
         */
        fun newInstance(itemId: String): ReportItemBottomSheet {
            return ReportItemBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_ITEM_ID, itemId)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's frame can only be found once the dialog is shown. It is made transparent so
        // the layout's own background shows, and it is forced fully expanded instead of opening at
        // peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportItemBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        itemId = arguments?.getString(ARG_ITEM_ID) ?: ""

        setupUI()
        setupRecyclerView()
        setupObservers()

        // Called after setupObservers so the collector is already running when the view model
        // begins loading.
        viewModel.loadReportReasons()
    }

    private fun setupUI() {
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        binding.buttonReport.setOnClickListener {
            submitReport()
        }

        // Focusing the free-text field while another reason is selected drops that selection, which
        // disables the report button until a reason is picked again.
        binding.editTextCustomReason.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus && selectedReasonId != ReportItemViewModel.CUSTOM_REASON_ID){
                selectedReasonId = -1
                reasonAdapter.setSelectedReason(selectedReasonId)
                updateReportButtonState()
            }
        }
        // Rechecks on every edit, so with the custom reason selected the button turns on with the
        // first character and off when the text is emptied.
        binding.editTextCustomReason.doAfterTextChanged { updateReportButtonState() }

        // The free-text field stays hidden until the custom reason is chosen in
        // handleReasonSelection.
        binding.layoutCustomReason.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        reasonAdapter = ReportReasonAdapter { reason ->
            handleReasonSelection(reason)
        }

        binding.recyclerViewReasons.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = reasonAdapter
        }
    }

    private fun setupObservers() {
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // does not touch the binding after _binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (state.isLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                } else if (state.reasons.isNotEmpty()) {
                    binding.progressBar.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE

                    reasonAdapter.submitList(state.reasons)

                    // Preselects the first reason only while nothing is selected, so a later
                    // emission keeps the user's choice. For example, reasons with ids 3 and 5
                    // start with 3 selected.
                    if (selectedReasonId == -1 && state.reasons.isNotEmpty()) {
                        selectedReasonId = state.reasons.first().id
                        reasonAdapter.setSelectedReason(selectedReasonId)
                        updateReportButtonState()
                    }
                }else if(state.isReportSubmitted){
                    showSuccessMessage()
                    dismiss()
                } else if (state.error != null) {
                    binding.progressBar.visibility = View.GONE
                    showError(state.error)
                    viewModel.clearError()
                }

                // This runs after every emission and sets the enabled state from isSubmitting
                // alone, replacing whatever updateReportButtonState last set.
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

        // Id -10 is the custom reason entered as free text
        if (reason.id == ReportItemViewModel.CUSTOM_REASON_ID) {
            binding.layoutCustomReason.visibility = View.VISIBLE
            binding.editTextCustomReason.requestFocus()
        } else {
            binding.layoutCustomReason.visibility = View.GONE
            binding.editTextCustomReason.clearFocus()
        }

        updateReportButtonState()
    }

    /**
     * Example: id -1 gives a disabled button. The custom id with empty text gives disabled, and
     * with any text gives enabled. Any other id gives enabled.
     */
    private fun updateReportButtonState() {
        val isCustomReason = selectedReasonId == ReportItemViewModel.CUSTOM_REASON_ID
        val hasCustomText = !binding.editTextCustomReason.text.isNullOrEmpty()

        val isValidSelection = selectedReasonId != -1 &&
                (!isCustomReason || hasCustomText)

        binding.buttonReport.isEnabled = isValidSelection
    }

    private fun submitReport() {
        // Only the custom reason sends text, trimmed. Every other reason sends null.
        val customMessage = if (selectedReasonId == ReportItemViewModel.CUSTOM_REASON_ID) {
            binding.editTextCustomReason.text.toString().trim()
        } else null

        // The button check uses the untrimmed text, so text made only of spaces enables the
        // button, but after trimming it is empty here and shows this error instead of submitting.
        if (selectedReasonId == ReportItemViewModel.CUSTOM_REASON_ID && customMessage.isNullOrEmpty()) {
            binding.textInputLayoutCustomReason.error = getString(R.string.add_report_reason)
            return
        }

        // Clears an error left from an earlier failed attempt.
        binding.textInputLayoutCustomReason.error = null
        viewModel.submitReport(itemId, selectedReasonId, customMessage)
    }

    private fun showSuccessMessage() {
        // Anchored to the activity's content view because the sheet is dismissed right after this,
        // which would remove its own root.
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            getString(R.string.report_submitted_successfully),
            Snackbar.LENGTH_LONG
        ).show()
    }

    private fun showError(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
