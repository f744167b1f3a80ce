/*
 * Shows the outcome of a payment: the message from a PaymentResponse parsed with Gson from the
 * PAYMENT_RESPONSE_JSON extra, and the RECEIPT_NUMBER extra. Each falls back to a fixed string
 * when absent. A Home button opens HomeActivity and finishes this screen. Placeholder views for
 * the status bar and navigation bar are sized from window insets. Both inset methods register on
 * the same content view, where the second listener replaces the first. For that reason
 * setNavigationBarInsets calls the stored status-bar listener itself and must run after
 * setStatusBarInsets has set it.
 */
package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.mpesa.client.PaymentResponse;

public class MpesaPaymentSuccess extends EdgeToEdgeActivity {

    /**
     * Kept in a field so the navigation-bar listener can call it, because that later listener
     * replaces this one's registration.
     */
    private OnApplyWindowInsetsListener statusBarInsetsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpesa_payment_success);

        // Apply insets for status bar and navigation bar
        setStatusBarInsets();
        setNavigationBarInsets();

        Intent intent = getIntent();
        // Either extra may be absent; each missing one leads to a fallback text below.
        String responseJson = intent.getStringExtra("PAYMENT_RESPONSE_JSON");
        String receiptNumber = intent.getStringExtra("RECEIPT_NUMBER");

        Gson gson = new Gson();
        PaymentResponse response = null;
        if (responseJson != null) {
            // Gson maps the JSON onto PaymentResponse; with no JSON, the response stays null.
            response = gson.fromJson(responseJson, PaymentResponse.class);
        }

        TextView tvSuccessMsg = findViewById(R.id.tvSuccessMsg);
        TextView tvReceiptNumber = findViewById(R.id.tvReceiptNumber);
        MaterialButton btnHome = findViewById(R.id.btnHome);

        // Without a parsed response, the verification-failed message is shown whatever the receipt
        // extra holds.
        if (response != null) {
            tvSuccessMsg.setText(response.getMessage());
        } else {
            tvSuccessMsg.setText(R.string.payment_verification_failed);
        }

        if (receiptNumber != null) {
            // The receipt number fills the placeholder in the receipt_number format string.
            tvReceiptNumber.setText(getString(R.string.receipt_number, receiptNumber));
        } else {
            tvReceiptNumber.setText(R.string.no_receipt_available);
        }

        btnHome.setOnClickListener(v -> {
            navigateToHome();
        });
    }

    private void navigateToHome() {
        // Navigate to HomeActivity
        Intent homeIntent = new Intent(this, HomeActivity.class);
        // HomeActivity is started and this screen is finished, so it does not stay on the back
        // stack.
        startActivity(homeIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateToHome();
    }

    private void setStatusBarInsets() {
        statusBarInsetsListener = (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
            
            // Set status bar placeholder height, looked up by id
            try {
                // findViewById returns null when the layout has no such view, and the instanceof
                // check then skips the sizing.
                Object placeholder = findViewById(R.id.mainStatusBarPlaceholder);
                // A missing view is skipped.
                if (placeholder instanceof View) {
                    View statusBarPlaceholder = (View) placeholder;
                    ViewGroup.LayoutParams layoutParams = statusBarPlaceholder.getLayoutParams();
                    if (layoutParams != null) {
                        // The placeholder becomes exactly as tall as the status bar's top inset,
                        // so a 72 px inset gives a 72 px spacer.
                        layoutParams.height = insets.top;
                        statusBarPlaceholder.setLayoutParams(layoutParams);
                    }
                }
            } catch (Exception e) {
                // Placeholder could not be sized
            }
            
            return windowInsets;
        };
        // Registers on the content root; setNavigationBarInsets later replaces this registration
        // on the same view.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), statusBarInsetsListener);
    }

    private void setNavigationBarInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            // Runs the status-bar listener first because a view keeps only one insets listener.
            // statusBarInsetsListener is set only if setStatusBarInsets ran before this.
            statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            
            // Set navigation bar placeholder height, looked up by id
            try {
                Object placeholder = findViewById(R.id.mainNavigationPlaceholder);
                if (placeholder instanceof View) {
                    View navigationBarPlaceholder = (View) placeholder;
                    // A zero bottom inset hides the navigation placeholder rather than giving it
                    // zero height; otherwise the placeholder takes the bottom system-bar inset as
                    // its height.
                    if (insets.bottom != 0) {
                        ViewGroup.LayoutParams layoutParams = navigationBarPlaceholder.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = insets.bottom;
                            navigationBarPlaceholder.setLayoutParams(layoutParams);
                        }
                    } else {
                        navigationBarPlaceholder.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Placeholder could not be sized
            }
            
            updateSystemBarIconsColor(R.color.colorBlack);
            // Insets are returned unconsumed for the rest of the view tree.
            return windowInsets;
        });
    }
}
