/*
 * Builds an OtpResponse from a JSON object by hand, copying each scalar key only when it is
 * present and not JSON null, so absent keys leave their fields null. The success key is read by
 * its shape: an object is handed back to Gson as SuccessData, and a primitive is read as a
 * boolean. The other field is then cleared, so OtpResponse.isSuccess sees only one form.
 */
package com.mirovan.studyhub.activities.login.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class OtpResponseDeserializer implements JsonDeserializer<OtpResponse> {
    @Override
    public OtpResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        // Throws IllegalStateException if the body is not a JSON object, such as an array.
        JsonObject jsonObject = json.getAsJsonObject();
        OtpResponse response = new OtpResponse();

        // Parse fields
        if (jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
            response.message = jsonObject.get("message").getAsString();
        }
        if (jsonObject.has("user_status") && !jsonObject.get("user_status").isJsonNull()) {
            response.userStatus = jsonObject.get("user_status").getAsString();
        }
        if (jsonObject.has("otp") && !jsonObject.get("otp").isJsonNull()) {
            // getAsInt throws NumberFormatException when otp is a non-numeric string.
            response.otp = jsonObject.get("otp").getAsInt();
        }
        if (jsonObject.has("method_used") && !jsonObject.get("method_used").isJsonNull()) {
            response.methodUsed = jsonObject.get("method_used").getAsString();
        }
        if (jsonObject.has("rateLimited") && !jsonObject.get("rateLimited").isJsonNull()) {
            response.rateLimited = jsonObject.get("rateLimited").getAsBoolean();
        }
        if (jsonObject.has("retryAfter") && !jsonObject.get("retryAfter").isJsonNull()) {
            response.retryAfter = jsonObject.get("retryAfter").getAsInt();
        }

        // Handle "success" field that can be an object (WhatsApp) or boolean (other responses)
        if (jsonObject.has("success") && !jsonObject.get("success").isJsonNull()) {
            JsonElement successElement = jsonObject.get("success");
            if (successElement.isJsonObject()) {
                // WhatsApp success response: parse as SuccessData object
                response.success = context.deserialize(successElement, OtpResponse.SuccessData.class);
                response.directSuccess = null;
            } else if (successElement.isJsonPrimitive()) {
                // Plain boolean response
                response.directSuccess = successElement.getAsBoolean();
                response.success = null;
            }
        }

        return response;
    }
}
