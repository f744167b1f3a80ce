/*
 * Checks HomeActivity's navigation: the fragment the NavHostFragment shows for each bottom-bar
 * item, the two items that open sheets instead of pages, the ways back to the dashboard, and the
 * dashboard's lists and AI scan tile. Each test starts from TestEnv.loggedInHome() and idles the
 * main looper after each selection or click before checking, so the posted navigation and dialog
 * work has run. The page helper reads the current destination, while ShadowDialog and
 * getNextStartedActivity show what a tap opened.
 */
package com.mirovan.studyhub.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.ai.scan.HomeworkScanActivity;
import com.mirovan.studyhub.fragment.BottomMenuFragment;
import com.mirovan.studyhub.fragment.HomeNewFragment;
import com.mirovan.studyhub.fragment.ProfileFragment;
import com.mirovan.studyhub.fragment.ToolsAndDocumentsFragment;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiService;
import com.mirovan.studyhub.util.Method;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen: the dashboard first, the bottom bar's pages, the menu sheet and the Sellie sheet's four entries; the Home tab
 * and the back key bring the dashboard back after the menu's Pdf Tools; on a phone screen the dashboard shows its
 * featured books and sections and a tap on a tile opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Returns the fragment the home NavHostFragment currently shows, which it holds as its child
     * manager's primary navigation fragment.
     */
    private static Fragment page(HomeActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_home);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void homePagesMenuAndSellie() throws Exception {
        HomeActivity home = TestEnv.loggedInHome();
        // The dashboard is the first page shown.
        assertTrue(page(home) instanceof HomeNewFragment);

        BottomNavigationView bar = home.findViewById(R.id.nav_view);
        bar.setSelectedItemId(R.id.toolsAndDocumentsFragment);
        // Navigation is posted to the main looper, so it is idled before the page is read.
        ShadowLooper.idleMainLooper();
        assertTrue(page(home) instanceof ToolsAndDocumentsFragment);
        bar.setSelectedItemId(R.id.navigation_profile);
        ShadowLooper.idleMainLooper();
        assertTrue(page(home) instanceof ProfileFragment);

        // The menu item adds a sheet by tag rather than changing the page.
        bar.setSelectedItemId(R.id.home_nav_menu);
        ShadowLooper.idleMainLooper();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("BottomMenuFragment"));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("BottomMenuFragment") instanceof BottomMenuFragment);
        // Picking the menu leaves the bar's selection on the last real page, Profile.
        assertEquals(R.id.navigation_profile, bar.getSelectedItemId());

        // Parallel arrays: tapping card i in the Sellie sheet must start an activity whose class
        // name ends with "." plus screens[i], so the package is not fixed.
        String[] screens = {"SellieHomeActivity", "AddItemFlowActivity", "MyAdvertisementActivity", "LostFoundActivity"};
        int[] cards = {R.id.shop_now, R.id.post_item, R.id.my_ads, R.id.lost_found_item};
        for (int i = 0; i < cards.length; i++) {
            // The sheet is opened again on each pass so every card is tapped on the dialog just
            // shown.
            bar.setSelectedItemId(R.id.home_nav_sellie);
            ShadowLooper.idleMainLooper();
            View card = ShadowDialog.getLatestDialog().findViewById(cards[i]);
            // Laid out first so the card has a size for TestEnv.tap.
            TestEnv.layOut(card);
            TestEnv.tap(card);
            assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("." + screens[i]));
        }
    }

    @Test
    public void homeTabAndBackBringTheDashboardBackAfterPdfTools() throws Exception {
        HomeActivity home = TestEnv.loggedInHome();
        BottomNavigationView bar = home.findViewById(R.id.nav_view);
        // Pass 0 returns with the Home tab and pass 1 with the back key; both must restore the
        // dashboard and the Home selection.
        for (int back = 0; back < 2; back++) {
            bar.findViewById(R.id.home_nav_menu).performClick();
            ShadowLooper.idleMainLooper();
            BottomMenuFragment menu = (BottomMenuFragment) home.getSupportFragmentManager().findFragmentByTag("BottomMenuFragment");
            RecyclerView chips = menu.requireView().findViewById(R.id.menu_recycler_view);
            // The chip at index 3 must be laid out with a height and be visible, so the click acts
            // on a real row.
            assertTrue(chips.getChildAt(3).isShown() && chips.getChildAt(3).getHeight() > 0);
            chips.getChildAt(3).performClick(); // Pdf Tools
            ShadowLooper.idleMainLooper();
            assertTrue(page(home) instanceof ToolsAndDocumentsFragment);
            if (back == 0) {
                bar.findViewById(R.id.navigation_home).performClick();
            } else {
                home.getOnBackPressedDispatcher().onBackPressed();
            }
            ShadowLooper.idleMainLooper();
            assertTrue(page(home) instanceof HomeNewFragment);
            assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        }
    }

    @Test
    public void dashboardShowsItsListsAndATileOpensItsScreen() throws Exception {
        TestEnv.online();
        // A temporary file with a PDF header is uploaded so the dashboard has a book to show.
        File file = File.createTempFile("cells", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
        RequestBody text = RequestBody.create("Biology", MediaType.parse("text/plain"));
        // Parts made with a null media type still send their text; the response is not checked
        // here, only the lists that follow.
        ApiClient.getClient().create(ApiService.class).addMaterial(RequestBody.create("BIO101 Cells", null), text, text, text,
                RequestBody.create("file", null), RequestBody.create("approved", null),
                MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, null))).execute();
        HomeActivity home = TestEnv.loggedInHome();
        RecyclerView sections = home.findViewById(R.id.rvHomeSec);
        ViewPager featured = home.findViewById(R.id.vpFeatureHome);
        // Polls until both lists have children, calling phoneScreen inside the condition so each
        // poll lays the window out again; the != null check only makes that call part of the
        // condition.
        TestEnv.waitFor(() -> TestEnv.phoneScreen(home) != null && sections.getChildCount() > 0 && featured.getChildCount() > 0);
        // Children must have a real height and be shown, not merely be attached.
        assertTrue(sections.getHeight() > 0 && sections.getChildAt(0).getHeight() > 0 && sections.getChildAt(0).isShown());
        assertTrue(featured.getHeight() > 0 && featured.getChildAt(0).getHeight() > 0 && featured.getChildAt(0).isShown());

        TestEnv.tap(home.findViewById(R.id.llAiScan));
        // The AI scan tile opens the homework scan screen.
        assertEquals(HomeworkScanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
