/*
 * Sets up the main screen. onCreate wires the bottom navigation bar to the nav host's
 * NavController, then replaces its item listener so the Sellie and Menu items open sheets while
 * the other items navigate. It also adds a back handler that routes through that same listener.
 * The Sellie sheet's entries all go through openSellie, which closes the sheet and sends a guest
 * to the login screen instead of the screens that need an account.
 */
package com.mirovan.studyhub;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirovan.sellie.SellieHomeActivity;
import com.mirovan.sellie.activities.AddItemFlowActivity;
import com.mirovan.sellie.activities.LostFoundActivity;
import com.mirovan.sellie.activities.MyAdvertisementActivity;
import com.mirovan.studyhub.activities.SettingsActivity;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.databinding.BottomSheetSellieBinding;
import com.mirovan.studyhub.fragment.BottomMenuFragment;
import com.mirovan.studyhub.util.Method;

/**
 * The main screen: a nav host (home dashboard, PDF tools, profile) with a bottom navigation bar whose
 * "Sellie" and "Menu" items open sheets instead of pages.
 */
public class HomeActivity extends EdgeToEdgeActivity {

    /**
     * These are the targets of the four Sellie sheet entries, passed to openSellie.
     */
    static final Class<?> SELLIE_HOME = SellieHomeActivity.class;
    static final Class<?> SELLIE_POST_ITEM = AddItemFlowActivity.class;
    static final Class<?> SELLIE_MY_ADS = MyAdvertisementActivity.class;
    static final Class<?> SELLIE_LOST_FOUND = LostFoundActivity.class;

    private Method method;
    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so the saved night mode is in effect
        // before the layout is inflated.
        SettingsActivity.applySavedNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        method = new Method(this);

        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_home);
        navController = navHost.getNavController();

        BottomNavigationView bottomNav = findViewById(R.id.nav_view);
        NavigationUI.setupWithNavController(bottomNav, navController);
        // This replaces the item listener that setupWithNavController installed, so every item not
        // handled here must still go through onNavDestinationSelected.
        bottomNav.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.home_nav_sellie) {
                showSellieSheet();
                // Returning false leaves the sheet item unselected, so the bar keeps showing the
                // page the user is on.
                return false;
            }
            if (id == R.id.home_nav_menu) {
                showBottomMenu();
                return false;
            }
            // Home pops back to the dashboard: its saved stack would restore a page opened with navigate().
            if (id == R.id.navigation_home && navController.popBackStack(R.id.navigation_home, false)) {
                return true;
            }
            return NavigationUI.onNavDestinationSelected(item, navController);
        });

        // Back from another page returns to the dashboard; back on the dashboard leaves the app.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (navController.getCurrentDestination() != null
                        && navController.getCurrentDestination().getId() != R.id.navigation_home) {
                    // Selecting the Home item runs the listener above, which pops the back stack
                    // to the dashboard when the dashboard is on it.
                    bottomNav.setSelectedItemId(R.id.navigation_home);
                } else {
                    finish();
                }
            }
        });
    }

    private void showBottomMenu() {
        new BottomMenuFragment().show(getSupportFragmentManager(), "BottomMenuFragment");
    }

    private void showSellieSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        BottomSheetSellieBinding sheet = BottomSheetSellieBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        sheet.shopNow.setOnClickListener(v -> openSellie(dialog, SELLIE_HOME, false));
        sheet.postItem.setOnClickListener(v -> openSellie(dialog, SELLIE_POST_ITEM, true));
        sheet.myAds.setOnClickListener(v -> openSellie(dialog, SELLIE_MY_ADS, true));
        sheet.lostFoundItem.setOnClickListener(v -> openSellie(dialog, SELLIE_LOST_FOUND, false));
        dialog.show();
    }

    /** Posting and one's own ads need a login: a guest is sent to the login screen, which comes back here. */
    private void openSellie(BottomSheetDialog dialog, Class<?> screen, boolean needsLogin) {
        // The sheet is dismissed first in every case, so it is not left open behind the next
        // screen.
        dialog.dismiss();
        // Only Post Item and My Ads pass needsLogin. Shop Now and Lost & Found open for guests
        // too.
        if (needsLogin && !method.getIsLogin()) {
            Method.loginBack = true;
            startActivity(new Intent(this, PhoneVerificationActivity.class));
            return;
        }
        startActivity(new Intent(this, screen));
    }
}
