/*
 * Reads the phone number and delivery method from the launching intent, wires the buttons to the
 * AuthViewModel's LiveData, and listens for local code broadcasts until the activity is destroyed.
 * A code arrives in three ways: typed and checked on the button, broadcast while the screen is
 * open, or carried in the intent's extras at create or new-intent time. Every one of them is
 * checked through verify, which tests the format and the phone and then sends the code with this
 * device's details. The answers come back as State values to onState, which toggles the loading
 * controls and navigates. lastResult, observed separately, is the verification answer that goHome
 * and confirmDeviceChange read.
 */
package com.mirovan.studyhub.activities.login.ui;

import static com.mirovan.studyhub.activities.login.model.OtpConstants.ACTION_OTP_ERROR;
import static com.mirovan.studyhub.activities.login.model.OtpConstants.ACTION_OTP_RECEIVED;
import static com.mirovan.studyhub.activities.login.model.OtpConstants.EXTRA_ERROR_MESSAGE;
import static com.mirovan.studyhub.activities.login.model.OtpConstants.EXTRA_OTP_CODE;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.login.viemodel.AuthViewModel;
import com.mirovan.studyhub.device.DeviceAuthorizationService;
import com.mirovan.studyhub.util.Method;

/**
 * Second step of the phone login: the code sent by SMS or WhatsApp is typed in (or filled in by
 * OtpCodeReceiver's broadcast) and verified with this device's details. The answer routes on: a new
 * number to registration, an existing account home (the login is saved), an account used on another
 * device to a confirmation that moves it here.
 */
public class VerificationActivity extends EdgeToEdgeActivity {

    private AuthViewModel viewModel;
    private Method method;
    private DeviceAuthorizationService device;
    private String phone;
    private String deliveryMethod;
    /**
     * This is the latest value from getOtpVerificationResult and is null until one arrives; the
     * navigation steps read whatever was stored before the state change came in.
     */
    private OtpVerificationResult lastResult;

    private EditText codeInput;
    private Button verifyButton;
    private Button resendButton;
    private ProgressBar progress;
    private TextView errorText;

