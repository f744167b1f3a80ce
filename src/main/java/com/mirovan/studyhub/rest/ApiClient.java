/*
 * Builds one shared Retrofit instance lazily. The first getClient call creates an OkHttp client
 * with 30 s connect, 60 s read and 120 s write timeouts plus a Gson converter; later calls return
 * the same object.
 */
package com.mirovan.studyhub.rest;

import com.mirovan.studyhub.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app API's Retrofit instance; its address is the StudyHub server setting (BuildConfig). */
public class ApiClient {
    /**
     * Retrofit requires a base URL ending in a slash, which the api/ suffix supplies. If
     * STUDYHUB_SERVER also ends with a slash, the path home resolves to that server followed by
     * api/home.
     */
    public static final String BASE_URL = BuildConfig.STUDYHUB_SERVER + "api/";
    private static Retrofit retrofit;

    /**
     * synchronized, so two threads calling at once cannot both build a client.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
