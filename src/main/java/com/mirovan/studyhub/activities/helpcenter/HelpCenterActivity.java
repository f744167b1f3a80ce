/*
 * Hosts the help centre tabs in a ViewPager2 whose tab titles come from a parallel array, so pages
 * and titles must keep the same order. The search box sends its text only to the fragment on the
 * current tab, and only when that fragment implements SearchableFragment and is attached.
 * Fragments restored by the fragment manager are matched by class to stand in for the fresh
 * instances in pages.
 */
package com.mirovan.studyhub.activities.helpcenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ActivityHelpCenterBinding;

/** The help centre: FAQ, contact, about and app changes as tabs; the search box narrows the page shown. */
public class HelpCenterActivity extends EdgeToEdgeActivity {

    /**
     * The instances are created once with the activity, and createFragment hands back these same
     * objects.
     */
    private final Fragment[] pages = {new FaqFragment(), new ContactUsFragment(), new AboutUsFragment(),
            new AppChangesFragment()};
    private final int[] titles = {R.string.help_tab_faq, R.string.help_tab_contact, R.string.help_tab_about,
            R.string.help_tab_changes};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpCenterBinding binding = ActivityHelpCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages[position];
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(titles[position])).attach();
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After the activity is recreated, the fragment manager restores fragments that
                // are other instances than those in pages, so the fresh one is not added. The loop
                // then takes a restored fragment of the same class instead.
                Fragment page = pages[binding.viewPager.getCurrentItem()];
                for (Fragment restored : getSupportFragmentManager().getFragments()) {
                    if (!page.isAdded() && restored.getClass() == page.getClass()) {
                        page = restored;
                    }
                }
                // Only an attached page that supports search receives the text, and other tabs are
                // left untouched.
                if (page instanceof SearchableFragment && page.isAdded()) {
                    ((SearchableFragment) page).filterResults(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
