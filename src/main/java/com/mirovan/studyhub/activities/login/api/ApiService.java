/*
 * Declares Retrofit POST calls to send and verify an OTP and to handle a device change; the
 * slash-free paths resolve under RetrofitClient's base URL.
 */
package com.mirovan.studyhub.activities.login.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("verify-otp")
    Call<VerifyOtpResponse> verifyOtp(@Body VerifyOtpRequest request);

    @POST("send-otp")
    Call<OtpResponse> sendOtp(@Body OtpRequest request);

    @POST("handle-device-change")
    Call<LoginResponse> handleDeviceChange(@Body HandleDeviceChangeRequest request);
}
