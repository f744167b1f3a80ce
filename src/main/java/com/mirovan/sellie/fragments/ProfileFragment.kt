/*
 * Shows a profile screen that switches between a signed-in layout and a guest layout, based on the
 * login flag in SharedPrefsManager. For a signed-in user it first draws the user cached in
 * preferences, then asks ProfileViewModel to refresh, and redraws from each state that uiState
 * emits while the view exists. Guest buttons open phone verification. Signed-in rows open
 * MyAdvertisementActivity, an about dialog or a logout confirmation. Logout informs the view
 * model, clears the stored user data and switches to the guest layout in place, and the binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.mirovan.sellie.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.activities.MyAdvertisementActivity
import com.mirovan.sellie.models.User
import com.mirovan.sellie.utils.SharedPrefsManager
import com.mirovan.sellie.viewmodels.ProfileViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity
import com.mirovan.studyhub.databinding.FragmentProfileSellieBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    private var _binding: FragmentProfileSellieBinding? = null

    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, for example from a
     * listener or coroutine that outlives the view.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation while
     * the binding is rebuilt.
     */
    private val viewModel: ProfileViewModel by viewModels()

    @Inject
    lateinit var prefsManager: SharedPrefsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSellieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isLoggedIn = prefsManager.isUserLoggedIn()

        // The layout is chosen once per created view; onResume later reloads data but never
        // switches layouts.
        if (isLoggedIn) {
            // Show authenticated UI
            setupAuthenticatedUI()
            // Collection starts before loadUserProfile requests a refresh, so the states that the
            // refresh produces reach the screen.
            setupObservers()
            loadUserProfile()
        } else {
            // Show guest UI
            setupGuestUI()
        }
    }

    private fun setupAuthenticatedUI() {
        binding.layoutAuthenticated.visibility = View.VISIBLE
        binding.layoutGuest.visibility = View.GONE

        // Setup authenticated click listeners
        binding.layoutEditProfile.setOnClickListener {
            startActivity(Intent(requireContext(), MyAdvertisementActivity::class.java))
        }

        binding.layoutMyItems.setOnClickListener {
            startActivity(Intent(requireContext(), MyAdvertisementActivity::class.java))
        }

        binding.layoutFavorites.setOnClickListener {
            startActivity(Intent(requireContext(), MyAdvertisementActivity::class.java))
        }

        binding.layoutSoldItems.setOnClickListener {
            val i = Intent(requireContext(), MyAdvertisementActivity::class.java)
            // Only the sold-items row passes a start_tab extra; the other three rows start the
            // same activity with no extra.
            i.putExtra("start_tab","sold")
            startActivity(i)
        }

        binding.layoutTransactionHistory.setOnClickListener {
        }

        binding.layoutSettings.setOnClickListener {
        }

        binding.layoutHelpSupport.setOnClickListener {
        }

        binding.layoutAbout.setOnClickListener {
            MaterialAlertDialogBuilder(binding.root.context)
                .setTitle("About Sellie")
                .setMessage("Sellie Lost & Found is a campus platform that helps students report lost items, post found items, reconnect property with the right owner, and also buy and sell items easily within their campus.")
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        binding.layoutLogout.setOnClickListener {
            showLogoutDialog()
        }
    }

    private fun setupGuestUI() {
        binding.layoutAuthenticated.visibility = View.GONE
        binding.layoutGuest.visibility = View.VISIBLE

        // Setup guest click listeners
        binding.buttonLogin.setOnClickListener {
            startActivity(Intent(requireContext(), PhoneVerificationActivity::class.java))
        }

        binding.buttonSignup.setOnClickListener {
            startActivity(Intent(requireContext(), PhoneVerificationActivity::class.java))
        }

        binding.layoutGuestSettings.setOnClickListener {
        }

        binding.layoutGuestHelp.setOnClickListener {
        }

        binding.layoutGuestAbout.setOnClickListener {
        }
    }

    private fun setupObservers() {
        // The view lifecycle scope cancels this collection when the view is destroyed, so the
        // binding is not read after it is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when {
                    state.isLoading -> {
                        showLoading(true)
                    }

                    state.user != null -> {
                        showLoading(false)
                        updateUserProfile(state.user)
                    }

                    state.error != null -> {
                        showLoading(false)
                        showError(state.error)
                    }
                }
            }
        }
    }

    private fun loadUserProfile() {
        // The cached user is drawn immediately. When none is stored, no refresh is requested and
        // the views keep their layout defaults.
        val user = prefsManager.getUser()
        if (user != null) {
            updateUserProfile(user)
            viewModel.refreshUserProfile()
        }
    }

    private fun updateUserProfile(user: User) {
        with(binding) {
            // Load profile image

            if (user.profileImage.isNotEmpty()) {
                Glide.with(requireContext())
                    .load(user.profileImage)
                    .placeholder(R.drawable.placeholder_avatar)
                    .error(R.drawable.placeholder_avatar)
                    .circleCrop()
                    .into(imageProfile)
            } else {
                imageProfile.setImageResource(R.drawable.placeholder_avatar)
            }

            textUserName.text = user.name
            textUserEmail.text = user.email
            textUserPhone.text = user.phone
            // joinedDate is treated as epoch milliseconds by formatDate.
            textMemberSince.text = "Member since ${formatDate(user.joinedDate)}"

            // Verification status
            if (user.isVerified) {
                imageVerified.visibility = View.VISIBLE
                textVerificationStatus.text = "Verified Seller"
                textVerificationStatus.setTextColor(resources.getColor(R.color.success_message_color, null))
            } else {
                imageVerified.visibility = View.GONE
                textVerificationStatus.text = "Not Verified"
                textVerificationStatus.setTextColor(resources.getColor(R.color.light_text_color, null))
            }

            // Rating
            if (user.totalRatings > 0) {
                ratingBar.rating = user.rating.toFloat()
                textRatingValue.text = "${user.rating} (${user.totalRatings} reviews)"
                layoutRating.visibility = View.VISIBLE
            } else {
                layoutRating.visibility = View.GONE
            }

            // Bio
            if (user.bio.isNotEmpty()) {
                textBio.text = user.bio
                textBio.visibility = View.VISIBLE
            } else {
                textBio.visibility = View.GONE
            }
        }
    }

    private fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showError(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
    }

    private fun showLogoutDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Logout")
            .setMessage("Are you sure you want to logout?")
            .setPositiveButton("Logout") { _, _ ->
                performLogout()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun performLogout() {
        // The view model is told first, then stored data is cleared, then setupGuestUI swaps
        // visibility and listeners in place without recreating the view.
        viewModel.logout()
        prefsManager.clearUserData()

        // Reload to show guest UI
        setupGuestUI()

        Snackbar.make(binding.root, "Logged out successfully", Snackbar.LENGTH_SHORT).show()
    }

    private fun formatDate(timestamp: Long): String {
        val date = java.util.Date(timestamp)
        // The pattern gives an abbreviated month name and a four-digit year, formatted in the
        // default locale and time zone; a new formatter is built on each call.
        val format = java.text.SimpleDateFormat("MMM yyyy", java.util.Locale.getDefault())
        return format.format(date)
    }

    override fun onResume() {
        super.onResume()
        // Reload data when returning to this fragment
        if (prefsManager.isUserLoggedIn()) {
            // onResume also runs right after the first onViewCreated, so on first display a
            // signed-in profile is drawn and refreshed twice. It also reruns after returning from
            // MyAdvertisementActivity.
            loadUserProfile()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views while it stays on
        // the back stack.
        _binding = null
    }
}
