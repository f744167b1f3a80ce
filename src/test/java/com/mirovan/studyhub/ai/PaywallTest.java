package com.mirovan.studyhub.ai;

import static com.mirovan.studyhub.ai.AiScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.AiPaymentMethodActivity;
import com.mirovan.studyhub.ai.quiz.ui.QuizGeneratorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: once the locally counted free uses are spent, the unpaid server answer brings up the AI paywall instead of
 * a quiz; the server offers no AI plan and no payment method, so nothing can be bought.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    @Test
    public void spentFreeUsesLeadToThePaywallAndNothingIsSold() throws Exception {
        AiScreens.useGeminiKey();
        com.mirovan.studyhub.TestEnv.online();
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("ai_subscription_prefs", Context.MODE_PRIVATE).edit().putInt("ai_usage_count", 5).commit();

        QuizGeneratorActivity generator = Robolectric.buildActivity(QuizGeneratorActivity.class).setup().get();
        ((MaterialButtonToggleGroup) generator.findViewById(R.id.toggle_input_mode)).check(R.id.btn_enter_text_mode);
        ((EditText) generator.findViewById(R.id.etStudyNotes)).setText(FlashcardsTest.NOTES);
        generator.findViewById(R.id.btnGenerateQuiz).performClick();

        Dialog sheet = waitFor("the paywall", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                ? ShadowDialog.getLatestDialog() : null);
        waitFor("the plans answer", () -> sheet.findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        assertEquals(View.GONE, sheet.findViewById(R.id.rv_plan_list).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.start_free_trial_button).getVisibility());
        assertNull(shadowOf(generator).getNextStartedActivity());
        assertEquals(5, app.getSharedPreferences("ai_subscription_prefs", Context.MODE_PRIVATE).getInt("ai_usage_count", 0));

        Intent plan = new Intent(app, AiPaymentMethodActivity.class).putExtra("planId", "3").putExtra("planName", "AI Weekly")
                .putExtra("planPrice", "250").putExtra("planPriceCurrency", "KES").putExtra("isAiPayment", true);
        AiPaymentMethodActivity pay = Robolectric.buildActivity(AiPaymentMethodActivity.class, plan).setup().get();
        waitFor("the payment methods answer", () -> "No payment methods available".equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.btn_pay).performClick();
        assertEquals("Please select a payment method", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
