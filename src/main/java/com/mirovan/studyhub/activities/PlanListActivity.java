package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.adapter.PlanAdapter;
import com.mirovan.studyhub.databinding.ActivityPlanBinding;
import com.mirovan.studyhub.response.PlanRP;
import com.mirovan.studyhub.response.VoucherRP;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Method;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reading and download plans: one is chosen and paid by M-Pesa (MpesaMoneyActivity), or a
 * voucher code is redeemed instead. The server decides both; nothing is unlocked here.
 */
public class PlanListActivity extends EdgeToEdgeActivity {

    private ActivityPlanBinding binding;
    private Method method;
    private final List<PlanRP.ItemPlanList> plans = new ArrayList<>();
    private PlanAdapter adapter;
    private int selected = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        method = new Method(this);
        method.forceRTLIfSupported();

        binding.ivClose.setOnClickListener(v -> finish());
        adapter = new PlanAdapter(this, plans);
        adapter.setOnItemClickListener(position -> {
            selected = position;
            adapter.select(position);
            binding.btnPlan.setEnabled(position >= 0);
            return kotlin.Unit.INSTANCE;
        });
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlanList.setAdapter(adapter);
        binding.btnPlan.setEnabled(false);
        binding.btnPlan.setOnClickListener(v -> pay());
        binding.btnRedeemVoucher.setOnClickListener(v -> askVoucher());
        binding.llNoData.clNoDataFound.setVisibility(View.GONE);

        if (method.isNetworkAvailable()) {
            load();
        } else {
            method.alertBox(getString(R.string.internet_connection));
        }
    }

    private JsonObject request() {
        JsonObject jsObj = new Gson().toJsonTree(new API(this)).getAsJsonObject();
        jsObj.addProperty("user_id", method.getUserId());
        return jsObj;
    }

    private void load() {
        binding.progressHome.setVisibility(View.VISIBLE);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        api.getPlanData(API.toBase64(request().toString())).enqueue(new Callback<PlanRP>() {
            @Override
            public void onResponse(@NonNull Call<PlanRP> call, @NonNull Response<PlanRP> response) {
                binding.progressHome.setVisibility(View.GONE);
                plans.clear();
                PlanRP rp = response.body();
                if (rp != null && "1".equals(rp.getSuccess())) plans.addAll(rp.getItemPlanLists());
                adapter.notifyDataSetChanged();
                binding.llNoData.clNoDataFound.setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<PlanRP> call, @NonNull Throwable t) {
                binding.progressHome.setVisibility(View.GONE);
                binding.llNoData.clNoDataFound.setVisibility(View.VISIBLE);
            }
        });
    }

    private void pay() {
        if (selected < 0 || selected >= plans.size()) return;
        if (!method.getIsLogin()) {
            method.alertBox("Please log in to buy a plan");
            return;
        }
        PlanRP.ItemPlanList plan = plans.get(selected);
        Intent intent = new Intent(this, MpesaMoneyActivity.class);
        intent.putExtra("planId", plan.getPlan_id());
        intent.putExtra("planName", plan.getPlan_name());
        intent.putExtra("planPrice", plan.getPlan_price());
        intent.putExtra("planCurrency", plan.getCurrency_code());
        intent.putExtra("planGateway", getString(R.string.payment_mpesa));
        startActivity(intent);
    }

    private void askVoucher() {
        if (!method.getIsLogin()) {
            method.alertBox("Please log in to redeem a voucher");
            return;
        }
        EditText input = new EditText(this);
        input.setHint("Voucher code");
        new AlertDialog.Builder(this)
                .setTitle("Redeem voucher")
                .setView(input)
                .setPositiveButton("Redeem", (d, w) -> {
                    String code = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(code)) redeem(code);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void redeem(String code) {
        JsonObject jsObj = request();
        jsObj.addProperty("code", code);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        api.redeemVoucher(API.toBase64(jsObj.toString())).enqueue(new Callback<VoucherRP>() {
            @Override
            public void onResponse(@NonNull Call<VoucherRP> call, @NonNull Response<VoucherRP> response) {
                VoucherRP rp = response.body();
                method.alertBox(rp != null && rp.getMessage() != null ? rp.getMessage() : getString(R.string.failed_try_again));
            }

            @Override
            public void onFailure(@NonNull Call<VoucherRP> call, @NonNull Throwable t) {
                method.alertBox(getString(R.string.failed_try_again));
            }
        });
    }
}
