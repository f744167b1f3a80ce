/*
 * Drives the study-list purchase through three screens in order: the plans list, the
 * payment-method list and the M-Pesa pay screen. Each screen after the first is opened from the
 * intent the previous one started. Screens.started takes intents off the application's
 * started-activity queue up to and including the matching one, so the closing loop sees only
 * activities started after the pay screen's intent was taken. Every wait runs through
 * Screens.waitFor, which idles the main looper so that network callbacks reach the views.
 */
package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.studylist.payment.StudyListPaymentMethodActivity;
import com.mirovan.studyhub.activities.studylist.subscription.StudyListSubscriptionPlansActivity;
import com.mirovan.studyhub.mpesanew.MpesaProceedToPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A user picks a study-list plan and pays with M-Pesa; the M-Pesa stand-in answers unpaid and nothing is unlocked. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    @Test
    public void studyListPurchaseStaysUnpaid() throws Exception {
        Screens.signIn("Ivy Buyer");
        StudyListSubscriptionPlansActivity plans = Screens.open(StudyListSubscriptionPlansActivity.class);
        // The plan rows arrive from the server asynchronously, so the row is polled for;
        // Screens.row gives null until a laid-out row shows that text.
        Screens.waitFor("the plans", () -> Screens.row(plans.findViewById(R.id.recyclerView), "Study lists monthly") != null);
        // A user who has just signed up has no plan, so the current-plan label must not contain
        // "Current Plan:".
        assertTrue(((TextView) plans.findViewById(R.id.tvCurrentPlan)).getText().toString().indexOf("Current Plan:") < 0);
        Screens.row(plans.findViewById(R.id.recyclerView), "Study lists monthly").performClick();

        // The method screen is built from the intent the plan click started, so it gets the extras
        // the plans screen put there.
        StudyListPaymentMethodActivity method = Screens.open(StudyListPaymentMethodActivity.class,
                Screens.started(StudyListPaymentMethodActivity.class));
        Screens.waitFor("the payment methods", () -> Screens.row(method.findViewById(R.id.recyclerView), "M-Pesa") != null);
        // Card must not be offered: no visible view on the method screen may contain the text
        // "Card".
        assertEquals(null, Screens.text(method, "Card"));
        Screens.row(method.findViewById(R.id.recyclerView), "M-Pesa").performClick();
        method.findViewById(R.id.btnPay).performClick();

        MpesaProceedToPayActivity pay = Screens.open(MpesaProceedToPayActivity.class, Screens.started(MpesaProceedToPayActivity.class));
        // The chosen plan's name has to pass through both intents to reach the pay screen's
        // premium_text.
        assertEquals("Study lists monthly", ((TextView) pay.findViewById(R.id.premium_text)).getText().toString());
        ((EditText) pay.findViewById(R.id.mpesa_number)).setText("0712345678");
        pay.findViewById(R.id.btnPay).performClick();
        // The test takes an enabled pay button as the sign that the M-Pesa request has ended, and
        // it reads the message only after that.
        Screens.waitFor("the M-Pesa answer", () -> pay.findViewById(R.id.btnPay).isEnabled());
        assertEquals("M-Pesa is not available here: no payment was made.",
                ((TextView) pay.findViewById(R.id.txtAmountRequired)).getText().toString());
        Intent after;
        // Checks each activity started after the pay screen's intent was taken. A start of
        // SplashActivity fails the test, while an intent with no component passes.
        while ((after = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null) {
            assertTrue("nothing restarts as paid", after.getComponent() == null
                    || !SplashActivity.class.getName().equals(after.getComponent().getClassName()));
        }
    }
}
