/*
 * Lets the user type a six-digit SMS code for a phone number handed over by the calling screen,
 * signs that code in through Firebase Auth, and returns the verified number to the caller. The
 * phone number, verification id and resend token arrive as intent extras. A tap on verify joins
 * the six boxes into a credential for signInWithCredential. A one-minute countdown hides the
 * resend link until it ends; a resend calls verifyPhoneNumber again, and its callbacks replace the
 * stored verification id and token that later taps use. Two window-insets listeners on the content
 * view size the status-bar and navigation-bar placeholders.
 */
package com.mirovan.studyhub.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ActivityOtpVerifyBinding;
import com.mirovan.studyhub.util.Method;
import com.mirovan.studyhub.util.PhoneNumberVerificationCallback;

import java.util.concurrent.TimeUnit;

public class OtpVerifyActivity extends EdgeToEdgeActivity {

    private ActivityOtpVerifyBinding binding;
    private Method method;
    private ProgressDialog progressDialog;
    private CountDownTimer countDownTimer;
    /**
     * mVerificationId starts as the caller's value and is replaced each time a resend reaches
     * onCodeSent, so a verify tap reads whichever id is current at tap time.
     */
    private String mVerificationId, mPhoneNumber, TAG = OtpVerifyActivity.class.getSimpleName();
    /**
     * The countdown runs 60 000 ms and ticks every 1 000 ms; resend is offered only once it
     * finishes.
     */
    private static final long DELAY = 60000;
    private static final long INTERVAL = 1000;
    /**
     * Starts as the caller's token, is replaced by each onCodeSent, and is passed to
     * verifyPhoneNumber so Firebase handles the request as a resend.
     */
    private PhoneAuthProvider.ForceResendingToken mResendingToken;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private static final String mypreference = "mypref";
    private static final String pref_phone = "pref_phone";
    private FirebaseAuth mAuth;
    private boolean isWhichScreen;
    /**
     * Held in a field because setNavigationBarInsets replaces this listener on the same root view
     * and must call it by hand.
     */
    private OnApplyWindowInsetsListener statusBarInsetsListener;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: setNavigationBarInsets reads statusBarInsetsListener, which exists only
        // after setStatusBarInsets has run.
        setStatusBarInsets();
        setNavigationBarInsets();

