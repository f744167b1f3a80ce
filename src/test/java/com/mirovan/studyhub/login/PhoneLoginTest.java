/*
 * Drives phone login from SplashActivity, with package-level helpers that the other login tests
 * reuse: toVerification walks the login screen to VerificationActivity, typeCode types in the code
 * sent to that number, and signIn waits for the screen the answer opens. The tests cover WhatsApp
 * delivery through a broadcast and a number that begins with its dialing code. They also cover
 * Firebase's OtpVerifyActivity filled one digit per box, and a wrong code. Codes are read back
 * through TestEnv.lastCode or, for Firebase, from the PhoneAuth log lines.
 */
package com.mirovan.studyhub.login;

import static com.mirovan.studyhub.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.OtpVerifyActivity;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.activities.login.ui.RegisterActivity;
import com.mirovan.studyhub.activities.login.ui.VerificationActivity;
import com.mirovan.studyhub.util.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Phone login from the start screen: the number typed on the login screen gets a code by SMS, the
 * code typed on the verification screen is checked by the sign-in service, and a number with no
 * account goes on to registration. Firebase phone sign-in's code screen signs in with the code its text brings.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /** Starts the app and signs in with the code sent to phone; returns the screen the answer opens. */
    static Intent signIn(String localNumber) throws Exception {
        // After the code is sent, polling keeps the first started intent, since each
        // getNextStartedActivity call removes the one it returns.
        VerificationActivity verify = typeCode(localNumber);
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(verify).getNextStartedActivity()) != null);
        return next.get();
    }

    /** From the start screen to the verification screen, where the code sent by SMS is typed and sent. */
    static VerificationActivity typeCode(String localNumber) throws Exception {
        VerificationActivity verify = toVerification(localNumber, R.id.smsOption, "sms");
        // The code is looked up by the full number the login screen put in the phone extra, not by
        // the local number typed.
        String code = TestEnv.lastCode(verify.getIntent().getStringExtra("phone"));
        assertNotNull("a code was sent", code);
        ((EditText) verify.findViewById(R.id.verification_code)).setText(code);
        verify.findViewById(R.id.verification_verify).performClick();
        return verify;
    }

    /** From the start screen, through the login screen (number, terms, delivery), to the verification screen. */
    static VerificationActivity toVerification(String localNumber, int option, String delivery) throws Exception {
        TestEnv.online();
        // A fresh run must be sent by the splash to the login screen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        assertEquals(PhoneVerificationActivity.class.getName(), toLogin.getComponent().getClassName());

        PhoneVerificationActivity login = Robolectric.buildActivity(PhoneVerificationActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.phoneNumberInput)).setText(localNumber);
        TestEnv.phoneScreen(login);
        // The terms are accepted and a delivery option chosen before Continue is tapped.
        TestEnv.tap(login.findViewById(R.id.termsCheckbox));
        TestEnv.tap(login.findViewById(option));
        TestEnv.tap(login.findViewById(R.id.continueButton));
        // Polls past any intent with no component or another target, such as a hand-off to
        // WhatsApp, and keeps the first one aimed at VerificationActivity.
        AtomicReference<Intent> toVerify = new AtomicReference<>();
        // (WhatsApp delivery also hands the request to the WhatsApp app first.)
        waitFor(() -> toVerify.updateAndGet(i -> i != null && i.getComponent() != null
                && i.getComponent().getClassName().equals(VerificationActivity.class.getName())
                ? i : shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(VerificationActivity.class.getName(), toVerify.get().getComponent().getClassName());
        // The delivery the user picked travels in the delivery_method extra.
        assertEquals(delivery, toVerify.get().getStringExtra("delivery_method"));
        return Robolectric.buildActivity(VerificationActivity.class, toVerify.get()).setup().get();
    }

    @Test
    public void whatsAppCodeIsFilledInAndVerified() throws Exception {
        VerificationActivity verify = toVerification("0712345670", R.id.whatsappOption, "whatsapp");
        String code = TestEnv.lastCode(verify.getIntent().getStringExtra("phone"));
        // WhatsApp hands the code to the app's receiver, which passes it on to the open screen.
        verify.sendBroadcast(new Intent("com.whatsapp.otp.OTP_RETRIEVED").setPackage(verify.getPackageName())
                .putExtra("code", code));
        // The screen finishes once the code from the broadcast has been handled.
        waitFor(verify::isFinishing);
        Intent next = shadowOf(verify).getNextStartedActivity();
        // Skips other started intents until RegisterActivity, which a number with no account
        // reaches; next ends null if none came.
        while (next != null && !next.getComponent().getClassName().equals(RegisterActivity.class.getName())) {
            next = shadowOf(verify).getNextStartedActivity();
        }
        // The broadcast code must have been written into the code field.
        assertEquals(code, ((EditText) verify.findViewById(R.id.verification_code)).getText().toString());
        assertNotNull(next);
        // Registration is told the number came through WhatsApp.
        assertEquals("whatsapp", next.getStringExtra("registration_via"));
    }

    /** A mobile number whose first digits are its country's dialing code gets the code whole. */
    @Test
    public void numberBeginningWithTheDialingCodeIsKept() throws Exception {
        TestEnv.online();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PhoneVerificationActivity login = Robolectric.buildActivity(PhoneVerificationActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        ((CountryCodePicker) login.findViewById(R.id.countryCodePicker)).setCountryForNameCode("IN");
        ((EditText) login.findViewById(R.id.phoneNumberInput)).setText("9123456789");
        TestEnv.phoneScreen(login);
        TestEnv.tap(login.findViewById(R.id.termsCheckbox));
        TestEnv.tap(login.findViewById(R.id.smsOption));
        TestEnv.tap(login.findViewById(R.id.continueButton));
        AtomicReference<Intent> toVerify = new AtomicReference<>();
        waitFor(() -> toVerify.updateAndGet(i -> i != null ? i : shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(VerificationActivity.class.getName(), toVerify.get().getComponent().getClassName());
        // With India picked and the number 9123456789, whose first digits 91 match the dialing
        // code, the phone extra must be +91 followed by all ten digits, with no leading 91
        // dropped.
        assertEquals("+919123456789", toVerify.get().getStringExtra("phone"));
    }

    /** Firebase phone sign-in's code screen takes the code its text message brings, a digit a box. */
    @Test
    public void otpScreenSignsInWithTheTextedCode() throws Exception {
        String phone = "+254712345672";
        // A bare activity is given to setActivity as the host the Firebase phone verification asks
        // for.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> verificationId = new AtomicReference<>();
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                .setPhoneNumber(phone).setTimeout(60L, TimeUnit.SECONDS).setActivity(caller)
                .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    // Only the id from onCodeSent is used; completion and failure do nothing, so a
                    // failure leaves the wait for an id unmet.
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                    }

                    @Override
                    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                        verificationId.set(id);
                    }
                }).build());
        waitFor(() -> verificationId.get() != null);
        String code = null;
        // Scans every PhoneAuth log line and keeps the last code texted to this exact number;
        // Pattern.quote keeps the + in the number from acting as a regex operator.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PhoneAuth")) {
            Matcher sms = Pattern.compile("SMS to " + Pattern.quote(phone) + ": (\\d+) is your verification code").matcher(item.msg);
            if (sms.find()) code = sms.group(1);
        }
        assertNotNull("a code was texted", code);

        OtpVerifyActivity otp = Robolectric.buildActivity(OtpVerifyActivity.class, new Intent()
                .putExtra("phone", phone).putExtra("verificationId", verificationId.get())).setup().get();
        TestEnv.phoneScreen(otp);
        // Focus starts in the first box; the loop appends into whichever box holds focus, so the
        // screen must move focus on after each digit.
        otp.findViewById(R.id.etC1).requestFocus();
        for (char digit : code.toCharArray()) { // each digit goes into the box that has the focus
            ((EditText) otp.getWindow().getDecorView().findFocus()).append(String.valueOf(digit));
        }
        // Six boxes, box i holding digit i; a code shorter than six digits makes substring throw.
        int[] boxes = {R.id.etC1, R.id.etC2, R.id.etC3, R.id.etC4, R.id.etC5, R.id.etC6};
        for (int i = 0; i < boxes.length; i++) {
            assertEquals(code.substring(i, i + 1), ((EditText) otp.findViewById(boxes[i])).getText().toString());
        }
        TestEnv.tap(otp.findViewById(R.id.btnVerify));
        // Verify finishes the screen with RESULT_OK and hands the phone back to the caller in the
        // result intent.
        assertTrue(otp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        assertEquals(phone, shadowOf(otp).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        TestEnv.online();
        // Built directly with the extras VerificationActivity reads, skipping the login screen.
        Intent intent = new Intent().putExtra("phone", "+254712345679").putExtra("delivery_method", "sms");
        VerificationActivity verify = Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();
        ((EditText) verify.findViewById(R.id.verification_code)).setText("000000");
        verify.findViewById(R.id.verification_verify).performClick();
        // A refused code shows the error view, starts nothing and leaves the user logged out.
        waitFor(() -> verify.findViewById(R.id.verification_error).isShown());
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
        assertTrue(!new Method(verify).getIsLogin());
    }
}
