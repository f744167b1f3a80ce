/*
 * Exercises the legacy StudyListActivity: a folder typed into the create sheet becomes a row whose
 * menu opens FolderDetailsBottomSheet, and a public list pushed into Firebase under
 * public_study_lists is found by a lower-case search. The UI is reached through Robolectric
 * shadows: the latest dialog for the create sheet, the latest popup menu for the row menu, and the
 * fragment manager tag for the details sheet.
 */
package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.FirebaseDatabase;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.studylist.legacy.FirebaseFolder;
import com.mirovan.studyhub.activities.studylist.legacy.FolderDetailsBottomSheet;
import com.mirovan.studyhub.activities.studylist.legacy.StudyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The legacy study list creates a folder typed in, lists it, and shows its details sheet. */
@RunWith(RobolectricTestRunner.class)
public class LegacyStudyListTest {

    @Test
    public void folderIsCreatedListedAndDetailed() throws Exception {
        Screens.signIn("Max Keeper");
        StudyListActivity legacy = Screens.open(StudyListActivity.class);
        View root = legacy.getWindow().getDecorView();
        legacy.findViewById(R.id.fab_add_folder).performClick();
        Screens.waitFor("the create sheet", () -> ShadowDialog.getLatestDialog() != null);
        // The field's root view stands for the whole sheet, so the create button is looked up in
        // the same dialog.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.editText_folder_name).getRootView();
        ((EditText) sheet.findViewById(R.id.editText_folder_name)).setText("Thermodynamics");
        sheet.findViewById(R.id.button_create).performClick();
        Screens.waitFor("the folder row", () -> Screens.row(root, "Thermodynamics") != null);

        Screens.row(root, "Thermodynamics").findViewById(R.id.more_icon).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu is not clicked on screen; its click listener is called directly with the View
        // details item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_view_details));
        // The details sheet is shown through a fragment transaction, so the wait polls the
        // fragment manager until it is present under its tag.
        Screens.waitFor("the details sheet", () -> legacy.getSupportFragmentManager().findFragmentByTag("FolderDetailsBottomSheet") != null);
        Fragment details = legacy.getSupportFragmentManager().findFragmentByTag("FolderDetailsBottomSheet");
        assertEquals(FolderDetailsBottomSheet.class, details.getClass());
        assertEquals("Thermodynamics", ((TextView) details.requireView().findViewById(R.id.tv_folder_name)).getText().toString());
        // The test never picks a category, so "Academic" is the one the create sheet gives a new
        // folder when none is chosen.
        assertEquals("Academic", ((TextView) details.requireView().findViewById(R.id.tv_category)).getText().toString());
    }

    @Test
    public void aPublicListNamedWithCapitalsIsFoundByItsNameInSmallLetters() throws Exception {
        Screens.signIn("Una Finder");
        // The folder's name is in mixed case while the search below types it in lower case, so the
        // row appears only if the match ignores case.
        FirebaseDatabase.getInstance().getReference("public_study_lists").push()
                .setValue(new FirebaseFolder("7", "Quantum Mechanics", 0, 0L, "someone-else", "Notes", null));
        StudyListActivity legacy = Screens.open(StudyListActivity.class);
        View root = legacy.getWindow().getDecorView();
        ((EditText) legacy.findViewById(R.id.search_input)).setText("quantum");
        Screens.waitFor("the public list", () -> Screens.row(root, "Quantum Mechanics") != null);
    }
}