        method = new Method(this);
        method.saveFirstIsLogin(true);
        method.forceRTLIfSupported();
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);

        pref = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        editor = pref.edit();

        Intent intent = getIntent();
        isWhichScreen = intent.getBooleanExtra("isFromDetail", false);
        mPhoneNumber = intent.getStringExtra("phone");
        // A null verificationId isn't rejected here; the verify click checks it and shows a toast
        // instead of building a credential.
        mVerificationId = intent.getStringExtra("verificationId");
        mResendingToken = intent.getParcelableExtra("forceResendingToken");

        binding.tvMobile.setText(mPhoneNumber);

        editTextInput();
        // The countdown starts at once, so the resend link stays hidden for the first minute on
        // screen.
        countDownTimer();

        // Assigned after the timer starts, but it is read only from the click handler and the
        // resend callbacks, and none of them can run before onCreate returns.
        mAuth = FirebaseAuth.getInstance();

        // The code is spread over six one-character boxes. Each is trimmed, and all six must be
        // non-empty before a request is made.
        binding.btnVerify.setOnClickListener(v -> {
            String c1 = binding.etC1.getText().toString().trim();
            String c2 = binding.etC2.getText().toString().trim();
            String c3 = binding.etC3.getText().toString().trim();
            String c4 = binding.etC4.getText().toString().trim();
            String c5 = binding.etC5.getText().toString().trim();
            String c6 = binding.etC6.getText().toString().trim();

            if (!c1.isEmpty() && !c2.isEmpty() && !c3.isEmpty() && !c4.isEmpty() && !c5.isEmpty() && !c6.isEmpty()) {
                // Swapping the button for the spinner stops a second tap while a request is
                // pending; each later path calls isVisible(false) to bring the button back.
                isVisible(true);

                if (mVerificationId != null) {
                    // The boxes are joined in visual order, e.g. "1", "2", "3", "4", "5", "6"
                    // becomes "123456".
                    String code = c1 + c2 + c3 + c4 + c5 + c6;
                    Log.d(TAG, "Verifying OTP");

                    // The credential only pairs the id with the typed digits; a wrong code is
                    // detected by the server during signInWithCredential.
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
                    signInWithCredential(credential);
                } else {
                    isVisible(false);
                    new PhoneNumberVerificationCallback(OtpVerifyActivity.this)
                            .onToast("Verification ID is missing");
                }
            } else {
                new PhoneNumberVerificationCallback(OtpVerifyActivity.this)
                        .onToast("Please enter a valid 6-digit OTP");
            }
        });
    }

    /**
     * Used both for a typed code and for a credential from onVerificationCompleted. On success it
     * returns RESULT_OK with the "phone" extra and closes the screen; on failure it restores the
     * button and logs the error, and the user stays here to retry.
     */
    private void signInWithCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        isVisible(false);
                        new PhoneNumberVerificationCallback(OtpVerifyActivity.this)
                                .onToast("Phone number verified successfully");
                        
                        // Return the verified phone number
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("phone", mPhoneNumber);
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    } else {
                        isVisible(false);
                        new PhoneNumberVerificationCallback(OtpVerifyActivity.this)
                                .onToast("Invalid OTP. Please try again.");
                        Log.e(TAG, "OTP verification failed", task.getException());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing into the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void countDownTimer() {
        countDownTimer = new CountDownTimer(DELAY, INTERVAL) {
            @Override
            public void onTick(long millisecond) {
                // Integer division truncates, e.g. 59 400 ms left gives 59.
                long countTime = millisecond / 1000;
                binding.textView7.setText(new PhoneNumberVerificationCallback(OtpVerifyActivity.this)
                        .elapsedCountDownTimer(countTime));
                // Hidden again on every tick, so the link becomes visible only through onFinish.
                binding.tvResendBtn.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                binding.textView7.setText("Don't get the OTP?");
                binding.tvResendBtn.setVisibility(View.VISIBLE);
                binding.tvResendBtn.setTextColor(ContextCompat.getColor(OtpVerifyActivity.this, R.color.orange));
                // The resend handler is attached only once the countdown has ended.
                binding.tvResendBtn.setOnClickListener(v -> {
                    isVisible(true);
                    forceResendingToken();
                });
            }
        };
        countDownTimer.start();
    }

    /**
     * Asks Firebase for a new SMS to mPhoneNumber, passing the stored resend token. Results come
     * back through the callbacks built here: a direct credential, a failure, or a new verification
     * id and token.
     */
    private void forceResendingToken() {
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
                Log.d(TAG, "onVerificationCompleted");
                // With instant verification or auto-retrieval Firebase supplies the credential
                // itself, so sign-in goes ahead without the typed boxes.
                signInWithCredential(phoneAuthCredential);
            }

            @Override
            public void onVerificationFailed(@NonNull FirebaseException e) {
                isVisible(false);
                new PhoneNumberVerificationCallback(OtpVerifyActivity.this)
                        .onToast(e.getLocalizedMessage());
                Log.e(TAG, "Resend verification failed", e);
            }

            @Override
            public void onCodeSent(@NonNull String verificationId,
                                   @NonNull PhoneAuthProvider.ForceResendingToken token) {
                isVisible(false);
                new PhoneNumberVerificationCallback(OtpVerifyActivity.this)
                        .onToast("OTP resent successfully");
                mResendingToken = token;
                // Replacing both fields means the next verify tap and the next resend use the
                // newest session; codes are then checked against the new id.
                mVerificationId = verificationId;
                Log.d(TAG, "OTP resent, new verificationId: " + verificationId);
            }
        };

        // The 60-second auto-retrieval timeout matches the length of the countdown.
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(mAuth)
                .setPhoneNumber(mPhoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(mCallbacks)
                .setForceResendingToken(mResendingToken)
                .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * true shows the spinner and removes the button; false does the reverse.
     */
    private void isVisible(boolean isVerify) {
        binding.progressBarVerify.setVisibility(isVerify ? View.VISIBLE : View.GONE);
        binding.btnVerify.setVisibility(isVerify ? View.GONE : View.VISIBLE);
    }

    /**
     * Moves focus between the six boxes as they change: typing into a box jumps to the next one,
     * clearing a box jumps back, e.g. typing "4" in etC3 moves to etC4 and deleting it moves back
     * to etC2.
     */
    private void editTextInput() {
        binding.etC1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first box only moves forward because there is no box before it.
                if (s.length() > 0) {
                    binding.etC2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etC2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.etC3.requestFocus();
                } else {
                    binding.etC1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etC3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.etC4.requestFocus();
                } else {
                    binding.etC2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etC4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.etC5.requestFocus();
                } else {
                    binding.etC3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etC5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.etC6.requestFocus();
                } else {
                    binding.etC4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etC6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last box only moves back; filling it leaves focus where it is.
                if (s.length() == 0) {
                    binding.etC5.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setStatusBarInsets() {
        View rootView = findViewById(android.R.id.content);
        statusBarInsetsListener = (v, windowInsets) -> {
            // Top inset in pixels, copied into the placeholder's height so content starts below
            // the status bar.
            int statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            try {
                // The placeholder is looked up by id in the layout. If it is missing or not a
                // View, the type check leaves the layout untouched.
                Object obj = findViewById(R.id.mainStatusBarPlaceholder);
                if (obj instanceof View) {
                    View placeholder = (View) obj;
                    ViewGroup.LayoutParams params = placeholder.getLayoutParams();
                    if (params != null) {
                        params.height = statusBarHeight;
                        placeholder.setLayoutParams(params);
                    }
                }
            } catch (Exception ignored) {
            }
            return windowInsets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(rootView, statusBarInsetsListener);
    }

    private void setNavigationBarInsets() {
        View rootView = findViewById(android.R.id.content);
        // This replaces the status-bar listener set on the same view, so it runs that listener
        // first to keep both adjustments.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            int bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            try {
                Object obj = findViewById(R.id.mainNavigationPlaceholder);
                if (obj instanceof View) {
                    View placeholder = (View) obj;
                    // A zero bottom inset hides the placeholder rather than sizing it to zero.
                    if (bottomInset != 0) {
                        ViewGroup.LayoutParams params = placeholder.getLayoutParams();
                        if (params != null) {
                            params.height = bottomInset;
                            placeholder.setLayoutParams(params);
                        }
                    } else {
                        placeholder.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {
            }
            // Runs on every insets pass, after both placeholders have been sized.
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }
}
