/*
 * Checks that RegisterActivity finishes a login by two routes: a new number verified by SMS
 * through PhoneLoginTest.signIn, and a Google sign-in started from the login screen whose result
 * is answered in the test. The register helper fills the form, waits for HomeActivity and checks
 * the session Method stores. The Google test also checks that registration keeps the user id the
 * sign-in saved.
 */
package com.mirovan.studyhub.login;

import static com.mirovan.studyhub.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.activities.login.ui.RegisterActivity;
import com.mirovan.studyhub.util.Method;

import org.junit.Test;

import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Registration with the name and email typed in lands home logged in: after a verified new number, or after a Google sign-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registrationLogsInAndOpensHome() throws Exception {
        // A number with no account lands on registration after its code.
        Intent toRegister = PhoneLoginTest.signIn("0722000333");
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        Method method = register(toRegister, "Brian Kamau", "brian@example.org");
        // The stored phone must end with the typed number's digits after its leading 0; what
        // precedes them is not checked.
        assertTrue(method.getUserPhone().endsWith("722000333"));
    }

    /** Fills in the register screen and sends it: home opens, and the user is logged in under that name and the id home got. */
    private static Method register(Intent toRegister, String name, String email) throws InterruptedException {
        // The activity is built from the intent that opened registration, so it gets that intent's
        // extras.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        ((EditText) register.findViewById(R.id.etName)).setText(name);
        ((EditText) register.findViewById(R.id.etEmail)).setText(email);
        TestEnv.phoneScreen(register);
        TestEnv.tap(register.findViewById(R.id.btnRegister));
        AtomicReference<Intent> next = new AtomicReference<>();
        // Polling keeps the first started intent, since each call takes it from the queue.
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(register).getNextStartedActivity()) != null);

        assertEquals(HomeActivity.class.getName(), next.get().getComponent().getClassName());
        Method method = new Method(register);
        assertTrue(method.getIsLogin());
        assertEquals(name, method.getUserName());
        // The id stored in the session must match the user_id passed to home.
        assertEquals(next.get().getStringExtra("user_id"), method.getUserId());
        return method;
    }

    /** A Google sign-in with a typed number goes on to registration, which completes that account and lands home. */
    @Test
    public void googleSignInThenRegistrationLandsHome() throws Exception {
        TestEnv.online();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PhoneVerificationActivity login = Robolectric.buildActivity(PhoneVerificationActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.phoneNumberInput)).setText("0722000444");
        // Accepts the terms first, as the SMS route does, before choosing Google.
        login.findViewById(R.id.termsCheckbox).performClick();
        login.findViewById(R.id.llGoogle).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the screen opens the account chooser after 100 ms
        // Answers the chooser's intent as a successful Google sign-in would: RESULT_OK, a success
        // status and an account for the given email.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("wanjiku.google@example.net", "com.google"))));
        AtomicReference<Intent> toRegister = new AtomicReference<>();
        // Each poll advances the looper 100 ms so the delayed start of registration can run.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // and registration after 100 ms
            return toRegister.updateAndGet(i -> i != null ? i : shadowOf(login).getNextStartedActivity()) != null;
        });
        assertEquals(RegisterActivity.class.getName(), toRegister.get().getComponent().getClassName());
        // The id the sign-in saved is read before registration so the result can be compared with
        // it.
        String signedInId = new Method(login).getUserId();

        // The same email goes into the form as the Google account, and the registered user must
        // keep the signed-in id.
        assertEquals(signedInId, register(toRegister.get(), "Wanjiku Njeri", "wanjiku.google@example.net").getUserId());
    }
}
