/*
 * Implements a login screen that collects a phone number and country code, lets the user pick SMS
 * or the whatsapp option for a one-time code, and also offers Google sign-in and a guest "skip"
 * path. Continue and Google sign-in are both blocked until the terms checkbox is ticked. Continue
 * normalizes the digits and validates them per country code, then asks AuthViewModel to send the
 * code. Observers on the view model's LiveData toggle the loading state, open VerificationActivity
 * once the code is sent, and open HomeActivity on LOGGED_IN. Google sign-in also needs a valid
 * phone number and posts the account to the backend through Retrofit. lastAuthMethod and the
 * main-thread handler are shared across these paths.
 */
package com.mirovan.studyhub.activities.login.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.PagesActivity;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.login.viemodel.AuthViewModel;
import com.mirovan.studyhub.databinding.ActivityPhoneVerificationBinding;
import com.mirovan.studyhub.response.LoginRP;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Constant;
import com.mirovan.studyhub.util.LocalNotifier;
import com.mirovan.studyhub.util.Method;
import com.mirovan.studyhub.util.NotificationStore;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneVerificationActivity extends EdgeToEdgeActivity {

    private static final String TAG = "PhoneVerificationActivity";

    private ActivityPhoneVerificationBinding viewPhoneBinding;

    private EditText phoneNumberInput;
    private CountryCodePicker countryCodePicker;
    private RadioButton smsRadio, whatsappRadio;
    private LinearLayout smsOption, whatsappOption, llGoogle;
    private TextView smsPhoneDisplay, whatsappPhoneDisplay, btnSkip;
    private Button continueButton;

    /**
     * Non-cancelable dialog shown only while the social-login request in registerSocialNetwork is
     * in flight; dismissed in both Retrofit callbacks.
     */
    private ProgressDialog progressDialog;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Read from the "isFromDetail" extra; after a successful social login, true just finishes back
     * to the caller and false clears the task and opens RegisterActivity.
     */
    private boolean isWhichScreen;
    /**
     * Request code matched in onActivityResult to pick out the Google sign-in result from other
     * activity results.
     */
    private static final int RC_SIGN_IN = 7;
    private AuthViewModel viewModel;
    private Method method;
    /**
     * Holds the first user entry of the last successful social-login response.
     */
    private LoginRP.ItemUser itemUser;

    // Animation handler
    private Handler handler;
    /**
     * Self-reposting runnable built in startGradientAnimation; kept as a field so onDestroy can
     * remove it from handler.
     */
    private Runnable gradientRunnable;
    /**
     * Row of gradientColors used as the starting layer of the next transition; wraps modulo the
     * row count, so with one row it stays 0.
     */
    private int currentGradientIndex = 0;
    /**
     * Each row is a top-to-bottom pair of ARGB colors for one GradientDrawable.
     */
    private final int[][] gradientColors = {
            {0xFFF0E6FF, 0xFFF5D1FA}
    };
    private RelativeLayout rootLayout;

    private ScrollView scrollContent;
    /**
     * Set to "sms", "whatsapp" or "google" just before each login attempt and read by
     * handleLoginSuccess to word the success message; "phone" is only the initial value.
     */
    private String lastAuthMethod = "phone";

    /**
     * Animated hint pointing at the terms checkbox, shown for a few seconds when an action is
     * blocked by it.
     */
    private GifImageView arrowPrivacyTerms;

    /**
     * FLAG_SECURE is set on the window before super.onCreate and setContentView, so the secure
     * flag is already in place when the first frame is drawn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Prevent screenshots
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: Starting PhoneVerificationActivity");

        viewPhoneBinding = ActivityPhoneVerificationBinding.inflate(getLayoutInflater());
        setContentView(viewPhoneBinding.getRoot());

        // Initialize animation views
        rootLayout = findViewById(R.id.rootLayout);
        scrollContent = findViewById(R.id.scrollContent);
        arrowPrivacyTerms = findViewById(R.id.arrowPrivacyTerms);

        // The clickable terms link is built before the try block, so it is set up even if a later
        // step fails.
        TextView termsText = findViewById(R.id.termsText);
        setupTermsText(termsText);

        // Start animations
        startGradientAnimation();

        // One try wraps all remaining setup steps. If any step throws, the later ones are skipped
        // and an error snackbar is shown. For example, a failure in initializeViews leaves the
        // buttons with no listeners. Order matters: views must be bound before the picker, radios
        // and listeners are configured, and handler, created by startGradientAnimation above, must
        // exist before showArrowForTermsCheckbox can post to it.
        try {
            initializeViewModel();
            initializeViews();
            applyEdgeToEdgeInsets();
            setupCountryCodePicker();
            setupRadioButtons();
            setupListeners();
            observeViewModel();

            // method is assigned only after the listeners are attached; this works because signIn
            // and the other users of method run only later, on user clicks or callbacks.
            method = new Method(this);
            method.saveFirstIsLogin(true);
            method.forceRTLIfSupported();

            progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);

            // Retrieve the boolean flag passed from calling activities
            Intent intent = getIntent();
            // getIntent never returns null for a launched activity; a missing extra falls back to
            // false.
            isWhichScreen = intent.getBooleanExtra("isFromDetail", false);

            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();

            // Build a GoogleSignInClient with the options specified by gso.
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

            // Add text watcher to handle leading zero removal
            phoneNumberInput.addTextChangedListener(new TextWatcher() {
                // Re-entry guard: setText below fires onTextChanged again on this same watcher,
                // and the flag makes that nested call return at once.
                private boolean isEditing = false;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isEditing) return;

                    String input = s.toString();
                    // Only these three calling codes get the leading zero removed while typing;
                    // the same list is checked again in handleContinue and handleSignInResult.
                    List<String> countriesToRemoveZero = Arrays.asList("254", "255", "256");
                    String selectedCountryCode = countryCodePicker.getSelectedCountryCode();

                    // With code 254 selected, typing "0712" is rewritten to "712". Only one
                    // leading zero is dropped per change, so "00712" becomes "0712", and the
                    // nested change is skipped by the guard.
                    if (countriesToRemoveZero.contains(selectedCountryCode) && input.startsWith("0")) {
                        isEditing = true;
                        String modifiedInput = input.substring(1);
                        // Resetting the text moves the cursor to the start, so the selection is
                        // put back at the end to let typing continue naturally.
                        phoneNumberInput.setText(modifiedInput);
                        phoneNumberInput.setSelection(modifiedInput.length());
                        isEditing = false;
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Auto-fill phone number if provided
            String phoneFromIntent = intent.getStringExtra("phone");
            // A pre-filled number from the launching intent is reduced to digits. For example,
            // "+254 712-345" becomes "254712345", and the leading code is only stripped later in
            // handleContinue.
            if (!TextUtils.isEmpty(phoneFromIntent)) {
                // Remove any non-digits
                phoneFromIntent = phoneFromIntent.replaceAll("[^0-9]", "");
                phoneNumberInput.setText(phoneFromIntent);
                updatePhoneDisplays();
                validateInput();
            }

            Log.d(TAG, "onCreate: PhoneVerificationActivity initialized successfully");
        } catch (Exception e) {
            Log.e(TAG, "onCreate: Error initializing PhoneVerificationActivity", e);
            showError("Failed to initialize phone verification screen");
        }
    }

    private void setupTermsText(TextView termsText) {
        // Get the string from resources
        Spanned spanned = Html.fromHtml(getString(R.string.i_agree_to_the_terms_and_conditions), Html.FROM_HTML_MODE_LEGACY);
        SpannableString spannableString = new SpannableString(spanned);

        // Find the position of "Terms and Conditions" in the text
        String fullText = spannableString.toString();
        // If "Conditions" is absent, endIndex becomes -1 + 10 = 9, so the endIndex > startIndex
        // check below is what rejects that case when "Terms" sits later in the text.
        int startIndex = fullText.indexOf("Terms");
        int endIndex = fullText.indexOf("Conditions") + "Conditions".length();

        // If we found the terms in the text
        if (startIndex >= 0 && endIndex > startIndex) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(PhoneVerificationActivity.this, PagesActivity.class);
                    // Reads the second entry of Constant.appListData's page list, so that list
                    // must be loaded and hold at least two pages before the link is tapped,
                    // otherwise this throws.
                    intent.putExtra("PAGE_TITLE", Constant.appListData.getPageList().get(1).getPageTitle());
                    intent.putExtra("PAGE_DESC", Constant.appListData.getPageList().get(1).getPageContent());
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The activity start is posted 100 ms later on the main looper rather than run
                    // inside the click callback.
                    handler.postDelayed(() -> startActivity(intent), 100);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(ContextCompat.getColor(PhoneVerificationActivity.this, R.color.login_studytool_black));
                }
            };

            // EXCLUSIVE_EXCLUSIVE keeps the span from spreading to text inserted at either edge.
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        termsText.setText(spannableString);
        // LinkMovementMethod is what routes touches to the ClickableSpan; without it the text
        // would be styled but not clickable.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the default press highlight from painting over the link
        // when tapped.
        termsText.setHighlightColor(Color.TRANSPARENT);
    }

    // Animated gradient background
    private void startGradientAnimation() {
        // Created on the main looper so the runnable can touch rootLayout.
        // showArrowForTermsCheckbox reuses this same handler, so this method has to run first.
        handler = new Handler(Looper.getMainLooper());
        gradientRunnable = new Runnable() {
            @Override
            public void run() {
                // A fresh pair of drawables is built every cycle; a TransitionDrawable cross-fades
                // from its first layer to its second.
                GradientDrawable currentGradient = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        gradientColors[currentGradientIndex]
                );
                GradientDrawable nextGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        gradientColors[(currentGradientIndex + 1) % gradientColors.length]
                );

                TransitionDrawable transitionDrawable = new TransitionDrawable(new GradientDrawable[]{currentGradient, nextGradient});
                rootLayout.setBackground(transitionDrawable);
                // The cross-fade length equals the repost delay below, so each new transition
                // starts just as the previous one ends.
                transitionDrawable.startTransition(2000); // 2 seconds transition

                // Advances the start row: with n rows, the index goes 0, 1, ..., n-1, then back to
                // 0.
                currentGradientIndex = (currentGradientIndex + 1) % gradientColors.length;
                handler.postDelayed(this, 2000); // Match transition duration
            }
        };
        // The first cycle runs as soon as the main looper handles it; after that the runnable
        // keeps reposting itself every 2000 ms until removed.
        handler.post(gradientRunnable);
    }

    // Clean up handler
    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: PhoneVerificationActivity being destroyed");
        // Stops the background loop, which would otherwise keep reposting and holding a reference
        // to this activity after it is destroyed.
        if (handler != null && gradientRunnable != null) {
            handler.removeCallbacks(gradientRunnable);
        }
        super.onDestroy();
    }

    private void initializeViewModel() {
        Log.d(TAG, "initializeViewModel: Initializing AuthViewModel");
        // ViewModelProvider scoped to this activity returns the same AuthViewModel instance across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        Log.d(TAG, "initializeViewModel: AuthViewModel initialized successfully");
    }

    private void initializeViews() {
        Log.d(TAG, "initializeViews: Initializing UI components");
        phoneNumberInput = viewPhoneBinding.phoneNumberInput;
        countryCodePicker = viewPhoneBinding.countryCodePicker;
        smsRadio = viewPhoneBinding.smsRadio;
        whatsappRadio = viewPhoneBinding.whatsappRadio;
        smsOption = viewPhoneBinding.smsOption;
        whatsappOption = viewPhoneBinding.whatsappOption;
        smsPhoneDisplay = viewPhoneBinding.smsPhoneDisplay;
        whatsappPhoneDisplay = viewPhoneBinding.whatsappPhoneDisplay;
        continueButton = viewPhoneBinding.continueButton;
        llGoogle = viewPhoneBinding.llGoogle;
        btnSkip = viewPhoneBinding.btnSkip;
    }

    private void applyEdgeToEdgeInsets() {
        // The inset listener is attached to the binding root, so it runs on every insets dispatch
        // to that root, not just once.
        final View root = viewPhoneBinding.getRoot();

        // Margins and padding are set to absolute values (base dp plus the current inset), so
        // repeated dispatches never pile up. For example, at density 2.75 with a 63 px status bar,
        // the skip button's top margin is Math.round(12 * 2.75) + 63 = 96 px. The cast assumes
        // btnSkip's parent is a RelativeLayout.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

            // Push skip button below status bar
            RelativeLayout.LayoutParams skipParams =
                    (RelativeLayout.LayoutParams) btnSkip.getLayoutParams();

            // 12dp topMargin + status bar height
            skipParams.topMargin = dpToPxInt(12) + statusInsets.top;

            // right margin
            skipParams.setMarginEnd(dpToPxInt(20));
            // setLayoutParams is needed to request a new layout; editing the params object alone
            // is not applied on screen.
            btnSkip.setLayoutParams(skipParams);

            // Push bottom content above navigation bar
            if (scrollContent != null) {
                // Keeps the existing left, top and right padding and replaces only the bottom
                // padding, so content stays above the navigation bar.
                scrollContent.setPadding(
                        scrollContent.getPaddingLeft(),
                        scrollContent.getPaddingTop(),
                        scrollContent.getPaddingRight(),
                        dpToPxInt(20) + navInsets.bottom // 20dp + nav bar
                );
            }

            updateSystemBarIconsColor(R.color.colorBlack);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    /**
     * Converts dp to whole pixels with rounding. For example, 20 dp at density 2.625 is 52.5,
     * which rounds to 53 px.
     */
    private int dpToPxInt(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private void setupCountryCodePicker() {
        Log.d(TAG, "setupCountryCodePicker: Configuring country code picker");
        try {
            // Register the EditText with the country code picker
            countryCodePicker.registerCarrierNumberEditText(phoneNumberInput);

            // Default country, with auto-detection enabled
            countryCodePicker.setDefaultCountryUsingNameCode("ke");
            // A failure anywhere in this setup is caught and only logged, so onCreate continues
            // with the radio buttons and listeners.
            countryCodePicker.setAutoDetectedCountry(true);

            // Set display properties
            countryCodePicker.showNameCode(false);
            countryCodePicker.showFullName(false);

            // Set listener for country selection
            countryCodePicker.setOnCountryChangeListener(() -> {
                // A country change can alter the prefix of the shown number, so both display
                // labels are rebuilt here, not only on text edits.
                Log.d(TAG, "onCountrySelected: Country changed to: " + countryCodePicker.getSelectedCountryName());
                updatePhoneDisplays();
                validateInput();
            });

            // Initial update
            updatePhoneDisplays();
        } catch (Exception e) {
            Log.e(TAG, "setupCountryCodePicker: Error configuring country code picker", e);
        }
    }

    /**
     * SMS starts as the selected delivery method. The radios cannot be clicked directly, so the
     * option layouts' listeners are the only way to change them, and that keeps exactly one
     * checked and the highlight in step.
     */
    private void setupRadioButtons() {
        Log.d(TAG, "setupRadioButtons: Configuring radio buttons");
        // Set default selection - SMS is default
        smsRadio.setChecked(true);
        whatsappRadio.setChecked(false);

        // Make radio buttons non-clickable; selection goes through the option layouts
        smsRadio.setClickable(false);
        whatsappRadio.setClickable(false);

        // Initialize option appearance
        updateOptionAppearance();
    }

    /**
     * Wires all user actions. Continue and Google sign-in share the same gate on the terms
     * checkbox, and the skip button is optional in the layout.
     */
    private void setupListeners() {
        Log.d(TAG, "setupListeners: Setting up event listeners");

        // Phone number input text change listener
        phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so the SMS and whatsapp labels always show the current
                // full number.
                updatePhoneDisplays();
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // SMS option selection
        smsOption.setOnClickListener(v -> {
            Log.d(TAG, "smsOption: SMS option selected");
            selectSmsOption();
        });

        // WhatsApp option selection
        whatsappOption.setOnClickListener(v -> {
            Log.d(TAG, "whatsappOption: WhatsApp option selected");
            selectWhatsAppOption();
        });

        // Continue button click
        continueButton.setOnClickListener(v -> {
            Log.d(TAG, "continueButton: Continue button clicked");
            // When the checkbox is unticked, handleContinue is never reached. Only the error
            // snackbar and the pointing arrow appear.
            if (!viewPhoneBinding.termsCheckbox.isChecked()) {
                showError("Please accept terms and condition below but you can proceed unless you accept");
                showArrowForTermsCheckbox();
                return;
            }

            handleContinue();
        });

        // Google Sign-In button click
        llGoogle.setOnClickListener(v -> {
            Log.d(TAG, "llGoogle: Google Sign-In clicked");
            // Google sign-in is gated on the checkbox in the same way as continue, before any
            // network check.
            if (!viewPhoneBinding.termsCheckbox.isChecked()) {
                showError("Please accept terms and condition below");
                showArrowForTermsCheckbox();
                return;
            }
            signIn();
        });

        // Skip button click
        if (btnSkip != null) {
            // The null check covers a layout without a skip button.
            btnSkip.setOnClickListener(v -> {
                Log.d(TAG, "btnSkip: Skip button clicked");
                handleBtnSkip();
            });
        }

        // terms checkbox change listener
        viewPhoneBinding.termsCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.d(TAG, "termsCheckbox: Checkbox state changed to: " + isChecked);
            // Ticking the box hides the arrow at once, without waiting for its timer.
            validateInput();
            if (isChecked) {
                // Hide arrow if user accepts
                arrowPrivacyTerms.setVisibility(View.GONE);
            }
        });
    }

    // Method to show arrow GIF for 3 seconds when privacy policy not accepted
    private void showArrowForTermsCheckbox() {
        // Each call posts its own hide after 3000 ms. After two taps 1 s apart, the arrow is
        // hidden 3 s after the first tap, and the second timer then hides an arrow that is already
        // gone.
        Log.d(TAG, "showArrowForTermsCheckbox: Showing arrow GIF for 3 seconds");

        // Show the arrow GIF
        arrowPrivacyTerms.setVisibility(View.VISIBLE);

        // Auto-hide after 3 seconds
        handler.postDelayed(() -> {
            // This posted runnable is not removed in onDestroy; only gradientRunnable is.
            arrowPrivacyTerms.setVisibility(View.GONE);
            Log.d(TAG, "showArrowForTermsCheckbox: Arrow GIF hidden");
        }, 3000);
    }

    /**
     * The observers are bound to this activity's lifecycle, so they receive updates only while it
     * is started and are removed when it is destroyed.
     */
    private void observeViewModel() {
        Log.d(TAG, "observeViewModel: Setting up ViewModel observers");

        // Observe state changes
        viewModel.getState().observe(this, state -> {
            // State values drive button enabling and the loading look; see handleStateChange.
            Log.d(TAG, "observeViewModel: State changed to: " + state);
            handleStateChange(state);
        });

        // Observe error messages
        viewModel.getErrorMsg().observe(this, errorMsg -> {
            if (!TextUtils.isEmpty(errorMsg)) {
                Log.e(TAG, "observeViewModel: Error received: " + errorMsg);
                showError(errorMsg);
            }
        });

        // Observe OTP sent success
        viewModel.getOtpSent().observe(this, otpSent -> {
            // The null check covers the LiveData having no value yet, because unboxing a null
            // Boolean would throw.
            if (otpSent != null && otpSent) {
                Log.d(TAG, "observeViewModel: OTP sent successfully");
                showSuccess("Verification code sent successfully");
                navigateToVerification();
            }
        });
    }

    /**
     * Maps each view-model state to UI changes. LOADING disables continue. OTP, ERROR and any
     * other state re-enable it. LOGGED_IN leaves it disabled and moves on to the home screen.
     */
    private void handleStateChange(AuthViewModel.State state) {
        Log.d(TAG, "handleStateChange: Processing state: " + state);
        switch (state) {
            case LOADING:
                showLoading(true);
                continueButton.setEnabled(false);
                break;
            case OTP:
                showLoading(false);
                continueButton.setEnabled(true);
                break;
            case ERROR:
                showLoading(false);
                continueButton.setEnabled(true);
                break;
            // Continue is not re-enabled here because handleLoginSuccess leaves this screen.
            case LOGGED_IN:
                showLoading(false);
                handleLoginSuccess();
                break;

            default:
                showLoading(false);
                continueButton.setEnabled(true);
                break;
        }
    }

    /**
     * Fills both option labels with the same number. It prefers the picker's full number, then a
     * manually formatted code plus number, and if anything throws it falls back to the raw text.
     * An empty field clears both labels.
     */
    private void updatePhoneDisplays() {
        String phoneNumber = phoneNumberInput.getText().toString().trim();

        if (!phoneNumber.isEmpty()) {
            try {
                // Use CountryCodePicker's built-in methods for accurate formatting
                String fullNumber = countryCodePicker.getFullNumberWithPlus();

                // The picker reads this from the EditText registered in setupCountryCodePicker,
                // and it can come back empty, which leads to the manual branch.
                if (!TextUtils.isEmpty(fullNumber)) {
                    // Display the full number with plus sign
                    smsPhoneDisplay.setText(fullNumber);
                    whatsappPhoneDisplay.setText(fullNumber);
                } else {
                    // Fallback: manually construct the number
                    String countryCode = countryCodePicker.getSelectedCountryCodeWithPlus();
                    // The picker's two-letter name code is passed, so formatPhoneNumber's special
                    // case applies only when it is "US" or "CA".
                    String formattedNumber = formatPhoneNumber(phoneNumber, countryCodePicker.getSelectedCountryNameCode());
                    String displayNumber = countryCode + " " + formattedNumber;

                    smsPhoneDisplay.setText(displayNumber);
                    whatsappPhoneDisplay.setText(displayNumber);
                }
            } catch (Exception e) {
                // The fallback shows the untouched input after the code, for example "+254 0712
                // 345".
                Log.e(TAG, "updatePhoneDisplays: Error formatting phone number", e);
                // Fallback to raw display
                String countryCode = countryCodePicker.getSelectedCountryCodeWithPlus();
                String displayNumber = countryCode + " " + phoneNumber;
                smsPhoneDisplay.setText(displayNumber);
                whatsappPhoneDisplay.setText(displayNumber);
            }
        } else {
            smsPhoneDisplay.setText("");
            whatsappPhoneDisplay.setText("");
        }
    }

    private void validateInput() {
        String phoneNumber = phoneNumberInput.getText().toString().trim();
        String countryCode = countryCodePicker.getSelectedCountryCodeWithPlus();

        if (!TextUtils.isEmpty(phoneNumber)) {
            // Remove any non-digit characters for validation
            String cleanNumber = phoneNumber.replaceAll("[^0-9]", "");

            // Validate based on country code
            boolean isValid = isValidPhoneNumber(countryCode, cleanNumber);
        }
    }

    /**
     * countryCode carries the leading plus and phoneNumber only the national digits. For example,
     * ("+254", "712345678") has 9 digits starting with 7 and passes, while ("+254", "0712345678")
     * has 10 and fails. An empty number always fails.
     */
    private boolean isValidPhoneNumber(String countryCode, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }

        // Country-specific validation logic
        switch (countryCode) {
            // Nine digits starting with 7 or 1; the other two listed codes accept only a leading
            // 7.
            case "+254": // Kenya
                return phoneNumber.length() == 9 && (phoneNumber.startsWith("7") || phoneNumber.startsWith("1"));
            case "+27": // South Africa
                return phoneNumber.length() == 9 && phoneNumber.startsWith("7");
            case "+263": // Zimbabwe
                return phoneNumber.length() == 9 && phoneNumber.startsWith("7");
            // Any other code only checks that the length is between 7 and 15 digits, with no
            // prefix rule.
            default:
                return phoneNumber.length() >= 7 && phoneNumber.length() <= 15;
        }
    }



    /**
     * Despite its name, countryCode here is a two-letter name code. For "US" or "CA", "4155550123"
     * becomes "(415) 555-0123", "4155550" becomes "(415) 555-0", and "4155" becomes "(415) 5".
     * Digits past the tenth are dropped, fewer than 3 digits are returned as-is, and other codes
     * get the digits back unchanged.
     */
    private String formatPhoneNumber(String phoneNumber, String countryCode) {
        // Remove all non-digits
        String cleanNumber = phoneNumber.replaceAll("\\D", "");

        // Simple formatting for US/Canada and other countries
        if ("US".equals(countryCode) || "CA".equals(countryCode)) {
            // When there are more than 10 digits, Math.min caps the last group at index 10, so a
            // 12-digit input keeps only its first 10.
            if (cleanNumber.length() >= 10) {
                return String.format("(%s) %s-%s",
                        cleanNumber.substring(0, 3),
                        cleanNumber.substring(3, 6),
                        cleanNumber.substring(6, Math.min(10, cleanNumber.length())));
            } else if (cleanNumber.length() >= 6) {
                // Handle partial numbers
                return String.format("(%s) %s-%s",
                        cleanNumber.substring(0, 3),
                        cleanNumber.substring(3, 6),
                        cleanNumber.substring(6));
            } else if (cleanNumber.length() >= 3) {
                // Reached with 3 to 5 digits; with exactly 3 the part after the parentheses is
                // empty, giving "(415) ".
                return String.format("(%s) %s", cleanNumber.substring(0, 3), cleanNumber.substring(3));
            }
        }

        // For other countries, just return the clean number
        return cleanNumber;
    }

    /**
     * Both radios are set explicitly so that exactly one stays checked; they cannot be toggled by
     * touch.
     */
    private void selectSmsOption() {
        smsRadio.setChecked(true);
        whatsappRadio.setChecked(false);
        updateOptionAppearance();
    }

    private void selectWhatsAppOption() {
        smsRadio.setChecked(false);
        whatsappRadio.setChecked(true);
        updateOptionAppearance();
    }

    /**
     * Copies the radio state onto the option layouts' selected state, so whichever layout is
     * selected matches smsRadio and the other one is deselected.
     */
    private void updateOptionAppearance() {
        if (smsRadio.isChecked()) {
            smsOption.setSelected(true);
            whatsappOption.setSelected(false);
        } else {
            smsOption.setSelected(false);
            whatsappOption.setSelected(true);
        }
    }

    private String getAppHash() {
        String appHash = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;

            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                // Convert the hash to Base64
                String hashBase64 = Base64.encodeToString(md.digest(), Base64.NO_WRAP);

                // Take first 11 characters
                appHash = hashBase64.substring(0, 11);
            }

            Log.d(TAG, "getAppHash: Generated app hash: " + appHash);
        } catch (Exception e) {
            Log.e(TAG, "getAppHash: Error generating app hash", e);
        }
        return appHash;
    }

    /**
     * Normalizes the typed number, validates it, and asks the view model to send a code. The
     * result arrives through the otpSent and state observers, not as a return value.
     */
    private void handleContinue() {
        Log.d(TAG, "handleContinue: Processing continue request");
        // Everything but digits is removed, so "+254 712-345-678" becomes "254712345678".
        String rawPhone = phoneNumberInput.getText().toString().trim().replaceAll("[^0-9]", "");
        String selectedCode = countryCodePicker.getSelectedCountryCode();

        // Strip leading country code
        if (rawPhone.startsWith(selectedCode) && !countryCodePicker.isValidFullNumber()) {
            // The calling code is stripped only when the picker does not already accept the field
            // as a valid number. For example, with code 254, "254712345678" becomes "712345678".
            rawPhone = rawPhone.substring(selectedCode.length());
        }

        // Strip leading 0 if user entered it after country code
        if ((selectedCode.equals("254") || selectedCode.equals("255") || selectedCode.equals("256")) &&
                rawPhone.startsWith("0")) {
            // Strips a single leading zero left after the code for the same three codes that the
            // text watcher handles, for example "0712345678" becomes "712345678".
            rawPhone = rawPhone.substring(1);
        }

        // The code is prefixed with "+" so it matches the case labels in isValidPhoneNumber.
        String fullPhone = "+" + selectedCode;

        boolean isValid = isValidPhoneNumber(fullPhone, rawPhone);
        if (!isValid) {
            showError("Please enter a valid phone number");
            return;
        }

        // The number is sent in E.164-like form with no separators, for example "+254712345678".
        String phoneNumber = fullPhone + rawPhone;
        String deliveryMethod = smsRadio.isChecked() ? "sms" : "whatsapp";

        // Recorded before the request so handleLoginSuccess can name the method used if the state
        // later turns LOGGED_IN.
        lastAuthMethod = deliveryMethod;

        Log.d(TAG, "handleContinue: Sending OTP via " + deliveryMethod + " to: " + phoneNumber);
        // The activity is passed along with the number and the method string, "sms" or "whatsapp".
        viewModel.sendOtp(phoneNumber, this, deliveryMethod);
    }



    /**
     * If the static Method.loginBack flag is set, it is cleared and the screen simply closes.
     * Otherwise a guest-mode dialog offers either going on to the home screen or staying to log
     * in.
     */
    private void handleBtnSkip() {
        Log.d(TAG, "handleBtnSkip: Handling skip button click");
        if (Method.loginBack) {
            Method.loginBack = false;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(this::finish, 100);
        } else {
            // The inflated view has no parent; the AlertDialog becomes its container through
            // setView.
            View dialogGuestMode = LayoutInflater.from(this).inflate(R.layout.dialog_guest_mode, null);
            AlertDialog dialogExit = new AlertDialog.Builder(this)
                    .setView(dialogGuestMode)
                    .setCancelable(true)
                    .create();

            dialogGuestMode.findViewById(R.id.btn_continue).setOnClickListener(v -> {
                Intent intent = new Intent(this, HomeActivity.class);
                // finishAffinity below closes this activity and the ones below it in the task, so
                // HomeActivity is left as the screen the user sees.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    startActivity(intent);
                    finishAffinity();
                    dialogExit.dismiss();
                }, 100);

            });

            // Choosing login only closes the dialog and leaves the user on this screen.
            dialogGuestMode.findViewById(R.id.btn_login).setOnClickListener(v -> {
                dialogExit.dismiss();

            });

            dialogExit.show();
            // The window exists only after show(), so its background is made transparent here to
            // let the custom layout's own shape show.
            if (dialogExit.getWindow() != null) {
                dialogExit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    /**
     * No spinner is shown for loading: the button text changes and inputs are disabled. The
     * continue button itself is enabled or disabled separately in handleStateChange.
     */
    private void showLoading(boolean show) {
        Log.d(TAG, "showLoading: " + (show ? "Showing" : "Hiding") + " loading indicator");
        continueButton.setText(show ? "Sending..." : "Continue");
        phoneNumberInput.setEnabled(!show);
        smsOption.setEnabled(!show);
        whatsappOption.setEnabled(!show);
        llGoogle.setEnabled(!show);
    }

    private void showError(String message) {
        Log.e(TAG, "showError: " + message);
        // Anchored to the activity content root, so it works whatever the layout's root view type
        // is.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(ContextCompat.getColor(this, android.R.color.holo_red_dark));
        snackbar.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        // The action only closes the snackbar early; otherwise it disappears after LENGTH_LONG.
        snackbar.setAction("DISMISS", v -> snackbar.dismiss());
        snackbar.setActionTextColor(ContextCompat.getColor(this, android.R.color.white));
        snackbar.show();
    }

    private void showSuccess(String message) {
        Log.d(TAG, "showSuccess: " + message);
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(ContextCompat.getColor(this, android.R.color.holo_green_dark));
        snackbar.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        snackbar.show();
    }

    /**
     * Opens the code-entry screen with the number held by the view model and the delivery method
     * taken from the radio at this moment. This activity stays in the back stack.
     */
    private void navigateToVerification() {
        Log.d(TAG, "navigateToVerification: Navigating to verification screen");
        try {
            Intent intent = new Intent(this, VerificationActivity.class);
            intent.putExtra("phone", viewModel.getPhone());
            intent.putExtra("delivery_method", smsRadio.isChecked() ? "sms" : "whatsapp");

            Handler handler = new Handler(Looper.getMainLooper());
            // The start is delayed 100 ms, which leaves time for the success snackbar to appear
            // first.
            handler.postDelayed(() -> startActivity(intent), 100);
        } catch (Exception e) {
            Log.e(TAG, "navigateToVerification: Error navigating to verification", e);
            showError("Failed to navigate to verification screen");
        }
    }

    /**
     * Records and shows a local notification for the login, then replaces the whole task with
     * HomeActivity.
     */
    private void handleLoginSuccess() {
        // Turns lastAuthMethod into a display label, for example "sms" becomes "SMS". An unknown
        // value is used as-is, including the initial "phone".
        String method = "google".equalsIgnoreCase(lastAuthMethod) ? "Google"
                : ("sms".equalsIgnoreCase(lastAuthMethod) ? "SMS"
                : ("whatsapp".equalsIgnoreCase(lastAuthMethod) ? "WhatsApp" : lastAuthMethod));

        // For example, with lastAuthMethod "sms", msg is "You have logged in successfully via
        // SMS."; an empty label drops the "via" part.
        String msg = "You have logged in successfully" + (TextUtils.isEmpty(method) ? "" : (" via " + method)) + ".";

        // Notification errors are swallowed so that a failure there never stops navigation to the
        // home screen.
        try {
            NotificationStore.INSTANCE.add(this,
                    String.valueOf(System.currentTimeMillis()),
                    "auth", "Login successful", msg, "", "");
            LocalNotifier.showAuth(this, "Login successful", msg);
        } catch (Exception ignored) {
        }

        try {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK makes HomeActivity the root of a fresh task, so Back will
            // not return to the login screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                startActivity(intent);
                finish();
            }, 100);
        } catch (Exception e) {
            Log.e(TAG, "handleLoginSuccess: Error navigating to main activity", e);
            showError("Login successful but failed to navigate");
        }
    }

    /**
     * Starts the Google account picker. The progress bar shows and the Google button stays
     * disabled until onActivityResult restores them.
     */
    private void signIn() {
        // Set before the network check, so even an offline attempt changes the label
        // handleLoginSuccess would use.
        lastAuthMethod = "google";

        if (method.isNetworkAvailable()) {
            viewPhoneBinding.loginProgressBar.setVisibility(View.VISIBLE);
            llGoogle.setEnabled(false);

            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            Handler handler = new Handler(Looper.getMainLooper());
            // startActivityForResult pairs the result with RC_SIGN_IN, which onActivityResult
            // checks.
            handler.postDelayed(() -> startActivityForResult(signInIntent, RC_SIGN_IN), 100);
        } else {
            // When offline, both a dialog and a snackbar report the problem, and the button is
            // left enabled.
            method.alertBox(getResources().getString(R.string.internet_connection));
            showError("An error has occurred. Please check your internet connection");
            llGoogle.setEnabled(true);
        }
    }

    /**
     * Only the RC_SIGN_IN result is handled here. The loading UI is restored before the result is
     * parsed, whether sign-in succeeded or not.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            viewPhoneBinding.loginProgressBar.setVisibility(View.GONE);
            llGoogle.setEnabled(true);

            // A cancelled or failed sign-in is not reported here; it shows up as the ApiException
            // thrown by getResult in handleSignInResult.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * Combines the Google account with the number typed in the field, using the same cleanup as
     * handleContinue. The pair is sent to the backend only if the number passes
     * isValidPhoneNumber.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which goes to
            // the catch block below.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account == null) return;

            String id = account.getId();
            String name = account.getDisplayName();
            String email = account.getEmail();

            // Get formatted phone number from the phone input
            String rawPhone = phoneNumberInput.getText().toString().trim().replaceAll("[^0-9]", "");
            // The next two steps repeat handleContinue's normalization exactly, so both login
            // paths produce the same number for the same input.
            String selectedCode = countryCodePicker.getSelectedCountryCode();

            // Strip leading country code
            if (rawPhone.startsWith(selectedCode) && !countryCodePicker.isValidFullNumber()) {
                rawPhone = rawPhone.substring(selectedCode.length());
            }

            // Strip leading 0 if user entered it after country code
            if ((selectedCode.equals("254") || selectedCode.equals("255") || selectedCode.equals("256")) &&
                    rawPhone.startsWith("0")) {
                rawPhone = rawPhone.substring(1);
            }

            // Built before validation; it is used only once the check below passes.
            String fullPhone = "+" + selectedCode + rawPhone;

            if (!isValidPhoneNumber("+" + selectedCode, rawPhone)) {
                phoneNumberInput.setError("Enter a valid phone number to continue");
                phoneNumberInput.requestFocus();
                showError("Please enter a valid phone number before signing in with Google");
                // Signing out of the Google client when the number is missing or invalid means the
                // account is not kept signed in, and the user can try again after fixing the
                // number.
                mGoogleSignInClient.signOut();
                return;
            }

            registerSocialNetwork(id, name, email, "google", fullPhone);
        } catch (ApiException e) {
            Log.e(TAG, "handleSignInResult: Google Sign-In failed", e);
            viewPhoneBinding.loginProgressBar.setVisibility(View.GONE);
            llGoogle.setEnabled(true);
            method.alertBox(getString(R.string.g_failed_try_again));
        }
    }

    /**
     * Posts the social-login data to the backend and, on success, stores the session through
     * Method before leaving this screen. The progress dialog is dismissed in both callbacks, and
     * any error ends in an alert dialog or an error on the phone field.
     */
    private void registerSocialNetwork(String aid, String sendName, String sendEmail, String type, String phone) {
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        // ANDROID_ID is sent as the device id.
        @SuppressLint("HardwareIds")
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // The body starts from the fields of a serialized API object, and the login fields are
        // then added on top of it.
        JsonObject jsObj = (JsonObject) new Gson().toJsonTree(new API(this));
        jsObj.addProperty("name", sendName);
        jsObj.addProperty("email", sendEmail);
        jsObj.addProperty("social_id", aid);
        jsObj.addProperty("login_type", type);
        jsObj.addProperty("device_id", deviceId);
        jsObj.addProperty("phone", phone);
        Log.d(TAG, "registerSocialNetwork: Request body: " + jsObj);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The JSON text is passed through API.toBase64 before being sent as the request argument.
        Call<LoginRP> callbackCall = apiService.getLoginSocialData(API.toBase64(jsObj.toString()));

        // Retrofit calls these callbacks on the main thread on Android, which is why they can
        // update views and dialogs directly.
        callbackCall.enqueue(new Callback<LoginRP>() {
            @Override
            public void onResponse(@NonNull Call<LoginRP> call, @NonNull Response<LoginRP> response) {
                try {
                    LoginRP loginRPSocial = response.body();
                    // Two success flags must both be "1": the outer one on the response and the
                    // one on the first user entry. A null body or an outer failure shows the
                    // generic alert.
                    if (loginRPSocial != null && "1".equals(loginRPSocial.getSuccess())) {

                        // get(0) on an empty user list throws; that is caught below and reported
                        // with the generic alert.
                        if ("1".equals(loginRPSocial.getItemUserList().get(0).getSuccess())) {
                            itemUser = loginRPSocial.getItemUserList().get(0);
                            // The login flag and user details are saved before navigating, so the
                            // next screen sees the user as logged in.
                            method.saveIsLogin(true);
                            method.saveLogin(itemUser.getUser_id(), itemUser.getName(), itemUser.getEmail(),
                                    type, aid, phone);

                            try {
                                String how = (TextUtils.isEmpty(type) ? "account" : type);
                                String msg = "Signed in successfully via " + how + ".";
                                NotificationStore.INSTANCE.add(PhoneVerificationActivity.this, String.valueOf(System.currentTimeMillis()),
                                        "auth", "Sign-in successful", msg, "", "");
                                LocalNotifier.showAuth(PhoneVerificationActivity.this, "Sign-in successful", msg);
                            } catch (Exception ignored) {
                            }

                            // isWhichScreen comes from the "isFromDetail" extra. When true, the
                            // user returns to the calling screen; otherwise the task is cleared
                            // and registration opens with the phone number and login type.
                            if (isWhichScreen) {
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> finish(), 100);
                            } else {
                                // finishAffinity marks this activity and those below it as
                                // finishing. The start of RegisterActivity is posted afterwards,
                                // on the same activity instance.
                                ActivityCompat.finishAffinity(PhoneVerificationActivity.this);
                                Intent i = new Intent(PhoneVerificationActivity.this, RegisterActivity.class);
                                i.putExtra("phone", phone);
                                i.putExtra("registration_via", type);
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    startActivity(i);
                                    finish();
                                }, 100);
                            }
                        } else {
                            String message = loginRPSocial.getItemUserList().get(0).getMsg();
                            // Server messages that mention "phone" appear as an error on the
                            // number field and focus it; any other message is shown in an alert
                            // dialog.
                            if (message != null && message.contains("phone")) {
                                // Show the error directly in the input field
                                phoneNumberInput.setError(message);
                                phoneNumberInput.requestFocus();
                            } else {
                                method.alertBox(message);
                            }

                        }
                    } else
                        method.alertBox(getResources().getString(R.string.failed_try_again));

                } catch (Exception e) {
                    Log.e(TAG, "registerSocialNetwork: Error parsing response", e);
                    method.alertBox(getResources().getString(R.string.failed_try_again));
                }
                // Reached after both success and failure inside onResponse, because the catch does
                // not return early.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<LoginRP> call, @NonNull Throwable t) {
                // Network or conversion failures end here, with the dialog dismissed before the
                // alert is shown.
                Log.e(TAG, "registerSocialNetwork: API failure", t);
                progressDialog.dismiss();
                method.alertBox(getResources().getString(R.string.failed_try_again));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: PhoneVerificationActivity resumed");
        // Ensure UI is in correct state
        validateInput();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: PhoneVerificationActivity paused");
    }
}
