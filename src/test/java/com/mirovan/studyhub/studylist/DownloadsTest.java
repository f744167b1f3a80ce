/*
 * Follows a downloaded CBC list through each screen that shows it. The first test publishes a list
 * as one user and downloads it as another through the download choice, the free-download dialog
 * and a WorkManager worker, waits until the worker has written DownloadDatabase, then checks the
 * View Downloaded button, the files screen with its chip filter and reader intent, the
 * secure-storage list, and delete with undo in Downloads. The second test writes a downloaded list
 * and an empty .docx straight into DownloadDatabase and checks that its row opens
 * ReadIntermediateDocumentActivity with the file path as "link".
 */
package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.ReadIntermediateDocumentActivity;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.downloads.DownloadedFilesActivity;
import com.mirovan.studyhub.activities.downloads.DownloadsActivity;
import com.mirovan.studyhub.activities.studylist.browse.PublicListsActivity;
import com.mirovan.studyhub.activities.studylist.downloads.DownloadedStudyListsActivity;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.database.DownloadedFile;
import com.mirovan.studyhub.database.DownloadedStudyList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A CBC list downloaded in the background (cost check, credit download, WorkManager worker) opens
 * from View Downloaded in its files screen and its file in the reader, is listed by the secure-storage screen;
 * in Downloads, delete offers undo; an office file of a downloaded list opens through ReadIntermediateDocumentActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @Test
    public void backgroundDownloadIsListedOpenedDeletedAndRestored() throws Exception {
        Screens.signIn("Gil Author");
        Screens.createList("Physics Waves", "Sound and light", true);
        Screens.signIn("Hana Reader");
        // WorkManager (started with the first app of the run) runs work only in the app's default process,
        // which a device names after the package; Robolectric's application info names none
        Context wm = WorkManagerImpl.getInstance(ApplicationProvider.getApplicationContext()).getApplicationContext();
        wm.getApplicationInfo().processName = wm.getPackageName();
        PublicListsActivity cbc = Screens.open(PublicListsActivity.class);
        View cbcRoot = cbc.getWindow().getDecorView();
        Screens.waitFor("the list", () -> Screens.row(cbcRoot, "Physics Waves") != null);
        Screens.row(cbcRoot, "Physics Waves").findViewById(R.id.btnDownload).performClick();
        Screens.choose("the download choices", 0); // Download Files
        // The question dialog can appear only after a cost check answers, so the test waits for a
        // dialog that has a download button instead of clicking at once.
        Screens.waitFor("the free download question", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDownload) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDownload).performClick();
        Screens.waitFor("the download to start", () -> "Download started in background!".equals(ShadowToast.getTextOfLatestToast()));

        DownloadDatabase db = DownloadDatabase.getInstance(ApplicationProvider.getApplicationContext());
        // While no list is stored, get(0) on the empty result throws and counts as not ready; the
        // wait ends when the first stored list has exactly one file.
        Screens.waitFor("the worker to store the list", () -> {
            try {
                return Screens.db(() -> db.downloadDao().getFilesForDownloadedStudyList(
                        db.downloadDao().getAllDownloadedStudyLists().get(0).getId()).size()) == 1;
            } catch (Exception e) {
                return false;
            }
        });
        // A fresh CBC screen is opened so its row is built after the download exists and can show
        // View Downloaded.
        PublicListsActivity again = Screens.open(PublicListsActivity.class);
        View againRoot = again.getWindow().getDecorView();
        Screens.waitFor("the list", () -> Screens.row(againRoot, "Physics Waves") != null);
        TextView button = Screens.row(againRoot, "Physics Waves").findViewById(R.id.btnDownload);
        // The label can change after the row first appears, so its text is polled rather than read
        // once.
        Screens.waitFor("View Downloaded", () -> button.getText().toString().contains("View Downloaded"));
        button.performClick();
        DownloadedFilesActivity files = Screens.open(DownloadedFilesActivity.class, Screens.started(DownloadedFilesActivity.class));
        // The row is matched by "Physics_Waves", the title with its space replaced, as it appears
        // in the stored file name.
        Screens.waitFor("its file", () -> Screens.row(files.getWindow().getDecorView(), "Physics_Waves") != null);
        assertFalse(files.findViewById(R.id.tvEmptyTitle).isShown());
        // The downloaded file is not in the Handwritten group, so that chip leaves no file;
        // chipAll brings the row back before it is tapped.
        files.findViewById(R.id.chipHandwritten).performClick();
        assertNotNull(Screens.text(files, "No files")); // the empty group's title, when a chip leaves no file
        files.findViewById(R.id.chipAll).performClick();
        TestEnv.tap(Screens.row(files.getWindow().getDecorView(), "Physics_Waves").findViewById(R.id.cardView));
        Intent reader = Screens.next(files);
        assertEquals(PDFShow.class.getName(), reader.getComponent().getClassName());
        // The reader is started with type "file" for a file from local storage.
        assertEquals("file", reader.getStringExtra("type"));

        DownloadedStudyListsActivity secure = Screens.open(DownloadedStudyListsActivity.class); // via SecureStorageService
        Screens.waitFor("the stored list", () -> Screens.row(secure.getWindow().getDecorView(), "Physics Waves") != null);

        DownloadsActivity downloads = Screens.open(DownloadsActivity.class);
        View root = downloads.getWindow().getDecorView();
        Screens.waitFor("the downloaded list", () -> Screens.row(root, "Physics Waves") != null);
        Screens.row(root, "Physics Waves").findViewById(R.id.btnDelete).performClick();
        // The positive button confirms the delete the row's button asked about.
        Screens.answer("the delete question", DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor("the list to go", () -> Screens.row(root, "Physics Waves") == null);
        // With the only list gone, the empty-state text must appear.
        assertNotNull(Screens.text(root, "No Downloads Yet"));
        // The UNDO action is found by its text and waited for, since it shows after the row is
        // removed.
        Screens.waitFor("the undo", () -> Screens.text(root, "UNDO") != null);
        Screens.text(root, "UNDO").performClick();
        Screens.waitFor("the list to come back", () -> Screens.row(root, "Physics Waves") != null);
        // Undo must also take the empty state away, not just restore the row.
        assertNull(Screens.text(root, "No Downloads Yet"));
    }

    @Test
    public void anOfficeFileOfADownloadedListOpensThroughTheIntermediateScreen() throws Exception {
        Screens.signIn("Ida Reader");
        Application app = ApplicationProvider.getApplicationContext();
        File docx = new File(app.getFilesDir(), "study_lists/Chemistry/bonds.docx");
        docx.getParentFile().mkdirs();
        // An empty file is enough, since only its path and .docx extension matter for how it is
        // opened.
        new FileOutputStream(docx).close();
        DownloadDatabase db = DownloadDatabase.getInstance(app);
        Screens.db(() -> {
            DownloadedStudyList list = new DownloadedStudyList();
            list.setName("Chemistry");
            DownloadedFile file = new DownloadedFile();
            // The list is inserted first so its generated id can be stored on the file, tying the
            // file to the list.
            file.setDownloadedStudyListId((int) db.downloadDao().insertDownloadedStudyList(list));
            file.setName("bonds.docx");
            file.setFilePath(docx.getAbsolutePath());
            return db.downloadDao().insertDownloadedFile(file);
        });

        PublicListsActivity cbc = Screens.open(PublicListsActivity.class);
        cbc.findViewById(R.id.fabDownloads).performClick();
        // Downloads is reached through the CBC screen's floating button, and the screen is opened
        // with the intent that click started.
        DownloadsActivity downloads = Screens.open(DownloadsActivity.class, Screens.next(cbc));
        View root = downloads.getWindow().getDecorView();
        Screens.waitFor("the downloaded list", () -> Screens.row(root, "Chemistry") != null);
        View row = Screens.row(root, "Chemistry");
        // The file list lives inside the row and is filled only after the header is tapped.
        TestEnv.tap(row.findViewById(R.id.headerLayout));
        RecyclerView files = row.findViewById(R.id.filesRecyclerView);
        Screens.waitFor("its files", () -> Screens.row(files, "bonds.docx") != null);
        TestEnv.tap(Screens.row(files, "bonds.docx"));
        Intent next = Screens.next(downloads);
        assertEquals(ReadIntermediateDocumentActivity.class.getName(), next.getComponent().getClassName());
        // The .docx does not go to the PDF reader; the intermediate screen gets the file's
        // absolute path under "link".
        assertEquals(docx.getAbsolutePath(), next.getStringExtra("link"));
    }
}