    /**
     * The receiver is registered in onCreate and unregistered in onDestroy, so broadcasts are
     * handled only while this activity exists; the error extra is shown through its toString.
     */
    private final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_OTP_RECEIVED.equals(intent.getAction())) {
                fillAndVerify(intent.getStringExtra(EXTRA_OTP_CODE));
            } else if (ACTION_OTP_ERROR.equals(intent.getAction())) {
                Object error = intent.getSerializableExtra(EXTRA_ERROR_MESSAGE);
                showError("Could not read the code automatically" + (error != null ? " (" + error + ")" : "")
                        + ". Please type it in.");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        method = new Method(this);
        device = DeviceAuthorizationService.getInstance(this);
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);

        phone = getIntent().getStringExtra("phone");
        deliveryMethod = getIntent().getStringExtra("delivery_method");
        // An empty or missing method falls back to "sms". The same value picks the resend channel
        // and is passed on to RegisterActivity and saveLogin.
        if (TextUtils.isEmpty(deliveryMethod)) deliveryMethod = "sms";

        codeInput = findViewById(R.id.verification_code);
        verifyButton = findViewById(R.id.verification_verify);
        resendButton = findViewById(R.id.verification_resend);
        progress = findViewById(R.id.verification_progress);
        errorText = findViewById(R.id.verification_error);
        TextView info = findViewById(R.id.verification_info);
        // For example, with no phone and method "whatsapp" this shows "Enter the code sent to your
        // phone by WhatsApp."; any other method is shown as SMS.
        info.setText("Enter the code sent to " + (phone != null ? phone : "your phone")
                + " by " + ("whatsapp".equals(deliveryMethod) ? "WhatsApp" : "SMS") + ".");

        verifyButton.setOnClickListener(v -> verify());
        resendButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone)) {
                showError("No phone number found. Please start over.");
                return;
            }
            // A resend reuses the same number and channel, and its success is reported by the
            // getOtpSent observer below.
            viewModel.sendOtp(phone, this, deliveryMethod);
        });

        // This observer only stores the result; the screen reacts through getState.
        viewModel.getOtpVerificationResult().observe(this, result -> lastResult = result);
        viewModel.getErrorMsg().observe(this, msg -> {
            if (!TextUtils.isEmpty(msg)) showError(msg);
        });
        viewModel.getOtpSent().observe(this, sent -> {
            // Boolean.TRUE.equals treats a null value as not sent.
            if (Boolean.TRUE.equals(sent)) {
                errorText.setVisibility(View.GONE);
                android.widget.Toast.makeText(this, "A new code was sent", android.widget.Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.getState().observe(this, this::onState);

        IntentFilter filter = new IntentFilter(ACTION_OTP_RECEIVED);
        filter.addAction(ACTION_OTP_ERROR);
        LocalBroadcastManager.getInstance(this).registerReceiver(otpReceiver, filter);

        // A code already present in the launching intent is handled once the views and observers
        // exist.
        handleAutoFill(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running activity goes through the same path as the launching
        // one.
        handleAutoFill(intent);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(otpReceiver);
        super.onDestroy();
    }

    /** A code handed in by OtpCodeReceiver is filled in, and verified at once when auto_fill is set. */
    private void handleAutoFill(Intent intent) {
        String code = intent.getStringExtra(EXTRA_OTP_CODE);
        if (TextUtils.isEmpty(code)) return;
        // With auto_fill the code is verified at once; otherwise it is only filled in and waits
        // for the button.
        if (intent.getBooleanExtra("auto_fill", false)) {
            fillAndVerify(code);
        } else {
            codeInput.setText(code);
        }
    }

    private void fillAndVerify(String code) {
        if (TextUtils.isEmpty(code)) return;
        codeInput.setText(code);
        verify();
    }

    private void verify() {
        String code = codeInput.getText().toString().trim();
        // The format rule belongs to the view model; a failure marks the field and sends nothing.
        if (!viewModel.isValidOtpFormat(code)) {
            codeInput.setError("Enter the code you received");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showError("No phone number found. Please start over.");
            return;
        }
        errorText.setVisibility(View.GONE);
        // The answer does not return here; it comes back through the LiveData observers set up in
        // onCreate.
        viewModel.verifyOtp(code, phone, device.getDeviceId(), device.getDeviceName(), device.getDeviceType(),
                device.getOsType(), device.getOsVersion(), device.getDeviceModel());
    }

    private void onState(AuthViewModel.State state) {
        if (state == null) return;
        // Verify and resend stay disabled while a request is in LOADING, so a second submit cannot
        // start during a pending one.
        boolean loading = state == AuthViewModel.State.LOADING;
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        verifyButton.setEnabled(!loading);
        resendButton.setEnabled(!loading);
        // Any other state only updates the progress bar and the buttons.
        switch (state) {
            case REGISTER:
                Intent register = new Intent(this, RegisterActivity.class);
                register.putExtra("phone", phone);
                register.putExtra("registration_via", deliveryMethod);
                startActivity(register);
                // Finishing removes the code screen, so going back from registration does not
                // return to it.
                finish();
                break;
            case GO_HOME:
            // MIGRATION_COMPLETED follows the same path as a normal login.
            case MIGRATION_COMPLETED:
                goHome();
                break;
            case DEVICE_CHANGED:
                confirmDeviceChange();
                break;
            default:
                break;
        }
    }

    private void confirmDeviceChange() {
        // Falls back to a fixed text when the answer carries no message.
        String msg = lastResult != null && !TextUtils.isEmpty(lastResult.getMessage())
                ? lastResult.getMessage() : "This account is signed in on another device.";
        new AlertDialog.Builder(this)
                .setTitle("Use this device?")
                .setMessage(msg + "\nSign in here instead? The other device will be signed out.")
                .setPositiveButton("Use this device", (d, w) -> viewModel.handleDeviceChange(phone, device.getDeviceId()))
                .setNegativeButton(android.R.string.cancel, (d, w) -> d.dismiss())
                .show();
    }

    /** Saves the login from the verification answer and opens the home screen. */
    private void goHome() {
        // The login is saved only when the answer carries a user id; otherwise the home screen
        // opens without saving.
        if (lastResult != null && lastResult.getUserId() != null) {
            method.saveIsLogin(true);
            method.saveLogin(String.valueOf(lastResult.getUserId()), lastResult.getName(), lastResult.getEmail(),
                    deliveryMethod, "", phone);
        }
        Intent home = new Intent(this, HomeActivity.class);
        home.putExtra("phone", phone);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the home screen
        // cannot return to the login screens.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);
        finish();
    }

    private void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}
