/*
 * Hosts two tabs, downloads and favourites, in a ViewPager linked to a TabLayout. The "isDown"
 * intent extra chooses the title, whether the back arrow shows, and the starting tab. The layout
 * is set as content before the inset listeners are added, because those listeners look up
 * placeholder views inside it. The status bar and bottom bar heights are copied into placeholder
 * views, so the content can draw edge to edge without going under the bars.
 */
package com.mirovan.studyhub.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ActivityDownloadBinding;
import com.mirovan.studyhub.fragment.DownloadFragment;
import com.mirovan.studyhub.fragment.FavoriteFragment;
import com.mirovan.studyhub.util.Method;
import com.mirovan.studyhub.util.StatusBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DownloadActivity extends EdgeToEdgeActivity {
    ActivityDownloadBinding viewDownloadBinding;
    Method method;
    String isDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBar.initWhite(this);
        viewDownloadBinding = ActivityDownloadBinding.inflate(getLayoutInflater());
        setContentView(viewDownloadBinding.getRoot());

        setStatusBarInsets();
        setNavigationBarInsets();

        method = new Method(this);
        method.forceRTLIfSupported();
        isDown = getIntent().getStringExtra("isDown");

        setupViewPager(viewDownloadBinding.viewPager);
        viewDownloadBinding.tabLayout.setupWithViewPager(viewDownloadBinding.viewPager);

        // The caller must pass the "isDown" extra, since requireNonNull throws
        // NullPointerException without it. "isDown" and "isOff" both open the downloads tab and
        // differ only in whether the back arrow shows. Any other value keeps the title from the
        // layout and leaves the pager on page 0.
        switch (Objects.requireNonNull(isDown)) {
            case "isDown":
                viewDownloadBinding.toolbarMain.tvToolbarTitle
                        .setText(getString(R.string.tab_download));
                viewDownloadBinding.toolbarMain.imageArrowBack.setVisibility(View.VISIBLE);
                // Index 0 is the downloads fragment and 1 is favourites, matching the order in
                // which setupViewPager adds them.
                viewDownloadBinding.viewPager.setCurrentItem(0);
                break;
            case "isOff":
                viewDownloadBinding.toolbarMain.tvToolbarTitle
                        .setText(getString(R.string.tab_download));
                viewDownloadBinding.toolbarMain.imageArrowBack.setVisibility(View.GONE);
                viewDownloadBinding.viewPager.setCurrentItem(0);
                break;
            case "isFav":
                viewDownloadBinding.toolbarMain.tvToolbarTitle.setText(getString(R.string.tab_favorite));
                viewDownloadBinding.toolbarMain.imageArrowBack.setVisibility(View.VISIBLE);
                viewDownloadBinding.viewPager.setCurrentItem(1);
                break;
        }

        viewDownloadBinding.toolbarMain.imageArrowBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Tab order follows the order of the addFragment calls, and the page indexes used in onCreate
     * depend on it.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new DownloadFragment(), getString(R.string.tab_download));
        adapter.addFragment(new FavoriteFragment(), getString(R.string.tab_favorite));
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists, so index i in one list matches index i in
     * the other. addFragment is the only place either list grows.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and
            // off-screen pages stop at STARTED.
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * The placeholders are looked up by id in the layout. A missing view or any failure is
     * ignored, and the insets are passed on unchanged.
     */
    private void setStatusBarInsets() {

        final View rootView = findViewById(android.R.id.content);
        // This listener sits on the content view, while the navigation listener below sits on the
        // binding root, which is a child of it. Returning the insets unchanged lets them pass down
        // to that child.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            int top = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            try {

                // Inside the lambda, this is the activity, so the view is found in the activity's
                // layout.
                Object o = findViewById(R.id.mainStatusBarPlaceholder);
                if (o instanceof View) {
                    View ph = (View) o;
                    ViewGroup.LayoutParams lp = ph.getLayoutParams();
                    if (lp != null) {
                        // The placeholder's height in pixels becomes the status bar's top inset,
                        // e.g. 72 when the bar is 72 px tall.
                        lp.height = top;
                        ph.setLayoutParams(lp);
                    }
                }
            } catch (Exception ignored) {
            }
            return windowInsets;
        });
    }

    private void setNavigationBarInsets() {
        final View rootView = viewDownloadBinding.getRoot();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            // This is the bottom of the combined system bar insets. A value of 0 means no bar sits
            // below the content, so the placeholder is hidden with GONE instead of being given a
            // height.
            int bottom = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            try {
                Object o = findViewById(R.id.mainNavigationPlaceholder);
                if (o instanceof View) {
                    View ph = (View) o;
                    if (bottom != 0) {
                        ViewGroup.LayoutParams lp = ph.getLayoutParams();
                        if (lp != null) {
                            lp.height = bottom;
                            ph.setLayoutParams(lp);
                        }
                    } else {
                        ph.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {
            }
            // This sits outside the try, so the icon colour is applied on every inset pass even
            // when the placeholder lookup fails.
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }

}
