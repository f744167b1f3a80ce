/*
 * Lazily builds one shared Retrofit instance whose Gson uses OtpResponseDeserializer, and hands
 * out ApiService proxies backed by it.
 */
package com.mirovan.studyhub.activities.login.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static final String BASE_URL = com.mirovan.studyhub.BuildConfig.STUDYHUB_SERVER + "login/";
    public static final String API_VERSION = "api/v1/";
    private static Retrofit retrofit = null;

    public static ApiService getApi() {
        if (retrofit == null) {
            // Create a custom Gson instance with our deserializer
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(OtpResponse.class, new OtpResponseDeserializer())
                    .create();

            // The base URL is the server setting plus login/api/v1/, and Retrofit rejects a base
            // URL that does not end in a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL + API_VERSION)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        // Each call creates a new proxy, but all proxies share the cached Retrofit and its
        // converter.
        return retrofit.create(ApiService.class);
    }
}
