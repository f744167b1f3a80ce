package com.mirovan.studyhub.login;

import static com.mirovan.studyhub.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.activities.login.ui.RegisterActivity;
import com.mirovan.studyhub.activities.login.ui.VerificationActivity;
import com.mirovan.studyhub.util.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;


/**
 * Phone login from the start screen: the number typed on the login screen gets a code by SMS, the
 * code typed on the verification screen is checked by the sign-in service, and a number with no
 * account goes on to registration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneLoginTest {

    /** Starts the app and signs in with the code sent to phone; returns the screen the answer opens. */
    static Intent signIn(String localNumber) throws Exception {
        VerificationActivity verify = typeCode(localNumber);
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(verify).getNextStartedActivity()) != null);
        return next.get();
    }

    /** From the start screen to the verification screen, where the code sent by SMS is typed and sent. */
    static VerificationActivity typeCode(String localNumber) throws Exception {
        TestEnv.online();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        assertEquals(PhoneVerificationActivity.class.getName(), toLogin.getComponent().getClassName());

        PhoneVerificationActivity login = Robolectric.buildActivity(PhoneVerificationActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.phoneNumberInput)).setText(localNumber);
        login.findViewById(R.id.termsCheckbox).performClick();
        login.findViewById(R.id.smsOption).performClick();
        login.findViewById(R.id.continueButton).performClick();
        AtomicReference<Intent> toVerify = new AtomicReference<>();
        waitFor(() -> toVerify.updateAndGet(i -> i != null ? i : shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(VerificationActivity.class.getName(), toVerify.get().getComponent().getClassName());
        String phone = toVerify.get().getStringExtra("phone");
        assertEquals("sms", toVerify.get().getStringExtra("delivery_method"));

        VerificationActivity verify = Robolectric.buildActivity(VerificationActivity.class, toVerify.get()).setup().get();
        String code = TestEnv.lastCode(phone);
        assertNotNull("a code was sent to " + phone, code);
        ((EditText) verify.findViewById(R.id.verification_code)).setText(code);
        verify.findViewById(R.id.verification_verify).performClick();
        return verify;
    }

    @Test
    public void newNumberGoesToRegistration() throws Exception {
        Intent next = signIn("0712345678");
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+254712345678", next.getStringExtra("phone"));
        assertEquals("sms", next.getStringExtra("registration_via"));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        TestEnv.online();
        Intent intent = new Intent().putExtra("phone", "+254712345679").putExtra("delivery_method", "sms");
        VerificationActivity verify = Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();
        ((EditText) verify.findViewById(R.id.verification_code)).setText("000000");
        verify.findViewById(R.id.verification_verify).performClick();
        waitFor(() -> verify.findViewById(R.id.verification_error).isShown());
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
        assertTrue(!new Method(verify).getIsLogin());
    }
}
