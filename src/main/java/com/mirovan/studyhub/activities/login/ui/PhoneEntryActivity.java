/*
 * Screen where the user edits a phone number and hands it back to the calling activity. onCreate
 * installs the window-inset handling, puts any phone number passed in the intent into the input,
 * and wires the buttons. Done returns the trimmed number under "phone_number" with RESULT_OK,
 * while back just finishes without setting a result. The two inset methods must run in this order:
 * the second listener replaces the first on the same root view and reaches it only through the
 * stored statusBarInsetsListener field.
 */
package com.mirovan.studyhub.activities.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

public class PhoneEntryActivity extends EdgeToEdgeActivity {
    private EditText phoneInput;
    private Button doneButton;
    private String countryCode;
    /**
     * Kept so the navigation-bar listener can call it, because a view holds only one inset
     * listener at a time.
     */
    private OnApplyWindowInsetsListener statusBarInsetsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_entry);
        setStatusBarInsets();
        setNavigationBarInsets();
        
        initViews();
        setupData();
        setupClickListeners();
    }

    private void initViews() {
        phoneInput = findViewById(R.id.phoneInput);
        doneButton = findViewById(R.id.doneButton);
        
        // Setup back button
        View backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> finish());
    }

    private void setupData() {
        // Get phone number and country code from intent
        Intent intent = getIntent();
        countryCode = intent.getStringExtra("country_code");
        String phoneNumber = intent.getStringExtra("phone_number");
        
        // Set phone number if provided
        if (phoneNumber != null) {
            phoneInput.setText(phoneNumber);
        }
    }

    private void setupClickListeners() {
        // Done button - returns the entered phone number to the caller
        doneButton.setOnClickListener(v -> {
            String phoneNumber = phoneInput.getText().toString().trim();
            // A blank or all-space entry is ignored: the screen stays open and no result is set.
            if (!phoneNumber.isEmpty()) {
                // Set result and finish activity
                Intent resultIntent = new Intent();
                resultIntent.putExtra("phone_number", phoneNumber);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
    }

    private void setStatusBarInsets() {
        View rootView = findViewById(android.R.id.content);
        // The assignment inside the call stores the listener, which setNavigationBarInsets later
        // chains to.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, statusBarInsetsListener = (v, insets) -> {
            int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            // Any failure is ignored, so the insets are still returned.
            try {
                // The placeholder is found by id in the layout; if there is no such view or it is
                // not a View, nothing is resized.
                Object o = findViewById(R.id.mainStatusBarPlaceholder);
                if (o instanceof View) {
                    View ph = (View) o;
                    ViewGroup.LayoutParams lp = ph.getLayoutParams();
                    if (lp != null) {
                        // The placeholder height tracks the status bar, e.g. a top inset of 63 px
                        // makes it 63 px tall.
                        lp.height = statusBarHeight;
                        ph.setLayoutParams(lp);
                    }
                }
            } catch (Exception ignored) {
            }
            return insets;
        });
    }

    private void setNavigationBarInsets() {
        View rootView = findViewById(android.R.id.content);
        // This replaces the status-bar listener on rootView, so it runs that listener by hand
        // first to keep the status placeholder sized.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            if (statusBarInsetsListener != null) {
                insets = statusBarInsetsListener.onApplyWindowInsets(v, insets);
            }
            int navHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            try {
                Object o = findViewById(R.id.mainNavigationPlaceholder);
                if (o instanceof View) {
                    View ph = (View) o;
                    // A zero bottom inset hides the placeholder instead of giving it zero height;
                    // a nonzero inset such as 48 px sets its height to 48 px.
                    if (navHeight != 0) {
                        ViewGroup.LayoutParams lp = ph.getLayoutParams();
                        if (lp != null) {
                            lp.height = navHeight;
                            ph.setLayoutParams(lp);
                        }
                    } else {
                        ph.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {
            }
            // Runs on every inset dispatch, so dark icons are reapplied each time the insets
            // change.
            updateSystemBarIconsColor(R.color.colorBlack);
            return insets;
        });
    }

}
