/*
 * Shows the signed-in user's chat list and opens a chat detail screen when a row is tapped.
 * onViewCreated first checks login: a logged-out user sees only the login-required layout, and no
 * adapter, observer or load is set up. Otherwise setupUI builds the adapter and buttons,
 * setupObservers maps each ChatViewModel.UiState onto shimmer, list, empty state or an error
 * snackbar, and loadChats asks the view model to reload. onResume reloads and starts polling, and
 * onPause and onDestroyView stop it, so polling runs only while the screen is in the foreground.
 */
package com.mirovan.sellie.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.activities.ChatDetailActivity
import com.mirovan.sellie.adapters.ChatListAdapter
import com.mirovan.sellie.utils.SharedPrefsManager
import com.mirovan.sellie.viewmodels.ChatViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.FragmentChatBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ChatFragment : Hilt_ChatFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentChatBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var prefsManager: SharedPrefsManager

    private val viewModel: ChatViewModel by viewModels()

    private lateinit var chatAdapter: ChatListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Check if user is logged in
        if (!prefsManager.isUserLoggedIn()) {
            showLoginRequired()
            // Returning here leaves chatAdapter uninitialized and no observer running, so nothing
            // later may rely on them for a logged-out user.
            return
        }

        setupUI()
        setupObservers()
        loadChats()
    }

    private fun setupUI() {
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.swipeRefresh.setColorSchemeResources(R.color.book_details)

        // A stored id that does not parse as an Int becomes 0, and the tap handler below compares
        // that value against the chat's seller and buyer ids.
        val currentUserId = prefsManager.getUserId().toIntOrNull() ?: 0

        // Setup chat adapter
        chatAdapter = ChatListAdapter(currentUserId) { chat ->
            // Navigate to chat detail
            val otherUser = when (currentUserId) {
                chat.sellerId -> chat.buyer
                chat.buyerId -> chat.seller
                else -> chat.seller ?: chat.buyer
            }

            // The id goes through its string form so any numeric type becomes an Int. A null user
            // or an unparsable id gives a null receiverId.
            val receiverId = otherUser?.id?.toString()?.toIntOrNull()
            val currentUserName = prefsManager.getUser()?.name ?: ""

            val intent = ChatDetailActivity.newIntent(
                context = requireContext(),
                itemOfferId = chat.id,
                itemOffer = chat,
                receiverId = receiverId,
                itemId = chat.itemId,
                itemTitle = chat.item?.displayTitle ?: chat.item?.title,
                senderName = currentUserName
            )
            startActivity(intent)
        }

        // Setup RecyclerView
        binding.recyclerChats.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chatAdapter
        }

        // Setup empty state buttons
        binding.buttonStartShopping.setOnClickListener {
            findNavController().navigate(R.id.nav_home)
        }

        binding.buttonLogin.setOnClickListener {
            Snackbar.make(binding.root, "Please login first", Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                binding.swipeRefresh.isRefreshing = false

                // Shimmer and the error view take over only when there are no chats to show. For
                // example, an error with three chats already loaded falls to else, so the list
                // stays visible and no snackbar appears.
                when {
                    state.isLoading && state.chats.isEmpty() -> {
                        showShimmerEffect(true)
                    }
                    state.error != null && state.chats.isEmpty() -> {
                        showShimmerEffect(false)
                        binding.recyclerChats.visibility = View.GONE
                        binding.layoutEmptyState.visibility = View.VISIBLE
                        showError(state.error)
                        // Clearing the error after showing it keeps the same snackbar from
                        // repeating on the next emission.
                        viewModel.clearError()
                    }
                    else -> {
                        showShimmerEffect(false)
                        updateUI(state)
                    }
                }
            }
        }
    }

    private fun updateUI(state: ChatViewModel.UiState) {
        if (state.chats.isNotEmpty()) {
            binding.recyclerChats.visibility = View.VISIBLE
            binding.layoutEmptyState.visibility = View.GONE
            chatAdapter.submitList(state.chats)
        } else {
            binding.recyclerChats.visibility = View.GONE
            binding.layoutEmptyState.visibility = View.VISIBLE
        }
    }

    private fun showShimmerEffect(show: Boolean) {
        if (show) {
            binding.shimmerLayout.startShimmer()
            binding.shimmerLayout.visibility = View.VISIBLE
            // Hiding the shimmer later does not bring these back; the caller sets the list and
            // empty-state visibility itself afterwards.
            binding.recyclerChats.visibility = View.GONE
            binding.layoutEmptyState.visibility = View.GONE
        } else {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
        }
    }

    private fun showError(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
    }

    private fun showLoginRequired() {
        // Hides the whole swipe-refresh container, including the list, and shows the login prompt
        // in its place.
        binding.swipeRefresh.visibility = View.GONE
        binding.layoutLoginRequired.visibility = View.VISIBLE
    }

    private fun loadChats() {
        // The first load, pull-to-refresh and resume all pass true.
        viewModel.loadChats(true)
    }

    override fun onRefresh() {
        loadChats()
    }

    override fun onResume() {
        super.onResume()
        // Checked again because onResume also runs for logged-out users, for whom the adapter and
        // observer were never set up. On first display this load follows the one already made in
        // onViewCreated.
        if (prefsManager.isUserLoggedIn()) {
            loadChats()
            viewModel.startPolling()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopPolling()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopPolling()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        _binding = null
    }
}
