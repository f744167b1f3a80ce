/*
 * Builds the settings screen, where each row acts at once: preferences are written to the
 * "settings" store, and dark mode and push state are applied on change. The saved dark-mode flag
 * is read both here and by applySavedNightMode. Cache size is computed by walking the internal and
 * external cache directories, and clearing them refreshes the figure. The page list copies the
 * pages held in Constant.appListData and appends a Help Center entry, and clicks are routed by
 * page id.
 */
package com.mirovan.studyhub.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.helpcenter.HelpCenterActivity;
import com.mirovan.studyhub.adapter.SettingAdapter;
import com.mirovan.studyhub.databinding.ActivitySettingsBinding;
import com.mirovan.studyhub.item.PageList;
import com.mirovan.studyhub.util.Constant;
import com.mirovan.studyhub.util.Method;
import com.onesignal.OneSignal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Settings: dark mode, push notifications, clear cache (with its size), rate and share the app, and
 * the list of the app's pages (each opens PagesActivity) followed by the help centre.
 */
public class SettingsActivity extends EdgeToEdgeActivity {

    /**
     * Name of the SharedPreferences file both this screen and applySavedNightMode read, so the
     * keys below must stay in this one store.
     */
    static final String PREFS = "settings";
    static final String KEY_DARK = "dark_mode";
    static final String KEY_PUSH = "push_enabled";
    static final Class<?> HELP_CENTER = HelpCenterActivity.class;
    /**
     * Marks the appended help entry; a server page whose id were the same string would also open
     * the help centre.
     */
    private static final String HELP_ID = "help_center";

    private ActivitySettingsBinding binding;
    private SharedPreferences prefs;

    /** Applies the saved dark-mode choice (called when the app's main screen starts). */
    public static void applySavedNightMode(Context context) {
        // Without a saved value the app starts in light mode.
        boolean dark = context.getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY_DARK, false);
        AppCompatDelegate.setDefaultNightMode(dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new Method(this).forceRTLIfSupported();
        prefs = getSharedPreferences(PREFS, MODE_PRIVATE);

        binding.toolbarMain.tvToolbarTitle.setText(R.string.settings);
        binding.toolbarMain.imageArrowBack.setVisibility(View.VISIBLE);
        binding.toolbarMain.imageArrowBack.setOnClickListener(v -> finish());

        boolean dark = prefs.getBoolean(KEY_DARK, false);
        // The label is set only here; AppCompat recreates running activities when the default
        // night mode changes, so onCreate runs again and the label is read fresh from the saved
        // value.
        binding.tvSettingDark.setText(dark ? "Dark mode: on" : "Dark mode: off");
        binding.rlDarkMode.setOnClickListener(v -> {
            // The flag is read again from prefs, not taken from the local dark, so each click
            // flips whatever is currently stored.
            prefs.edit().putBoolean(KEY_DARK, !prefs.getBoolean(KEY_DARK, false)).apply();
            applySavedNightMode(this);
        });

        // Push defaults to on when nothing is saved.
        binding.scNotification.setChecked(prefs.getBoolean(KEY_PUSH, true));
        binding.scNotification.setOnCheckedChangeListener((button, checked) -> {
            prefs.edit().putBoolean(KEY_PUSH, checked).apply();
            // The argument is inverted: unchecking passes true and disables push, checking passes
            // false.
            OneSignal.disablePush(!checked);
        });

        showCacheSize();
        binding.rlClearCache.setOnClickListener(v -> {
            // Only the contents are removed; the cache directories themselves stay, and a null
            // external cache is skipped.
            deleteContents(getCacheDir());
            deleteContents(getExternalCacheDir());
            showCacheSize();
        });

        binding.rlRateApp.setOnClickListener(v -> openStorePage());
        binding.rlShareApp.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": "
                    + "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(share, getString(R.string.app_name)));
        });
        // With no loaded app data or no website, the "more apps" row is hidden and gets no
        // listener.
        String website = Constant.appListData != null ? Constant.appListData.getAppWebsite() : null;
        if (website == null || website.isEmpty()) {
            binding.rlMoreApp.setVisibility(View.GONE);
        } else {
            binding.rlMoreApp.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website))));
        }

        // A new list is used so the appended help entry does not change the list in
        // Constant.appListData; the help entry is always last.
        List<PageList> pages = new ArrayList<>();
        if (Constant.appListData != null && Constant.appListData.getPageList() != null) {
            pages.addAll(Constant.appListData.getPageList());
        }
        pages.add(new PageList(HELP_ID, "Help Center", null));
        SettingAdapter adapter = new SettingAdapter(this, pages);
        adapter.setOnItemClickListener(position -> {
            // Guards against stale positions, such as a click delivered after the adapter changed.
            if (position < 0 || position >= pages.size()) return;
            PageList page = pages.get(position);
            if (HELP_ID.equals(page.getPageId())) {
                startActivity(new Intent(this, HELP_CENTER));
            } else {
                Intent intent = new Intent(this, PagesActivity.class);
                intent.putExtra("PAGE_TITLE", page.getPageTitle());
                intent.putExtra("PAGE_DESC", page.getPageContent());
                startActivity(intent);
            }
        });
        binding.llNoData.clNoDataFound.setVisibility(View.GONE);
        binding.rvSettingList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSettingList.setAdapter(adapter);
    }

    private void openStorePage() {
        try {
            // The market scheme needs a store app; without one, ActivityNotFoundException falls
            // back to the store's web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void showCacheSize() {
        long bytes = sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir());
        // Locale.US keeps a dot as the decimal sign; 3,145,728 bytes shows as "3.00 MB".
        binding.tvSettingClearCacheSize.setText(String.format(Locale.US, "%.2f MB", bytes / (1024f * 1024f)));
    }

    private static long sizeOf(File file) {
        // A null external cache or a missing path counts as zero.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable directory, which is then counted as zero.
        if (children != null) for (File child : children) total += sizeOf(child);
        return total;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first, because File.delete removes a directory only once it is
            // empty.
            deleteContents(child);
            child.delete();
        }
    }
}
