/*
 * Hosts the marketplace's main screen: a bottom navigation bar drives a Navigation component host,
 * where Chat, My Items and Post require login through authBridge and Home and Profile do not.
 * onCreate inflates the layout, finds the NavController, wires the bar and starts collecting the
 * view model's state. It also registers a stored FCM token with the repository when the user is
 * logged in, and on a first creation routes intent extras to the seller, chat or item screens. On
 * Home, Back needs two presses within 2000 ms to leave; a university picker result with request
 * code 100 is passed to the visible HomeFragment.
 */
package com.mirovan.sellie

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mirovan.sellie.activities.ChatDetailActivity
import com.mirovan.sellie.activities.ItemDetailsActivity
import com.mirovan.sellie.activities.AddItemFlowActivity
import com.mirovan.sellie.activities.SellerProfileActivity
import com.mirovan.sellie.fragments.HomeFragment
import com.mirovan.sellie.models.University
import com.mirovan.sellie.network.NetworkRepository
import com.mirovan.sellie.utils.AuthBridge
import com.mirovan.sellie.utils.SharedPrefsManager
import com.mirovan.sellie.viewmodels.MainViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivityMainSellieBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class SellieHomeActivity : Hilt_SellieHomeActivity() {

    private lateinit var binding: ActivityMainSellieBinding
    private lateinit var navController: NavController
    /**
     * viewModels() scopes MainViewModel to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var authBridge: AuthBridge

    @Inject
    lateinit var repository: NetworkRepository

    @Inject
    lateinit var prefsManager: SharedPrefsManager

    companion object {
        const val EXTRA_ITEM_SLUG = "item_slug"
        const val EXTRA_SELLER_ID = "seller_id"
        /**
         * Compared against requestCode in onActivityResult to recognise the university picker's
         * result.
         */
        private const val REQUEST_UNIVERSITY_PICKER = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run first: the Hilt base class injects authBridge, repository and prefsManager
        // here, and every later step reads them.
        super.onCreate(savedInstanceState)
        binding = ActivityMainSellieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: BottomNavigationView = findViewById(R.id.nav_view)

        // Navigation Setup
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_sellie)

        // navController must already be assigned, since the listeners and the initial
        // selectedItemId set up here use it; setting selectedItemId fires the selection listener,
        // which is what navigates to the starting tab.
        setupBottomNavigation(navView)
        setupObservers()
        syncFcmTokenIfNeeded()
        // Runs only on a fresh start, so rotation or state restore does not open the deep-linked
        // screen a second time.
        if (savedInstanceState == null) handleIntent()
    }

    /**
     * Does nothing for a logged-out user or a blank stored token; the launch is tied to
     * lifecycleScope and is cancelled if the activity is destroyed first.
     */
    private fun syncFcmTokenIfNeeded() {
        if (!authBridge.isUserLoggedIn()) return
        val token = prefsManager.getFCMToken()
        if (token.isNotBlank()) {
            lifecycleScope.launch { repository.registerFcmToken(token) }
        }
    }

    private fun showUniversityPromptIfNeeded() {
        // Mark as shown
        prefsManager.putBoolean("shown_university_prompt", true)
    }

    private fun setupBottomNavigation(navView: BottomNavigationView) {
        // Handle Bottom Nav Clicks
        navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_chat -> {
                    // Returning false leaves the previous tab checked while the login screen opens
                    // instead.
                    if (authBridge.isUserLoggedIn()) {
                        NavigationUI.onNavDestinationSelected(item, navController)
                        true
                    } else {
                        authBridge.navigateToLogin(this)
                        false
                    }
                }
                R.id.nav_my_items -> {
                    if (authBridge.isUserLoggedIn()) {
                        NavigationUI.onNavDestinationSelected(item, navController)
                        true
                    } else {
                        authBridge.navigateToLogin(this)
                        false
                    }
                }
                R.id.nav_post -> {
                    // Do NOT navigate as a tab; open flow instead
                    if (authBridge.isUserLoggedIn()) {
                        startActivity(AddItemFlowActivity.newIntent(this))
                    } else {
                        authBridge.navigateToLogin(this)
                    }
                    // Return false so the Post item is never marked selected
                    false
                }
                R.id.nav_home, R.id.nav_profile -> {
                    // Home and Profile need no login (Profile shows a guest its login entry).
                    NavigationUI.onNavDestinationSelected(item, navController)
                    true
                }
                else -> false
            }
        }

        // Reselecting Post opens the add-item flow again
        navView.setOnItemReselectedListener { item ->
            if (item.itemId == R.id.nav_post) {
                if (authBridge.isUserLoggedIn()) {
                    startActivity(AddItemFlowActivity.newIntent(this))
                } else {
                    authBridge.navigateToLogin(this)
                }
            }
        }

        // Keep the bottom nav selection in sync with the current destination
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Also covers navigation not started by a tap, such as Back selecting Home, so the
                // checked icon always matches the shown destination.
                R.id.nav_home -> navView.menu.findItem(R.id.nav_home)?.isChecked = true
                R.id.nav_chat -> navView.menu.findItem(R.id.nav_chat)?.isChecked = true
                R.id.nav_my_items -> navView.menu.findItem(R.id.nav_my_items)?.isChecked = true
                R.id.nav_profile -> navView.menu.findItem(R.id.nav_profile)?.isChecked = true
            }
        }

        // Start on Home, or on Profile when asked (SellerVerificationCompleteActivity's Profile button)
        navView.selectedItemId = if (intent.getBooleanExtra("navigate_to_profile", false)) R.id.nav_profile else R.id.nav_home
    }

    /**
     * Time of the last Back press on Home; starting at 0 makes the first press always fall outside
     * the 2000 ms window.
     */
    private var backPressedTime: Long = 0

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A null current destination does not match Home, so Back then selects the Home tab.
        val currentDestId = navController.currentDestination?.id

        if (currentDestId == R.id.nav_home) {
            // For example, presses at 10000 and 11500 ms differ by 1500, so the activity closes;
            // presses at 10000 and 12500 ms differ by 2500, so the second press only resets the
            // timer.
            if (currentTime - backPressedTime < 2000) {
                super.onBackPressed()
                return
            } else {
                backPressedTime = currentTime
            }
        } else {
            // Not on Home: jump Home and sync bottom nav icon
            findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_home
        }
    }

    private fun setupObservers() {
        // Collects uiState for as long as lifecycleScope lives, which ends when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is MainViewModel.UiState.Loading -> {
                    }
                    is MainViewModel.UiState.Success -> {
                    }
                    is MainViewModel.UiState.Error -> {
                    }
                }
            }
        }
    }

    fun openUniversityPicker() {
        // Intentionally left empty.
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_UNIVERSITY_PICKER && resultCode == RESULT_OK) {
            // A missing result or extra gives -1, which clears the university; for example, id 7
            // with name "Arts" becomes University(7, "Arts").
            val id = data?.getIntExtra("selected_university_id", -1) ?: -1
            val name = data?.getStringExtra("selected_university_name") ?: ""

            // Find the currently visible HomeFragment and notify it.
            val navHost = supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_sellie)
            // primaryNavigationFragment is the nav host's current destination; when another tab is
            // showing, the result is dropped.
            val childFragment = navHost?.childFragmentManager?.primaryNavigationFragment
            if (childFragment is HomeFragment) {
                if (id == -1) {
                    childFragment.clearUniversity()
                } else {
                    childFragment.updateUniversity(University(id, name))
                }
            }
        }
    }

    private fun handleIntent() {
        intent?.let {
            // The slug and seller id decide the seller-profile jump; chat_id and item_id are
            // checked separately afterwards, so one intent can open two screens.
            val slug = it.getStringExtra(EXTRA_ITEM_SLUG)
            val sellerId = it.getStringExtra(EXTRA_SELLER_ID)

            // A seller id opens that seller's profile only when no item slug comes with it.
            if (slug == null && sellerId != null) {
                // Further down, a chat_id that parses as an Int opens that chat; item_id is tried
                // only when chat_id is absent or not numeric.
                startActivity(SellerProfileActivity.newIntent(this, sellerId))
            }
            // A tapped push (FirebaseMessagingService) names the item or the chat it is about.
            it.getStringExtra("chat_id")?.toIntOrNull()?.let { offerId ->
                startActivity(ChatDetailActivity.newIntent(this, offerId))
            } ?: it.getStringExtra("item_id")?.let { itemId ->
                startActivity(ItemDetailsActivity.newIntent(this, itemId))
            }
        }
    }
}
