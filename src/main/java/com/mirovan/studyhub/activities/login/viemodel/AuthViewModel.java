/*
 * Drives a phone-number login flow. It checks a number, requests a one-time code by SMS or
 * WhatsApp through the Retrofit API, verifies the entered code together with device details, and
 * publishes each outcome through LiveData that the UI observes. sendOtp, verifyOtp and
 * handleDeviceChange each enqueue an asynchronous call, and each callback updates state, errorMsg
 * and related flags; setState keeps isLoading in step with the LOADING state. Shared fields
 * (phone, lastDeliveryMethod, lastOtpSentTime, retryAttempts) carry context between calls, so
 * resendOtp and switchDeliveryMethodAndResend need an earlier sendOtp with a valid number. A
 * one-minute cooldown after each confirmed send gates new sends and drives a once-per-second
 * countdown on the main looper; resetState and onCleared cancel the tracked calls and timers.
 */
package com.mirovan.studyhub.activities.login.viemodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mirovan.studyhub.activities.login.api.HandleDeviceChangeRequest;
import com.mirovan.studyhub.activities.login.api.LoginResponse;
import com.mirovan.studyhub.activities.login.api.RetrofitClient;
import com.mirovan.studyhub.activities.login.api.VerifyOtpRequest;
import com.mirovan.studyhub.activities.login.api.VerifyOtpResponse;
import com.mirovan.studyhub.activities.login.ui.OtpVerificationResult;
import com.whatsapp.otp.android.sdk.WhatsAppOtpHandler;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All LiveData here is written with setValue, which must run on the main thread, so public methods
 * and the network callbacks are expected to run there.
 */
public class AuthViewModel extends ViewModel {

    private static final String TAG = "AuthViewModel";

    private static final String OTP_DEBUG = "OTP_DEBUG";
    /**
     * Consecutive transport failures allowed in handleOtpFailure: the first and second failures
     * schedule a retry, and the third gives up with NETWORK_ERROR.
     */
    private static final int MAX_RETRY_ATTEMPTS = 3;
    /**
     * Equals 60,000 ms, measured from lastOtpSentTime, which only a send the server confirms
     * updates.
     */
    private static final long OTP_RESEND_COOLDOWN_MS = TimeUnit.MINUTES.toMillis(1);
    /**
     * VALIDATION_ERROR is set by local input checks, ERROR by problems the server reports or
     * response parsing fails on, and NETWORK_ERROR by transport failures; OTP follows a confirmed
     * send, and the post-verify states route the user after success.
     */
    public enum State {
        PHONE, OTP, LOGGED_IN, REGISTER, ERROR, LOADING, NETWORK_ERROR, GO_HOME,
        VALIDATION_ERROR, DEVICE_CHANGED, MIGRATION_COMPLETED
    }

    /**
     * Holds the detailed verification outcome, including user data on success. Only
     * handleVerifyResponse sets it, so a verify call that fails in transport reaches observers
     * only through state and errorMsg.
     */
    private final MutableLiveData<OtpVerificationResult> otpVerificationResult =
            new MutableLiveData<>();

    public LiveData<OtpVerificationResult> getOtpVerificationResult() {
        return otpVerificationResult;
    }

