/*
 * Shows one status-filtered list of the user's items in a two-column grid, with every visible
 * change driven by the view model's uiState flow. The status string arrives through the
 * newInstance arguments and is read in onViewCreated. It is then passed to each load, load-more
 * and refresh call. The adapter's callbacks open screens or confirmation dialogs, and those
 * dialogs call back into the view model. A success message then shows a snackbar and reloads the
 * list. The binding exists only between onCreateView and onDestroyView, so all view access must
 * stay within that window.
 */
package com.mirovan.sellie.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.activities.AddItemActivity
import com.mirovan.sellie.activities.ItemDetailsActivity
import com.mirovan.sellie.adapters.MyItemsAdapter
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.viewmodels.MyItemsTabViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.FragmentMyItemsTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment for displaying a specific tab of the MyItems screen
 */
@AndroidEntryPoint(Fragment::class)
class MyItemsTabFragment : Hilt_MyItemsTabFragment() {

    private var _binding: FragmentMyItemsTabBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has set _binding back to null.
     */
    private val binding get() = _binding!!

    private val viewModel: MyItemsTabViewModel by viewModels()
    private lateinit var itemsAdapter: MyItemsAdapter
    /**
     * Stays empty until onViewCreated reads the argument, and an empty value selects the generic
     * empty-state message.
     */
    var status: String = ""
    /**
     * Copied from each emitted state so that the scroll listener does not request another page
     * while a load is in progress.
     */
    var isLoading = false

    companion object {
        private const val ARG_STATUS = "status"

        /**
         * Putting status in the arguments Bundle, not a constructor, lets the value survive when
         * the system recreates the fragment.
         */
        fun newInstance(status: String): MyItemsTabFragment =
            MyItemsTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STATUS, status)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyItemsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get status from arguments
        status = arguments?.getString(ARG_STATUS) ?: ""

        setupRecyclerView()
        setupObservers()

        // Load initial data
        viewModel.loadMyItems(status)
    }

    private fun setupRecyclerView() {
        itemsAdapter = MyItemsAdapter(
            onItemClick = { item -> handleItemClick(item) },
            onEditClick = { item -> handleEditClick(item) },
            onDeleteClick = { item -> handleDeleteClick(item) },
            onStatusChangeClick = { item -> handleStatusChangeClick(item) }
        )

        // The 2 is the span count, so the items are laid out in two columns.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)

        binding.recyclerViewItems.apply {
            layoutManager = gridLayoutManager
            adapter = itemsAdapter

            // Add scroll listener for pagination
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    if (!isLoading && viewModel.hasMoreItems()) {
                        // Fires once the visible window reaches the end of the list. For example,
                        // 6 children starting at position 14 with 20 items gives 14 + 6 = 20 >=
                        // 20, so the next page is requested. The firstVisibleItemPosition >= 0
                        // check excludes the -1 returned when nothing is laid out.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                            firstVisibleItemPosition >= 0
                        ) {
                            viewModel.loadMoreItems(status)
                        }
                    }
                }
            })
        }

        // Setup pull-to-refresh
        binding.swipeRefresh.setOnRefreshListener {
            // Only starts the reload, and the spinner is cleared by the next state emission in
            // setupObservers.
            viewModel.refreshItems(status)
        }
    }

    private fun setupObservers() {
        // Collect UI state
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                // Update refresh state
                binding.swipeRefresh.isRefreshing = false

                isLoading = state.isLoading

                // Update loading state
                if (state.isLoading && itemsAdapter.itemCount == 0) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.recyclerViewItems.visibility = View.GONE
                    binding.emptyStateLayout.visibility = View.GONE
                } else if (state.items.isNotEmpty()) {
                    binding.progressBar.visibility = View.GONE
                    binding.recyclerViewItems.visibility = View.VISIBLE
                    binding.emptyStateLayout.visibility = View.GONE
                    itemsAdapter.submitList(state.items)
                } else if (state.items.isEmpty() && !state.isLoading) {
                    binding.progressBar.visibility = View.GONE
                    binding.recyclerViewItems.visibility = View.GONE
                    binding.emptyStateLayout.visibility = View.VISIBLE
                    updateEmptyStateMessage()
                }
                // Checked after the visibility branches, so an error hides the progress bar
                // whichever branch ran. clearError follows straight after the snackbar.
                if (state.error != null) {
                    binding.progressBar.visibility = View.GONE
                    showError(state.error!!)
                    viewModel.clearError()
                }

                // Show success message
                state.successMessage?.let { message ->
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
                    viewModel.clearSuccess()
                    // A delete or status change reports through successMessage, so the list is
                    // reloaded here to reflect it. clearSuccess is called first.
                    viewModel.refreshItems(status)
                }

                // Show loading more indicator
                binding.progressBarMore.visibility =
                    if (state.isLoadingMore) View.VISIBLE else View.GONE
            }
        }
    }

    private fun updateEmptyStateMessage() {
        // Both the empty status and any unlisted status map to the same generic message.
        val message = when (status) {
            "active" -> getString(R.string.no_active_ads)
            "pending" -> getString(R.string.no_pending_ads)
            "rejected" -> getString(R.string.no_rejected_ads)
            "sold" -> getString(R.string.no_sold_ads)
            "expired" -> getString(R.string.no_expired_ads)
            "inactive" -> getString(R.string.no_inactive_ads)
            "featured" -> getString(R.string.no_featured_ads)
            "" -> getString(R.string.no_ads_found)
            else -> getString(R.string.no_ads_found)
        }
        binding.textEmptyMessage.text = message
    }

    private fun handleItemClick(item: Item) {
        startActivity(ItemDetailsActivity.newIntent(requireContext(), item))
    }

    private fun handleEditClick(item: Item) {
        startActivity(AddItemActivity.newIntentForEdit(requireContext(), item))
    }

    private fun handleDeleteClick(item: Item) {
        // The item is deleted only through the positive button, and its id is passed as a string.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.delete_item))
            .setMessage(getString(R.string.delete_item_confirmation))
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                viewModel.deleteItem(item.id.toString())
            }
            .setNegativeButton(getString(android.R.string.cancel), null)
            .show()
    }

    private fun handleStatusChangeClick(item: Item) {
        val options = arrayOf(
            getString(R.string.activate),
            getString(R.string.deactivate),
            getString(R.string.mark_as_sold)
        )

        // The index order of options must match the when below: 0, 1 and 2 map to active, inactive
        // and sold. Any other index falls back to the item's current status, lowercased, so
        // reordering the array also means updating the mapping.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.change_status))
            .setItems(options) { _, which ->
                val newStatus = when (which) {
                    0 -> "active"
                    1 -> "inactive"
                    2 -> "sold"
                    else -> item.itemStatus.name.lowercase()
                }
                viewModel.changeItemStatus(item.id.toString(), newStatus)
            }
            .setNegativeButton(getString(android.R.string.cancel), null)
            .show()
    }

    private fun showError(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment instance itself
        // may live on.
        _binding = null
    }
}
