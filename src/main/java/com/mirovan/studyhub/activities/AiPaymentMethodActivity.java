/*
 * Lets the user pick a payment gateway for an AI plan. onCreate reads the plan extras, quits early
 * without a plan id, sets up the list and calls loadGateways, which fetches the gateways
 * asynchronously and refills the gateways list. A tap stores the row's index in selected, and pay
 * checks that index against the list before forwarding the plan to the next screen.
 */
package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirovan.studyhub.adapter.PaymentMethodAdapter;
import com.mirovan.studyhub.databinding.ActivityAiPaymentMethodBinding;
import com.mirovan.studyhub.item.ItemPaymentSetting;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Method;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Payment method for an AI plan picked in PaywallBottomSheet: lists the server's active gateways; M-Pesa (gateway
 * "1") goes on to MpesaMoneyActivity with the plan extras and isAiPayment.
 */
public class AiPaymentMethodActivity extends AppCompatActivity {
    private static final String TAG = "AiPaymentMethod";

    private ActivityAiPaymentMethodBinding binding;
    /**
     * Filled in place by loadGateways and read by pay through the selected index. The adapter is
     * notified after every refill.
     */
    private final List<ItemPaymentSetting.Gateway> gateways = new ArrayList<>();
    private PaymentMethodAdapter adapter;
    /**
     * -1 means nothing is chosen yet. pay refuses to continue until a row has been tapped.
     */
    private int selected = -1;
    private String planId, planName, planPrice, planCurrency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAiPaymentMethodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        planId = intent.getStringExtra("planId");
        planName = intent.getStringExtra("planName");
        planPrice = intent.getStringExtra("planPrice");
        // Read from the planPriceCurrency extra but passed on to the next screen as planCurrency.
        planCurrency = intent.getStringExtra("planPriceCurrency");
        // Only the plan id is required; the other extras are not checked here.
        if (planId == null) {
            Toast.makeText(this, "Invalid plan", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // For example, name "Pro", currency "USD" and price "9.99" give the title "Pro - USD
        // 9.99".
        binding.toolbar.setTitle(planName + " - " + planCurrency + " " + planPrice);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        adapter = new PaymentMethodAdapter(this, gateways);
        adapter.setOnItemClickListener(position -> {
            selected = position;
            adapter.select(position);
        });
        binding.rvPaymentMethods.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPaymentMethods.setAdapter(adapter);
        binding.btnPay.setOnClickListener(v -> pay());
        loadGateways();
    }

    private void loadGateways() {
        try {
            // The request body is a JSON object holding only user_id, Base64-encoded with
            // API.toBase64. JSONObject.put can throw, hence the outer try.
            JSONObject json = new JSONObject().put("user_id", new Method(this).getUserId());
            ApiClient.getClient().create(ApiInterface.class).getPaymentMethodData(API.toBase64(json.toString()))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                // A non-2xx status or an empty body is thrown into the catch
                                // below, so both end in the same failure toast.
                                if (!response.isSuccessful() || response.body() == null) throw new Exception("HTTP " + response.code());
                                JSONObject body = new JSONObject(response.body().string());
                                JSONArray array = body.optJSONArray("EBOOK_APP");
                                // Cleared only after the body parses as JSON, so an unreadable
                                // response leaves the earlier list in place.
                                gateways.clear();
                                for (int i = 0; array != null && i < array.length(); i++) {
                                    JSONObject g = array.getJSONObject(i);
                                    // Only entries whose status is "1" are kept, and a missing
                                    // status counts as "0". A missing EBOOK_APP array yields an
                                    // empty list and the no-methods toast.
                                    if ("1".equals(g.optString("status", "0"))) {
                                        gateways.add(new ItemPaymentSetting.Gateway(g.optString("gateway_id"),
                                                g.optString("gateway_name"), g.optString("gateway_logo")));
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                if (gateways.isEmpty()) toast("No payment methods available");
                            } catch (Exception e) {
                                Log.e(TAG, "Payment methods not loaded", e);
                                toast("Failed to load payment methods");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            toast("Network error. Please try again.");
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Error creating request", e);
        }
    }

    private void pay() {
        // This also rejects an index left from a list that has since been refilled with fewer
        // rows.
        if (selected < 0 || selected >= gateways.size()) {
            toast("Please select a payment method");
            return;
        }
        ItemPaymentSetting.Gateway gateway = gateways.get(selected);
        // Any other gateway id stops here with a message naming that gateway.
        if (!"1".equals(gateway.getGatewayId())) {
            toast(gateway.getGatewayName() + " not implemented yet");
            return;
        }
        Intent intent = new Intent(this, MpesaMoneyActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("planName", planName);
        intent.putExtra("planPrice", planPrice);
        intent.putExtra("planCurrency", planCurrency);
        intent.putExtra("planGateway", gateway.getGatewayName());
        // Of the three payment-kind flags, only isAiPayment is set to true.
        intent.putExtra("isRent", false);
        intent.putExtra("isAiPayment", true);
        intent.putExtra("isStudyListPayment", false);
        startActivity(intent);
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
