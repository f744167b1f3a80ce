/*
 * Collects and checks a phone number for a mobile-money payment, then starts
 * MpesaProceedToPayActivity with the plan details from the launching intent plus that number. The
 * plan strings and the rent, AI and study-list flags are read once in onCreate and copied
 * unchanged into the next intent. The one exception is a null gateway, which is replaced with the
 * payment_mpesa string. This activity is not finished, so it stays open beneath the next one.
 */
package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ActivityMpesaMoneyBinding;
import com.mirovan.studyhub.util.Method;
import com.mirovan.studyhub.util.StatusBar;

public class MpesaMoneyActivity extends EdgeToEdgeActivity {

    private ActivityMpesaMoneyBinding binding;
    private Method method;
    
    // Variables to store the plan details
    private String planId, planName, planPrice, planCurrency, planGateway;
    
    // Flag to indicate if this is for money rent
    private boolean isRent;
    
    // Flag to indicate if this is for AI payment
    private boolean isAiPayment;
    
    // Flag to indicate if this is for study list payment
    private boolean isStudyListPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Initialize status bar
        StatusBar.initWhite(this);
        
        binding = ActivityMpesaMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        applyInsets();
        method = new Method(this);
        
        // Setup toolbar
        binding.toolbarMain.tvToolbarTitle.setText(getString(R.string.payment_mpesa));
        binding.toolbarMain.imageArrowBack.setOnClickListener(view -> onBackPressed());
        
        // Get intent data
        Intent intent = getIntent();
        // Missing string extras stay null and are forwarded as null; the three flags default to
        // false.
        planId = intent.getStringExtra("planId");
        planName = intent.getStringExtra("planName");
        planPrice = intent.getStringExtra("planPrice");
        planCurrency = intent.getStringExtra("planCurrency");
        planGateway = intent.getStringExtra("planGateway");
        isRent = intent.getBooleanExtra("isRent", false);
        isAiPayment = intent.getBooleanExtra("isAiPayment", false);
        isStudyListPayment = intent.getBooleanExtra("isStudyListPayment", false);
        
        // Setup input restrictions for phone number
        binding.etPhoneNumber.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        // The length filter stops typing past 10 characters, but the phone input type still
        // accepts symbols such as + or -, which the click check then rejects.
        binding.etPhoneNumber.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
        
        // Setup pay button click listener
        binding.btnPay.setOnClickListener(view -> {
            // A null Editable is treated as empty, and surrounding spaces are trimmed before
            // validation.
            String phoneNumber = (binding.etPhoneNumber.getText() != null) ? binding.etPhoneNumber.getText().toString().trim() : "";
            
            // Validate phone number in UI
            if (phoneNumber.isEmpty()) {
                binding.etPhoneNumber.setError("Please enter your phone number");
                binding.etPhoneNumber.requestFocus();
                return;
            } else if (phoneNumber.length() != 10 || !phoneNumber.matches("[0-9]+")) {
                // Exactly 10 ASCII digits are required. A 9-digit entry, or a 10-character entry
                // containing a dash, fails here, and the field shows the error and takes focus.
                binding.etPhoneNumber.setError("Please enter a valid 10-digit Safaricom number");
                binding.etPhoneNumber.requestFocus();
                return;
            }
            
            // Create intent to navigate to MpesaProceedToPayActivity
            Intent mpesaProceedIntent = new Intent(this, com.mirovan.studyhub.mpesanew.MpesaProceedToPayActivity.class);
            mpesaProceedIntent.putExtra("planId", planId);
            mpesaProceedIntent.putExtra("planName", planName);
            mpesaProceedIntent.putExtra("planPrice", planPrice);
            mpesaProceedIntent.putExtra("planCurrency", planCurrency);
            // When no gateway was passed in, the payment_mpesa string is sent instead.
            mpesaProceedIntent.putExtra("planGateway", planGateway != null ? planGateway : getString(R.string.payment_mpesa));
            mpesaProceedIntent.putExtra("phoneNumber", phoneNumber);
            mpesaProceedIntent.putExtra("isRent", isRent);
            mpesaProceedIntent.putExtra("isAiPayment", isAiPayment);
            mpesaProceedIntent.putExtra("isStudyListPayment", isStudyListPayment);
            startActivity(mpesaProceedIntent);
        });
    }
    
    private void applyInsets() {
        // Pads the root by the status-bar top inset and the system-bar bottom inset, keeping the
        // left and right padding as they are.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            int bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            v.setPadding(v.getPaddingLeft(), statusBarHeight, v.getPaddingRight(), bottomInset);
            updateSystemBarIconsColor(R.color.colorBlack);
            return insets;
        });
    }
}
