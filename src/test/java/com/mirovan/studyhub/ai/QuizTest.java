package com.mirovan.studyhub.ai;

import static com.mirovan.studyhub.ai.AiScreens.textOf;
import static com.mirovan.studyhub.ai.AiScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.mirovan.studyhub.TestEnv;


/** Job 5: a quiz made from typed notes (a free use; the server says unpaid) opens for practice and is kept in the saved list. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Test
    public void notesBecomePractisedAndSavedQuiz() throws Exception {
        AiScreens.useGeminiKey();
        com.mirovan.studyhub.TestEnv.online();
        QuizGeneratorActivity generator = Robolectric.buildActivity(QuizGeneratorActivity.class).setup().get();
        ((MaterialButtonToggleGroup) generator.findViewById(R.id.toggle_input_mode)).check(R.id.btn_enter_text_mode);
        ((EditText) generator.findViewById(R.id.etQuizTitle)).setText("Cell quiz");
        ((EditText) generator.findViewById(R.id.etStudyNotes)).setText(FlashcardsTest.NOTES);
        ((CheckBox) generator.findViewById(R.id.cbMultipleChoice)).setChecked(true);
        ((Slider) generator.findViewById(R.id.sliderQuestionCount)).setValue(4);
        View generate = generator.findViewById(R.id.btnGenerateQuiz);
        assertTrue(generate.isEnabled());
        generate.performClick();

        Intent practice = waitFor("the practice screen", () -> shadowOf(generator).getNextStartedActivity());
        assertEquals(QuizPracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("Cell quiz", practice.getStringExtra("QUIZ_TITLE"));
        QuizPracticeActivity quiz = Robolectric.buildActivity(QuizPracticeActivity.class, practice).setup().get();
        String question = ((TextView) quiz.findViewById(R.id.tvQuestionText)).getText().toString();
        assertTrue(question, question.length() > 10);

        SavedQuizzesActivity saved = Robolectric.buildActivity(SavedQuizzesActivity.class).setup().get();
        waitFor("the quiz in the saved list", () -> {
            TestEnv.phoneScreen(saved);
            View root = saved.findViewById(R.id.rvSavedQuizzes);
            return root.getHeight() > 0 && textOf(root).contains("Cell quiz");
        });
    }
}
