/*
 * Tests MyStudyListsActivity and the MyStudyListsFragment tab, whose lists come from the device's
 * folders and from the server's copy of the user's published lists. The cases cover sharing a
 * local list to the cloud, chip filtering on a phone-sized screen, a server-only list shown once
 * when two loads overlap, an unknown user id sending the user to login, and deleting a server row
 * while a local folder holds the same number. The last two tests share their setup and checks
 * through two helpers, one run in the fragment and one in the activity.
 */
package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.ViewFolderActivity;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.activities.studylist.legacy.Folder;
import com.mirovan.studyhub.activities.studylist.manage.MyStudyListsActivity;
import com.mirovan.studyhub.database.AppDatabase;
import com.mirovan.studyhub.fragment.MyStudyListsFragment;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * A private list shows in My study lists, its files open, Share to cloud uploads it and marks it
 * synced; the home screen's study-lists tab lists it too.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStudyListsTest {

    @Test
    public void localListIsListedAndSharedToCloud() throws Exception {
        Screens.signIn("Ben Owner");
        // The list is created private, so its row offers Share to cloud later in the test.
        Screens.createList("Calculus Two", "Integration", false);
        MyStudyListsActivity my = Screens.open(MyStudyListsActivity.class);
        View root = my.getWindow().getDecorView();
        Screens.waitFor("the list row", () -> Screens.row(root, "Calculus Two") != null);

        Screens.row(root, "Calculus Two").findViewById(R.id.btnViewFiles).performClick();
        // The View files click starts ViewFolderActivity; that intent is then used to open the
        // screen and find the file row.
        Intent files = Screens.next(my);
        assertEquals(ViewFolderActivity.class.getName(), files.getComponent().getClassName());
        ViewFolderActivity folder = Screens.open(ViewFolderActivity.class, files);
        Screens.waitFor("the file row", () -> Screens.text(folder, "Calculus_Two.pdf") != null);

        // The row is looked up again each time rather than held, since the adapter can rebind it
        // after the share.
        Screens.row(root, "Calculus Two").findViewById(R.id.btnShareToCloud).performClick();
        Screens.answer("the share question", DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor("the cloud badge", () -> ((TextView) Screens.row(root, "Calculus Two").findViewById(R.id.tvVisibility))
                .getText().toString().contains("Cloud"));
        // After the upload the share button hides and the local folder is marked synced with a
        // server id.
        assertEquals(View.GONE, Screens.row(root, "Calculus Two").findViewById(R.id.btnShareToCloud).getVisibility());
        AppDatabase db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
        Folder synced = Screens.db(() -> db.folderDao().getRootFolders()).get(0);
        assertTrue(synced.isSynced());
        assertNotNull(synced.getServerId());

        // the same list on the home screen's study-lists tab (MyStudyListsFragment)
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A bare AppCompatActivity hosts the fragment with the app theme set first; commitNow adds
        // the fragment synchronously before the wait.
        home.setTheme(R.style.AppTheme);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyStudyListsFragment()).commitNow();
        Screens.waitFor("the tab's row", () -> Screens.row(home.getWindow().getDecorView(), "Calculus Two") != null);
    }

    @Test
    public void onAPhoneScreenTheListShowsItsRowsAndChipsFilter() throws Exception {
        Screens.signIn("Pat Phone");
        Screens.createList("Organic Chemistry", "Carbon", false);
        MyStudyListsActivity my = Screens.open(MyStudyListsActivity.class);
        RecyclerView list = my.findViewById(R.id.recyclerView);
        Screens.waitFor("the row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The phone screen size is applied once the row exists, so the RecyclerView gets a real
        // height; the 200 bound shows it was not collapsed.
        TestEnv.phoneScreen(my);
        assertTrue("list height " + list.getHeight(), list.getHeight() > 200);
        assertEquals(1, list.getChildCount());
        assertFalse("the empty state's button under a full list", my.findViewById(R.id.btnCreateFirst).isShown());

        // The only list is not in the Professional category, so filtering by it leaves the adapter
        // empty.
        TestEnv.tap(my.findViewById(R.id.chipProfessional)); // a category the list is not in
        assertTrue(((com.google.android.material.chip.Chip) my.findViewById(R.id.chipProfessional)).isChecked());
        Screens.waitFor("the filtered list", () -> list.getAdapter().getItemCount() == 0);
        TestEnv.tap(my.findViewById(R.id.chipAll));
        // phoneScreen is called inside the wait so the list is laid out again on each poll; its
        // non-null return lets it sit in the condition.
        Screens.waitFor("the row drawn again", () -> TestEnv.phoneScreen(my) != null && list.getChildCount() == 1);
        TestEnv.tap(list.getChildAt(0).findViewById(R.id.btnViewFiles));
        Screens.started(ViewFolderActivity.class);
    }

    @Test
    public void aListOnlyOnTheServerShowsOnce() throws Exception {
        Screens.signIn("Lee Mover");
        Screens.createList("Linear Algebra", "Matrices", true);
        AppDatabase db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
        Screens.db(() -> {
            // Room does not allow clearAllTables on the main thread, which is why it runs inside
            // Screens.db.
            db.clearAllTables(); // a new phone: the published list is on the server only
            return null;
        });
        MyStudyListsActivity my = Screens.open(MyStudyListsActivity.class);
        RecyclerView list = my.findViewById(R.id.recyclerView);
        Screens.waitFor("the server's list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && my.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // About one second of idling lets both loads answer; if each load added the server list,
        // the count would be 2.
        for (int i = 0; i < 20; i++) { // both loads of the first start (create and resume) answer
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Exactly one row means the second load did not repeat the server's copy.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aSessionTheServerDoesNotKnowGoesToLogin() throws Exception {
        Screens.signIn("Nia Gone");
        // commit() writes at once, so the screen opened next reads the changed user id.
        ApplicationProvider.getApplicationContext().getSharedPreferences("login", android.content.Context.MODE_PRIVATE)
                .edit().putString("user_id", "987654").commit(); // not a user of the server
        MyStudyListsActivity my = Screens.open(MyStudyListsActivity.class);
        Intent login = Screens.started(PhoneVerificationActivity.class);
        // The login intent clears the task and the list screen finishes, so back cannot return to
        // the list screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(my.isFinishing());
    }

    @Test
    public void deletingAServerListOnTheTabLeavesTheLocalListWithTheSameId() throws Exception {
        int serverId = serverListAndLocalListWithItsId("Ida Tidy");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.setTheme(R.style.AppTheme);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyStudyListsFragment()).commitNow();
        View root = home.getWindow().getDecorView();
        deleteServerRowThenLocalRow(root, serverId);
    }

    @Test
    public void deletingAServerListOnTheScreenLeavesTheLocalListWithTheSameId() throws Exception {
        int serverId = serverListAndLocalListWithItsId("Ike Tidy");
        MyStudyListsActivity my = Screens.open(MyStudyListsActivity.class);
        View root = my.getWindow().getDecorView();
        deleteServerRowThenLocalRow(root, serverId);
    }

    /** Publishes a list, wipes the device so it is on the server only, and stores a local list "Private Notes" under its id. */
    private static int serverListAndLocalListWithItsId(String userName) throws Exception {
        String user = Screens.signIn(userName);
        Screens.createList("Linear Algebra", "Matrices", true);
        // The id is that of the first list on page 1 of the user's lists, which holds only the
        // list just published.
        int serverId = ApiClient.getClient().create(ApiInterface.class)
                .getMyStudyLists(API.toBase64("{\"user_id\":\"" + user + "\"}"), 1).execute().body().getData().get(0).getId();
        AppDatabase db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
        Screens.db(() -> {
            db.clearAllTables(); // a new phone: the published list is on the server only
            Folder mine = new Folder("Private Notes", 0, null, "Personal");
            mine.setId(serverId); // a local list whose number happens to be the server list's
            return db.folderDao().insertFolder(mine);
        });
        return serverId;
    }

    /** Deleting the server list's row leaves the local list with its id; deleting the local list's row removes it. */
    private static void deleteServerRowThenLocalRow(View root, int serverId) throws Exception {
        AppDatabase db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
        Screens.waitFor("both rows", () -> Screens.row(root, "Linear Algebra") != null && Screens.row(root, "Private Notes") != null);

        // Toasts are reset so the wait below sees only the answer to this delete.
        ShadowToast.reset();
        Screens.row(root, "Linear Algebra").findViewById(R.id.btnDelete).performClick();
        Screens.answer("the delete question", DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        // The toast must not report success, and the local folder stored under the same number
        // must keep its name, so the server row's delete did not touch it.
        assertFalse(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("deleted successfully"));
        assertEquals("Private Notes", Screens.db(() -> db.folderDao().getFolderById(serverId)).getName());

        ShadowToast.reset(); // the local list itself still goes
        Screens.row(root, "Private Notes").findViewById(R.id.btnDelete).performClick();
        Screens.answer("the delete question", DialogInterface.BUTTON_POSITIVE);
        // Deleting the local row reports success, and looking up that id then returns null.
        Screens.waitFor("the local list deleted", () -> "Study list deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Screens.db(() -> db.folderDao().getFolderById(serverId)));
    }
}
