/*
 * Covers the browse screen and the CBC public-lists screen from a second user's side: one account
 * publishes two lists, then a reader signs in, searches, follows the owner and uses the Following
 * chip. Results are read from toasts and from rows found by title in the view tree, and every step
 * waits before acting because loads answer asynchronously. The second test checks that the
 * Following chip hides another author's list even after a later public load has answered.
 */
package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.studylist.detail.StudyListDetailActivity;
import com.mirovan.studyhub.activities.studylist.browse.PublicListsActivity;
import com.mirovan.studyhub.activities.studylist.browse.StudyListsBrowseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Another user's published list shows in Browse, search finds it, its owner can be followed; CBC lists unfollow. */
@RunWith(RobolectricTestRunner.class)
public class BrowseStudyListsTest {

    @Test
    public void publishedListIsFoundAndItsOwnerFollowed() throws Exception {
        Screens.signIn("Cara Author");
        Screens.createList("Marine Biology", "Reef ecology", true);
        Screens.createList("Soil Science", "Clay and loam", true);
        // Signing in as a second user makes both lists someone else's, which is what Browse shows
        // and what the Follow button acts on.
        Screens.signIn("Dan Reader");

        StudyListsBrowseActivity browse = Screens.open(StudyListsBrowseActivity.class);
        View root = browse.getWindow().getDecorView();
        Screens.waitFor("both lists", () -> Screens.row(root, "Marine Biology") != null && Screens.row(root, "Soil Science") != null);
        ((EditText) browse.findViewById(R.id.etSearch)).setText("reef");
        // The search is judged by its "1 result found" toast; only after it does the missing Soil
        // Science row show the filter ran, not that the list was still loading.
        Screens.waitFor("the search result", () -> "1 result found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.row(root, "Soil Science"));

        Screens.row(root, "Marine Biology").findViewById(R.id.btnFollow).performClick();
        Screens.waitFor("the follow", () -> "Following Cara Author".equals(ShadowToast.getTextOfLatestToast()));
        browse.findViewById(R.id.chipFollowing).performClick();
        // The Following chip must bring in every list of the followed owner, including Soil
        // Science, which the search had hidden.
        Screens.waitFor("the followed owner's lists", () -> Screens.row(root, "Soil Science") != null);

        PublicListsActivity cbc = Screens.open(PublicListsActivity.class);
        View cbcRoot = cbc.getWindow().getDecorView();
        Screens.waitFor("the CBC list", () -> Screens.row(cbcRoot, "Marine Biology") != null);
        // The owner is already followed from the browse screen, so the same button here unfollows;
        // the toast is matched in lower case on "unfollow" so its exact wording does not matter.
        Screens.row(cbcRoot, "Marine Biology").findViewById(R.id.btnFollow).performClick();
        Screens.waitFor("the unfollow", () -> ShadowToast.shownToastCount() > 0
                && ShadowToast.getTextOfLatestToast().toLowerCase().contains("unfollow"));
        // Unfollowing does not remove rows on this screen: both lists stay and the clicked row
        // stays visible.
        assertNotNull(Screens.row(cbcRoot, "Soil Science"));
        assertEquals(View.VISIBLE, Screens.row(cbcRoot, "Marine Biology").getVisibility());
        TestEnv.tap(Screens.row(cbcRoot, "Soil Science").findViewById(R.id.cardView));
        assertEquals(StudyListDetailActivity.class.getName(), Screens.started(StudyListDetailActivity.class).getComponent().getClassName());
    }

    @Test
    public void theFollowingChipShowsOnlyFollowedOwnersLists() throws Exception {
        Screens.signIn("Ivy Author");
        Screens.createList("Ocean Tides", "Moon and sea", true);
        Screens.signIn("Jon Author");
        Screens.createList("Rock Cycles", "Igneous rocks", true);
        Screens.signIn("Kai Reader");

        PublicListsActivity cbc = Screens.open(PublicListsActivity.class);
        View root = cbc.getWindow().getDecorView();
        Screens.waitFor("both lists", () -> Screens.row(root, "Ocean Tides") != null && Screens.row(root, "Rock Cycles") != null);
        Screens.row(root, "Ocean Tides").findViewById(R.id.btnFollow).performClick();
        Screens.waitFor("the follow", () -> "Following Ivy Author".equals(ShadowToast.getTextOfLatestToast()));
        cbc.findViewById(R.id.chipFollowing).performClick();
        Screens.waitFor("the followed owner's list", () -> Screens.row(root, "Ocean Tides") != null
                && cbc.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // Twenty steps of idling the looper and sleeping 50 ms give about one second for a slower
        // answer to arrive; without it the assertion below could pass before that answer had a
        // chance to bring the row back.
        for (int i = 0; i < 20; i++) { // the public load the chip also started has answered by now
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNull(Screens.row(root, "Rock Cycles"));
    }
}
