/*
 * Identifies the Android device and talks to a server to validate, register and deregister it for
 * a user, list the user's devices and log device activity. Each server call follows the same path.
 * It checks the user ID, builds a Gson JSON body with the device ID from getDeviceId, passes its
 * text through API.toBase64 and enqueues a Retrofit call. In the response it reads the body or
 * error body, unwraps an optional EBOOK_APP envelope, judges success from both the HTTP status and
 * a loosely typed success field, and reports through a callback. Shared state is limited to the
 * singleton with its application context and a private SharedPreferences entry holding a generated
 * fallback ID.
 */
package com.mirovan.studyhub.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;

import java.util.Locale;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceAuthorizationService {

    private static final String TAG = "DeviceAuthService";
    /**
     * Preference file and key that hold the generated fallback device ID; changing either makes
     * existing installs generate a new ID on their next call.
     */
    private static final String PREFS_NAME = "device_auth_prefs";
    private static final String KEY_FALLBACK_DEVICE_ID = "fallback_device_id";

    /**
     * Lazily created singleton; getInstance is synchronized so two threads cannot each create one,
     * and any Context passed after the first call is ignored.
     */
    private static DeviceAuthorizationService instance;
    private final Context context;

    private DeviceAuthorizationService(Context context) {
        // Keeps the application context rather than the caller's, so the static instance does not
        // hold on to an activity or other short-lived context.
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceAuthorizationService getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceAuthorizationService(context);
        }
        return instance;
    }

    // =========================================================
    // Device Info
    // =========================================================

    public String getDeviceId() {
        // Tries the platform ANDROID_ID first and otherwise uses a generated ID kept on the
        // device; an exception while reading the setting also falls back, so callers get either
        // the platform ID or the stored generated one.
        try {
            // The annotation only silences the lint warning about reading a hardware identifier;
            // it does not change behavior.
            @SuppressLint("HardwareIds")
            String androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );

            // Null, blank and one specific fixed value are rejected, and each sends the method to
            // the fallback ID.
            if (androidId != null
                    && !androidId.trim().isEmpty()
                    && !"9774d56d682e549c".equals(androidId)) {
                return androidId;
            }

            return getOrCreateFallbackDeviceId();

        } catch (Exception e) {
            Log.e(TAG, "Error getting device ID", e);
            return getOrCreateFallbackDeviceId();
        }
    }

    /**
     * Builds a display name from the trimmed manufacturer and model. Example: "acme" and "X100"
     * give "Acme X100"; if the model already begins with the manufacturer, ignoring case, as "acme
     * X100", only the model is used, giving "Acme X100" rather than "Acme acme X100".
     */
    public String getDeviceName() {
        String manufacturer = safeString(Build.MANUFACTURER);
        String model = safeString(Build.MODEL);

        if (manufacturer.isEmpty() && model.isEmpty()) {
            return "Android Device";
        }

        if (manufacturer.isEmpty()) {
            return capitalize(model);
        }

        if (model.isEmpty()) {
            return capitalize(manufacturer);
        }

        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return capitalize(model);
        }

        // Only the manufacturer is capitalized here; the model keeps its own casing.
        return capitalize(manufacturer) + " " + model;
    }

    /**
     * Fixed value sent as device_type in every request that includes that field.
     */
    public String getDeviceType() {
        return "mobile";
    }

    public String getOsType() {
        return "android";
    }

    /**
     * Trimmed release prefixed with "Android ", so release "14" gives "Android 14"; a missing
     * release gives just "Android".
     */
    public String getOsVersion() {
        String release = safeString(Build.VERSION.RELEASE);
        return release.isEmpty() ? "Android" : "Android " + release;
    }

    public String getDeviceModel() {
        String model = safeString(Build.MODEL);
        return model.isEmpty() ? "Unknown Model" : model;
    }

    /**
     * Collects the same six fields registerDevice sends, under the same keys.
     */
    public JsonObject getDeviceInfo() {
        JsonObject deviceInfo = new JsonObject();
        deviceInfo.addProperty("device_id", getDeviceId());
        deviceInfo.addProperty("device_name", getDeviceName());
        deviceInfo.addProperty("device_type", getDeviceType());
        deviceInfo.addProperty("os_type", getOsType());
        deviceInfo.addProperty("os_version", getOsVersion());
        deviceInfo.addProperty("device_model", getDeviceModel());
        return deviceInfo;
    }

    // =========================================================
    // Validate Device
    // =========================================================

    public void validateDevice(String userId, DeviceAuthCallback callback) {
        // A null or blank user ID is reported through onError synchronously, before any request is
        // built, and nothing is enqueued.
        if (!isValidUserId(userId)) {
            if (callback != null) {
                callback.onError("Invalid user ID");
            }
            return;
        }

        Log.d(TAG, "🔍 Validating device for user: " + userId);

        JsonObject jsObj = new JsonObject();
        // The user ID is sent trimmed, so " 42 " goes out as "42".
        jsObj.addProperty("user_id", userId.trim());
        jsObj.addProperty("device_id", getDeviceId());
        jsObj.addProperty("device_type", getDeviceType());

        Log.d(TAG, "📤 Validating device: " + getDeviceId());

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The request argument is the JSON text passed through API.toBase64; ApiClient.getClient()
        // supplies the Retrofit instance that creates the service.
        Call<ResponseBody> call = apiService.validateDevice(API.toBase64(jsObj.toString()));

        // enqueue runs the call asynchronously, so this method returns at once and the outcome
        // arrives later through the callback; every callback use is null-checked because callback
        // may be null.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Reads the success body or, for a non-2xx response, the error body, so server
                    // error messages still reach the parser.
                    String responseStr = readResponseBody(response);

                    if (responseStr == null || responseStr.trim().isEmpty()) {
                        Log.e(TAG, "❌ Empty validate response");
                        if (callback != null) {
                            callback.onError("Empty server response");
                        }
                        return;
                    }

                    Log.d(TAG, "Validate response: " + responseStr);

                    // Null here means the text could not be parsed as a JSON object.
                    JSONObject result = extractResult(responseStr);
                    if (result == null) {
                        if (callback != null) {
                            callback.onError("Invalid server response");
                        }
                        return;
                    }

                    // Authorization needs three things: an HTTP 2xx, a success flag that isSuccess
                    // accepts, and data.is_authorized true; a missing data object counts as not
                    // authorized.
                    boolean success = isSuccess(result);

                    if (response.isSuccessful() && success) {
                        JSONObject data = result.optJSONObject("data");
                        boolean isAuthorized = data != null && data.optBoolean("is_authorized", false);

                        if (isAuthorized) {
                            Log.d(TAG, "✅ Device is authorized");
                            if (callback != null) {
                                callback.onSuccess(
                                        true,
                                        extractBestMessage(result, "Device is authorized"),
                                        data
                                );
                            }
                        } else {
                            Log.d(TAG, "⚠️ Device is not authorized");
                            // The message and authorized_device come from data when data exists,
                            // otherwise from the top-level result; if data exists but lacks them,
                            // the top level is not consulted.
                            String message = data != null
                                    ? data.optString("message", "Device is not authorized")
                                    : result.optString("message", "Device is not authorized");

                            JSONObject authorizedDevice = data != null
                                    ? data.optJSONObject("authorized_device")
                                    : result.optJSONObject("authorized_device");

                            if (callback != null) {
                                // authorizedDevice is null when the server sends none.
                                callback.onNotAuthorized(message, authorizedDevice);
                            }
                        }
                    } else {
                        // Reached for a non-2xx status or a rejected success flag, even though the
                        // body parsed.
                        String message = extractBestMessage(result, "Device validation failed");
                        Log.e(TAG, "❌ Device validation failed: " + message);

                        if (callback != null) {
                            callback.onError(message);
                        }
                    }

                } catch (Exception e) {
                    // Also catches exceptions thrown from inside the callback methods, which are
                    // then reported through onError.
                    Log.e(TAG, "❌ Error parsing validate response", e);
                    if (callback != null) {
                        callback.onError("Error validating device: " + safeThrowableMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport-level failures, such as no connection or a timeout, arrive here
                // instead of in onResponse.
                Log.e(TAG, "❌ Validate device API failure", t);
                if (callback != null) {
                    callback.onError("Network error: " + safeThrowableMessage(t));
                }
            }
        });
    }

    // =========================================================
    // Register Device
    // =========================================================

    public void registerDevice(String userId, DeviceAuthCallback callback) {
        if (!isValidUserId(userId)) {
            if (callback != null) {
                callback.onError("Invalid user ID");
            }
            return;
        }

        Log.d(TAG, "📱 Registering device for user: " + userId);

        // Registration sends all six descriptive fields, unlike validation and deregistration,
        // which send only user, device ID and type.
        JsonObject jsObj = new JsonObject();
        jsObj.addProperty("user_id", userId.trim());
        jsObj.addProperty("device_id", getDeviceId());
        jsObj.addProperty("device_name", getDeviceName());
        jsObj.addProperty("device_type", getDeviceType());
        jsObj.addProperty("os_type", getOsType());
        jsObj.addProperty("os_version", getOsVersion());
        jsObj.addProperty("device_model", getDeviceModel());

        Log.d(TAG, "📤 Sending device registration: " + getDeviceId());

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.registerDevice(API.toBase64(jsObj.toString()));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseStr = readResponseBody(response);

                    if (responseStr == null || responseStr.trim().isEmpty()) {
                        Log.e(TAG, "❌ Empty register response");
                        if (callback != null) {
                            callback.onError("Empty server response");
                        }
                        return;
                    }

                    Log.d(TAG, "Register response: " + responseStr);

                    JSONObject result = extractResult(responseStr);
                    if (result == null) {
                        if (callback != null) {
                            callback.onError("Invalid server response");
                        }
                        return;
                    }

                    boolean success = isSuccess(result);

                    // Same success rule as validation: HTTP 2xx and an accepted success flag.
                    if (response.isSuccessful() && success) {
                        JSONObject data = result.optJSONObject("data");
                        String message = extractBestMessage(result, "Device registered successfully");

                        Log.d(TAG, "✅ Device registered successfully");

                        if (callback != null) {
                            callback.onSuccess(true, message, data);
                        }
                    } else {
                        String message = extractBestMessage(result, "Device registration failed");
                        // error_code defaults to an empty string when absent.
                        String errorCode = result.optString("error_code", "");
                        // authorized_device is looked up at the top level first, then inside data.
                        JSONObject authorizedDevice = result.optJSONObject("authorized_device");

                        if (authorizedDevice == null) {
                            JSONObject data = result.optJSONObject("data");
                            if (data != null) {
                                authorizedDevice = data.optJSONObject("authorized_device");
                            }
                        }

                        Log.e(TAG, "❌ Device registration failed: " + message);

                        if (callback != null) {
                            // Registration failures go to onRegistrationFailed rather than
                            // onError, so callers get the error code and any authorized device.
                            callback.onRegistrationFailed(message, errorCode, authorizedDevice);
                        }
                    }

                } catch (Exception e) {
                    Log.e(TAG, "❌ Error parsing register response", e);
                    if (callback != null) {
                        callback.onError("Error registering device: " + safeThrowableMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "❌ Register device API failure", t);
                if (callback != null) {
                    callback.onError("Network error: " + safeThrowableMessage(t));
                }
            }
        });
    }

    // =========================================================
    // Deregister Device
    // =========================================================

    public void deregisterDevice(String userId, DeviceAuthCallback callback) {
        if (!isValidUserId(userId)) {
            if (callback != null) {
                callback.onError("Invalid user ID");
            }
            return;
        }

        Log.d(TAG, "🗑️ Deregistering device for user: " + userId);

        JsonObject jsObj = new JsonObject();
        jsObj.addProperty("user_id", userId.trim());
        jsObj.addProperty("device_id", getDeviceId());
        jsObj.addProperty("device_type", getDeviceType());

        Log.d(TAG, "📤 Deregistering device: " + getDeviceId());

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.deregisterDevice(API.toBase64(jsObj.toString()));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseStr = readResponseBody(response);

                    if (responseStr == null || responseStr.trim().isEmpty()) {
                        Log.e(TAG, "❌ Empty deregister response");
                        if (callback != null) {
                            callback.onError("Empty server response");
                        }
                        return;
                    }

                    Log.d(TAG, "Deregister response: " + responseStr);

                    JSONObject result = extractResult(responseStr);
                    if (result == null) {
                        if (callback != null) {
                            callback.onError("Invalid server response");
                        }
                        return;
                    }

                    boolean success = isSuccess(result);

                    if (response.isSuccessful() && success) {
                        JSONObject data = result.optJSONObject("data");
                        String message = extractBestMessage(result, "Device deregistered successfully");

                        Log.d(TAG, "✅ Device deregistered successfully");

                        if (callback != null) {
                            // Passes false as isAuthorized, since the device is no longer
                            // registered.
                            callback.onSuccess(false, message, data);
                        }
                    } else {
                        String message = extractBestMessage(result, "Device deregistration failed");
                        Log.e(TAG, "❌ Device deregistration failed: " + message);

                        if (callback != null) {
                            // Unlike registration, failures here go only to onError.
                            callback.onError(message);
                        }
                    }

                } catch (Exception e) {
                    Log.e(TAG, "❌ Error parsing deregister response", e);
                    if (callback != null) {
                        callback.onError("Error deregistering device: " + safeThrowableMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "❌ Deregister device API failure", t);
                if (callback != null) {
                    callback.onError("Network error: " + safeThrowableMessage(t));
                }
            }
        });
    }

    // =========================================================
    // Get User Devices
    // =========================================================

    public void getUserDevices(String userId, DeviceListCallback callback) {
        if (!isValidUserId(userId)) {
            if (callback != null) {
                callback.onError("Invalid user ID");
            }
            return;
        }

        Log.d(TAG, "📱 Getting devices for user: " + userId);

        JsonObject jsObj = new JsonObject();
        // Only the user ID is sent; no device fields.
        jsObj.addProperty("user_id", userId.trim());

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getUserDevices(API.toBase64(jsObj.toString()));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseStr = readResponseBody(response);

                    if (responseStr == null || responseStr.trim().isEmpty()) {
                        if (callback != null) {
                            callback.onError("Empty server response");
                        }
                        return;
                    }

                    Log.d(TAG, "Get devices response: " + responseStr);

                    JSONObject result = extractResult(responseStr);
                    if (result == null) {
                        if (callback != null) {
                            callback.onError("Invalid server response");
                        }
                        return;
                    }

                    boolean success = isSuccess(result);

                    if (response.isSuccessful() && success) {
                        JSONObject data = result.optJSONObject("data");
                        // A missing data object yields an empty array; if data exists without a
                        // devices array, optJSONArray yields null and the callback receives null.
                        JSONArray devices = data != null
                                ? data.optJSONArray("devices")
                                : new JSONArray();

                        if (callback != null) {
                            callback.onSuccess(devices);
                        }
                    } else {
                        String message = extractBestMessage(result, "Failed to get user devices");
                        if (callback != null) {
                            callback.onError(message);
                        }
                    }

                } catch (Exception e) {
                    Log.e(TAG, "❌ Error parsing get devices response", e);
                    if (callback != null) {
                        callback.onError("Error getting devices: " + safeThrowableMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "❌ Get devices API failure", t);
                if (callback != null) {
                    callback.onError("Network error: " + safeThrowableMessage(t));
                }
            }
        });
    }

    // =========================================================
    // Device Activity Log
    // =========================================================

    public void logDeviceActivity(String userId, String activityType) {
        // Invalid input is only logged; there is no callback and no request.
        if (!isValidUserId(userId) || activityType == null || activityType.trim().isEmpty()) {
            Log.w(TAG, "⚠️ Skipping device activity log due to invalid input");
            return;
        }

        JsonObject jsObj = new JsonObject();
        jsObj.addProperty("user_id", userId.trim());
        jsObj.addProperty("device_id", getDeviceId());
        jsObj.addProperty("device_type", getDeviceType());
        jsObj.addProperty("activity_type", activityType.trim());

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.logDeviceActivity(API.toBase64(jsObj.toString()));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseStr = readResponseBody(response);

                    if (responseStr == null || responseStr.trim().isEmpty()) {
                        Log.w(TAG, "⚠️ Empty device activity response");
                        return;
                    }

                    JSONObject result = extractResult(responseStr);
                    // An unparsable body is not reported separately here; it counts as failure,
                    // and extractBestMessage returns its fallback for a null result.
                    boolean success = result != null && isSuccess(result);

                    if (response.isSuccessful() && success) {
                        // Outcomes are only logged; the caller never learns the result.
                        Log.d(TAG, "📝 Logged device activity: " + activityType);
                    } else {
                        String message = extractBestMessage(result, "Failed to log device activity");
                        Log.w(TAG, "⚠️ Failed to log device activity: " + message);
                    }

                } catch (Exception e) {
                    Log.w(TAG, "⚠️ Error parsing device activity response: " + safeThrowableMessage(e));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.w(TAG, "⚠️ Error logging device activity: " + safeThrowableMessage(t));
            }
        });
    }

    // =========================================================
    // Callbacks
    // =========================================================

    public interface DeviceAuthCallback {
        /**
         * isAuthorized is true from successful validation and registration and false from
         * deregistration; data is the server's data object and may be null.
         */
        void onSuccess(boolean isAuthorized, String message, JSONObject data);

        /**
         * Called only by validateDevice, when the server answers successfully but the device is
         * not authorized.
         */
        void onNotAuthorized(String message, JSONObject authorizedDevice);

        /**
         * Called only by registerDevice, for a non-2xx status or rejected success flag.
         */
        void onRegistrationFailed(String message, String errorCode, JSONObject authorizedDevice);

        /**
         * Receives invalid user IDs, empty or non-JSON bodies, validation and deregistration
         * failures, parsing exceptions and network errors.
         */
        void onError(String message);
    }

    public interface DeviceListCallback {
        /**
         * Used only by getUserDevices; devices may be null as described there.
         */
        void onSuccess(JSONArray devices);

        void onError(String message);
    }

    // =========================================================
    // Helper Methods
    // =========================================================

    private boolean isValidUserId(String userId) {
        return userId != null && !userId.trim().isEmpty();
    }

    /**
     * Accepts several encodings of a success flag: 1 as an Integer or Long, the string "1" or
     * "true" in any case after trimming, or Boolean true. Anything else, including a missing
     * field, 0 or "yes", is false; for example " TRUE " gives true and 2 gives false.
     */
    private boolean isSuccess(JSONObject result) {
        if (result == null) return false;

        Object success = result.opt("success");

        if (success instanceof Integer) {
            return (Integer) success == 1;
        }

        if (success instanceof Long) {
            return (Long) success == 1L;
        }

        if (success instanceof String) {
            String s = ((String) success).trim();
            return "1".equals(s) || "true".equalsIgnoreCase(s);
        }

        if (success instanceof Boolean) {
            return (Boolean) success;
        }

        return false;
    }

    private JSONObject extractResult(String responseStr) {
        try {
            JSONObject json = new JSONObject(responseStr);
            // Unwraps a response nested under EBOOK_APP, otherwise the whole object is the result;
            // getJSONObject throws if EBOOK_APP is not an object, which is caught and gives null.
            return json.has("EBOOK_APP") ? json.getJSONObject("EBOOK_APP") : json;
        } catch (Exception e) {
            Log.e(TAG, "❌ Failed to extract result JSON", e);
            return null;
        }
    }

    private String readResponseBody(Response<ResponseBody> response) {
        ResponseBody body = null;
        try {
            // Retrofit returns a null body() for non-2xx responses, which is why errorBody is
            // tried next.
            body = response.body();
            if (body != null) {
                return body.string();
            }

            body = response.errorBody();
            if (body != null) {
                return body.string();
            }
        } catch (Exception e) {
            Log.e(TAG, "❌ Failed reading response body", e);
        } finally {
            // Closes whichever body was read; a failure while closing is ignored so it cannot
            // replace the string already being returned.
            try {
                if (body != null) {
                    body.close();
                }
            } catch (Exception ignored) {
            }
        }
        // Null when there is no body at all or reading failed; callers treat that like an empty
        // response.
        return null;
    }

    /**
     * Returns the first non-blank value in this order: message, error, data.message, data.error,
     * then fallback. For example {"message":"","error":"Limit reached"} gives "Limit reached".
     */
    private String extractBestMessage(JSONObject result, String fallback) {
        if (result == null) return fallback;

        String message = result.optString("message", "").trim();
        if (!message.isEmpty()) return message;

        String error = result.optString("error", "").trim();
        if (!error.isEmpty()) return error;

        JSONObject data = result.optJSONObject("data");
        if (data != null) {
            message = data.optString("message", "").trim();
            if (!message.isEmpty()) return message;

            error = data.optString("error", "").trim();
            if (!error.isEmpty()) return error;
        }

        return fallback;
    }

    private String getOrCreateFallbackDeviceId() {
        // Private preferences keep the ID across launches within this app; clearing app data makes
        // the next call generate a new one.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String savedId = prefs.getString(KEY_FALLBACK_DEVICE_ID, null);

        if (savedId != null && !savedId.trim().isEmpty()) {
            return savedId;
        }

        // The gen_ prefix lets generated IDs be told apart from ANDROID_ID values.
        String generatedId = "gen_" + UUID.randomUUID().toString();
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // an immediate second call reads the same ID.
        prefs.edit().putString(KEY_FALLBACK_DEVICE_ID, generatedId).apply();
        return generatedId;
    }

    private String safeThrowableMessage(Throwable t) {
        // Falls back to "Unknown error" when the throwable or its message is null, so callback
        // text never ends in "null".
        return t != null && t.getMessage() != null ? t.getMessage() : "Unknown error";
    }

    /**
     * Null becomes "" and other values are trimmed, which lets callers test for absence with
     * isEmpty.
     */
    private String safeString(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Upper-cases only the first character of the trimmed string using the root locale and leaves
     * the rest unchanged, so "acme X100" becomes "Acme X100"; null or blank gives "".
     */
    private String capitalize(String str) {
        if (str == null || str.trim().isEmpty()) return "";
        String s = str.trim();
        return s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }
}
