/*
 * Request body for verify-otp; Gson sends the public fields under their own names.
 */
package com.mirovan.studyhub.activities.login.api;

public class VerifyOtpRequest {
    public String phone;
    public String otp;
    public String device_id;
    public String device_name;
    public String device_type;
    public String os_type;
    public String os_version;
    public String device_model;

    /**
     * Leaves the device detail fields null; RetrofitClient's Gson does not serialize nulls, so
     * those keys are left out of the body.
     */
    public VerifyOtpRequest(String phone, String otp, String deviceId) {
        this.phone = phone;
        this.otp = otp;
        this.device_id = deviceId;
    }

    /**
     * Fills every field, including device name, type, OS and model.
     */
    public VerifyOtpRequest(String phone, String otp, String deviceId,
                            String deviceName, String deviceType, String osType,
                            String osVersion, String deviceModel) {
        this.phone = phone;
        this.otp = otp;
        this.device_id = deviceId;
        this.device_name = deviceName;
        this.device_type = deviceType;
        this.os_type = osType;
        this.os_version = osVersion;
        this.device_model = deviceModel;
    }
}
