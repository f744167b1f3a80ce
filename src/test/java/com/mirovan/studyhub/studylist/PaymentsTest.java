package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.MpesaMoneyActivity;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.studylist.payment.StudyListPaymentMethodActivity;
import com.mirovan.studyhub.activities.studylist.subscription.StudyListSubscriptionPlansActivity;
import com.mirovan.studyhub.mpesanew.MpesaProceedToPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 6: plans, payment methods and the M-Pesa STK push all answer unpaid; nothing is recorded or unlocked. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    @Test
    public void studyListPurchaseStaysUnpaid() throws Exception {
        Screens.signIn("Ivy Buyer");
        StudyListSubscriptionPlansActivity plans = Screens.open(StudyListSubscriptionPlansActivity.class);
        Screens.waitFor("the plans answer", () -> plans.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals("No subscription plans available", ((TextView) plans.findViewById(R.id.tvEmpty)).getText().toString());
        assertTrue(((TextView) plans.findViewById(R.id.tvCurrentPlan)).getText().toString().indexOf("Current Plan:") < 0);

        Intent method = new Intent(ApplicationProvider.getApplicationContext(), StudyListPaymentMethodActivity.class)
                .putExtra("plan_id", "3").putExtra("plan_name", "Premium").putExtra("plan_price", "200");
        Screens.open(StudyListPaymentMethodActivity.class, method);
        Screens.waitFor("the gateways answer", () -> "No payment methods available".equals(ShadowToast.getTextOfLatestToast()));

        Intent money = new Intent(ApplicationProvider.getApplicationContext(), MpesaMoneyActivity.class)
                .putExtra("planId", "3").putExtra("planName", "Premium").putExtra("planPrice", "200")
                .putExtra("planCurrency", "KES").putExtra("isStudyListPayment", true);
        MpesaMoneyActivity phone = Screens.open(MpesaMoneyActivity.class, money);
        ((EditText) phone.findViewById(R.id.etPhoneNumber)).setText("0712345678");
        phone.findViewById(R.id.btn_pay).performClick();
        MpesaProceedToPayActivity pay = Screens.open(MpesaProceedToPayActivity.class, Screens.started(MpesaProceedToPayActivity.class));
        assertEquals("0712345678", ((EditText) pay.findViewById(R.id.mpesa_number)).getText().toString());
        pay.findViewById(R.id.btnPay).performClick();
        Screens.waitFor("the M-Pesa answer", () -> pay.findViewById(R.id.btnPay).isEnabled());
        assertEquals("M-Pesa is not available here: no payment was made.",
                ((TextView) pay.findViewById(R.id.txtAmountRequired)).getText().toString());
        Intent after;
        while ((after = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null) {
            assertTrue("nothing restarts as paid", after.getComponent() == null
                    || !SplashActivity.class.getName().equals(after.getComponent().getClassName()));
        }
    }
}
