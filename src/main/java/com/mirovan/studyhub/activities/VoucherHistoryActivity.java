/*
 * Shows the redeemed vouchers of the logged-in user, fetched with one Retrofit call as the screen
 * opens. The request body is the serialized API object plus user_id, encoded to Base64. Both the
 * anonymous adapter and the callback read the vouchers field: the callback replaces its contents
 * and notifies the adapter, and the adapter binds each voucher into a VoucherHolder.
 */
package com.mirovan.studyhub.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ItemVoucherHistoryBinding;
import com.mirovan.studyhub.databinding.RowToolbarBinding;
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

/** The vouchers the logged-in user has redeemed: code, type, status, dates and days left. */
public class VoucherHistoryActivity extends EdgeToEdgeActivity {

    /**
     * Backs the adapter; it is filled only in onResponse, on the UI thread where Retrofit delivers
     * callbacks on Android.
     */
    private final List<VoucherRP.Voucher> vouchers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_history);
        Method method = new Method(this);
        RowToolbarBinding toolbar = RowToolbarBinding.bind(findViewById(R.id.voucher_toolbar));
        toolbar.tvToolbarTitle.setText("Voucher history");
        toolbar.imageArrowBack.setVisibility(View.VISIBLE);
        toolbar.imageArrowBack.setOnClickListener(v -> finish());

        RecyclerView list = findViewById(R.id.voucher_list);
        TextView empty = findViewById(R.id.voucher_empty);
        ProgressBar progress = findViewById(R.id.voucher_progress);
        list.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter<VoucherHolder> adapter = new RecyclerView.Adapter<VoucherHolder>() {
            @NonNull
            @Override
            public VoucherHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new VoucherHolder(ItemVoucherHistoryBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull VoucherHolder holder, int position) {
                VoucherRP.Voucher v = vouchers.get(position);
                holder.row.tvCode.setText(v.getCode());
                holder.row.tvType.setText(v.getType());
                holder.row.tvStatus.setText(v.getStatus());
                holder.row.tvRedeemedAt.setText("Redeemed: " + v.getRedeemedAt());
                holder.row.tvValidUntil.setText("Valid until: " + v.getValidUntil());
                // Days left is printed as the server sent it, for example "12 days left".
                holder.row.tvDaysRemaining.setText(v.getDaysRemaining() + " days left");
            }

            @Override
            public int getItemCount() {
                return vouchers.size();
            }
        };
        list.setAdapter(adapter);

        // With no network an alert is shown and no request is made; the empty text stays hidden
        // and the list stays blank.
        if (!method.isNetworkAvailable()) {
            method.alertBox(getString(R.string.internet_connection));
            return;
        }
        progress.setVisibility(View.VISIBLE);
        // The API object becomes a JSON tree so user_id can be added before the whole object is
        // encoded.
        JsonObject jsObj = new Gson().toJsonTree(new API(this)).getAsJsonObject();
        jsObj.addProperty("user_id", method.getUserId());
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        api.getVoucherHistory(API.toBase64(jsObj.toString())).enqueue(new Callback<VoucherRP>() {
            @Override
            public void onResponse(@NonNull Call<VoucherRP> call, @NonNull Response<VoucherRP> response) {
                progress.setVisibility(View.GONE);
                // A null body, as on an HTTP error status, clears the list and shows the empty
                // text just like an empty result.
                VoucherRP rp = response.body();
                vouchers.clear();
                if (rp != null && rp.getVouchers() != null) vouchers.addAll(rp.getVouchers());
                adapter.notifyDataSetChanged();
                empty.setVisibility(vouchers.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<VoucherRP> call, @NonNull Throwable t) {
                progress.setVisibility(View.GONE);
                // On a network or parse failure the empty text is shown together with an alert.
                empty.setVisibility(View.VISIBLE);
                method.alertBox(getString(R.string.failed_try_again));
            }
        });
    }

    /**
     * Holds the row binding so onBindViewHolder can set each field without looking up views.
     */
    private static class VoucherHolder extends RecyclerView.ViewHolder {
        final ItemVoucherHistoryBinding row;

        VoucherHolder(ItemVoucherHistoryBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
