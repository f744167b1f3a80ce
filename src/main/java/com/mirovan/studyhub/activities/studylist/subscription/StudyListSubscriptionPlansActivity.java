/*
 * Lists premium study-list subscription plans fetched from the server and sends the chosen plan on
 * to the payment-method screen. onCreate binds the views, gives the adapter the plans list, and
 * then starts two independent asynchronous requests. One fetches the plan list and the other
 * fetches the user's current subscription, and each sends the user id as a Base64-encoded JSON
 * object. Plan results are copied into plans in place and followed by notifyDataSetChanged. Plan
 * clicks arrive through onPlanClick, which forwards the plan's details as Intent extras.
 */
package com.mirovan.studyhub.activities.studylist.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.RetrofitClient;
import com.mirovan.studyhub.activities.studylist.payment.StudyListPaymentMethodActivity;
import com.mirovan.studyhub.adapter.SubscriptionPlanAdapter;
import com.mirovan.studyhub.model.SubscriptionPlan;
import com.mirovan.studyhub.response.PlanRP;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Method;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyListSubscriptionPlansActivity extends AppCompatActivity
        implements SubscriptionPlanAdapter.OnPlanClickListener {

    private static final String TAG = "SubscriptionPlans";

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvEmpty, tvCurrentPlan;

    private SubscriptionPlanAdapter adapter;
    /**
     * Handed to the adapter at setup and refilled in place on each successful load, not replaced.
     */
    private List<SubscriptionPlan> plans = new ArrayList<>();

    private Method method;
    private ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_list_subscription_plans);

        // initViews must run first because it creates method and apiInterface, which both requests
        // use.
        initViews();
        setupToolbar();
        setupRecyclerView();
        // The two requests run concurrently, so their callbacks can arrive in either order; they
        // update separate views.
        loadSubscriptionPlans();
        checkCurrentSubscription();
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        tvEmpty = findViewById(R.id.tvEmpty);
        tvCurrentPlan = findViewById(R.id.tvCurrentPlan);

        method = new Method(this);
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Premium Subscription");
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void setupRecyclerView() {
        adapter = new SubscriptionPlanAdapter(this, plans, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void loadSubscriptionPlans() {
        // The spinner is shown and any earlier message is hidden before the request goes out;
        // every response path hides the spinner again.
        progressBar.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", method.getUserId());
            // The body is the JSON object {"user_id": ...}, passed through API.toBase64 before it
            // is sent.
            String data = API.toBase64(jsonObject.toString());

            Call<PlanRP> call = apiInterface.getStudyListPlanData(data);
            // enqueue runs the call off the main thread; Retrofit on Android delivers these
            // callbacks on the main thread, so the views can be touched directly.
            call.enqueue(new Callback<PlanRP>() {
                @Override
                public void onResponse(Call<PlanRP> call, Response<PlanRP> response) {
                    progressBar.setVisibility(View.GONE);

                    if (response.isSuccessful() && response.body() != null) {
                        PlanRP planRP = response.body();

                        // Success needs the server flag "1" and a non-null list. Any other flag
                        // shows the "no plans" message, while the "failed" message is kept for
                        // non-2xx responses or responses with no body.
                        if ("1".equals(planRP.getSuccess()) && planRP.getItemPlanLists() != null) {
                            // Clearing first means a repeated load replaces the list instead of
                            // appending to it.
                            plans.clear();

                            for (PlanRP.ItemPlanList item : planRP.getItemPlanLists()) {
                                plans.add(new SubscriptionPlan(item));
                            }

                            adapter.notifyDataSetChanged();

                            // A successful reply with zero items still ends up showing the "no
                            // plans" message.
                            if (plans.isEmpty()) {
                                tvEmpty.setVisibility(View.VISIBLE);
                                tvEmpty.setText("No subscription plans available");
                            }
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText("No subscription plans available");
                        }
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        tvEmpty.setText("Failed to load subscription plans");
                    }
                }

                @Override
                public void onFailure(Call<PlanRP> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("Network error. Please try again.");
                    Log.e(TAG, "Error loading plans", t);
                }
            });

        } catch (JSONException e) {
            // The payload could not be built, so no request was sent and no callback will hide the
            // spinner; it is hidden here instead.
            Log.e(TAG, "JSON error", e);
            progressBar.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the same payload to a different endpoint and parses the raw body as JSON. The banner
     * appears only when the reply has a "plan_name" key; otherwise it stays as the layout set it.
     * Failures here are only logged.
     */
    private void checkCurrentSubscription() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", method.getUserId());
            String data = API.toBase64(jsonObject.toString());

            Call<ResponseBody> call = apiInterface.getPublicListSubscriptionData(data);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            // string() reads the whole body at once, and the body cannot be read a
                            // second time.
                            String responseStr = response.body().string();
                            JSONObject jsonResponse = new JSONObject(responseStr);

                            if (jsonResponse.has("plan_name")) {
                                String planName = jsonResponse.getString("plan_name");
                                // With plan_name "Basic" and no expiry_date the text reads
                                // "Current Plan: Basic"; with expiry_date X it reads "Current
                                // Plan: Basic (Expires: X)".
                                String expiryDate = jsonResponse.optString("expiry_date", "");

                                tvCurrentPlan.setVisibility(View.VISIBLE);
                                tvCurrentPlan.setText("Current Plan: " + planName +
                                        (!expiryDate.isEmpty() ? " (Expires: " + expiryDate + ")" : ""));
                            }
                        } catch (Exception e) {
                            // This catch covers both the IOException from reading the body and the
                            // JSONException from parsing it.
                            Log.e(TAG, "Error parsing subscription", e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "Error checking subscription", t);
                }
            });
        } catch (JSONException e) {
            Log.e(TAG, "JSON error", e);
        }
    }

    @Override
    public void onPlanClick(SubscriptionPlan plan) {
        // Navigate to payment method selection
        Intent intent = new Intent(this, StudyListPaymentMethodActivity.class);
        intent.putExtra("plan_id", plan.getId());
        intent.putExtra("plan_name", plan.getPlanName());
        intent.putExtra("plan_price", plan.getPlanPrice());
        intent.putExtra("plan_duration", plan.getPlanDuration());
        // plan_type is always the fixed string "study_list_premium" for plans picked on this
        // screen.
        intent.putExtra("plan_type", "study_list_premium");
        startActivity(intent);
    }
}
