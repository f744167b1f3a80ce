package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.os.Bundle;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.response.AppRP;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Constant;
import com.mirovan.studyhub.util.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: shows the splash and routes on by the login state that the login screens keep in Method:
 * to the login screen when logged out and the login screen was never shown (a guest who skipped it goes on),
 * to OfflineHome without a network, else to the home screen.
 */
public class SplashActivity extends EdgeToEdgeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Method method = new Method(this);
        if (method.isNetworkAvailable()) loadAppDetails();
        Class<?> next;
        if (!method.getIsLogin() && !method.getFirstIsLogin()) {
            next = PhoneVerificationActivity.class;
        } else if (!method.isNetworkAvailable()) {
            next = OfflineHome.class;
        } else {
            next = HomeActivity.class;
        }
        Intent intent = new Intent(this, next);
        intent.putExtra("from_notification", getIntent().getBooleanExtra("from_notification", false));
        startActivity(intent);
        finish();
    }

    /** Loads the app's details and pages into Constant.appListData for the screens that show them. */
    private void loadAppDetails() {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        api.getAppDetails(API.toBase64(new com.google.gson.Gson().toJson(new API(this)))).enqueue(new Callback<AppRP>() {
            @Override
            public void onResponse(Call<AppRP> call, Response<AppRP> response) {
                if (response.body() != null && response.body().getAppList() != null) {
                    Constant.appListData = response.body().getAppList();
                }
            }

            @Override
            public void onFailure(Call<AppRP> call, Throwable t) {
            }
        });
    }
}
