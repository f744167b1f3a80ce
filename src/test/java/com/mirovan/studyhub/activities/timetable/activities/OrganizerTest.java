/*
 * Exercises the organiser screens under Robolectric, building each activity directly with no
 * server. Form dialogs are filled through save, which types into one field of the latest alert
 * dialog and presses its save view. The to-do, timetable, exams and teachers tests then check
 * lists, the database or a notification. The passcode test taps digits on the laid-out keypad
 * through typeCode. The background test serves one image from a local HTTP server held back by a
 * latch, so the host screen can be stopped mid-download and the apply callback checked afterwards.
 */
package com.mirovan.studyhub.activities.timetable.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.timetable.model.BackgroundModel;
import com.mirovan.studyhub.activities.timetable.utils.DailyReceiver;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.mirovan.studyhub.activities.todoReminders.DatabaseHelper;
import com.mirovan.studyhub.activities.todoReminders.TodoActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The organiser: to-do, timetable and exams, notepad with its passcode and categories. */
@RunWith(RobolectricTestRunner.class)
public class OrganizerTest {

    private static void save(int formField, String text) {
        // This relies on the fab click just before having opened the form as the latest alert
        // dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(formField)).setText(text);
        dialog.findViewById(R.id.save).performClick();
    }

    @Test
    public void todoItemIsAddedListedAndDeleted() {
        TodoActivity todo = Robolectric.buildActivity(TodoActivity.class).setup().get();
        todo.findViewById(R.id.todoAdd).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.todoName)).setText("Revise chemistry");
        // The positive button adds the item, and idling lets the list refresh.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = todo.findViewById(R.id.todoList);
        // getView with a null convertView builds a fresh row straight from the adapter's data.
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.todoRowName);
        assertEquals("Revise chemistry", name.getText().toString());
        // Deleting from the row must empty both the adapter and the database.
        list.getAdapter().getView(0, null, list).findViewById(R.id.todoRowDelete).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(new DatabaseHelper(todo).getAllData().isEmpty());
    }

    @Test
    public void lessonAddedToTodayIsListedAndNotified() {
        TimeTableActivity timetable = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        timetable.findViewById(R.id.fab).performClick();
        // Only the subject is typed. The test expects the lesson on today's list at 08:00 - 09:00,
        // so those values come from the form's other fields.
        save(R.id.subject_dialog, "Physics");
        ShadowLooper.idleMainLooper();
        Application app = ApplicationProvider.getApplicationContext();
        // The daily receiver is invoked directly with an empty intent instead of waiting for an
        // alarm.
        new DailyReceiver().onReceive(app, new Intent());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // "android.text" is the notification's main text extra, read from the first notification
        // posted.
        String text = shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence("android.text").toString();
        assertTrue(text, text.startsWith("Physics 08:00 - 09:00"));
    }

    @Test
    public void examsAndTeachersAreKept() {
        ExamsActivity exams = Robolectric.buildActivity(ExamsActivity.class).setup().get();
        // The empty-state text is shown while there are no exams.
        assertTrue(exams.findViewById(R.id.emptyTextView).isShown());
        exams.findViewById(R.id.fab).performClick();
        save(R.id.subjectexam_dialog, "Calculus");
        assertEquals(1, ((ListView) exams.findViewById(R.id.examslist)).getAdapter().getCount());
        assertFalse(exams.findViewById(R.id.emptyTextView).isShown()); // "No exams yet" goes with the empty group
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class).setup().get();
        teachers.findViewById(R.id.fab).performClick();
        save(R.id.name_dialog, "Dr. Achieng");
        // The stored teacher is read from the activity's database helper, not from the screen.
        assertEquals("Dr. Achieng", teachers.db.getTeacher().get(0).getName());
    }

    @Test
    public void savedNoteIsListed() {
        CreateNoteActivity editor = Robolectric.buildActivity(CreateNoteActivity.class,
                new Intent().putExtra("id", "0")).setup().get();
        ((EditText) editor.findViewById(R.id.TitleEditText)).setText("Cells");
        ((jp.wasabeef.richeditor.RichEditor) editor.findViewById(R.id.richEditor)).setHtml("<p>The cell is the unit of life.</p>");
        // The note is saved by calling the method directly rather than through a button.
        editor.saveFileToDataBase();
        NotepadListActivity list = Robolectric.buildActivity(NotepadListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    private static void typeCode(PasswordActivity screen, String code) {
        for (char c : code.toCharArray()) {
            // Keypad buttons are found by the names number0 to number9, so the code must be all
            // digits. For example, "1234" taps number1, number2, number3 and number4, then OK.
            int id = screen.getResources().getIdentifier("number" + c, "id", screen.getPackageName());
            TestEnv.tap(screen.findViewById(id));
        }
        TestEnv.tap(screen.findViewById(R.id.numberOK));
    }

    @Test
    public void notepadPasscodeIsSetAndOnlyTheRightOneRemovesIt() {
        Application app = ApplicationProvider.getApplicationContext();
        PasswordActivity set = Robolectric.buildActivity(PasswordActivity.class,
                new Intent().putExtra("flag", PasswordActivity.CHANGE_PASSWORD)).setup().get();
        TestEnv.phoneScreen(set);
        typeCode(set, "1234");
        // The code is typed twice, once to set it and once to confirm it, and only then does the
        // screen finish.
        typeCode(set, "1234");
        assertTrue(set.isFinishing());
        assertTrue(new SharedPrefs(app).isSetPasswordOnNotepad());
        PasswordActivity remove = Robolectric.buildActivity(PasswordActivity.class,
                new Intent().putExtra("flag", PasswordActivity.REMOVE_PASSWORD)).setup().get();
        TestEnv.phoneScreen(remove);
        // A wrong code must leave the passcode in place.
        typeCode(remove, "9999");
        assertTrue(new SharedPrefs(app).isSetPasswordOnNotepad());
        typeCode(remove, "1234");
        assertFalse(new SharedPrefs(app).isSetPasswordOnNotepad());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aBackgroundThatFinishesDownloadingAfterTheScreenIsLeftIsStillApplied() throws Exception {
        CountDownLatch sent = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back later for the image URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A pooled executor keeps the handler's blocking wait from holding the server's only
        // thread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/bg.jpg", exchange -> {
            try {
                // The answer is held back for up to 10 s, until the test releases the latch after
                // stopping the host.
                sent.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] image = {1, 2, 3, 4};
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        try {
            ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
            BackgroundPickerDialog picker = new BackgroundPickerDialog();
            // A one-element array lets the anonymous callback store the file it is given.
            File[] applied = {null};
            picker.setOnBackgroundApplied(new BackgroundPickerDialog.OnBackgroundApplied() {
                @Override
                public void onApplyFromResource(String resourceUri) {
                }

                @Override
                public void onApplyFromLocalFile(File localFile) {
                    applied[0] = localFile;
                }
            });
            picker.show(host.get().getSupportFragmentManager(), "backgrounds");
            ShadowLooper.idleMainLooper();
            // The catalog's remote images are on the internet; one served on this machine stands in for them.
            java.lang.reflect.Field catalog = BackgroundPickerDialog.class.getDeclaredField("allBackgrounds");
            catalog.setAccessible(true);
            ((List<BackgroundModel>) catalog.get(picker)).add(new BackgroundModel("hot_local", "Hot",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/bg.jpg", true, false));
            android.view.View sheet = picker.requireDialog().getWindow().getDecorView();
            TestEnv.layOut(sheet);
            TestEnv.tap(sheet.findViewById(R.id.tabHot));
            RecyclerView grid = sheet.findViewById(R.id.backgroundRecycler);
            // Laying out again after the tab switch gives the grid its children for the current
            // tab.
            TestEnv.layOut(sheet);
            // The grid's last child is the entry just added, which is last in the adapter.
            TestEnv.tap(grid.getChildAt(grid.getAdapter().getItemCount() - 1));

            // Saving state and stopping, as leaving the screen does, happens while the image is
            // still held back.
            host.pause().saveInstanceState(new Bundle()).stop(); // the student leaves while it downloads
            // Releasing the latch lets the server answer only after the host has stopped.
            sent.countDown();
            TestEnv.waitFor(() -> applied[0] != null);
            assertTrue(applied[0].exists());
            ShadowLooper.idleMainLooper();
            // Once the background is applied, the picker must no longer be attached.
            assertFalse(picker.isAdded());
        } finally {
            // The server is stopped in finally, with no delay, even when an assertion fails.
            server.stop(0);
        }
    }
}
