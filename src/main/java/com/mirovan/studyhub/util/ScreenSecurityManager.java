/*
 * Asks the server which screens must block screenshots, then sets or clears FLAG_SECURE on the
 * given Activity or Fragment through ScreenSecurityUtil. Both overloads send the same request: the
 * API object is serialized by Gson and encoded with API.toBase64. They differ only in what they
 * pass on. Each path ends in exactly one callback call: onSuccess after the flag is applied, or
 * onFailure with a message.
 */
package com.mirovan.studyhub.util;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.response.ScreenRP;
import com.mirovan.studyhub.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScreenSecurityManager {

    public static void applyScreenSecurity(Activity activity, ApiInterface apiService, ScreenSecurityCallback callback) {

        API api = new API(activity);

        Gson g = new Gson();
        // The cast relies on Gson serializing the API object as a JSON object.
        JsonObject jsObj = (JsonObject) g.toJsonTree(api);
        Call<ScreenRP> call = apiService.getDisabledScreens(API.toBase64(jsObj.toString()));

        call.enqueue(new Callback<ScreenRP>() {
            @Override
            public void onResponse(Call<ScreenRP> call, Response<ScreenRP> response) {
                try {
                    ScreenRP screenRP = response.body();


                    // Only a success value of exactly "1" counts; a null success throws
                    // NullPointerException, which the catch below reports through onFailure.
                    if (screenRP != null && screenRP.getSuccess().equals("1")) {
                        List<ScreenRP.ItemScreenList> screens = new ArrayList<>();
                        for (ScreenRP.ItemScreenList screenItem : screenRP.getItemScreenLists()) {
                            // Copies each item into a new list from its id, name and type before
                            // handing it to ScreenSecurityUtil.
                            screens.add(new ScreenRP.ItemScreenList(screenItem.getScreen_id(), screenItem.getScreen_name(), screenItem.getScreen_type()));
                        }

                        // A status code or success value that is not numeric throws
                        // NumberFormatException, which also ends in onFailure.
                        ScreenSecurityUtil.ApiResponse apiResponse = new ScreenSecurityUtil.ApiResponse(
                                screens,
                                Integer.parseInt(screenRP.getStatus_code()),
                                Integer.parseInt(screenRP.getSuccess())
                        );
                        // The window flag is set before onSuccess runs, so the caller sees it
                        // already applied.
                        ScreenSecurityUtil.checkAndSetScreenSecurity(activity, apiResponse);
                        callback.onSuccess();
                    } else {
                        // Covers both a null body, as Retrofit returns for an unsuccessful HTTP
                        // response, and a success value other than "1".
                        callback.onFailure("Failed to retrieve the screen data.");
                    }
                } catch (Exception e) {
                    Log.e("error", e.toString());
                    // getMessage can be null, e.g. for a NullPointerException, so onFailure may
                    // receive null.
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ScreenRP> call, Throwable t) {
                Log.e("fail", t.toString());
                // Transport-level failures such as no connection land here, not in onResponse.
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Same request and response handling as the Activity overload; only the final flag update
     * targets the fragment's host window.
     */
    public static void applyScreenSecurity(Fragment fragment, ApiInterface apiService, ScreenSecurityCallback callback) {

        API api = new API(fragment.getActivity());

        Gson g = new Gson();
        JsonObject jsObj = (JsonObject) g.toJsonTree(api);
        Call<ScreenRP> call = apiService.getDisabledScreens(API.toBase64(jsObj.toString()));

        call.enqueue(new Callback<ScreenRP>() {
            @Override
            public void onResponse(Call<ScreenRP> call, Response<ScreenRP> response) {
                try {
                    ScreenRP screenRP = response.body();


                    if (screenRP != null && screenRP.getSuccess().equals("1")) {
                        List<ScreenRP.ItemScreenList> screens = new ArrayList<>();
                        for (ScreenRP.ItemScreenList screenItem : screenRP.getItemScreenLists()) {
                            screens.add(new ScreenRP.ItemScreenList(screenItem.getScreen_id(), screenItem.getScreen_name(), screenItem.getScreen_type()));
                        }

                        ScreenSecurityUtil.ApiResponse apiResponse = new ScreenSecurityUtil.ApiResponse(
                                screens,
                                Integer.parseInt(screenRP.getStatus_code()),
                                Integer.parseInt(screenRP.getSuccess())
                        );
                        ScreenSecurityUtil.checkAndSetScreenSecurity(fragment, apiResponse);
                        callback.onSuccess();
                    } else {
                        callback.onFailure("Failed to retrieve the screen data.");
                    }
                } catch (Exception e) {
                    Log.e("error", e.toString());
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ScreenRP> call, Throwable t) {
                Log.e("fail", t.toString());
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Exactly one of these methods is invoked per applyScreenSecurity call.
     */
    public interface ScreenSecurityCallback {
        void onSuccess();
        void onFailure(String error);
    }
}
