/*
 * Exercises the flashcard screens under Robolectric: generating cards from typed notes, saving and
 * listing a set, swiping it away and undoing, opening the viewer, and the no-key, empty-set,
 * Long-complexity and mid-flip Next cases. The generating tests set the gemini.api.key property
 * and call TestEnv.online before building the factory screen, and the no-key test clears that
 * property. As a result each test sets the key state it needs instead of relying on test order.
 * Screens that answer on background threads are read through waitFor, with TestEnv.layOut called
 * before reading a RecyclerView so its rows are bound.
 */
package com.mirovan.studyhub.ai;

import static com.mirovan.studyhub.ai.AiScreens.textOf;
import static com.mirovan.studyhub.ai.AiScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.content.DialogInterface;
import android.view.View;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.ai.flashcards.data.Flashcard;
import com.mirovan.studyhub.ai.flashcards.ui.FlashcardFactoryActivity;
import com.mirovan.studyhub.ai.flashcards.ui.FlashcardViewActivity;
import com.mirovan.studyhub.ai.flashcards.ui.SavedFlashcardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;


/** Flashcards made from typed notes (a free use; the server says unpaid) are shown, saved as a set, listed and reopened. */
@RunWith(RobolectricTestRunner.class)
public class FlashcardsTest {
    /**
     * Three sentences, each defining one term; the first test expects the terms on card fronts and
     * none of the definition text, such as "movement of water".
     */
    static final String NOTES = "Photosynthesis is the process by which green plants make food from sunlight. "
            + "Osmosis is the movement of water across a membrane from a dilute to a concentrated solution. "
            + "Mitochondria is the organelle that releases energy in the cell.";

    @Test
    public void notesBecomeSavedFlashcards() throws Exception {
        // Both are set before the activity is built, so the screen finds the key and the
        // connection from its first setup.
        AiScreens.useGeminiKey();
        com.mirovan.studyhub.TestEnv.online();
        FlashcardFactoryActivity factory = Robolectric.buildActivity(FlashcardFactoryActivity.class).setup().get();
        // The text-entry toggle comes first; the notes field is filled only after that mode is
        // chosen.
        factory.findViewById(R.id.toggle_enter_text).performClick();
        ((EditText) factory.findViewById(R.id.edit_text_notes)).setText(NOTES);
        factory.findViewById(R.id.btn_generate_flashcards_bottom).performClick();

        View results = factory.findViewById(R.id.flashcards_results_card_new);
        waitFor("the generated cards", () -> results.getVisibility() == View.VISIBLE);
        RecyclerView cards = factory.findViewById(R.id.recycler_flashcards_new);
        // Polls until "Osmosis" shows; layOut runs on each pass because RecyclerView binds its
        // rows only during layout.
        String shown = waitFor("the cards on screen", () -> {
            TestEnv.layOut(cards);
            String t = textOf(cards);
            return t.contains("Osmosis") ? t : null;
        });
        // Term text present and a definition absent means the cards start unflipped, front side
        // up.
        assertTrue(shown, shown.contains("Photosynthesis") && !shown.contains("movement of water"));

        factory.findViewById(R.id.btn_save_flashcards_new).performClick();
        // The save button opens a dialog; the set is named through its edit_text_set_name field
        // and stored with the positive button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text_set_name)).setText("Biology basics");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A fresh list screen is built, so the set has to be read back from storage instead of
        // from the factory screen.
        SavedFlashcardsActivity saved = Robolectric.buildActivity(SavedFlashcardsActivity.class).setup().get();
        RecyclerView sets = saved.findViewById(R.id.recyclerSavedFlashcardSets);
        waitFor("the saved set in the list", () -> {
            TestEnv.layOut(sets);
            return textOf(sets).contains("Biology basics");
        });

        // Swiped away and undone, the set comes back with its cards (the viewer below counts them).
        TestEnv.phoneScreen(saved);
        // With the set swiped off, the list holds nothing and stops being shown, which the next
        // wait checks.
        swipeRight(sets.getChildAt(0));
        waitFor("the set gone", () -> { TestEnv.phoneScreen(saved); return !sets.isShown(); });
        // The undo is reached through the Snackbar action's Material id on the window's decor
        // view.
        TestEnv.tap(saved.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action));
        waitFor("the set back", () -> { TestEnv.layOut(sets); return textOf(sets).contains("Biology basics"); });

