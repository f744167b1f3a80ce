/*
 * Shows the user's ads as one swipeable page per status, with a row of chips that mirrors the
 * current page. Tapping a chip calls updateSelectedTab, which checks that chip and moves the
 * pager. Swiping fires onPageSelected, which re-checks the chips through syncChipWithPage.
 * selectedPage is the shared state: it is restored in onCreate, applied once the views are set up,
 * and written out in onSaveInstanceState. Any error in the view model's UI state is shown as a
 * Snackbar and then cleared.
 */
package com.mirovan.sellie.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.viewmodels.MyAdvertisementViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.FragmentMyItemsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyItemsFragment : Hilt_MyItemsFragment() {
    private var _binding: FragmentMyItemsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    val binding get() = _binding!!

    val viewModel: MyAdvertisementViewModel by viewModels()

    data class TabSection(
        val title: String,
        val status: String,
        val chipId: Int
    )

    /**
     * List position is both the pager page index and the chip index. For example, index 3 yields a
     * page filtered by "expired". The first entry's empty status is passed to the tab fragment
     * like any other status.
     */
    private val tabSections by lazy {
        listOf(
            TabSection("All Ads", "", R.id.chipAllAds),
            TabSection("Featured", "featured", R.id.chipFeatured),
            TabSection("Live", "ACTIVE".lowercase(), R.id.chipLive),
            TabSection("Expired", "EXPIRED".lowercase(), R.id.chipExpired),
            TabSection("Deactivated", "INACTIVE".lowercase(), R.id.chipDeactivated),
            TabSection("Under Review", "PENDING".lowercase(), R.id.chipUnderReview),
            TabSection("Sold Out", "SOLD".lowercase(), R.id.chipSoldOut),
            TabSection("Rejected", "REJECTED".lowercase(), R.id.chipRejected)
        )
    }

    private lateinit var tabAdapter: MyAdsTabAdapter
    private var selectedPage = 0
    /**
     * While true, chip click handlers ignore events, so checking chips from code cannot start
     * another tab change.
     */
    private var isProgrammaticChipChange = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state the first entry, "All Ads", is selected.
        selectedPage = savedInstanceState?.getInt(KEY_SELECTED_PAGE) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupViewPager()
        setupChips()
        setupObservers()
        // Runs after the pager and chips exist. It moves without animation so a restored page
        // appears at once.
        updateSelectedTab(selectedPage, smoothScroll = false)
    }

    private fun setupToolbar() {
        binding.toolbarMain.apply {
            tvToolbarTitle.text = getString(R.string.my_items)
            imageArrowBack.visibility = View.VISIBLE
            imageArrowBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            ivSearch.visibility = View.VISIBLE
            ivSearch.setOnClickListener {
                Snackbar.make(binding.root, "Search your ads coming soon", Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun setupViewPager() {
        tabAdapter = MyAdsTabAdapter(this, tabSections)
        binding.viewPager.apply {
            adapter = tabAdapter
            // Keeps one neighbouring page on each side alive next to the visible one.
            offscreenPageLimit = 1
            // Turns off the over-scroll glow on the pager's first child view, if it has one.
            getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
            setPageTransformer(MarginPageTransformer(resources.getDimensionPixelSize(R.dimen.spacing_small)))

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Swipes reach this callback, and so do calls to setCurrentItem. Both paths
                    // keep selectedPage and the chips in step with the pager.
                    selectedPage = position
                    syncChipWithPage(position)
                }
            })
        }
    }

    private fun setupChips() {
        tabSections.forEachIndexed { index, section ->
            binding.root.findViewById<Chip>(section.chipId).setOnClickListener {
                if (!isProgrammaticChipChange)
                    updateSelectedTab(index, smoothScroll = true)
            }
        }
    }

    private fun updateSelectedTab(position: Int, smoothScroll: Boolean) {
        selectedPage = position
        syncChipWithPage(position)
        // Skips a redundant move. On a fresh view the pager already sits at page 0, so restoring
        // page 0 does nothing here.
        if (binding.viewPager.currentItem != position) {
            binding.viewPager.setCurrentItem(position, smoothScroll)
        }
    }

    private fun syncChipWithPage(position: Int) {
        // The flag brackets the loop so only one chip ends up checked without any listener
        // reacting to it.
        isProgrammaticChipChange = true
        tabSections.forEachIndexed { index, section ->
            binding.root.findViewById<Chip>(section.chipId).isChecked = index == position
        }
        isProgrammaticChipChange = false
    }

    private fun setupObservers() {
        // Collection is tied to the view lifecycle, so it stops before onDestroyView nulls the
        // binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                state.error?.let { error ->
                    Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
                    // Clearing the error keeps later state emissions from showing the same message
                    // again.
                    viewModel.clearError()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_PAGE, selectedPage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        _binding = null
    }

    private class MyAdsTabAdapter(
        fragment: Fragment,
        private val sections: List<TabSection>
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = sections.size

        override fun createFragment(position: Int): Fragment {
            // Each page gets only its section's status string. FragmentStateAdapter creates and
            // restores these pages as the user swipes.
            return MyItemsTabFragment.newInstance(sections[position].status)
        }
    }

    companion object {
        private const val KEY_SELECTED_PAGE = "key_selected_page"
    }
}
