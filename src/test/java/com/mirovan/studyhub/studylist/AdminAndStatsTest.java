/*
 * Publishes two lists as one user, then checks the moderation screen's Approved chip and search
 * filter, opens a row's detail screen and feeds the same list to the stats screen. The StudyList
 * given to the stats screen is the one the admin row put into its launch intent under
 * "study_list", so both screens work from the same record and the counters can be checked against
 * it.
 */
package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.studylist.admin.AdminStudyListsActivity;
import com.mirovan.studyhub.activities.studylist.detail.StudyListDetailActivity;
import com.mirovan.studyhub.activities.studylist.manage.StudyListStatsActivity;
import com.mirovan.studyhub.model.StudyList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moderation lists public lists by status and search; a row opens its detail screen; the stats screen shows a list's counters. */
@RunWith(RobolectricTestRunner.class)
public class AdminAndStatsTest {

    @Test
    public void adminOpensDetailAndStatsShowCounters() throws Exception {
        Screens.signIn("Lea Author");
        Screens.createList("Botany Field Trip", "Leaves", true);
        Screens.createList("Zoology Lab", "Frogs", true);
        AdminStudyListsActivity admin = Screens.open(AdminStudyListsActivity.class);
        View root = admin.getWindow().getDecorView();
        admin.findViewById(R.id.chipApproved).performClick();
        // The wait also needs the progress bar gone, so the rows are judged after the Approved
        // load has finished rather than on rows still shown from before the chip was clicked.
        Screens.waitFor("the approved lists", () -> admin.findViewById(R.id.progressBar).getVisibility() == View.GONE
                && Screens.row(root, "Botany Field Trip") != null && Screens.row(root, "Zoology Lab") != null);
        ((EditText) admin.findViewById(R.id.etSearch)).setText("Zoology");
        // Both conditions are checked together, so a search that hid every row would not pass;
        // Botany must drop out while Zoology stays.
        Screens.waitFor("the search", () -> Screens.row(root, "Botany Field Trip") == null && Screens.row(root, "Zoology Lab") != null);

        TestEnv.tap(Screens.row(root, "Zoology Lab").findViewById(R.id.cardView));
        Intent open = Screens.started(StudyListDetailActivity.class);
        // The list taken from the detail intent is reused for the stats screen, so no second
        // server fetch is needed to build its intent.
        StudyList list = (StudyList) open.getSerializableExtra("study_list");
        StudyListDetailActivity detail = Screens.open(StudyListDetailActivity.class, open);
        // The detail counts as loaded once the list's file row appears; the next check makes sure
        // the screen did not close itself on this list.
        Screens.waitFor("the detail", () -> Screens.row(detail.getWindow().getDecorView(), "Zoology_Lab.pdf") != null);
        assertEquals(false, detail.isFinishing());

        StudyListStatsActivity stats = Screens.open(StudyListStatsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StudyListStatsActivity.class).putExtra("study_list", list));
        assertEquals("Zoology Lab", ((TextView) stats.findViewById(R.id.tvStudyListName)).getText().toString());
        // "1" because each list made by Screens.createList carries one file, as the create test
        // also confirms through the local database.
        assertEquals("1", ((TextView) stats.findViewById(R.id.tvFileCount)).getText().toString());
        assertEquals("approved", ((TextView) stats.findViewById(R.id.tvStatus)).getText().toString());
    }
}
