/*
 * Checks the settings screen reached from the profile tab. Its list holds one row for each page in
 * the app list loaded at start, with a help-centre row last, and each row opens its screen.
 * Clearing the cache resets the size shown. Constant.appListData is static, so it is set to null
 * first and the wait then sees only this run's load. A 200,000-byte file written to the cache
 * directory beforehand makes the size shown non-zero.
 */
package com.mirovan.studyhub.account;

import static com.mirovan.studyhub.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.PagesActivity;
import com.mirovan.studyhub.activities.SettingsActivity;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.util.Constant;
import com.mirovan.studyhub.util.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Settings, reached from the profile page: the app's pages loaded at start are listed (each opens
 * its page) with the help centre after them, and clearing the cache empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers lay
     * out or scroll the list first.
     */
    private static String text(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tvSettingTitle)).getText().toString();
    }

    @Test
    public void pagesHelpCentreAndCache() throws Exception {
        TestEnv.online();
        Constant.appListData = null;
        Method method = new Method(Robolectric.buildActivity(Activity.class).get());
        method.saveIsLogin(true);
        method.saveLogin("5", "Amina", "amina@example.org", "sms", "", "+254711000111");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> Constant.appListData != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        ShadowLooper.idleMainLooper();
        TestEnv.layOut(home.findViewById(R.id.genaralsettings));
        TestEnv.tap(home.findViewById(R.id.genaralsettings));
        Intent toSettings = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), toSettings.getComponent().getClassName());

        // 200,000 bytes is about 0.19 MB counting 1,048,576 bytes per MB, or 0.20 MB counting a
        // million, so the size shown is above 0.00 either way.
        try (FileOutputStream out = new FileOutputStream(new File(home.getCacheDir(), "old-page.bin"))) {
            out.write(new byte[200_000]);
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        RecyclerView list = settings.findViewById(R.id.rvSettingList);
        TestEnv.layOut(list);
        int pages = Constant.appListData.getPageList().size();
        // The extra row is the help centre, which follows the pages.
        assertEquals(pages + 1, list.getAdapter().getItemCount());
        // The title of the second page row is kept so it can be compared with the extra that the
        // started page receives.
        String title = text(list, 1);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llSetting).performClick();
        Intent toPage = shadowOf(settings).getNextStartedActivity();
        assertEquals(PagesActivity.class.getName(), toPage.getComponent().getClassName());
        assertEquals(title, toPage.getStringExtra("PAGE_TITLE"));
        // The page rows fill positions 0 to pages-1, so the help-centre row is at index pages. The
        // list is scrolled and laid out again so that row has a holder.
        list.scrollToPosition(pages);
        TestEnv.layOut(list);
        assertEquals("Help Center", text(list, pages));
        list.findViewHolderForAdapterPosition(pages).itemView.findViewById(R.id.llSetting).performClick();
        assertEquals("com.mirovan.studyhub.activities.helpcenter.HelpCenterActivity",
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        TextView size = settings.findViewById(R.id.tvSettingClearCacheSize);
        // The message shows the actual text if the size still reads as zero.
        assertTrue(size.getText().toString(), !size.getText().toString().startsWith("0.00"));
        settings.findViewById(R.id.rlClearCache).performClick();
        // Clearing is synchronous here, because the text is read right after the click without
        // idling.
        assertEquals("0.00 MB", size.getText().toString());
    }
}
