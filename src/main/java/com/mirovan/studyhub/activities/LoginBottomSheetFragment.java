/*
 * Shows a non-cancelable login bottom sheet with four entry points, Google, WhatsApp, sign up and
 * log in, each of which goes ahead only when the terms checkbox is ticked and otherwise opens
 * TermsPromptBottomSheetFragment. onCreate resolves the host activity as the GoogleSignInListener.
 * onCreateView wires the clicks that call that listener or start RegisterActivity or
 * PhoneVerificationActivity. onStart adjusts the dialog so back dismisses the sheet while outside
 * taps do not, and forces it open at full height.
 */
package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.activities.login.ui.RegisterActivity;

public class LoginBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Callbacks the host activity implements; the Google one receives the sheet's progress bar
     * already made visible, and nothing in this class hides it again, so any later change is up to
     * the host.
     */
    public interface GoogleSignInListener {
        void onGoogleSignInRequested(ProgressBar progressBar);

        void onWhatsAppSignInRequested();
    }

    /**
     * Stays null when the host does not implement the interface; the Google and WhatsApp handlers
     * then only log an error.
     */
    private GoogleSignInListener signInListener;
    private ProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable off, taps outside the sheet do nothing; back is handled by the callback
        // below and by the dialog key listener set in onStart.
        setCancelable(false); // Prevent cancellation by outside tap or back press

        // Registered with this fragment as lifecycle owner, so it handles back only while the
        // fragment is started and is removed when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                dismiss(); // Trigger dismiss when back button is pressed
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        // onCreate runs after attach, so requireActivity returns the host here; a host without the
        // interface is only logged, not rejected.
        if (requireActivity() instanceof GoogleSignInListener) {
            signInListener = (GoogleSignInListener) requireActivity();
        } else {
            Log.e("LoginBottomSheet", "Parent activity must implement GoogleSignInListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bottom_sheet_login, container, false);

        LinearLayout llGoogle = view.findViewById(R.id.llGoogle);
        LinearLayout llWhatsApp = view.findViewById(R.id.llWhatsApp);
        MaterialButton btnSignUp = view.findViewById(R.id.btnSignUp);
        MaterialButton btnLogIn = view.findViewById(R.id.btnLogIn);
        MaterialCheckBox checkboxTerms = view.findViewById(R.id.checkboxTerms);
        progressBar = view.findViewById(R.id.login_progress_bar);
        ImageView imageGoogle = view.findViewById(R.id.imageGoogle);
        // The drawable and clickable-state logs below only read view state and change nothing.
        Drawable googleDrawable = imageGoogle.getDrawable();
        Log.d("GoogleIcon", "Google ImageView Drawable: "
                + (googleDrawable != null ? "Present, Bounds: " + googleDrawable.getBounds() +
                        ", Width: " + googleDrawable.getIntrinsicWidth() +
                        ", Height: " + googleDrawable.getIntrinsicHeight() +
                        ", Alpha: " + googleDrawable.getAlpha() : "Null"));

        ImageView imageWhatsApp = view.findViewById(R.id.imageWhatsApp);
        Drawable whatsappDrawable = imageWhatsApp.getDrawable();
        Log.d("WhatsAppIcon", "WhatsApp ImageView Drawable: "
                + (whatsappDrawable != null ? "Present, Bounds: " + whatsappDrawable.getBounds() +
                        ", Width: " + whatsappDrawable.getIntrinsicWidth() +
                        ", Height: " + whatsappDrawable.getIntrinsicHeight() +
                        ", Alpha: " + whatsappDrawable.getAlpha() : "Null"));

        Log.d("ButtonState", "llGoogle clickable: " + llGoogle.isClickable() + ", enabled: " + llGoogle.isEnabled());
        Log.d("ButtonState",
                "llWhatsApp clickable: " + llWhatsApp.isClickable() + ", enabled: " + llWhatsApp.isEnabled());
        Log.d("ButtonState",
                "btnSignUp clickable: " + btnSignUp.isClickable() + ", enabled: " + btnSignUp.isEnabled());
        Log.d("ButtonState", "btnLogIn clickable: " + btnLogIn.isClickable() + ", enabled: " + btnLogIn.isEnabled());

        // Only this path shows the progress bar, and it does so before the listener is called;
        // with terms unticked neither happens.
        llGoogle.setOnClickListener(v -> {
            Log.d("LoginBottomSheet", "Google button clicked");
            if (checkboxTerms.isChecked()) {
                if (signInListener != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    signInListener.onGoogleSignInRequested(progressBar);
                    Log.d("LoginBottomSheet", "Google Sign-In requested");
                } else {
                    Log.e("LoginBottomSheet", "GoogleSignInListener is null");
                }
            } else {
                Log.d("LoginBottomSheet", "Showing TermsPromptBottomSheet for Google");
                showTermsPrompt();
            }
        });

        // Same gate as Google but with no progress bar; the error text names GoogleSignInListener
        // because both callbacks live on that one interface.
        llWhatsApp.setOnClickListener(v -> {
            Log.d("LoginBottomSheet", "WhatsApp button clicked");
            if (checkboxTerms.isChecked()) {
                if (signInListener != null) {
                    signInListener.onWhatsAppSignInRequested();
                    Log.d("LoginBottomSheet", "WhatsApp login clicked");
                } else {
                    Log.e("LoginBottomSheet", "GoogleSignInListener is null");
                }
            } else {
                Log.d("LoginBottomSheet", "Showing TermsPromptBottomSheet for WhatsApp");
                showTermsPrompt();
            }
        });

        btnSignUp.setOnClickListener(v -> {
            Log.d("LoginBottomSheet", "Sign Up button clicked");
            if (checkboxTerms.isChecked()) {
                Intent intent = new Intent(requireActivity(), RegisterActivity.class);
                // setFlags replaces any other flags: if RegisterActivity is already in the task,
                // the activities above it are closed instead of a second copy being stacked; this
                // sheet is not dismissed here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Log.d("LoginBottomSheet", "Showing TermsPromptBottomSheet for Sign Up");
                showTermsPrompt();
            }
        });

        btnLogIn.setOnClickListener(v -> {
            Log.d("LoginBottomSheet", "Log In button clicked");
            if (checkboxTerms.isChecked()) {
                Intent intent = new Intent(requireActivity(), PhoneVerificationActivity.class);
                // Same launch rule as sign up, aimed at PhoneVerificationActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Log.d("LoginBottomSheet", "Showing TermsPromptBottomSheet for Log In");
                showTermsPrompt();
            }
        });

        return view;
    }

    /**
     * Reached from all four handlers when the box is unticked; getParentFragmentManager throws
     * when the fragment is not attached, hence the isAdded check.
     */
    private void showTermsPrompt() {
        // Safety check before showing the next sheet
        if (isAdded() && getActivity() != null) {
            TermsPromptBottomSheetFragment termsPrompt = new TermsPromptBottomSheetFragment();
            // A fragment's tag is null until it is added, so the prompt is shown with a null tag.
            termsPrompt.show(getParentFragmentManager(), termsPrompt.getTag());
            Log.d("LoginBottomSheet", "TermsPromptBottomSheet shown");
        } else {
            Log.e("LoginBottomSheet", "Cannot show TermsPromptBottomSheet: Fragment not attached");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is null when the fragment is not shown as a dialog, so each dialog step is
        // guarded.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setDimAmount(0); // No dimming behind the sheet
            // Back is consumed on key down and key up, but dismiss runs only on ACTION_UP, so one
            // press dismisses once; other keys return false and reach the dialog as usual. Without
            // this the non-cancelable dialog would ignore back.
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        dismiss(); // Trigger dismiss when back button is pressed
                    }
                    return true;
                }
                return false;
            });
        }

        // design_bottom_sheet is the container id inside Material's BottomSheetDialog; the
        // behavior is read from that view.
        View bottomSheet = dialog != null ? dialog.findViewById(R.id.design_bottom_sheet) : null;
        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED); // Force expanded
            // Skipping the collapsed state keeps the sheet from resting at peek height, and
            // fitting to contents makes the expanded height match the content.
            behavior.setSkipCollapsed(true); // No collapsing
            behavior.setFitToContents(true);

        }
    }

}
