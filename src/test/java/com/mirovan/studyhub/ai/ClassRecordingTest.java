/*
 * Drives the class recording screens under Robolectric, from a new recording on the list through
 * saving, naming, listing, reopening and deleting it. The list's button only launches the detail
 * screen, whose intent is reused to build it; that screen records for 65 simulated seconds and
 * writes one Room row, whose id every later step reuses. Database reads go through offMain because
 * Room rejects main-thread queries, and each check polls with waitFor because the screens save on
 * background threads.
 */
package com.mirovan.studyhub.ai;

import static com.mirovan.studyhub.ai.AiScreens.offMain;
import static com.mirovan.studyhub.ai.AiScreens.textOf;
import static com.mirovan.studyhub.ai.AiScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.database.AppDatabase;
import com.mirovan.studyhub.recording.db.ClassRecordingEntity;
import com.mirovan.studyhub.recording.ui.ClassRecordingDetailActivity;
import com.mirovan.studyhub.recording.ui.ClassRecordingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import com.mirovan.studyhub.TestEnv;

/** A new class recording is made from the list, named after its course, saved, listed, reopened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ClassRecordingTest {

    @Test
    public void recordingIsSavedNamedAndListed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before any screen is built, so recording is not held up by a runtime permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<ClassRecordingListActivity> listController =
                Robolectric.buildActivity(ClassRecordingListActivity.class).setup();
        ClassRecordingListActivity list = listController.get();
        list.findViewById(R.id.btnNewRecording).performClick();
        Intent startNew = shadowOf(list).getNextStartedActivity();
        // The button does not record by itself: it starts the detail screen with EXTRA_START_NEW
        // set, and that same intent builds the detail screen below.
        assertTrue(startNew.getBooleanExtra(ClassRecordingDetailActivity.EXTRA_START_NEW, false));

        ClassRecordingDetailActivity detail = Robolectric.buildActivity(ClassRecordingDetailActivity.class, startNew).setup().get();
        detail.findViewById(R.id.btnCircle).performClick();
        // The first tap starts and the second stops; idling the main looper 65 s in between moves
        // the clock past a minute, which the durationMs check of at least 60000 relies on.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        detail.findViewById(R.id.btnCircle).performClick();
        // Returning null while the table is empty keeps waitFor looping, for at most 20 s.
        List<ClassRecordingEntity> rows = waitFor("the recording row", () -> {
            List<ClassRecordingEntity> all = offMain(() -> AppDatabase.getInstance(app).classRecordingDao().getAll());
            return all.isEmpty() ? null : all;
        });
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).filePath.contains("class_recordings/REC_"));
        assertTrue(rows.get(0).durationMs >= 60_000);
        // The Delete button showing is taken as the sign that the screen has switched to the saved
        // recording.
        waitFor("the saved recording on screen", () -> detail.findViewById(R.id.btnDelete).getVisibility() == View.VISIBLE);

        TestEnv.phoneScreen(detail);
        TestEnv.tap(detail.findViewById(R.id.rowCourse));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The course dialog's field is found by walking its decor view for the first EditText,
        // since no id for it is used here.
        findEditText(dialog.getWindow().getDecorView()).setText("Physics 101");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Reads the row back by the id saved above until its courseName matches the typed text.
        waitFor("the course to be saved", () ->
                "Physics 101".equals(offMain(() -> AppDatabase.getInstance(app).classRecordingDao().getById(rows.get(0).id)).courseName));

        // Cycles the list through pause and resume before reading it, since the row changed while
        // the detail screen was in front.
        listController.pause().resume();
        RecyclerView rv = list.findViewById(R.id.rvRecordings);
        String shown = waitFor("the listed recording", () -> {
            TestEnv.layOut(rv);
            String t = textOf(rv);
            return t.contains("Physics 101") ? t : null;
        });
        // A duration of 60 to 69 s, such as the 65 s recorded above, shows as 1:0x in minutes and
        // seconds, so the check holds without fixing the exact second.
        assertTrue(shown, shown.contains("1:0"));

        for (int i = 0; i < rv.getChildCount(); i++) {
            if (textOf(rv.getChildAt(i)).contains("Physics 101")) rv.getChildAt(i).performClick();
        }
        Intent open = shadowOf(list).getNextStartedActivity();
        // The list opens the detail screen with the saved row's id, and -1 would mean the extra
        // was missing.
        assertEquals(rows.get(0).id, open.getIntExtra(ClassRecordingDetailActivity.EXTRA_RECORDING_ID, -1));
        ClassRecordingDetailActivity reopened = Robolectric.buildActivity(ClassRecordingDetailActivity.class, open).setup().get();
        waitFor("the loaded recording", () -> reopened.findViewById(R.id.btnDelete).getVisibility() == View.VISIBLE);
        reopened.findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion counts as done only when the screen is finishing and the table is empty again.
        waitFor("the recording to be deleted", () -> reopened.isFinishing()
                && offMain(() -> AppDatabase.getInstance(app).classRecordingDao().getAll()).isEmpty());
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null if there is none.
     */
    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
