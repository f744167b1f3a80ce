package com.mirovan.studyhub;

import com.mirovan.studyhub.rest.ApiClient;

import retrofit2.Retrofit;

/** Retrofit for the study-list calls, which are served by the same app API as rest.ApiClient. */
public class RetrofitClient {
    public static Retrofit getClient() {
        return ApiClient.getClient();
    }
}
