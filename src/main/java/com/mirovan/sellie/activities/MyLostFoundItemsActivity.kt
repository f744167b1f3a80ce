/*
 * Shows the signed-in user's own lost-and-found posts, lets them narrow the list by status, and
 * offers per-post actions. onCreate checks login first, then wires insets, toolbar, list, filter
 * chips and three collectors on view-model flows, and only then asks for a load. Each load result
 * replaces allItems, and applyFilter rebuilds the visible list, empty-state texts and summary from
 * allItems plus selectedFilter, so changing a chip never refetches. A successful delete or resolve
 * triggers a fresh load that comes back through the same collector.
 */
package com.mirovan.sellie.activities

import android.content.Intent
import android.os.Bundle
import android.widget.PopupMenu
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirovan.sellie.adapters.MyLostFoundItemsAdapter
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundStatus
import com.mirovan.sellie.utils.AuthBridge
import com.mirovan.sellie.utils.NetworkResult
import com.mirovan.sellie.viewmodels.LostFoundViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivityMyLostFoundItemsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects authBridge during super.onCreate, so it is usable in the login check that follows.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MyLostFoundItemsActivity : Hilt_MyLostFoundItemsActivity() {

    private val viewModel: LostFoundViewModel by viewModels()
    private lateinit var adapter: MyLostFoundItemsAdapter

    @Inject
    lateinit var authBridge: AuthBridge
    /**
     * Full, unfiltered result of the last load; both the filtered list and the summary counts are
     * derived from it.
     */
    private var allItems: List<LostFoundItem> = emptyList()
    /**
     * Null means no status filter; only the chip listener changes it.
     */
    private var selectedFilter: LostFoundStatus? = null

    private lateinit var binding: ActivityMyLostFoundItemsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMyLostFoundItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the user is not logged in, the method returns before setupRecycler, so adapter
        // stays uninitialised; no collector is started either, so nothing reaches applyFilter on
        // that path.
        if (!authBridge.isUserLoggedIn()) {
            Toast.makeText(this, "Please login to view your items", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        applyEdgeToEdgeInsets()
        setupToolbar()
        setupRecycler()
        setupFilters()

        observeState()
        loadMyItems()
    }

    private fun applyEdgeToEdgeInsets() {
        // Each view keeps its own side padding and gains the system-bar inset on one edge only;
        // the returned insets are not consumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbarContainer.setPadding(
                binding.toolbarContainer.paddingLeft,
                systemBars.top,
                binding.toolbarContainer.paddingRight,
                binding.toolbarContainer.paddingBottom
            )
            // The extra 16 is raw pixels, not dp: a 48 px navigation bar gives 64 px of bottom
            // padding.
            binding.recyclerMyItems.setPadding(
                binding.recyclerMyItems.paddingLeft,
                binding.recyclerMyItems.paddingTop,
                binding.recyclerMyItems.paddingRight,
                systemBars.bottom + 16
            )
            binding.layoutEmpty.setPadding(
                binding.layoutEmpty.paddingLeft,
                binding.layoutEmpty.paddingTop,
                binding.layoutEmpty.paddingRight,
                systemBars.bottom + 16
            )
            insets
        }
    }

    private fun setupToolbar() {
        binding.toolbarTitle.text = "My Lost & Found Items"
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupRecycler() {
        adapter = MyLostFoundItemsAdapter(
            onItemClick = { item -> openDetails(item) },
            onMoreClick = { anchor, item -> showItemMenu(anchor, item) }
        )
        binding.recyclerMyItems.layoutManager = LinearLayoutManager(this)
        binding.recyclerMyItems.adapter = adapter
    }

    private fun setupFilters() {
        // Only the first checked id is used; no checked chip or an unknown id gives null, which
        // shows every item.
        binding.chipGroupFilters.setOnCheckedStateChangeListener { _, checkedIds ->
            selectedFilter = when (checkedIds.firstOrNull()) {
                R.id.chipFilterPending -> LostFoundStatus.PENDING
                R.id.chipFilterActive -> LostFoundStatus.ACTIVE
                R.id.chipFilterResolved -> LostFoundStatus.RESOLVED
                R.id.chipFilterRejected -> LostFoundStatus.REJECTED
                else -> null
            }
            applyFilter()
        }
    }

    private fun observeState() {
        // Collection runs until the activity is destroyed, including while it is in the
        // background.
        lifecycleScope.launch {
            viewModel.myItems.collect { result ->
                when (result) {
                    is NetworkResult.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.layoutEmpty.visibility = View.GONE
                    }
                    is NetworkResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // A success with null data or null items is treated as an empty list and
                        // produces the "No items posted yet" state.
                        allItems = result.data?.items ?: emptyList()
                        applyFilter()
                    }
                    is NetworkResult.Error -> {
                        binding.progressBar.visibility = View.GONE
                        // Clearing the list on error keeps earlier items from staying on screen
                        // under the error toast.
                        allItems = emptyList()
                        applyFilter()
                        Toast.makeText(this@MyLostFoundItemsActivity, result.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Loading emissions are ignored here; only the final outcome shows a message.
            viewModel.deleteResult.collect { result ->
                if (result is NetworkResult.Success) {
                    Toast.makeText(this@MyLostFoundItemsActivity, "Item deleted successfully", Toast.LENGTH_LONG).show()
                    // Reloading rather than editing allItems locally keeps the list and counts in
                    // step with the server.
                    loadMyItems()
                } else if (result is NetworkResult.Error) {
                    Toast.makeText(this@MyLostFoundItemsActivity, result.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.updateResult.collect { result ->
                if (result is NetworkResult.Success) {
                    Toast.makeText(this@MyLostFoundItemsActivity, "Item marked as picked", Toast.LENGTH_SHORT).show()
                    loadMyItems()
                } else if (result is NetworkResult.Error) {
                    Toast.makeText(this@MyLostFoundItemsActivity, result.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun applyFilter() {
        // Example: statuses PENDING, ACTIVE, ACTIVE with filter ACTIVE show 2 items; with no
        // filter all 3 show. Items with a null status appear only when no filter is set.
        val filteredItems = allItems.filter { item ->
            selectedFilter == null || item.status == selectedFilter
        }
        adapter.submitList(filteredItems)
        updateSummary(allItems, filteredItems)

        val isEmpty = filteredItems.isEmpty()
        binding.layoutEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // allItems.isEmpty() is tested first, so an account with no posts gets the same message
        // whatever chip is checked.
        binding.tvEmptyTitle.text = when {
            allItems.isEmpty() -> "No items posted yet"
            selectedFilter == LostFoundStatus.PENDING -> "No pending posts"
            selectedFilter == LostFoundStatus.ACTIVE -> "No live posts"
            selectedFilter == LostFoundStatus.RESOLVED -> "No picked items"
            selectedFilter == LostFoundStatus.REJECTED -> "No rejected posts"
            else -> "No matching items"
        }
        binding.tvEmptySubtitle.text = when {
            allItems.isEmpty() -> "Create a lost or found post and track its approval here."
            selectedFilter == LostFoundStatus.PENDING -> "Posts waiting for admin approval will appear here."
            selectedFilter == LostFoundStatus.ACTIVE -> "Approved posts that are visible to students will appear here."
            selectedFilter == LostFoundStatus.RESOLVED -> "Posts you have marked as picked will appear here."
            selectedFilter == LostFoundStatus.REJECTED -> "Rejected posts will appear here."
            else -> "Try a different filter."
        }
    }

    private fun updateSummary(all: List<LostFoundItem>, visible: List<LostFoundItem>) {
        // Counts come from the full list, so the summary ignores the filter. With five posts, two
        // pending and one active, and no filter, it reads "5 total post(s) • 2 pending • 1 live".
        // Posts with a null status count only toward the total.
        val pendingCount = all.count { it.status == LostFoundStatus.PENDING }
        val activeCount = all.count { it.status == LostFoundStatus.ACTIVE }
        val resolvedCount = all.count { it.status == LostFoundStatus.RESOLVED }
        val rejectedCount = all.count { it.status == LostFoundStatus.REJECTED }

        binding.tvStatusSummary.text = when (selectedFilter) {
            LostFoundStatus.PENDING -> "$pendingCount post(s) are pending approval"
            LostFoundStatus.ACTIVE -> "$activeCount post(s) are live to students"
            LostFoundStatus.RESOLVED -> "$resolvedCount post(s) are marked as picked"
            LostFoundStatus.REJECTED -> "$rejectedCount post(s) need attention"
            else -> "${all.size} total post(s) • $pendingCount pending • $activeCount live"
        }

        // Branch order matters: the no-posts hint wins over every filter. RESOLVED has no branch
        // of its own and falls through to the empty-visible or default hint.
        binding.tvStatusHint.text = when {
            all.isEmpty() -> "Your posts will appear here once you create them."
            selectedFilter == LostFoundStatus.PENDING -> "Pending posts stay visible to you and go live after approval."
            selectedFilter == LostFoundStatus.ACTIVE -> "These are already approved and visible publicly."
            selectedFilter == LostFoundStatus.REJECTED -> "Open a post to review it, edit it, or remove it."
            visible.isEmpty() -> "Change the filter to see more of your posts."
            else -> "Pending posts stay visible to you and go live after approval."
        }
    }

    private fun loadMyItems() {
        viewModel.loadMyItems()
    }

    private fun openDetails(item: LostFoundItem) {
        val intent = Intent(this, LostFoundDetailActivity::class.java)
        // putExtra compiles only because LostFoundItem fits one of the Parcelable or Serializable
        // overloads, so the whole item travels in the intent.
        intent.putExtra("item", item)
        startActivity(intent)
    }

    private fun showItemMenu(anchor: View, item: LostFoundItem) {
        val popup = PopupMenu(this, anchor)
        popup.menuInflater.inflate(R.menu.menu_my_lost_found_item, popup.menu)
        // "Mark picked" is shown only for ACTIVE posts or posts with no status.
        popup.menu.findItem(R.id.action_mark_picked).isVisible =
            item.status == LostFoundStatus.ACTIVE || item.status == null

        // Returning false for an unknown id reports the click as unhandled; every handled branch
        // falls through to true.
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_delete -> viewModel.deleteItem(item.id)
                // The result of this call arrives on updateResult, whose success branch shows the
                // "marked as picked" toast and reloads.
                R.id.action_mark_picked -> viewModel.resolveItem(item.id, "Marked as picked by owner")
                R.id.action_view -> openDetails(item)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        popup.show()
    }
}
