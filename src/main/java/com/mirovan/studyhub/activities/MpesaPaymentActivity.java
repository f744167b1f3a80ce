package com.mirovan.studyhub.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mirovan.studyhub.databinding.ActivityMpesaPaymentBinding;
import com.mirovan.studyhub.mpesanew.MpesaProceedToPayActivity;
import com.mirovan.studyhub.mpesanew.interfaces.MpesaListener;
import com.mirovan.studyhub.mpesanew.utils.Pair;
import com.mirovan.studyhub.paymentmethod.StudyListTransaction;
import com.mirovan.studyhub.util.Method;

/**
 * Pays for one study-list file download with M-Pesa (STK push); StudyListTransaction records it on
 * the backend and returns RESULT_OK once the backend accepts the payment.
 */
public class MpesaPaymentActivity extends AppCompatActivity implements MpesaListener {

    private ActivityMpesaPaymentBinding binding;
    private String planPrice, planName, planGateway, fileId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMpesaPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        planName = getIntent().getStringExtra("planName");
        planPrice = getIntent().getStringExtra("planPrice");
        planGateway = getIntent().getStringExtra("planGateway");
        fileId = getIntent().getStringExtra("fileId");
        binding.toolbarMain.tvToolbarTitle.setText(planGateway);
        binding.toolbarMain.imageArrowBack.setOnClickListener(v -> finish());
        binding.tvPlanName.setText(planName);
        binding.tvAmount.setText(getIntent().getStringExtra("planCurrency") + " " + planPrice);
        binding.progressBar.setVisibility(View.GONE);
        binding.btnPay.setOnClickListener(v -> {
            String phone = binding.etPhoneNumber.getText().toString().trim();
            if (phone.length() != 10) {
                binding.etPhoneNumber.setError("Please enter a valid 10-digit Safaricom number");
                return;
            }
            binding.btnPay.setEnabled(false);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("Sending the payment request to " + phone + "...");
            MpesaProceedToPayActivity.stkPush(phone, planPrice, planName, this);
        });
    }

    @Override
    public void onMpesaSuccess(String merchantRequestId, String checkoutRequestId, String customerMessage) {
        binding.progressBar.setVisibility(View.GONE);
        binding.tvStatus.setText(customerMessage);
        new StudyListTransaction(this).purchasedDownload(fileId, new Method(this).getUserId(), checkoutRequestId, planGateway);
    }

    @Override
    public void onMpesaError(Pair<Integer, String> error) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnPay.setEnabled(true);
        binding.tvStatus.setText(error.message);
    }
}
