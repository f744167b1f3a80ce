/*
 * Exercises CreateStudyListActivity end to end: a published list ends up in the local AppDatabase
 * as one synced root folder with a server id, two picked files with the same name keep separate
 * stored contents, and tapping a colour card moves the check mark and recolours the preview.
 * Database reads go through Screens.db, and each test waits for the save before querying.
 */
package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.studylist.create.CreateStudyListActivity;

import com.mirovan.studyhub.activities.studylist.legacy.Folder;
import com.mirovan.studyhub.database.AppDatabase;
import com.mirovan.studyhub.model.PdfFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A list typed in on the Create screen is saved locally, then published to the server; a tapped colour card colours it. */
@RunWith(RobolectricTestRunner.class)
public class CreateStudyListTest {

    @Test
    public void createdListIsSavedAndPublished() throws Exception {
        Screens.signIn("Ann Writer");
        Screens.createList("Organic Chemistry", "Reaction notes", true);
        // The toast is read right after createList returns, so the publish has already answered by
        // then.
        assertEquals("Study list published successfully!", ShadowToast.getTextOfLatestToast());
        AppDatabase db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
        // The synced flag is polled because it can be set after the toast; exactly one root folder
        // is required, so a duplicate save also fails.
        Screens.waitFor("the folder to be marked synced", () -> {
            try {
                List<Folder> folders = Screens.db(() -> db.folderDao().getRootFolders());
                return folders.size() == 1 && folders.get(0).isSynced();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Folder folder = Screens.db(() -> db.folderDao().getRootFolders()).get(0);
        assertEquals("Organic Chemistry", folder.getName());
        assertEquals(1, (int) Screens.db(() -> db.pdfFileDao().getFileCount(folder.getId())));
        // A positive server id shows the local folder was linked to the record the server created.
        assertTrue(folder.getServerId() > 0);
    }

    @Test
    public void twoPickedFilesWithOneNameKeepTheirOwnContents() throws Exception {
        Screens.signIn("Bo Notes");
        Application app = ApplicationProvider.getApplicationContext();
        Uri[] picks = new Uri[2];
        for (int week = 1; week <= 2; week++) {
            // Both picks are named notes.pdf in the week1 and week2 directories, so a copy kept
            // only by file name would overwrite one with the other; the differing contents reveal
            // that.
            File pick = new File(app.getCacheDir(), "week" + week + "/notes.pdf");
            pick.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(pick)) {
                out.write(("%PDF-1.4 week " + week + " of the term").getBytes());
            }
            picks[week - 1] = Uri.fromFile(pick);
        }
        // The permission is granted before the screen opens, so btnAddFiles can start the picker
        // whose result is delivered below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        CreateStudyListActivity create = Screens.open(CreateStudyListActivity.class);
        ((EditText) create.findViewById(R.id.etTitle)).setText("Term Notes");
        ((EditText) create.findViewById(R.id.etDescription)).setText("Two weeks");
        ((CompoundButton) create.findViewById(R.id.switchPublic)).setChecked(false);
        create.findViewById(R.id.btnAddFiles).performClick();
        // Both URIs go into one ClipData, the form a multi-select pick returns, and the result is
        // delivered to the intent the Add files click started.
        ClipData both = ClipData.newRawUri("notes", picks[0]);
        both.addItem(new ClipData.Item(picks[1]));
        Intent result = new Intent();
        result.setClipData(both);
        shadowOf(create).receiveResult(Screens.next(create), Activity.RESULT_OK, result);
        create.findViewById(R.id.btnCreate).performClick();
        // The activity finishing is taken as the signal that the save is complete.
        Screens.waitFor("the list to be saved", create::isFinishing);

        AppDatabase db = AppDatabase.getInstance(app);
        Folder folder = Screens.db(() -> db.folderDao().getRootFolders()).get(0);
        List<PdfFile> files = Screens.db(() -> db.pdfFileDao().getPdfFilesForFolder(folder.getId()));
        Set<String> contents = new HashSet<>();
        for (PdfFile file : files) {
            contents.add(new String(Files.readAllBytes(new File(file.getFilePath()).toPath())));
        }
        // Comparing sets ignores the order the DAO returns rows in; if both rows pointed at one
        // copy, the set would hold a single string and the assertion would fail.
        assertEquals(new HashSet<>(Arrays.asList("%PDF-1.4 week 1 of the term", "%PDF-1.4 week 2 of the term")), contents);
    }

    @Test
    public void aTappedColourCardColoursTheFolder() throws Exception {
        TestEnv.online();
        CreateStudyListActivity create = Screens.open(CreateStudyListActivity.class);
        TestEnv.phoneScreen(create);
        // Only the tapped card's check mark shows, and the preview's GradientDrawable takes the
        // green #4CAF50.
        TestEnv.tap(create.findViewById(R.id.colorGreen));
        assertEquals(View.VISIBLE, create.findViewById(R.id.checkGreen).getVisibility());
        assertEquals(View.GONE, create.findViewById(R.id.checkBlue).getVisibility());
        GradientDrawable preview = (GradientDrawable) create.findViewById(R.id.ivFolderPreview).getBackground();
        assertEquals(Color.parseColor("#4CAF50"), preview.getColor().getDefaultColor());
    }
}
