/*
 * Gates AI features using a usage count and a subscription flag stored on the device, refreshed
 * from the server through base64-encoded JSON requests. recordAiUsage raises the local count and
 * notifies the server without waiting for a reply. checkSubscriptionStatus and
 * checkSubscriptionAndUsage query the subscription endpoint asynchronously. They rewrite the
 * cached flag and the plan, expiry and message keys, then report through their callbacks.
 * canUseAiFeature answers synchronously from whatever the last completed check stored. When a
 * request fails, returns an unexpected shape or throws, the flag is set to false and the callback
 * reports a negative result.
 */
package com.mirovan.studyhub.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AiSubscriptionManager {
    /**
     * All state lives in this one private preferences file; the plan, expiry and message keys are
     * written below as literal strings rather than constants.
     */
    private static final String PREF_NAME = "ai_subscription_prefs";
    private static final String KEY_AI_SUB_STATUS = "ai_sub_status";
    private static final String KEY_AI_USAGE_COUNT = "ai_usage_count";
    /**
     * Compared with a strict less-than, so an unsubscribed user with a count of 4 may still use AI
     * and a count of 5 blocks them.
     */
    private static final int FREE_TIER_LIMIT = 5; // Free uses allowed without a subscription


    private SharedPreferences sharedPreferences;
    /**
     * Each network method casts this to Activity, so a non-Activity context works for the
     * constructor but throws ClassCastException once one of those methods runs.
     */
    private Context context;

    public AiSubscriptionManager(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // --- Usage Tracking Methods ---

    public void recordAiUsage() {
        int currentUsage = getAiUsageCount();
        // The local count rises before the request is sent, so the gate reflects this use at once
        // even if the server call fails; a later checkSubscriptionAndUsage replaces it with the
        // server's count.
        sharedPreferences.edit().putInt(KEY_AI_USAGE_COUNT, currentUsage + 1).apply();

        // --- CALL SERVER API TO RECORD USAGE ---
        Method method = new Method(((Activity) context));
        API api = new API(((Activity) context));
        Gson gson = new Gson();
        // The request body starts from the API object's Gson-serialized fields; user_id is added,
        // and the whole JSON string is then base64-encoded for the endpoint.
        JsonObject jsObj = gson.toJsonTree(api).getAsJsonObject();
        jsObj.addProperty("user_id", method.getUserId());

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.recordAiUsage(API.toBase64(jsObj.toString()));

        // Neither outcome touches local state, so the server and local counts can differ until the
        // next full check.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Response is not used
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failure is ignored
            }
        });
        // --- END SERVER API CALL ---
    }

    public int getAiUsageCount() {
        return sharedPreferences.getInt(KEY_AI_USAGE_COUNT, 0);
    }

    /**
     * Queries the subscription endpoint and stores the result; once the request is queued, each
     * outcome ends in a callback, which gets true only when EBOOK_APP.success is the string "1".
     */
    public void checkSubscriptionStatus(final SubscriptionStatusCallback callback) {
        Method method = new Method(((Activity) context));
        API api = new API(((Activity) context));
        Gson gson = new Gson();
        JsonObject jsObj = gson.toJsonTree(api).getAsJsonObject();
        jsObj.addProperty("user_id", method.getUserId());

        // Make the API Call
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getMyAiSubscriptionData(API.toBase64(jsObj.toString()));


        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx status or a missing body is treated as not subscribed.
                    if (response.isSuccessful() && response.body() != null) {
                        // The body is read once as a string; malformed JSON raises
                        // JsonSyntaxException, a non-object top level raises
                        // IllegalStateException, and a read error raises IOException, all caught
                        // below.
                        String responseString = response.body().string();

                        // Parse JSON Response
                        JsonObject jsonResponse = JsonParser.parseString(responseString).getAsJsonObject();

                        // Extract AI subscription data
                        if (jsonResponse.has("EBOOK_APP") && jsonResponse.has("success")) {
                            // Both EBOOK_APP and a top-level success key must exist, but the value
                            // tested is the success inside EBOOK_APP; if that inner key is absent,
                            // get returns null and the call throws into the generic catch.
                            JsonObject ebookApp = jsonResponse.getAsJsonObject("EBOOK_APP");
                            String successValue = ebookApp.get("success").getAsString();

                            // Update SharedPreferences based on response - ALWAYS UPDATE!
                            boolean isSubscribed = "1".equals(successValue);
                            // The message is stored in both branches, so the server's reason
                            // survives when the user is not subscribed.
                            String message = ebookApp.has("msg") ? ebookApp.get("msg").getAsString() : "";

                            // Example: success "1" stores true along with the plan and expiry,
                            // while "0" or any other string stores false and removes plan and
                            // expiry so earlier values do not linger.
                            if (isSubscribed) {
                                // User has active AI subscription - store details
                                String currentPlan = ebookApp.has("current_plan") ? ebookApp.get("current_plan").getAsString() : "";
                                String expiredOn = ebookApp.has("expired_on") ? ebookApp.get("expired_on").getAsString() : "";

                                sharedPreferences.edit()
                                        .putBoolean(KEY_AI_SUB_STATUS, true)
                                        .putString("KEY_AI_CURRENT_PLAN", currentPlan)
                                        .putString("KEY_AI_EXPIRED_ON", expiredOn)
                                        .putString("KEY_AI_SUB_MESSAGE", message)
                                        .apply();

                            } else {
                                // User does NOT have AI subscription - clear data
                                sharedPreferences.edit()
                                        .putBoolean(KEY_AI_SUB_STATUS, false)
                                        .remove("KEY_AI_CURRENT_PLAN")
                                        .remove("KEY_AI_EXPIRED_ON")
                                        .putString("KEY_AI_SUB_MESSAGE", message)
                                        .apply();
                            }

                            // Call callback with result
                            callback.onResult(isSubscribed);

                        } else {
                            // Invalid response structure
                            sharedPreferences.edit().putBoolean(KEY_AI_SUB_STATUS, false).apply();
                            callback.onResult(false);
                        }
                    } else {
                        // API call failed - default to false
                        sharedPreferences.edit().putBoolean(KEY_AI_SUB_STATUS, false).apply();
                        callback.onResult(false);
                    }
                } catch (JsonSyntaxException e) {
                    // The specific catch must come before the generic one; both reset the flag to
                    // false and differ only in the log text.
                    Log.e("SubscriptionCheck", "JSON parsing error: " + e.getMessage());
                    sharedPreferences.edit().putBoolean(KEY_AI_SUB_STATUS, false).apply();
                    callback.onResult(false);
                } catch (Exception e) {
                    Log.e("SubscriptionCheck", "Error checking subscription: " + e.getMessage());
                    sharedPreferences.edit().putBoolean(KEY_AI_SUB_STATUS, false).apply();
                    callback.onResult(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures count as not subscribed, so a device that is offline loses
                // its cached flag until a check succeeds.
                Log.e("SubscriptionCheck", "API call failed: " + t.getMessage());
                sharedPreferences.edit().putBoolean(KEY_AI_SUB_STATUS, false).apply();
                callback.onResult(false);
            }
        });

    }

    public interface SubscriptionStatusCallback {
        void onResult(boolean isSubscribed);
    }
    // --- Main Access Control Method ---

    /**
     * Checks if the user is allowed to use an AI feature.
     * This relies on the cached subscription status and usage count.
     */
    @Deprecated // Use the version with callback for accurate server-side check if critical
    public boolean canUseAiFeature() {
        // Reads only cached values and makes no request; the flag defaults to false before any
        // check has run, so the free-tier count decides.
        if (sharedPreferences.getBoolean(KEY_AI_SUB_STATUS, false)) {
            // If the user is currently subscribed, allow usage.
            return true;
        } else {
            // If not subscribed, check against the free tier limit.
            return getAiUsageCount() < FREE_TIER_LIMIT;
        }
    }

    /**
     * Enhanced method that checks subscription status from server and updates usage count
     */
    public void checkSubscriptionAndUsage(final SubscriptionAndUsageCallback callback) {
        // Uses the same endpoint as checkSubscriptionStatus, adding device_type and os_type to the
        // payload; it also syncs the usage count from the server and reports whether AI may be
        // used and how many free uses remain.
        Method method = new Method(((Activity) context));
        API api = new API(((Activity) context));
        Gson gson = new Gson();
        JsonObject jsObj = gson.toJsonTree(api).getAsJsonObject();
        jsObj.addProperty("user_id", method.getUserId());
        jsObj.addProperty("device_type", "mobile");
        jsObj.addProperty("os_type", "android");

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getMyAiSubscriptionData(API.toBase64(jsObj.toString()));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        String responseString = response.body().string();
                        JsonObject jsonResponse = JsonParser.parseString(responseString).getAsJsonObject();

                        if (jsonResponse.has("EBOOK_APP") && jsonResponse.has("success")) {
                            JsonObject ebookApp = jsonResponse.getAsJsonObject("EBOOK_APP");
                            String successValue = ebookApp.get("success").getAsString();
                            boolean isSubscribed = "1".equals(successValue);

                            // Update AI usage count from server
                            int serverUsageCount = 0;
                            // A missing ai_usage_count becomes 0 and overwrites the local count; a
                            // non-numeric value throws and falls to the catch, which reports
                            // (false, false, 0, 0).
                            if (ebookApp.has("ai_usage_count")) {
                                serverUsageCount = ebookApp.get("ai_usage_count").getAsInt();
                            }
                            // The count is stored before the device check, so a device_mismatch
                            // response still updates it.
                            sharedPreferences.edit().putInt(KEY_AI_USAGE_COUNT, serverUsageCount).apply();

                            String message = ebookApp.has("msg") ? ebookApp.get("msg").getAsString() : "";

                            // Checked before the subscription branch, so a mismatch gives canUseAi
                            // false even when success is "1" and leaves the plan, expiry and
                            // message keys unchanged.
                            if ("device_mismatch".equals(message)) {
                                // Device mismatch - treat as not subscribed and not allowed
                                sharedPreferences.edit().putBoolean(KEY_AI_SUB_STATUS, false).apply();
                                callback.onResult(false, false, serverUsageCount, 0);
                                return;
                            }

                            if (isSubscribed) {
                                // User has active AI subscription
                                String currentPlan = ebookApp.has("current_plan") ? ebookApp.get("current_plan").getAsString() : "";
                                String expiredOn = ebookApp.has("expired_on") ? ebookApp.get("expired_on").getAsString() : "";

                                sharedPreferences.edit()
                                        .putBoolean(KEY_AI_SUB_STATUS, true)
                                        .putString("KEY_AI_CURRENT_PLAN", currentPlan)
                                        .putString("KEY_AI_EXPIRED_ON", expiredOn)
                                        .putString("KEY_AI_SUB_MESSAGE", message)
                                        .apply();
                            } else {
                                sharedPreferences.edit()
                                        .putBoolean(KEY_AI_SUB_STATUS, false)
                                        .remove("KEY_AI_CURRENT_PLAN")
                                        .remove("KEY_AI_EXPIRED_ON")
                                        .putString("KEY_AI_SUB_MESSAGE", message)
                                        .apply();
                            }

                            // Subscribers can always use AI; others until the free limit is reached
                            boolean canUseAi = isSubscribed || serverUsageCount < FREE_TIER_LIMIT;
                            // Computed whether or not the user is subscribed; for example, 2 used
                            // gives 3 remaining, and 7 used gives max(0, -2) = 0.
                            int remainingUsage = Math.max(0, FREE_TIER_LIMIT - serverUsageCount);

                            callback.onResult(isSubscribed, canUseAi, serverUsageCount, remainingUsage);
                        } else {
                            // Invalid response structure
                            sharedPreferences.edit().putBoolean(KEY_AI_SUB_STATUS, false).apply();
                            // Error paths report canUseAi false with 0 used and 0 remaining.
                            callback.onResult(false, false, 0, 0);
                        }
                    } else {
                        // API call failed
                        sharedPreferences.edit().putBoolean(KEY_AI_SUB_STATUS, false).apply();
                        callback.onResult(false, false, 0, 0);
                    }
                } catch (Exception e) {
                    Log.e("SubscriptionCheck", "Error: " + e.getMessage());
                    sharedPreferences.edit().putBoolean(KEY_AI_SUB_STATUS, false).apply();
                    callback.onResult(false, false, 0, 0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("SubscriptionCheck", "API call failed: " + t.getMessage());
                sharedPreferences.edit().putBoolean(KEY_AI_SUB_STATUS, false).apply();
                callback.onResult(false, false, 0, 0);
            }
        });
    }

    /**
     * totalUsed is the server count on a well-formed response and 0 on error paths; remainingFree
     * is 0 on device mismatch and on every error path.
     */
    public interface SubscriptionAndUsageCallback {
        void onResult(boolean isSubscribed, boolean canUseAi, int totalUsed, int remainingFree);
    }
}