        TestEnv.tap(sets.getChildAt(0));
        Intent open = shadowOf(saved).getNextStartedActivity();
        assertEquals(FlashcardViewActivity.class.getName(), open.getComponent().getClassName());
        FlashcardViewActivity viewer = Robolectric.buildActivity(FlashcardViewActivity.class, open).setup().get();
        TextView counter = viewer.findViewById(R.id.text_card_counter);
        // The pattern takes "1 / 3" through "1 / 9": at least the three cards from NOTES came back
        // with the set, while "1 / 0" or "1 / 10" would fail.
        waitFor("the saved cards in the viewer", () -> counter.getText().toString().matches("1 / [3-9]"));
    }

    /** With no Gemini key the flashcard screen opens from home, says so, and takes its inputs without a crash. */
    @Test
    public void opensWithoutKeyAndSaysSo() throws Exception {
        // Cleared so that this test does not see a key set by another test.
        System.clearProperty("gemini.api.key");
        HomeActivity home = TestEnv.loggedInHome();
        home.findViewById(R.id.aiFlashCard).performClick();
        FlashcardFactoryActivity factory = Robolectric.buildActivity(FlashcardFactoryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The factory shows its key error in a dialog during setup, and the message is checked for
        // "API key".
        Dialog keyError = ShadowDialog.getLatestDialog();
        TextView message = keyError.findViewById(android.R.id.message);
        assertTrue(keyError.isShowing() && message.getText().toString().contains("API key"));
        keyError.dismiss();

        factory.findViewById(R.id.toggle_enter_text).performClick();
        ((EditText) factory.findViewById(R.id.edit_text_notes)).setText(NOTES);
        factory.findViewById(R.id.toggle_upload_pdf).performClick();
        factory.findViewById(R.id.btn_select_pdf_new).performClick();
        // The PDF picker's intent is answered with RESULT_OK and a file URI, as if a file had been
        // chosen.
        shadowOf(factory).receiveResult(shadowOf(factory).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/sdcard/cells.pdf"))));
        factory.findViewById(R.id.btn_generate_flashcards_bottom).performClick();
        // Generating without a key shows a new dialog, distinct from the key-error dialog
        // dismissed above.
        assertTrue(ShadowDialog.getLatestDialog() != keyError && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A finger swipe across the row, as ItemTouchHelper reads one, then its animation run out. */
    private static void swipeRight(View row) {
        // Window coordinates of the row, so the touch stays at its vertical middle, y = top +
        // height / 2.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Eleven events 16 ms apart: DOWN at x 60, nine MOVEs, then UP at x 60 + 10 * 95 = 1010, a
        // 950 px drag in 160 ms.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 16L, action, 60 + i * 95, y, 0);
            // Sent to the root view so the event reaches the RecyclerView and its ItemTouchHelper
            // the usual way.
            row.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        // One second of main-looper time lets the swipe-out animation finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A set with no cards opens on its empty message instead of crashing the viewer. */
    @Test
    public void emptySetShowsItsMessage() {
        // An empty parcelable list is passed, so the viewer starts with no card to show.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), FlashcardViewActivity.class)
                .putExtra(FlashcardViewActivity.EXTRA_SET_NAME, "Empty set")
                .putParcelableArrayListExtra(FlashcardViewActivity.EXTRA_FLASHCARDS_LIST, new ArrayList<>());
        FlashcardViewActivity viewer = Robolectric.buildActivity(FlashcardViewActivity.class, open).setup().get();
        TestEnv.phoneScreen(viewer);
        TextView message = viewer.findViewById(R.id.empty_state_message);
        // A height above zero means the message was laid out as well as marked visible.
        assertTrue(message.isShown() && message.getHeight() > 0 && message.getText().length() > 0);
    }

    /** Long, chosen on the complexity toggle, asks for more cards than Short's ten: notes of 25 sentences give 20. */
    @Test
    public void longComplexityGivesMoreCards() throws Exception {
        AiScreens.useGeminiKey();
        com.mirovan.studyhub.TestEnv.online();
        StringBuilder notes = new StringBuilder();
        // Builds 25 sentences of the form "Term1 is the name of idea number 1." up to Term25.
        for (int i = 1; i <= 25; i++) notes.append("Term").append(i).append(" is the name of idea number ").append(i).append(". ");
        FlashcardFactoryActivity factory = Robolectric.buildActivity(FlashcardFactoryActivity.class).setup().get();
        factory.findViewById(R.id.toggle_enter_text).performClick();
        ((EditText) factory.findViewById(R.id.edit_text_notes)).setText(notes.toString().trim());
        TestEnv.phoneScreen(factory);
        // Long is chosen before generating, so the request is made at that complexity.
        TestEnv.tap(factory.findViewById(R.id.toggle_long));
        factory.findViewById(R.id.btn_generate_flashcards_bottom).performClick();

        TextView count = factory.findViewById(R.id.text_flashcard_count_new);
        waitFor("the generated cards", () -> count.getText().length() > 0);
        // The exact string pins the count at 20 for these 25 sentences.
        assertEquals("20 flashcards generated. Tap to flip.", count.getText().toString());
    }

    /** Next, tapped while a card turns to its back, shows the next card's front at once, unturned and opaque. */
    @Test
    public void nextAfterAFlipShowsTheFront() {
        ArrayList<Flashcard> cards = new ArrayList<>();
        cards.add(new Flashcard(0, "Osmosis", "The movement of water across a membrane.", 0, 0));
        cards.add(new Flashcard(0, "Diffusion", "The spreading of particles.", 0, 0));
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), FlashcardViewActivity.class)
                .putExtra(FlashcardViewActivity.EXTRA_SET_NAME, "Biology")
                .putParcelableArrayListExtra(FlashcardViewActivity.EXTRA_FLASHCARDS_LIST, cards);
        FlashcardViewActivity viewer = Robolectric.buildActivity(FlashcardViewActivity.class, open).setup().get();
        // The flip's frames run only as the test moves the clock, a frame at a time; Next comes 200 ms into the
        // 300 ms flip, when the back shows.
        ShadowChoreographer.setPaused(true);
        // Tapping the card starts the flip.
        viewer.findViewById(R.id.included_flashcard_viewer).performClick();
        // Steps of 16 ms at ms 0, 16, and so on up to 192 make 13 frames, about 208 ms, so Next
        // lands after the back has come into view.
        for (int ms = 0; ms < 200; ms += 16) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        viewer.findViewById(R.id.btn_next_card).performClick();

        View front = viewer.findViewById(R.id.front_side_viewer);
        assertEquals("Diffusion", ((TextView) viewer.findViewById(R.id.text_term_viewer)).getText().toString());
        // The message reports the rotation and alpha, so a leftover flip shows up in the failure
        // text.
        assertTrue("turned " + front.getRotationY() + ", alpha " + front.getAlpha(), front.isShown() && front.getRotationY() == 0f && front.getAlpha() == 1f);
    }
}
