/*
 * Tests quiz generation and practice under Robolectric. Two tests generate quizzes, one from typed
 * notes and one from a PDF picked through a faked picker result, and follow the started intent to
 * the practice screen. Two others skip generation: practice builds the screen straight from a JSON
 * array of two multiple choice questions in the intent, and choose selects an option by its full
 * label. Each score check reads tvScore after Next is pressed on the last question and expects the
 * "correct / total" form.
 */
package com.mirovan.studyhub.ai;

import static com.mirovan.studyhub.ai.AiScreens.textOf;
import static com.mirovan.studyhub.ai.AiScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.ai.quiz.ui.QuizGeneratorActivity;
import com.mirovan.studyhub.ai.quiz.ui.QuizPracticeActivity;
import com.mirovan.studyhub.ai.quiz.ui.SavedQuizzesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** A quiz made from typed notes (a free use; the server says unpaid) opens for practice and is kept in the saved list. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Test
    public void notesBecomePractisedAndSavedQuiz() throws Exception {
        AiScreens.useGeminiKey();
        com.mirovan.studyhub.TestEnv.online();
        // The input toggle is switched to typed text before notes are entered, so the generator
        // reads the text field.
        QuizGeneratorActivity generator = Robolectric.buildActivity(QuizGeneratorActivity.class).setup().get();
        ((MaterialButtonToggleGroup) generator.findViewById(R.id.toggle_input_mode)).check(R.id.btn_enter_text_mode);
        ((EditText) generator.findViewById(R.id.etQuizTitle)).setText("Cell quiz");
        ((EditText) generator.findViewById(R.id.etStudyNotes)).setText(FlashcardsTest.NOTES);
        ((CheckBox) generator.findViewById(R.id.cbMultipleChoice)).setChecked(true);
        ((Slider) generator.findViewById(R.id.sliderQuestionCount)).setValue(4);
        View generate = generator.findViewById(R.id.btnGenerateQuiz);
        // Unlike the shared-PDF path in NotesTest, the button is expected to be enabled right
        // after the inputs are set, with no wait.
        assertTrue(generate.isEnabled());
        generate.performClick();

        // Waits until the generator starts a screen, which happens once the quiz has been made.
        Intent practice = waitFor("the practice screen", () -> shadowOf(generator).getNextStartedActivity());
        assertEquals(QuizPracticeActivity.class.getName(), practice.getComponent().getClassName());
        // The typed title reaches the practice screen in the QUIZ_TITLE extra.
        assertEquals("Cell quiz", practice.getStringExtra("QUIZ_TITLE"));
        QuizPracticeActivity quiz = Robolectric.buildActivity(QuizPracticeActivity.class, practice).setup().get();
        String question = ((TextView) quiz.findViewById(R.id.tvQuestionText)).getText().toString();
        // Only the length is checked, since the wording of the question varies; the failure
        // message shows the text.
        assertTrue(question, question.length() > 10);

        // A new saved-quizzes screen with no extras can list the quiz only if generation stored
        // it.
        SavedQuizzesActivity saved = Robolectric.buildActivity(SavedQuizzesActivity.class).setup().get();
        waitFor("the quiz in the saved list", () -> {
            TestEnv.phoneScreen(saved);
            View root = saved.findViewById(R.id.rvSavedQuizzes);
            // A nonzero height shows the list has been sized before its text is searched for the
            // title.
            return root.getHeight() > 0 && textOf(root).contains("Cell quiz");
        });
    }

    /** A practice quiz opened with two multiple choice questions, keyed as given. */
    private static ActivityController<QuizPracticeActivity> practice(String key1, String key2) {
        // Both questions offer the same two options, separated by an escaped newline that the JSON
        // turns into a line break. The keys are spliced in raw, so they must contain no quote or
        // backslash. Paris is the right answer to the first question and Rome to the second.
        String questions = "[{\"questionNumber\":\"Question 1\",\"questionType\":\"Multiple Choice\",\"questionText\":\"Capital of France?\","
                + "\"answerOptions\":\"A) Rome\\nB) Paris\",\"correctAnswer\":\"" + key1 + "\"},"
                + "{\"questionNumber\":\"Question 2\",\"questionType\":\"Multiple Choice\",\"questionText\":\"Capital of Italy?\","
                + "\"answerOptions\":\"A) Rome\\nB) Paris\",\"correctAnswer\":\"" + key2 + "\"}]";
        // The extras use the same keys the generator sends, QUIZ_TITLE and QUIZ_QUESTIONS.
        Intent open = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), QuizPracticeActivity.class)
                .putExtra("QUIZ_TITLE", "Capitals").putExtra("QUIZ_QUESTIONS", questions);
        // The controller is returned instead of the activity, so a caller can recreate the screen.
        return Robolectric.buildActivity(QuizPracticeActivity.class, open).setup();
    }

    /**
     * Clicks every radio button whose label equals option exactly. If no label matches, nothing is
     * clicked and no error is raised.
     */
    private static void choose(QuizPracticeActivity quiz, String option) {
        RadioGroup options = quiz.findViewById(R.id.radioGroupOptions);
        for (int i = 0; i < options.getChildCount(); i++) {
            RadioButton b = (RadioButton) options.getChildAt(i);
            // The label must match in full, letter included, such as "B) Paris".
            if (b.getText().toString().equals(option)) b.performClick();
        }
    }

    /** Turning the phone mid-quiz keeps the question reached and the answers given. */
    @Test
    public void quizKeepsItsPlaceWhenTheScreenIsRecreated() {
        // The keys B and A mark Paris and Rome as correct.
        ActivityController<QuizPracticeActivity> controller = practice("B", "A");
        choose(controller.get(), "B) Paris");
        controller.get().findViewById(R.id.btnNext).performClick();
        // The second answer is chosen but not yet confirmed with Next when the screen is
        // recreated.
        choose(controller.get(), "A) Rome");
        // recreate tears the activity down and builds a new one through its saved state.
        // controller.get() then returns the new instance, so the screen is fetched again
        // afterwards.
        controller.recreate();
        QuizPracticeActivity quiz = controller.get();
        assertEquals("Question 2 of 2", ((TextView) quiz.findViewById(R.id.tvQuestionNumber)).getText().toString());
        quiz.findViewById(R.id.btnNext).performClick();
        // A score of 2 / 2 shows that the confirmed first answer and the unconfirmed second one
        // both survived recreation.
        assertEquals("2 / 2", ((TextView) quiz.findViewById(R.id.tvScore)).getText().toString());
    }

    /** A key written as a letter with its bracket or stop ("B)", "A.") scores the chosen option. */
    @Test
    public void letterKeyWithBracketScoresTheChosenOption() {
        // The keys "B)" and "A." carry punctuation after the letter. Choosing Paris and then Rome
        // must still score both answers, giving 2 / 2.
        QuizPracticeActivity quiz = practice("B)", "A.").get();
        choose(quiz, "B) Paris");
        quiz.findViewById(R.id.btnNext).performClick();
        choose(quiz, "A) Rome");
        quiz.findViewById(R.id.btnNext).performClick();
        assertEquals("2 / 2", ((TextView) quiz.findViewById(R.id.tvScore)).getText().toString());
    }

    /** A quiz made from a picked PDF (its text in compressed streams, as PDF writers store it) asks about that text. */
    @Test
    public void pdfBecomesQuizOnItsText() throws Exception {
        AiScreens.useGeminiKey();
        com.mirovan.studyhub.TestEnv.online();
        java.io.File pdf = NotesTest.makePdf("membranes.pdf",
                "The cell membrane controls what enters the cell.",
                "Osmosis moves water across the membrane.");
        QuizGeneratorActivity generator = Robolectric.buildActivity(QuizGeneratorActivity.class).setup().get();
        generator.findViewById(R.id.btnSelectPdf).performClick();
        // Answers the picker intent the button started with RESULT_OK and the file URI as data, as
        // a document picker returns it.
        shadowOf(generator).receiveResult(shadowOf(generator).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pdf)));
        ((CheckBox) generator.findViewById(R.id.cbTrueFalse)).setChecked(true);
        ((Slider) generator.findViewById(R.id.sliderQuestionCount)).setValue(2);
        View generate = generator.findViewById(R.id.btnGenerateQuiz);
        assertTrue(generate.isEnabled());
        generate.performClick();

        Intent practice = waitFor("the practice screen", () -> shadowOf(generator).getNextStartedActivity());
        QuizPracticeActivity quiz = Robolectric.buildActivity(QuizPracticeActivity.class, practice).setup().get();
        String question = ((TextView) quiz.findViewById(R.id.tvQuestionText)).getText().toString();
        // The question must quote the PDF's first line, so the quiz was made from the file's text.
        assertTrue(question, question.contains("cell membrane controls"));
    }
}
