package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.studylist.create.CreateStudyListActivity;

import com.mirovan.studyhub.activities.studylist.legacy.Folder;
import com.mirovan.studyhub.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 2: a list typed in on the Create screen is saved locally, then published to the server; a tapped colour card colours it. */
@RunWith(RobolectricTestRunner.class)
public class CreateStudyListTest {

    @Test
    public void createdListIsSavedAndPublished() throws Exception {
        Screens.signIn("Ann Writer");
        Screens.createList("Organic Chemistry", "Reaction notes", true);
        assertEquals("Study list published successfully!", ShadowToast.getTextOfLatestToast());
        AppDatabase db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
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
        assertTrue(folder.getServerId() > 0);
    }

    @Test
    public void aTappedColourCardColoursTheFolder() throws Exception {
        TestEnv.online();
        CreateStudyListActivity create = Screens.open(CreateStudyListActivity.class);
        TestEnv.phoneScreen(create);
        TestEnv.tap(create.findViewById(R.id.colorGreen));
        assertEquals(View.VISIBLE, create.findViewById(R.id.checkGreen).getVisibility());
        assertEquals(View.GONE, create.findViewById(R.id.checkBlue).getVisibility());
        GradientDrawable preview = (GradientDrawable) create.findViewById(R.id.ivFolderPreview).getBackground();
        assertEquals(Color.parseColor("#4CAF50"), preview.getColor().getDefaultColor());
    }
}
