/*
 * Walks the AI paywall flow under Robolectric. The test presets the usage counter in shared
 * preferences, asks the quiz generator for a quiz from typed notes, and waits for the bottom sheet
 * and its plans. It then follows captured intents to the payment methods screen and to the M-Pesa
 * screen. The preference file name and key are written and read directly, so the test depends on
 * those exact strings.
 */
package com.mirovan.studyhub.ai;

import static com.mirovan.studyhub.ai.AiScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.AiPaymentMethodActivity;
import com.mirovan.studyhub.activities.MpesaMoneyActivity;
import com.mirovan.studyhub.ai.quiz.ui.QuizGeneratorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Once the locally counted free uses are spent, the unpaid server answer brings up the AI paywall instead of
 * a quiz; its first plan leads to the payment methods, and M-Pesa on to the M-Pesa number screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    @Test
    public void spentFreeUsesLeadThroughThePaywallToMpesa() throws Exception {
        AiScreens.useGeminiKey();
        com.mirovan.studyhub.TestEnv.online();
        Application app = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so the counter of 5 is in place before the generator is
        // built and reads it.
        app.getSharedPreferences("ai_subscription_prefs", Context.MODE_PRIVATE).edit().putInt("ai_usage_count", 5).commit();

        QuizGeneratorActivity generator = Robolectric.buildActivity(QuizGeneratorActivity.class).setup().get();
        ((MaterialButtonToggleGroup) generator.findViewById(R.id.toggle_input_mode)).check(R.id.btn_enter_text_mode);
        ((EditText) generator.findViewById(R.id.etStudyNotes)).setText(FlashcardsTest.NOTES);
        generator.findViewById(R.id.btnGenerateQuiz).performClick();

        // getLatestDialog returns the most recent dialog. It is taken only once it is a
        // BottomSheetDialog, so a dialog of another type is not mistaken for the paywall.
        Dialog sheet = waitFor("the paywall", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                ? ShadowDialog.getLatestDialog() : null);
        // The plans are read only after pb_loading has gone from sight.
        waitFor("the plans answer", () -> sheet.findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        RecyclerView planList = sheet.findViewById(R.id.rv_plan_list);
        // The list is laid out so its plan rows exist as child views before their text is read.
        com.mirovan.studyhub.TestEnv.layOut(planList);
        // On failure the message shows the list's whole text.
        assertTrue(AiScreens.textOf(planList), AiScreens.textOf(planList).contains("AI weekly"));
        sheet.findViewById(R.id.start_free_trial_button).performClick();
        // Choosing the plan leaves the stored counter at 5, unchanged.
        assertEquals(5, app.getSharedPreferences("ai_subscription_prefs", Context.MODE_PRIVATE).getInt("ai_usage_count", 0));

        // The payment screen's intent is read from the generator's shadow, so the paywall started
        // it with the generator as context.
        Intent plan = shadowOf(generator).getNextStartedActivity();
        assertEquals(AiPaymentMethodActivity.class.getName(), plan.getComponent().getClassName());
        AiPaymentMethodActivity pay = Robolectric.buildActivity(AiPaymentMethodActivity.class, plan).setup().get();
        RecyclerView methods = pay.findViewById(R.id.rv_payment_methods);
        // Waits until exactly one method row is shown and it mentions M-Pesa, then returns that
        // row to be clicked.
        View mpesa = waitFor("the payment methods", () -> {
            com.mirovan.studyhub.TestEnv.layOut(methods);
            return methods.getChildCount() == 1 && AiScreens.textOf(methods).contains("M-Pesa") ? methods.getChildAt(0) : null;
        });
        mpesa.performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        Intent money = shadowOf(pay).getNextStartedActivity();
        assertEquals(MpesaMoneyActivity.class.getName(), money.getComponent().getClassName());
        // The plan name chosen on the paywall travels through the payment methods screen to the
        // M-Pesa screen.
        assertEquals("AI weekly", money.getStringExtra("planName"));
        assertTrue(money.getBooleanExtra("isAiPayment", false));
    }
}
