/*
 * Request body for handle-device-change; Gson serializes the public fields under their own names,
 * phone and device_id.
 */
package com.mirovan.studyhub.activities.login.api;

public class HandleDeviceChangeRequest {
    public String phone;
    public String device_id;

    public HandleDeviceChangeRequest(String phone, String deviceId) {
        this.phone = phone;
        this.device_id = deviceId;
    }
}
