/*
 * Checks the app's manifest wiring under Robolectric. It covers the Application class, that every
 * declared activity name loads as an Activity, that the launcher leads to
 * PhoneVerificationActivity, and that a boot broadcast schedules one more alarm. It also checks
 * that three screens' options menus show in the action bar and act on selection. The choose helper
 * opens a screen, finds its ActionMenuView with menuView's walk of the decor view tree, triggers
 * an item and returns any intent the screen started.
 */
package com.mirovan.studyhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.activities.timetable.activities.NotepadListActivity;
import com.mirovan.studyhub.activities.timetable.activities.PasswordActivity;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.mirovan.studyhub.ai.chat.ui.ConversationListActivity;
import com.mirovan.studyhub.ai.notes.ui.NotesGeneratorActivity;
import com.mirovan.studyhub.ai.notes.ui.NotesHistoryActivity;
import com.mirovan.studyhub.util.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app starts as the manifest declares it: its own Application, launcher, receivers and action bars. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The Application that Robolectric creates from the manifest, which must be MyApplication.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void applicationStartsAndLauncherRoutesToLogin() throws Exception {
        assertTrue(app instanceof MyApplication);
        // Loading each declared class by name fails the test if an entry names a missing class or
        // one that is not an Activity. The class name serves as the failure message.
        for (ActivityInfo declared : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            assertTrue(declared.name, Activity.class.isAssignableFrom(Class.forName(declared.name)));
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Only the first activity that answers the launcher intent is checked.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        // setup runs the launcher activity through create, start and resume. The first intent it
        // starts must lead to phone verification.
        Activity splash = Robolectric.buildActivity(type, main).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PhoneVerificationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** After a restart the timetable's morning notice is armed again. */
    @Test
    public void bootArmsTheMorningNotice() {
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // Counting the existing alarms first makes the check a plus one, independent of any alarms
        // set when the app started.
        int before = shadowOf(alarms).getScheduledAlarms().size();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        // The receiver runs on the main looper, so idling it delivers the broadcast before the
        // alarms are counted again.
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, shadowOf(alarms).getScheduledAlarms().size());
    }

    /** The options menus that have no toolbar of their own show in the action bar and open their screens. */
    @Test
    public void optionsMenusShowInTheActionBar() {
        // With the notepad password on, the change-password item must be visible, which choose
        // asserts before tapping it.
        new SharedPrefs(app).setPasswordOnNotepad(true);
        assertEquals(PasswordActivity.class.getName(),
                choose(NotepadListActivity.class, R.id.changePassword).getComponent().getClassName());
        assertEquals(NotesHistoryActivity.class.getName(),
                choose(NotesGeneratorActivity.class, R.id.action_view_notes_history_db).getComponent().getClassName());
        // Delete-all starts no screen; it shows a confirmation dialog instead.
        choose(ConversationListActivity.class, R.id.action_delete_all);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Picks the item from the screen's action bar menu; the screen it starts, if any. */
    private static Intent choose(Class<? extends AppCompatActivity> type, int item) {
        AppCompatActivity screen = Robolectric.buildActivity(type).setup().get();
        // Idling lets the screen build its menu before the action bar is searched.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.getSupportActionBar().isShowing());
        Menu menu = menuView(screen.getWindow().getDecorView()).getMenu();
        assertTrue(menu.findItem(item).isVisible());
        // performIdentifierAction runs the item as a tap would. The returned intent is null when
        // the item starts nothing.
        menu.performIdentifierAction(item, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the first ActionMenuView under the view, or null. choose
     * dereferences the result, so a screen without one fails with a NullPointerException.
     */
    private static ActionMenuView menuView(View view) {
        if (view instanceof ActionMenuView) return (ActionMenuView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActionMenuView found = menuView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
