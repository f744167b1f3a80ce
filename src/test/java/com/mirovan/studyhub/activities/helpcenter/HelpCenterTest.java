/*
 * Builds the help centre screen and makes it visible, then checks that its tab layout holds four
 * tabs and that the FAQ list holds more than ten entries.
 */
package com.mirovan.studyhub.activities.helpcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mirovan.studyhub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The help centre opens on its FAQ, with contact, about and app-changes pages as the other tabs. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    @Test
    public void showsFaqAndTabs() {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().visible().get();
        // Idling runs the work the screen posted while starting, before the counts are read.
        ShadowLooper.idleMainLooper();
        assertEquals(4, ((TabLayout) help.findViewById(R.id.tabLayout)).getTabCount());
        RecyclerView faq = help.findViewById(R.id.rvFaq);
        assertTrue(faq.getAdapter().getItemCount() > 10);
    }
}
