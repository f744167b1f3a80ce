/*
 * Sets up two users in order. Eve publishes a list with one PDF; then Finn signs in, so the stored
 * session becomes his, and publishes a list of his own. Finn opens Eve's list from the browse
 * screen, downloads it through the free-download dialog and taps its file to open the reader. Each
 * screen is opened from the intent the previous one started, and Room queries go through
 * Screens.db so they run off the main thread.
 */
package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.studylist.browse.StudyListsBrowseActivity;
import com.mirovan.studyhub.activities.studylist.detail.StudyListDetailActivity;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.database.DownloadedFile;
import com.mirovan.studyhub.database.DownloadedStudyList;
import com.mirovan.studyhub.util.CreditManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** The detail screen shows the server's credit balance, downloads a free list into the downloads database, opens a file in the reader. */
@RunWith(RobolectricTestRunner.class)
public class StudyListDetailTest {

    @Test
    public void detailDownloadsAndOpensFiles() throws Exception {
        Screens.signIn("Eve Author");
        Screens.createList("Genetics Basics", "Mendel and peas", true);
        Screens.signIn("Finn Reader");
        // Finn publishing one list is what the credit-balance check of 10 further down depends on.
        Screens.createList("Finn Notes", "Publishing earns credits", true);
        StudyListsBrowseActivity browse = Screens.open(StudyListsBrowseActivity.class);
        View browseRoot = browse.getWindow().getDecorView();
        Screens.waitFor("the list", () -> Screens.row(browseRoot, "Genetics Basics") != null);
        TestEnv.tap(Screens.row(browseRoot, "Genetics Basics").findViewById(R.id.cardView));

        // Screens.next returns the intent the browse screen started on the tap, so the detail
        // screen opens on Eve's list.
        StudyListDetailActivity detail = Screens.open(StudyListDetailActivity.class, Screens.next(browse));
        View root = detail.getWindow().getDecorView();
        // createList builds the file name from the title with spaces turned to underscores plus
        // ".pdf", so "Genetics Basics" shows as "Genetics_Basics.pdf".
        Screens.waitFor("the owner and file", () -> Screens.text(root, "Eve Author") != null && Screens.row(root, "Genetics_Basics.pdf") != null);
        assertEquals(10, new CreditManager(detail).getCachedBalance()); // the server's balance after one published list

        detail.findViewById(R.id.btnDownloadAll).performClick();
        Screens.waitFor("the free download question", () -> ShadowDialog.getLatestDialog() != null);
        // Clicking the dialog's view with the id btnDelete is what starts the free download in
        // this flow.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        // The download counts as finished once the button label reads "Downloaded ✓"; until then
        // the wait keeps idling the main looper.
        Screens.waitFor("the download", () -> "Downloaded ✓".equals(((Button) detail.findViewById(R.id.btnDownloadAll)).getText().toString()));
        DownloadDatabase db = DownloadDatabase.getInstance(ApplicationProvider.getApplicationContext());
        // Taking the first row works because signIn cleared the database singletons, so no rows
        // remain from an earlier test.
        List<DownloadedStudyList> lists = Screens.db(() -> db.downloadDao().getAllDownloadedStudyLists());
        assertEquals("Genetics Basics", lists.get(0).getName());
        List<DownloadedFile> files = Screens.db(() -> db.downloadDao().getFilesForDownloadedStudyList(lists.get(0).getId()));
        // The saved file must hold exactly the bytes createList wrote: "%PDF-1.4 " (9 bytes) plus
        // "Genetics Basics" (15 bytes) makes 24.
        assertEquals("%PDF-1.4 Genetics Basics".length(), new File(files.get(0).getFilePath()).length());

        TestEnv.tap(Screens.row(root, "Genetics_Basics.pdf"));
        // The reader's intent is read from the detail activity's own started queue, not from the
        // application's queue.
        Intent reader = Screens.next(detail);
        assertEquals(PDFShow.class.getName(), reader.getComponent().getClassName());
        assertEquals("link", reader.getStringExtra("type"));
    }
}
