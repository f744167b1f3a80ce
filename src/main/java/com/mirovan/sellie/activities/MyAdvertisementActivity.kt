/*
 * Shows the user's advertisements split into status tabs, one pager page per entry of tabSections.
 * onCreate lays the window out behind the system bars and pads the app bar, sets up the toolbar,
 * builds the pager and tab strip, may jump to the tab named by the start_tab extra, and then
 * watches the view model for errors. Each page is a MyItemsTabFragment built from its section's
 * status, and the tabs' custom text views are restyled whenever the selection changes.
 */
package com.mirovan.sellie.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mirovan.sellie.fragments.MyItemsTabFragment
import com.mirovan.sellie.viewmodels.MyAdvertisementViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivityMyAdvertisementBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MyAdvertisementActivity : Hilt_MyAdvertisementActivity() {

    private lateinit var binding: ActivityMyAdvertisementBinding
    private val viewModel: MyAdvertisementViewModel by viewModels()
    private lateinit var tabAdapter: MyAdsTabAdapter

    data class TabSection(
        val title: String,
        val status: String
    )

    /**
     * The order here sets both the pager position and the tab order. Each status is the filter
     * passed to its page: empty for the all-ads tab, and lowercased values such as "active" or
     * "sold" for the others.
     */
    private val tabSections = listOf(
        TabSection("All ads.", ""),
        TabSection("Featured", "featured"),
        TabSection("Live", "ACTIVE".lowercase()),
        TabSection("Expired", "EXPIRED".lowercase()),
        TabSection("Deactivated", "INACTIVE".lowercase()),
        TabSection("Under Review", "PENDING".lowercase()),
        TabSection("Sold Out", "SOLD".lowercase()),
        TabSection("Rejected", "REJECTED".lowercase())
    )

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MyAdvertisementActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the window lays content out behind the status and
        // navigation bars. applyEdgeToEdge then makes room for the app bar under those bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = ActivityMyAdvertisementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyEdgeToEdge()
        setupToolbar()
        // The pager needs its adapter before the start_tab jump below. indexOfFirst returns -1 for
        // a missing or unknown extra and 0 for the all-ads tab, and both keep the default page.
        // "sold" gives 6, which opens that page without animation.
        setupViewPager()
        // ProfileFragment's "sold items" opens the tab named by start_tab.
        tabSections.indexOfFirst { it.status == intent.getStringExtra("start_tab") }
            .takeIf { it > 0 }?.let { binding.viewPager.setCurrentItem(it, false) }
        setupObservers()
    }

    /* ---------------- UI SETUP ---------------- */

    private fun applyEdgeToEdge() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding is replaced, with the system bar height, so a 24px status bar
            // gives 24px of top padding. The insets are returned unchanged so other views still
            // receive them.
            v.setPadding(v.paddingLeft, sysBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarMain.toolbarToolbar
        val tvTitle = binding.toolbarMain.tvToolbarTitle
        val ivBack= binding.toolbarMain.imageArrowBack

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.title = ""
        tvTitle.text=getString(R.string.my_ads)
        // Going through the back dispatcher lets any registered back callbacks run before the
        // activity closes.
        ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }


    private fun setupViewPager() {
        tabAdapter = MyAdsTabAdapter(this, tabSections)
        binding.viewPager.adapter = tabAdapter

        // The mediator builds one tab per pager page. Only tab 0 starts with the selected look, to
        // match the pager's first page. Later selections, including the start_tab jump, are
        // restyled by the listener added below.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = createTabView(tabSections[position].title, position == 0)
        }.attach()

        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.let { styleTab(it, true) }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.let { styleTab(it, false) }
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun createTabView(title: String, selected: Boolean): TextView {
        // Density turns dp into pixels, so at density 2.0 the paddings become 56px and 20px.
        val density = resources.displayMetrics.density
        return TextView(this).apply {
            text = title
            textSize = 16f
            isAllCaps = false
            // This keeps the TextView's current font family and only makes it bold.
            setTypeface(typeface, Typeface.BOLD)

            // Padding: 28dp horizontal, 10dp vertical
            val hPad = (28 * density).toInt()
            val vPad = (10 * density).toInt()
            setPadding(hPad, vPad, hPad, vPad)

            styleTab(this, selected)
        }
    }

    private fun styleTab(tabView: TextView, selected: Boolean) {
        if (selected) {
            tabView.background = ContextCompat.getDrawable(this, R.drawable.tab_ads_selected_bg)
            tabView.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        } else {
            tabView.background = ContextCompat.getDrawable(this, R.drawable.tab_ads_unselected_bg)
            tabView.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        }
    }

    /* ---------------- OBSERVERS ---------------- */

    private fun setupObservers() {
        // Collection runs in lifecycleScope, so it lasts until the activity is destroyed. Each
        // state with a non-null error shows that error as a snackbar, then calls clearError on the
        // view model.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                state.error?.let {
                    showError(it)
                    viewModel.clearError()
                }
            }
        }
    }

    fun showError(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The toolbar's home button is hidden, so the visible back arrow goes through ivBack's
     * listener rather than this method.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The adapter creates one fragment per section, and its list position matches the tab
     * position. Each page therefore shows only its own status filter.
     */
    private class MyAdsTabAdapter(
        fragmentActivity: FragmentActivity,
        private val sections: List<TabSection>
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount() = sections.size

        override fun createFragment(position: Int): Fragment {
            val section = sections[position]
            return MyItemsTabFragment.newInstance(section.status)
        }
    }
}
