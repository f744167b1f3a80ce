/*
 * Follows one homework photo under Robolectric from the scan screen through crop, grade choice,
 * solution, a follow-up question, saving and reopening from the chat list's scan history. Each
 * screen is built from the intent the previous one started, so the subject, image and grade level
 * travel in extras from step to step. The saved session is checked in the scan database off the
 * main thread, where it must hold the solution, the question and its answer. A second test builds
 * the solution screen straight from extras with the key cleared and expects a toast for the
 * follow-up.
 */
package com.mirovan.studyhub.ai;

import static com.mirovan.studyhub.ai.AiScreens.textOf;
import static com.mirovan.studyhub.ai.AiScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.ai.chat.ui.ConversationListActivity;
import com.mirovan.studyhub.ai.scan.AiScanHistory;
import com.mirovan.studyhub.ai.scan.AppDatabase;
import com.mirovan.studyhub.ai.scan.ChatMessage;
import com.mirovan.studyhub.ai.scan.CropActivity;
import com.mirovan.studyhub.ai.scan.GradeLevelActivity;
import com.mirovan.studyhub.ai.scan.HomeworkScanActivity;
import com.mirovan.studyhub.ai.scan.SolutionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A photographed question (an image made here) goes from the scan screen through crop and grade level (each
 * card tapped) to a solution (server says unpaid: the server-counted free uses allow it) and a follow-up answer, saved
 * and reopened from the chat list's scan history.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkScanTest {

    @Test
    public void scannedQuestionIsSolvedSavedAndReopened() throws Exception {
        AiScreens.useGeminiKey();
        com.mirovan.studyhub.TestEnv.online();
        Application app = ApplicationProvider.getApplicationContext();
        // The system starts ML Kit's provider with the app; Robolectric leaves that to the tests, once for the run.
        MlKitContext.initializeIfNeeded(app);
        // The active network is given internet capability over Wi-Fi, so code that reads its
        // capabilities finds a connection.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        // An 800 by 400 white image with the equation drawn in 48 px black text, written as a
        // quality 90 JPEG in the cache for the gallery pick.
        Bitmap photo = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        Paint ink = new Paint();
        ink.setColor(Color.BLACK);
        ink.setTextSize(48);
        canvas.drawText("Solve 2x + 3 = 11", 60, 200, ink);
        File file = new File(app.getCacheDir(), "question.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        HomeworkScanActivity scan = Robolectric.buildActivity(HomeworkScanActivity.class).setup().get();
        TestEnv.phoneScreen(scan);
        // The subject is chosen before the gallery, and the crop intent is expected to carry it as
        // "Physics".
        TestEnv.tap(scan.findViewById(R.id.physics_button));
        TestEnv.tap(scan.findViewById(R.id.gallery_button));
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        // The gallery request is answered with RESULT_OK and the file's URI.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent toCrop = shadowOf(scan).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), toCrop.getComponent().getClassName());
        assertEquals("Physics", toCrop.getStringExtra("subject"));
        // Drains this screen's started-activity queue so no entry is left over from the pick.
        while (shadowOf(scan).getNextStartedActivity() != null) {
            // the picker's own request stays queued too
        }

        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop).setup().get();
        View confirm = crop.findViewById(R.id.confirm_button);
        // The confirm button shows only once the crop controls are ready.
        waitFor("the crop controls", () -> confirm.getVisibility() == View.VISIBLE);
        confirm.performClick();
        Intent toGrade = waitFor("the grade screen", () -> shadowOf(crop).getNextStartedActivity());
        assertEquals(GradeLevelActivity.class.getName(), toGrade.getComponent().getClassName());

        GradeLevelActivity grade = Robolectric.buildActivity(GradeLevelActivity.class, toGrade).setup().get();
        TestEnv.phoneScreen(grade);
        Set<String> levels = new HashSet<>();
        Intent toSolution = null;
        // Each card must open SolutionActivity; the intent from the last card, high school, is the
        // one kept for the solution screen.
        for (int card : new int[] {R.id.college_card, R.id.others_card, R.id.high_school_card}) {
            TestEnv.tap(grade.findViewById(card));
            toSolution = shadowOf(grade).getNextStartedActivity();
            assertEquals(SolutionActivity.class.getName(), toSolution.getComponent().getClassName());
            levels.add(toSolution.getStringExtra(GradeLevelActivity.EXTRA_GRADE_LEVEL));
        }
        // Three different extras show that every card passes its own grade level.
        assertEquals(3, levels.size());

        SolutionActivity solution = Robolectric.buildActivity(SolutionActivity.class, toSolution).setup().get();
        View actions = solution.findViewById(R.id.solution_actions_layout);
        // The actions row showing is taken as the sign that the solution has arrived.
        waitFor("the solution", () -> actions.getVisibility() == View.VISIBLE);
        solution.findViewById(R.id.save_icon).performClick();
        ((EditText) solution.findViewById(R.id.follow_up_edit_text)).setText("What is 12 + 30?");
        solution.findViewById(R.id.send_follow_up_button).performClick();

        ConversationListActivity chats = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        TestEnv.phoneScreen(chats);
        // The scan section of the chat list opens the scan history screen.
        TestEnv.tap(chats.findViewById(R.id.scan_section));
        Intent toHistory = shadowOf(chats).getNextStartedActivity();
        assertEquals(AiScanHistory.class.getName(), toHistory.getComponent().getClassName());
        AiScanHistory history = Robolectric.buildActivity(AiScanHistory.class, toHistory).setup().get();
        RecyclerView sessions = history.findViewById(R.id.conversationRecyclerView);
        // Polls until the history shows exactly one session, the one saved above.
        waitFor("the saved session", () -> {
            TestEnv.phoneScreen(history);
            return sessions.getChildCount() == 1;
        });
        TestEnv.tap(sessions.getChildAt(0).findViewById(R.id.cardContent));
        Intent reopen = shadowOf(history).getNextStartedActivity();
        // The session id travels as a long under "SESSION_ID", and -1 means it was missing.
        long id = reopen.getLongExtra("SESSION_ID", -1);
        // Three messages are expected: the solution, the typed question and its reply, and the
        // read polls off the main thread because Room refuses it there.
        List<ChatMessage> messages = waitFor("the follow-up answer to be saved", () -> {
            List<ChatMessage> h = AiScreens.offMain(() -> AppDatabase.getDatabase(app).solutionDao().getSessionById(id)).chatHistory;
            return h.size() == 3 ? h : null;
        });
        assertTrue(!messages.get(0).isFromUser() && messages.get(0).getText().length() > 20);
        assertEquals("What is 12 + 30?", messages.get(1).getText());
        assertTrue(messages.get(2).getText(), !messages.get(2).isFromUser() && !messages.get(2).getText().isEmpty());
        SolutionActivity saved = Robolectric.buildActivity(SolutionActivity.class, reopen).setup().get();
        // A reopened saved session is expected to disable the follow-up field.
        waitFor("the saved answer", () -> !saved.findViewById(R.id.follow_up_edit_text).isEnabled());
    }

    /** With no Gemini key, a follow-up question on a new solution screen gets an error message instead of a crash. */
    @Test
    public void followUpWithoutKeySaysSo() throws Exception {
        // Cleared so that the follow-up runs with no key.
        System.clearProperty("gemini.api.key");
        Application app = ApplicationProvider.getApplicationContext();
        File file = new File(app.getCacheDir(), "question.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 400 by 200 JPEG is enough here, since only the follow-up path is tested.
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The intent supplies the image URI, subject and grade level that the scan flow would
        // pass, so crop and grade are skipped.
        Intent open = new Intent(app, SolutionActivity.class).putExtra("imageUri", Uri.fromFile(file).toString())
                .putExtra("subject", "Physics").putExtra(GradeLevelActivity.EXTRA_GRADE_LEVEL, "College");
        SolutionActivity solution = Robolectric.buildActivity(SolutionActivity.class, open).setup().get();
        ((EditText) solution.findViewById(R.id.follow_up_edit_text)).setText("What is 12 + 30?");
        solution.findViewById(R.id.send_follow_up_button).performClick();
        // The toast text confirms that the keyless follow-up was reported.
        waitFor("the error message", () -> ShadowToast.showedToast("Failed to initialize AI model. Please try again."));
    }
}