    /**
     * Mirrors state == LOADING; only setState and resetState write it.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<State> state = new MutableLiveData<>(State.PHONE);
    private final MutableLiveData<String> errorMsg = new MutableLiveData<>();
    private final MutableLiveData<Boolean> otpSent = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> canResendOtp = new MutableLiveData<>(false);
    /**
     * Holds milliseconds left, not seconds: for example, about 59,000 one second after a confirmed
     * send.
     */
    private final MutableLiveData<Long> resendCountdown = new MutableLiveData<>(0L);
    private final MutableLiveData<Boolean> migrationCompleted = new MutableLiveData<>(false);
    /**
     * Counts consecutive send failures in transport. A confirmed send, giving up after the
     * maximum, and resetState each put it back to zero.
     */
    private int retryAttempts = 0;
    /**
     * Set by sendOtp once the number passes validation, before the server answers, so retries, the
     * SMS fallback and resendOtp can reuse it.
     */
    private String phone;
    private String token;
    /**
     * Filled only when the send response carries an otp value; resetState clears it.
     */
    private String lastSentOtp;
    private String appHash;
    private String lastDeliveryMethod = "sms";
    /**
     * Zero means no confirmed send yet. The time since the epoch then far exceeds 60,000 ms, so
     * the first send passes the cooldown check.
     */
    private long lastOtpSentTime = 0;
    /**
     * Bound to the main looper, so the countdown and delayed retries run where setValue is
     * allowed.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each tick recomputes the time left from the clock instead of decrementing a counter, so late
     * ticks do not add up. Example: posted 1.2 s after a send, it reports 58,800 and reposts
     * itself; once the time left reaches 0, it sets canResendOtp true and stops reposting.
     */
    private final Runnable resendCountdownRunnable = new Runnable() {
        @Override
        public void run() {
            long remaining = getRemainingCooldownTime();
            boolean canResend = remaining <= 0;
            canResendOtp.setValue(canResend);
            resendCountdown.setValue(Math.max(remaining, 0));

            if (!canResend) {
                mainHandler.postDelayed(this, 1000); // run again every second
            }
        }
    };
    /**
     * Only the latest send call is kept. Cancelling it makes its callbacks return early through
     * their isCanceled check, so a stale answer cannot overwrite newer state.
     */
    private Call<com.mirovan.studyhub.activities.login.api.OtpResponse> currentOtpCall;
    private Call<VerifyOtpResponse> currentVerifyCall;

    public LiveData<State> getState() {
        return state;
    }

    public LiveData<Boolean> getOtpSent() {
        return otpSent;
    }

    public LiveData<Boolean> getLoginSuccess() {
        return loginSuccess;
    }

    public LiveData<Boolean> getCanResendOtp() {
        return canResendOtp;
    }

