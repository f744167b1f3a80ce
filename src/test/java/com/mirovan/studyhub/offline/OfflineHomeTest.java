/*
 * Checks OfflineHome, the screen SplashActivity opens when ConnectivityManager reports no active
 * network. The downloaded helper writes a file into Method's book storage and records it in
 * DatabaseHandler, so the listing test sees disk and database agree. The other tests build
 * OfflineHome directly to check its buttons, the back-key dialog and how its content clears the
 * system bars. TestEnv.phoneScreen is called before views are tapped or measured.
 */
package com.mirovan.studyhub.offline;

import static com.mirovan.studyhub.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.DocumentReadActivity;
import com.mirovan.studyhub.activities.DownloadCourseFilesActivity;
import com.mirovan.studyhub.activities.OfflineHome;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.timetable.activities.ExamsActivity;
import com.mirovan.studyhub.activities.timetable.activities.TimeTableActivity;
import com.mirovan.studyhub.item.DownloadList;
import com.mirovan.studyhub.util.DatabaseHandler;
import com.mirovan.studyhub.util.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Without a network the app opens the offline home, which lists the downloaded books still on disk
 * grouped by course (office books too, none of them dropped from My downloads); a course opens its files, an office
 * book in the office reader.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineHomeTest {

    /**
     * Writes a file with a PDF header named title_id.ext into book storage and records a download
     * whose url is that bare name, e.g. "SPH 101 Notes_1.pdf".
     */
    private static void downloaded(Method method, String id, String title, String ext) throws Exception {
        String name = title + "_" + id + "." + ext;
        try (FileOutputStream out = new FileOutputStream(new File(method.bookStorage(), name))) {
            out.write("%PDF-1.4\n".getBytes());
        }
        DownloadList item = new DownloadList();
        item.setId(id);
        item.setTitle(title);
        item.setUrl(name);
        new DatabaseHandler(ApplicationProvider.getApplicationContext()).addDownload(item);
    }

    @Test
    public void downloadsAreListedByCourse() throws Exception {
        // The activity only supplies a context; a logged-in session is saved before any download
        // is added.
        Method method = new Method(Robolectric.buildActivity(Activity.class).get());
        method.saveIsLogin(true);
        method.saveLogin("5", "Amina", "amina@example.org", "sms", "", "+254711000111");
        downloaded(method, "1", "SPH 101 Notes", "pdf");
        downloaded(method, "2", "SPH 101 Main Exam 2021", "pdf");
        downloaded(method, "3", "CHE 201 Notes", "pdf");
        downloaded(method, "5", "CHE 201 Lab", "docx"); // an office book, saved in the same folder
        // A book recorded as downloaded whose file is gone is not listed.
        DownloadList gone = new DownloadList();
        gone.setId("4");
        gone.setTitle("MAT 110 Notes");
        gone.setUrl("MAT 110 Notes_4.pdf");
        new DatabaseHandler(ApplicationProvider.getApplicationContext()).addDownload(gone);

        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        // With no active network the splash routes to OfflineHome.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toOffline = shadowOf(splash).getNextStartedActivity();
        assertEquals(OfflineHome.class.getName(), toOffline.getComponent().getClassName());

        OfflineHome offline = Robolectric.buildActivity(OfflineHome.class, toOffline).setup().get();
        RecyclerView courses = offline.findViewById(R.id.rvFav);
        // The adapter is set asynchronously, so the test waits for it.
        waitFor(() -> courses.getAdapter() != null);
        com.mirovan.studyhub.TestEnv.phoneScreen(offline);
        // Four files on disk make two courses, SPH 101 (ids 1 and 2) and CHE 201 (ids 3 and 5);
        // MAT 110 has no file and adds none.
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals(2, courses.getChildCount());
        assertFalse("empty-state button under a full list", offline.findViewById(R.id.btnStartSubs).isShown());

        RecyclerView.ViewHolder first = courses.findViewHolderForAdapterPosition(0);
        TextView name = first.itemView.findViewById(R.id.tvCourseName);
        String course = name.getText().toString();
        assertEquals("CHE 201", course); // the newest download's course comes first
        com.mirovan.studyhub.TestEnv.tap(first.itemView.findViewById(R.id.rootCard));
        Intent toFiles = shadowOf(offline).getNextStartedActivity();
        assertEquals(DownloadCourseFilesActivity.class.getName(), toFiles.getComponent().getClassName());
        // The course name is the key handed to the files screen, along with that course's items as
        // a serializable list.
        assertEquals(course, toFiles.getStringExtra("courseKey"));
        @SuppressWarnings("unchecked")
        ArrayList<DownloadList> files = (ArrayList<DownloadList>) toFiles.getSerializableExtra("courseItems");
        // Both CHE 201 files, the PDF and the docx.
        assertEquals(2, files.size());
        assertEquals(4, new DatabaseHandler(ApplicationProvider.getApplicationContext()).getDownload().size()); // only MAT 110's gone
        // The items passed on carry full paths under book storage, not the bare names stored.
        assertTrue(files.get(0).getUrl().startsWith(method.bookStorage()));
        DownloadCourseFilesActivity filesScreen = Robolectric.buildActivity(DownloadCourseFilesActivity.class, toFiles).setup().get();
        com.mirovan.studyhub.TestEnv.phoneScreen(filesScreen);
        RecyclerView rows = filesScreen.findViewById(R.id.rvCourseFiles);
        // A height over 500 px checks the list fills the phone screen rather than collapsing.
        assertTrue("files list height " + rows.getHeight(), rows.getHeight() > 500);
        // The files screen lists exactly the items it was given.
        assertEquals(files.size(), rows.getAdapter().getItemCount());
        com.mirovan.studyhub.TestEnv.tap(rows.getChildAt(0).findViewById(R.id.btnReadBook)); // "CHE 201 Lab" sorts first
        // The docx opens in DocumentReadActivity, not the PDF reader.
        assertEquals(DocumentReadActivity.class.getName(), shadowOf(filesScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void itsButtonsOpenTheirScreens() throws Exception {
        // Built without the splash or any downloads.
        OfflineHome offline = Robolectric.buildActivity(OfflineHome.class).setup().get();
        com.mirovan.studyhub.TestEnv.phoneScreen(offline);
        // Both timetable buttons are found by their label text, through button.
        com.mirovan.studyhub.TestEnv.tap(button(offline, R.string.label_timetable));
        assertEquals(TimeTableActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        com.mirovan.studyhub.TestEnv.tap(button(offline, R.string.label_exams));
        assertEquals(ExamsActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        com.mirovan.studyhub.TestEnv.tap(offline.findViewById(R.id.off));
        assertEquals(HomeActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        com.mirovan.studyhub.TestEnv.tap(offline.findViewById(R.id.one));
        assertEquals(SplashActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        // The floating button shows the how-to-use view.
        com.mirovan.studyhub.TestEnv.tap(offline.findViewById(R.id.fab_offline_home));
        assertTrue(offline.findViewById(R.id.how_to_use_fab).isShown());
    }

    @Test
    public void backAsksAgainAfterTheUserTapsOutsideToStay() throws Exception {
        OfflineHome offline = Robolectric.buildActivity(OfflineHome.class).setup().get();
        // The first back shows a dialog instead of finishing.
        offline.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.cancel(); // a tap outside the dialog: "Tap outside to stay"
        // Idled so the cancel's callbacks run before the next back.
        ShadowLooper.idleMainLooper();

        offline.onBackPressed();
        // After a cancel, back must ask again with a new dialog rather than finish.
        assertFalse(offline.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void itsContentClearsThePhonesSystemBars() throws Exception {
        OfflineHome offline = Robolectric.buildActivity(OfflineHome.class).setup().get();
        View decor = com.mirovan.studyhub.TestEnv.phoneScreen(offline);
        // A phone's status bar (63 px) and navigation bar (126 px) on the 1080x1920 screen.
        ViewCompat.dispatchApplyWindowInsets(decor, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 63, 0, 0))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 126))
                .build());
        // Laid out again so the placeholders take the sizes the insets set.
        com.mirovan.studyhub.TestEnv.phoneScreen(offline);
        // The status placeholder's laid-out height equals the 63 px top inset.
        assertEquals(63, offline.findViewById(R.id.mainStatusBarPlaceholder).getHeight());
        // This host's window starts with no navigation bar, and that first pass hid the navigation placeholder; the
        // phone's bar sets its height.
        assertEquals(126, offline.findViewById(R.id.mainNavigationPlaceholder).getLayoutParams().height);
    }

    /**
     * Returns the first view in the window whose text matches the string resource; found.get(0)
     * throws if none matches.
     */
    private static View button(Activity a, int label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, a.getString(label), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