    public LiveData<Long> getResendCountdown() {
        return resendCountdown;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<String> getErrorMsg() {
        return errorMsg;
    }

    public LiveData<Boolean> getMigrationCompleted() {
        return migrationCompleted;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getLastSentOtp() {
        return lastSentOtp;
    }

    public int getRetryAttempts() {
        return retryAttempts;
    }

    /**
     * Goes through the full sendOtp path, so validation and the one-minute cooldown still apply.
     */
    public void resendOtp(Context context) {
        // Use the same delivery method as last time, or default to SMS
        if (TextUtils.isEmpty(phone)) {
            setErrorMessage("No phone number found. Please start over.");
            setState(State.ERROR);
            return;
        }

        if (TextUtils.isEmpty(lastDeliveryMethod)) {
            lastDeliveryMethod = "sms"; // Default fallback
        }

        sendOtp(phone, context, lastDeliveryMethod);
    }

    /**
     * Switch delivery method and resend
     */
    public void switchDeliveryMethodAndResend(Context context, String newDeliveryMethod) {
        if (TextUtils.isEmpty(phone)) {
            setErrorMessage("No phone number found. Please start over.");
            setState(State.ERROR);
            return;
        }

        if (TextUtils.isEmpty(newDeliveryMethod) ||
                (!"sms".equals(newDeliveryMethod) && !"whatsapp".equals(newDeliveryMethod))) {
            setErrorMessage("Invalid delivery method");
            setState(State.VALIDATION_ERROR);
            return;
        }

        // Stored before calling sendOtp, so the chosen method sticks for later resends even if the
        // cooldown rejects this attempt.
        lastDeliveryMethod = newDeliveryMethod;
        sendOtp(phone, context, newDeliveryMethod);
    }

    /**
     * Main method to send OTP with delivery method
     */
    public void sendOtp(String phoneNum, Context context, String deliveryMethod) {
        // The checks run in order: number, method, then cooldown. None of the rejections changes
        // phone or lastDeliveryMethod.
        if (!isValidPhoneNumber(phoneNum)) {
            setState(State.VALIDATION_ERROR);
            setErrorMessage("Invalid phone number format");
            return;
        }

        if (TextUtils.isEmpty(deliveryMethod) ||
                (!"sms".equals(deliveryMethod) && !"whatsapp".equals(deliveryMethod))) {
            setState(State.VALIDATION_ERROR);
            setErrorMessage("Invalid delivery method");
            return;
        }

        // This rejection sets only the message and leaves state and the countdown alone. Example:
        // 45,500 ms after a confirmed send, 14,500 ms remain and the text reads "Please wait 14
        // seconds"; the max with 1 keeps it from saying 0 seconds in the final second.
        if (!canSendOtp()) {
            long remainingTime = getRemainingCooldownTime();
            setErrorMessage("Please wait " + Math.max(1, (remainingTime / 1000)) + " seconds before resending");
            return;
        }

        // Drops any send still in flight so that only the newest request can update state.
        cancelCurrentOtpCall();

        // Cleared before loading so that the UI does not keep showing an earlier send as
        // successful while this one is pending.
        otpSent.setValue(false);
        setState(State.LOADING);
        this.phone = phoneNum;
        this.lastDeliveryMethod = deliveryMethod;
        Log.d(OTP_DEBUG, "Sending OTP to: " + phoneNum + " via " + deliveryMethod);

        // If WhatsApp, try intent first
        if ("whatsapp".equals(deliveryMethod)) {
            // Errors while launching the WhatsApp intent are logged and swallowed so that the API
            // request below still goes out.
            try {
                WhatsAppOtpHandler whatsAppOtpHandler = new WhatsAppOtpHandler();
                whatsAppOtpHandler.sendOtpIntentToWhatsApp(context);
                Log.d(OTP_DEBUG, "WhatsApp intent launched");
            } catch (Exception e) {
                Log.e(OTP_DEBUG, "WhatsApp intent error", e);
            }
        }

        // Create OTP request with delivery method
        com.mirovan.studyhub.activities.login.api.OtpRequest otpRequest =
                new com.mirovan.studyhub.activities.login.api.OtpRequest(phoneNum, deliveryMethod);

        currentOtpCall = RetrofitClient.getApi().sendOtp(otpRequest);

        currentOtpCall.enqueue(new Callback<com.mirovan.studyhub.activities.login.api.OtpResponse>() {
            @Override
            public void onResponse(Call<com.mirovan.studyhub.activities.login.api.OtpResponse> call,
                                   Response<com.mirovan.studyhub.activities.login.api.OtpResponse> response) {
                // A cancelled call has been replaced by a newer request or a reset, so its
                // response is ignored.
                if (call.isCanceled()) return;

                String rawErrorBody = null;
                if (!response.isSuccessful()) {
                    // The error body is read here as a string and passed on, because the handler
                    // only needs its text for parsing and logging.
                    rawErrorBody = readErrorBody(response.errorBody());
                }
                handleOtpResponse(response, rawErrorBody, context, deliveryMethod);
            }

            @Override
            public void onFailure(Call<com.mirovan.studyhub.activities.login.api.OtpResponse> call, Throwable t) {
                if (call.isCanceled()) return;

                Log.e(OTP_DEBUG, "Error sending OTP", t);
                handleOtpFailure(t, context, deliveryMethod);
            }
        });
    }

    /**
     * The outer try turns any exception while reading the response into a generic ERROR with
     * otpSent false.
     */
    private void handleOtpResponse(Response<com.mirovan.studyhub.activities.login.api.OtpResponse> response,
                                   String rawErrorBody, Context context, String deliveryMethod) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                com.mirovan.studyhub.activities.login.api.OtpResponse otpResponse = response.body();

                // Debug log
                Log.d(OTP_DEBUG, "Response: " + otpResponse.getResponseMessage());

                // ✅ Check for rate limiting first
                if (Boolean.TRUE.equals(otpResponse.rateLimited)) {
                    // A server message takes priority over the default text. With retryAfter 125,
                    // the appended line reads "Please wait 2 minute(s) 5 second(s)"; with 45, it
                    // reads "Please wait 45 second(s)".
                    String errorMessage = !TextUtils.isEmpty(otpResponse.message)
                            ? otpResponse.message
                            : "Too many requests. Please try again later.";

                    // Add retry information if available
                    if (otpResponse.retryAfter != null && otpResponse.retryAfter > 0) {
                        int minutes = otpResponse.retryAfter / 60;
                        int seconds = otpResponse.retryAfter % 60;
                        if (minutes > 0) {
                            errorMessage += "\nPlease wait " + minutes + " minute(s) " + seconds + " second(s)";
                        } else {
                            errorMessage += "\nPlease wait " + seconds + " second(s)";
                        }
                    }

                    otpSent.setValue(false);
                    setState(State.ERROR);
                    setErrorMessage(errorMessage);
                    return;
                }


                // ✅ Check if OTP was really sent
                boolean isReallySent = isOtpReallySent(otpResponse);

                // Only a confirmed send starts the cooldown, clears the retry count and starts the
                // countdown that later re-enables resending.
                if (isReallySent) {
                    // OTP was successfully sent
                    lastOtpSentTime = System.currentTimeMillis();
                    retryAttempts = 0;

                    // Store the OTP if the server returned it
                    if (otpResponse.otp != null) {
                        lastSentOtp = String.valueOf(otpResponse.otp);
                    }

                    // State moves to OTP before otpSent turns true, so an observer reacting to
                    // otpSent already sees the OTP state.
                    setState(State.OTP);
                    otpSent.setValue(true);
                    startResendCountdown();

                } else {
                    // OTP not confirmed as sent
                    Log.w(OTP_DEBUG, "OTP not confirmed as delivered. method=" + deliveryMethod);

                    // If WhatsApp failed, try SMS
                    if ("whatsapp".equals(deliveryMethod)) {
                        // The fallback runs through sendOtp again with "sms". SMS never triggers a
                        // further fallback, so this recursion happens at most once per chain.
                        // lastOtpSentTime was not updated here, so the cooldown passes unless an
                        // earlier confirmed send is under a minute old.
                        Log.w(OTP_DEBUG, "Trying SMS fallback");
                        lastDeliveryMethod = "sms";
                        sendOtp(phone, context, "sms");
                        return;
                    }

                    // Show the actual API error message
                    String errorMessage = otpResponse.getResponseMessage();
                    // Falls back to a fixed text when the server gave no message.
                    if (TextUtils.isEmpty(errorMessage)) {
                        errorMessage = "OTP not delivered. Try again.";
                    }

                    otpSent.setValue(false);
                    setState(State.ERROR);
                    setErrorMessage(errorMessage);
                }

            } else {
                // Server error
                String errorMessage = "Server error (" + response.code() + ")";

                // Keeps "Server error (code)", e.g. "Server error (500)", unless the body is JSON
                // with a message field. Parse errors are ignored so that the code-based text
                // survives.
                if (!TextUtils.isEmpty(rawErrorBody)) {
                    try {
                        JSONObject json = new JSONObject(rawErrorBody);
                        errorMessage = json.optString("message", errorMessage);
                    } catch (Exception ignored) {
                    }
                }

                Log.e(OTP_DEBUG, "Response failed. code=" + response.code() + ", body=" + rawErrorBody);
                otpSent.setValue(false);
                setState(State.ERROR);
                setErrorMessage(errorMessage);
            }
        } catch (Exception e) {
            Log.e(OTP_DEBUG, "Error processing OTP response", e);
            otpSent.setValue(false);
            setState(State.ERROR);
            setErrorMessage("Error processing server response");
        }
    }


    /**
     * Requires a success flag plus a message with a confirming phrase and no failure phrase. "OTP
     * sent successfully" passes; an empty message or "Unable to send" fails.
     */
    private boolean isOtpReallySent(com.mirovan.studyhub.activities.login.api.OtpResponse response) {
        if (response == null || !response.isSuccess()) return false;

        String message = response.getResponseMessage();
        if (TextUtils.isEmpty(message)) {
            return false;
        }

        String msg = message.toLowerCase().trim();

        // Delivered only if the message confirms sending and reports no failure
        boolean hasSuccessMessage = msg.contains("otp sent") ||
                msg.contains("sent successfully") ||
                msg.contains("verification code sent") ||
                msg.contains("sent via whatsapp") ||
                msg.contains("sent via sms") ||
                msg.contains("for login") ||
                msg.contains("for registration");

        // Failure words override confirming ones: "OTP sent but delivery failed" counts as not
        // sent.
        boolean hasFailureIndicator = msg.contains("failed") ||
                msg.contains("error") ||
                msg.contains("unable") ||
                msg.contains("not delivered") ||
                msg.contains("not sent");

        return hasSuccessMessage && !hasFailureIndicator;
    }

    /**
     * Backs off linearly: the first failure retries after 2,000 ms, and the second after 4,000 ms.
     * The third shows a message chosen by exception type and resets the counter.
     */
    private void handleOtpFailure(Throwable t, Context context, String deliveryMethod) {
        retryAttempts++;

        if (retryAttempts < MAX_RETRY_ATTEMPTS) {
            otpSent.setValue(false);
            setErrorMessage("Connection failed. Retrying... (" + retryAttempts + "/" + MAX_RETRY_ATTEMPTS + ")");

            long delayMs = retryAttempts * 2000L;

            // The application context is captured so that the delayed task does not hold an
            // activity; a null context passes through as null.
            final Context appContext = context != null ? context.getApplicationContext() : null;
            mainHandler.postDelayed(() -> {
                // resetState nulls phone, so a retry still queued after a reset does nothing.
                if (phone != null) {
                    sendOtp(phone, appContext, deliveryMethod);
                }
            }, delayMs);

        } else {
            otpSent.setValue(false);
            setState(State.NETWORK_ERROR);

            String errorMessage;
            if (t instanceof SocketTimeoutException) {
                errorMessage = "Request timed out. Please check your connection and try again.";
            } else if (t instanceof UnknownHostException) {
                errorMessage = "Network error. Please check your internet connection.";
            } else if (t instanceof SSLException) {
                errorMessage = "Secure connection failed. Please try again.";
            } else {
                errorMessage = "Failed to send OTP via " + deliveryMethod + ". Please try again.";
            }

            setErrorMessage(errorMessage);
            // Reset so that the next manual send gets a fresh set of attempts.
            retryAttempts = 0;
        }
    }


    /**
     * Sends no device details; the long overload receives null for each.
     */
    public void verifyOtp(String otp, String number, String deviceId) {
        verifyOtp(otp, number, deviceId, null, null, null, null, null);
    }

    public void verifyOtp(String otp, String number, String deviceId,
                          String deviceName, String deviceType, String osType,
                          String osVersion, String deviceModel) {
        // Only the digit count is checked here, so separators such as spaces or dashes are
        // tolerated.
        if (!isValidOtpFormat(otp)) {
            setState(State.VALIDATION_ERROR);
            setErrorMessage("Please enter a valid OTP");
            return;
        }

        cancelCurrentVerifyCall();
        setState(State.LOADING);

        // Non-digits are stripped again so that the server receives exactly the digits that were
        // validated: "12 34 56" goes out as "123456".
        currentVerifyCall = RetrofitClient.getApi().verifyOtp(
                new VerifyOtpRequest(number, otp.replaceAll("[^0-9]", ""), deviceId, deviceName, deviceType, osType,
                        osVersion, deviceModel));

        currentVerifyCall.enqueue(new Callback<VerifyOtpResponse>() {
            @Override
            public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                if (call.isCanceled()) return;
                handleVerifyResponse(response);
            }

            @Override
            public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                if (call.isCanceled()) return;
                // Transport failure sets only state and message; otpVerificationResult is not
                // updated on this path.
                setState(State.NETWORK_ERROR);
                setErrorMessage("Network error. Please check your connection and try again.");
            }
        });
    }


    /**
     * Reads only the first entry of ebookApp. Lock-out is checked before the failed-attempt
     * branch, so a locked response that also carries attemptsRemaining is reported as
     * RATE_LIMITED, not as a plain failure.
     */
    private void handleVerifyResponse(Response<VerifyOtpResponse> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                VerifyOtpResponse verifyResponse = response.body();

                // An empty or missing list is treated as a malformed response and reported with
                // the NETWORK_ERROR status.
                if (verifyResponse.ebookApp == null || verifyResponse.ebookApp.isEmpty()) {
                    String errorMsg = "Invalid response format from server";
                    otpVerificationResult.setValue(new OtpVerificationResult(
                            OtpVerificationResult.Status.NETWORK_ERROR,
                            errorMsg
                    ));
                    setState(State.ERROR);
                    setErrorMessage(errorMsg);
                    return;
                }

                VerifyOtpResponse.EbookAppData data = verifyResponse.ebookApp.get(0);

                // 🔥 CRITICAL CHECK: If API explicitly returns lockedOut = true, STOP.
                if (Boolean.TRUE.equals(data.lockedOut)) {
                    String errorMsg = !TextUtils.isEmpty(data.message)
                            ? data.message
                            : "Too many failed attempts. Please try again later.";

                    otpVerificationResult.setValue(new OtpVerificationResult(
                            OtpVerificationResult.Status.RATE_LIMITED,
                            errorMsg
                    ));

                    setState(State.ERROR);
                    setErrorMessage(errorMsg);
                    return;
                }

                // ❌ Failed attempt (but NOT locked)
                if (data.attemptsRemaining != null && !"1".equals(data.success)) {

                    String errorMsg = !TextUtils.isEmpty(data.message)
                            ? data.message
                            : "Invalid OTP";

                    // With 2 remaining, the text becomes "Invalid OTP" plus a new line with "2
                    // attempt(s) remaining"; with 0, nothing is appended.
                    if (data.attemptsRemaining > 0) {
                        errorMsg += "\n" + data.attemptsRemaining + " attempt(s) remaining";
                    }

                    otpVerificationResult.setValue(new OtpVerificationResult(
                            OtpVerificationResult.Status.FAILURE,
                            errorMsg
                    ));

                    setState(State.ERROR);
                    setErrorMessage(errorMsg);
                    return;
                }

                // ✅ SUCCESS path
                if ("1".equals(data.success)) {

                    // Check for subscription_locked (Device Type Mismatch)
                    if ("subscription_locked".equals(data.userStatus)) {
                        // A correct code on a subscription bound to another device type counts as
                        // a failure.
                        String msg = !TextUtils.isEmpty(data.message)
                                ? data.message
                                : "Your subscription is locked to a different device type.";

                        // The FAILURE result still carries the user fields and the full response,
                        // so the UI can explain the lock.
                        otpVerificationResult.setValue(new OtpVerificationResult(
                                OtpVerificationResult.Status.FAILURE,
                                msg,
                                data.name,
                                data.userId,
                                data.email,
                                data.userStatus,
                                verifyResponse
                        ));
                        setState(State.ERROR);
                        setErrorMessage(msg); // Set error state
                        return;
                    }

                    // The result is published before loginSuccess and the state change, so
                    // observers reacting to the new state can already read the user data.
                    otpVerificationResult.setValue(new OtpVerificationResult(
                            OtpVerificationResult.Status.SUCCESS,
                            data.message,
                            data.name,
                            data.userId,
                            data.email,
                            data.userStatus,
                            verifyResponse
                    ));

                    loginSuccess.setValue(true);

                    // State transitions
                    if (Objects.equals(data.userStatus, "new")) {
                        setState(State.REGISTER);
                    } else if (Objects.equals(data.userStatus, "existing")) {
                        // An existing user whose migration has completed goes to
                        // MIGRATION_COMPLETED instead of GO_HOME.
                        if (Boolean.TRUE.equals(data.migrationCompleted)) {
                            migrationCompleted.setValue(true);
                            setState(State.MIGRATION_COMPLETED);
                        } else {
                            setState(State.GO_HOME);
                        }
                    } else if (Objects.equals(data.userStatus, "migrated")) {
                        migrationCompleted.setValue(true);
                        setState(State.MIGRATION_COMPLETED);
                    } else if (Objects.equals(data.userStatus, "device_changed")) {
                        setState(State.DEVICE_CHANGED);
                    } else {
                        // Any other or missing userStatus also leads to GO_HOME.
                        setState(State.GO_HOME);
                    }

                } else {
                    // ❌ Generic failure
                    String errorMsg = !TextUtils.isEmpty(data.message)
                            ? data.message
                            : "Invalid OTP";

                    // Reached when success is not "1" and attemptsRemaining is null.
                    otpVerificationResult.setValue(new OtpVerificationResult(
                            OtpVerificationResult.Status.FAILURE,
                            errorMsg
                    ));

                    setState(State.ERROR);
                    setErrorMessage(errorMsg);
                }

            } else {
                // ❌ HTTP failure
                String errorMsg = "Server error: " + response.code();
                otpVerificationResult.setValue(new OtpVerificationResult(
                        OtpVerificationResult.Status.NETWORK_ERROR,
                        errorMsg
                ));
                setState(State.ERROR);
                setErrorMessage(errorMsg);
            }

        } catch (Exception e) {
            // Catches errors while reading the response body, such as a null entry in ebookApp,
            // and reports them with the NETWORK_ERROR status.
            otpVerificationResult.setValue(new OtpVerificationResult(
                    OtpVerificationResult.Status.NETWORK_ERROR,
                    "Error processing server response"
            ));
            setState(State.ERROR);
            setErrorMessage("Error processing server response");
        }
    }


    // ==================== UTILITY METHODS ====================

    public void resetState() {
        // Calls are cancelled first so that their callbacks return early instead of overwriting
        // the reset values. errorMsg is nulled directly because setErrorMessage adds nothing here.
        cancelAllCalls();
        stopResendCountdown();
        setState(State.PHONE);
        phone = null;
        token = null;
        lastSentOtp = null;
        appHash = null;
        retryAttempts = 0;
        lastOtpSentTime = 0;
        lastDeliveryMethod = "sms";
        errorMsg.setValue(null);
        otpSent.setValue(false);
        loginSuccess.setValue(false);
        canResendOtp.setValue(false);
        resendCountdown.setValue(0L);
        isLoading.setValue(false);
        migrationCompleted.setValue(false);
    }

    /**
     * Clears only the message; state keeps its value.
     */
    public void clearError() {
        errorMsg.setValue(null);
    }

    /**
     * The single place where state changes, so isLoading stays tied to it.
     */
    private void setState(State newState) {
        state.setValue(newState);
        isLoading.setValue(newState == State.LOADING);
    }

    private void setErrorMessage(String message) {
        errorMsg.setValue(message);
    }

    /**
     * Example: "+254 712 345 678" becomes "+254712345678" and is checked with Kenyan rules on
     * "712345678", which has 9 digits and starts with 7, so it is valid.
     */
    private boolean isValidPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return false;

        // Keeps digits and '+', so spaces, dashes and brackets are ignored.
        String cleanNumber = phoneNumber.replaceAll("[^0-9+]", "");

        // Must have country code
        if (!cleanNumber.startsWith("+") || cleanNumber.length() < 10) {
            // Rejects numbers without a leading '+' or shorter than 10 characters after stripping,
            // such as "0712345678".
            return false;
        }

        // Country-specific validation
        String countryCode;
        String number;

        // Try to detect country code
        if (cleanNumber.startsWith("+254")) {
            // Kenya
            countryCode = "+254";
            // substring(4) drops the four-character prefix, leaving the national part.
            number = cleanNumber.substring(4);
            return validatePhoneByCountry(countryCode, number);
        } else if (cleanNumber.startsWith("+263")) {
            // Zimbabwe
            countryCode = "+263";
            number = cleanNumber.substring(4);
            return validatePhoneByCountry(countryCode, number);
        } else if (cleanNumber.startsWith("+27")) {
            // South Africa
            countryCode = "+27";
            number = cleanNumber.substring(3);
            return validatePhoneByCountry(countryCode, number);
        }

        // Generic validation for other countries
        int splitIndex = Math.min(4, cleanNumber.length()); // Keep '+' and up to 3 digits as country code
        // The '+' and the next three digits become the code, and the rest must be 7 to 15 digits
        // long: "+4915112345678" splits into "+491" and "5112345678" (10 digits) and passes.
        countryCode = cleanNumber.substring(0, splitIndex);
        number = cleanNumber.substring(splitIndex);

        return validatePhoneByCountry(countryCode, number);
    }

    /**
     * Only the three listed prefixes get exact rules: 9 national digits with a fixed leading
     * digit.
     */
    private boolean validatePhoneByCountry(String countryCode, String number) {
        switch (countryCode) {
            case "+254": // Kenya
                return number.length() == 9 && (number.startsWith("7") || number.startsWith("1"));
            case "+263": // Zimbabwe
                return number.length() == 9 && number.startsWith("7");
            case "+27": // South Africa
                return number.length() == 9 && number.startsWith("7");
            default: // Generic rule
                return number.length() >= 7 && number.length() <= 15;
        }
    }


    /**
     * Compares time elapsed since the last confirmed send with the 60,000 ms cooldown.
     */
    private boolean canSendOtp() {
        long currentTime = System.currentTimeMillis();
        long timeSinceLastSend = currentTime - lastOtpSentTime;
        return timeSinceLastSend >= OTP_RESEND_COOLDOWN_MS;
    }

    /**
     * Clamped at zero, so callers never see a negative remainder.
     */
    private long getRemainingCooldownTime() {
        long currentTime = System.currentTimeMillis();
        long timeSinceLastSend = currentTime - lastOtpSentTime;
        return Math.max(0, OTP_RESEND_COOLDOWN_MS - timeSinceLastSend);
    }

    /**
     * Removes any pending tick first so that two copies of the runnable never tick at once after
     * back-to-back sends.
     */
    private void startResendCountdown() {
        stopResendCountdown();
        mainHandler.post(resendCountdownRunnable);
    }

    private void stopResendCountdown() {
        mainHandler.removeCallbacks(resendCountdownRunnable);
    }

    /**
     * The field is nulled even when the call had already finished, so only a live request is
     * referenced.
     */
    private void cancelCurrentOtpCall() {
        if (currentOtpCall != null && !currentOtpCall.isCanceled()) {
            currentOtpCall.cancel();
        }
        currentOtpCall = null;
    }

    private void cancelCurrentVerifyCall() {
        if (currentVerifyCall != null && !currentVerifyCall.isCanceled()) {
            currentVerifyCall.cancel();
        }
        currentVerifyCall = null;
    }

    private void cancelAllCalls() {
        cancelCurrentOtpCall();
        cancelCurrentVerifyCall();
    }

    /**
     * A null body or an IOException during reading both yield null, which handleOtpResponse treats
     * as no body.
     */
    private String readErrorBody(okhttp3.ResponseBody errorBody) {
        if (errorBody == null) return null;
        try {
            return errorBody.string();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * removeCallbacksAndMessages(null) also drops queued retry tasks from handleOtpFailure, so
     * nothing posts to this ViewModel after it is cleared.
     */
    @Override
    protected void onCleared() {
        cancelAllCalls();
        stopResendCountdown();
        mainHandler.removeCallbacksAndMessages(null);
        super.onCleared();
    }


    /**
     * Null-safe read: a missing value counts as not loading.
     */
    public boolean isLoading() {
        Boolean loading = isLoading.getValue();
        return loading != null && loading;
    }

    /**
     * Counts digits only, so "12-34-56" passes with 6 digits, while "123" or "1234567" fail.
     */
    public boolean isValidOtpFormat(String otp) {
        if (TextUtils.isEmpty(otp)) return false;
        // Allow 4-6 digits
        String cleanOtp = otp.replaceAll("[^0-9]", "");
        return cleanOtp.length() >= 4 && cleanOtp.length() <= 6;
    }


    /**
     * This call is not stored in a field, so cancelAllCalls, resetState and onCleared do not
     * cancel it. It also leaves otpVerificationResult untouched.
     */
    public void handleDeviceChange(String phone, String deviceId) {
        setState(State.LOADING);
        RetrofitClient.getApi().handleDeviceChange(new HandleDeviceChangeRequest(phone, deviceId))
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        if (call.isCanceled()) return;

                        if (response.isSuccessful() && response.body() != null) {
                            LoginResponse loginResponse = response.body();
                            if (loginResponse.isSuccess()) {
                                loginSuccess.setValue(true);
                                setState(State.GO_HOME);
                            } else {
                                setState(State.ERROR);
                                // Shows whatever message the server sent, which may be null.
                                setErrorMessage(loginResponse.getMessage());
                            }
                        } else {
                            setState(State.ERROR);
                            setErrorMessage("Server error: " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        if (call.isCanceled()) return;
                        setState(State.NETWORK_ERROR);
                        setErrorMessage("Network error. Please check your connection and try again.");
                    }
                });
    }
}
