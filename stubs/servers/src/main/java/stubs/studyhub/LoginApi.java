/*
 * Phone sign-in, registration and the universities list are served from the Store, while codes,
 * failure counts, lock-outs and pending device changes stay in this object's maps, which
 * Store.save never writes. Every map is keyed by Store.digits of the phone. sendOtp stores a fresh
 * six-digit code and clears earlier failures. Each wrong or missing code in verifyOtp counts a
 * failure, and the fifth one drops the code and locks the number for 300 seconds, with
 * lockSecondsLeft rounding the wait up. A correct code for a known user whose mobile device
 * differs records the new device id, and handle-device-change must then send that same id before
 * the device is swapped.
 */
package stubs.studyhub;

/*
 * Part of the replacement for the StudyHub servers (see StudyHubServer): the sign-in service
 * behind activities/login/api (send-otp, verify-otp, handle-device-change) and
 * login.api.ApiHelper (universities, register), under /login/api/v1/. A sign-in service is not
 * rebuilt: this plain stand-in issues a random code per phone number, prints it on the console
 * (tests read it through StudyHubServer.lastCode), and verify-otp accepts only that code.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class LoginApi {
    private static final int MAX_ATTEMPTS = 5;
    private static final int LOCK_SECONDS = 300;

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final Map<String, Long> lockedUntil = new HashMap<>();
    private final Map<String, String> pendingDevice = new HashMap<>();
    private final Map<String, String> lastIssued = new HashMap<>();

    LoginApi(Store store) {
        this.store = store;
    }

    synchronized String lastCode(String phone) {
        return lastIssued.get(Store.digits(phone));
    }

    StudyHubServer.Reply handle(Req req) {
        String p = req.path.startsWith("api/v1/") ? req.path.substring(7) : req.path;
        switch (p) {
            case "send-otp": return sendOtp(req);
            case "verify-otp": return verifyOtp(req);
            case "handle-device-change": return deviceChange(req);
            case "universities": return universities();
            case "register": return register(req);
            default: return StudyHubServer.notFound(req.path);
        }
    }

    private synchronized StudyHubServer.Reply sendOtp(Req req) {
        String phone = req.str("phone", "");
        String key = Store.digits(phone);
        JsonObject o = new JsonObject();
        if (key.length() < 9) {
            o.addProperty("success", false);
            o.addProperty("message", "A valid phone number is required");
            return StudyHubServer.json(400, o);
        }
        long wait = lockSecondsLeft(key);
        if (wait > 0) {
            o.addProperty("success", false);
            o.addProperty("rateLimited", true);
            o.addProperty("retryAfter", wait);
            o.addProperty("message", "Too many failed attempts.");
            return StudyHubServer.json(o);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        lastIssued.put(key, code);
        failures.remove(key);
        String method = req.str("method", "sms");
        System.out.println("StudyHub sign-in code for " + phone + ": " + code);
        boolean existing = store.userByPhone(phone) != null;
        o.addProperty("success", true);
        o.addProperty("message", "OTP sent successfully via " + method + (existing ? " for login" : " for registration"));
        o.addProperty("user_status", existing ? "existing" : "new");
        o.addProperty("method_used", method);
        return StudyHubServer.json(o);
    }

    private synchronized StudyHubServer.Reply verifyOtp(Req req) {
        String phone = req.str("phone", "");
        String key = Store.digits(phone);
        String deviceId = req.str("device_id", "");
        JsonObject item = new JsonObject();
        long wait = lockSecondsLeft(key);
        String code = codes.get(key);
        if (wait > 0) {
            item.addProperty("success", "0");
            item.addProperty("msg", "Too many failed attempts. Please try again later.");
            item.addProperty("locked_out", true);
            item.addProperty("retry_after", wait);
        } else if (code == null || !code.equals(req.str("otp", "").replaceAll("[^0-9]", ""))) {
            int failed = failures.merge(key, 1, Integer::sum);
            int left = Math.max(0, MAX_ATTEMPTS - failed);
            item.addProperty("success", "0");
            item.addProperty("msg", code == null ? "No code was sent to this number" : "Invalid OTP");
            item.addProperty("attempts_remaining", left);
            if (left == 0) {
                codes.remove(key);
                lockedUntil.put(key, System.currentTimeMillis() + LOCK_SECONDS * 1000L);
                item.addProperty("locked_out", true);
                item.addProperty("retry_after", LOCK_SECONDS);
            }
        } else {
            codes.remove(key);
            failures.remove(key);
            Store.User u = store.userByPhone(phone);
            item.addProperty("success", "1");
            item.addProperty("phone", phone);
            if (u == null) {
                item.addProperty("user_status", "new");
                item.addProperty("msg", "Phone verified. Please register.");
            } else {
                item.addProperty("user_id", u.id);
                item.addProperty("name", u.name);
                item.addProperty("email", u.email);
                item.addProperty("user_image", u.image);
                item.addProperty("plan_id", 0);
                item.addProperty("exp_date", 0);
                Store.Device d = AppApi.deviceOf(store, u.id, req.str("device_type", "mobile"));
                if (d != null && !deviceId.isEmpty() && !deviceId.equals(d.deviceId)) {
                    pendingDevice.put(key, deviceId);
                    item.addProperty("user_status", "device_changed");
                    item.addProperty("msg", "This account is used on another device.");
                } else {
                    if (d == null && !deviceId.isEmpty()) AppApi.addDevice(store, u.id, req);
                    item.addProperty("user_status", "existing");
                    item.addProperty("msg", "Login successful");
                }
            }
        }
        JsonObject o = new JsonObject();
        JsonArray arr = new JsonArray();
        arr.add(item);
        o.add("EBOOK_APP", arr);
        o.addProperty("success", 1);
        o.addProperty("status_code", 200);
        return StudyHubServer.json(o);
    }

    /** Moves the account to the new device, once that device has passed verify-otp. */
    private synchronized StudyHubServer.Reply deviceChange(Req req) {
        String key = Store.digits(req.str("phone", ""));
        String deviceId = req.str("device_id", "");
        Store.User u = store.userByPhone(req.str("phone", ""));
        JsonObject o = new JsonObject();
        if (u == null || deviceId.isEmpty() || !deviceId.equals(pendingDevice.get(key))) {
            o.addProperty("success", false);
            o.addProperty("message", "Verify the code on this device first");
            return StudyHubServer.json(o);
        }
        pendingDevice.remove(key);
        Store.Device d = AppApi.deviceOf(store, u.id, "mobile");
        if (d != null) store.devices.remove(d);
        AppApi.addDevice(store, u.id, req);
        o.addProperty("success", true);
        o.addProperty("message", "Device changed. You are now signed in on this device.");
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply universities() {
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        JsonArray arr = new JsonArray();
        for (Store.University u : store.universities) {
            JsonObject j = new JsonObject();
            j.addProperty("post_id", u.id);
            j.addProperty("post_title", u.title);
            j.addProperty("post_image", u.image == null ? "" : u.image);
            arr.add(j);
        }
        o.add("EBOOK_APP", arr);
        return StudyHubServer.json(o);
    }

    private StudyHubServer.Reply register(Req req) {
        JsonObject o = new JsonObject();
        String name = req.str("name", "").trim();
        String phone = req.str("phone", "").trim();
        if (name.isEmpty() || Store.digits(phone).length() < 9) {
            o.addProperty("success", false);
            o.addProperty("message", name.isEmpty() ? "Name is required" : "A valid phone number is required");
            return StudyHubServer.json(422, o);
        }
        String email = req.str("email", "").trim();
        Store.User byPhone = store.userByPhone(phone);
        Store.User byEmail = store.userByEmail(email);
        // Google sign-in (login_social) makes its user before registration, with no sign-in method
        // yet: registration completes that user.
        Store.User u = byPhone != null ? byPhone : byEmail;
        if ((u != null && u.signInMethod != null) || (byPhone != null && byEmail != null && byPhone != byEmail)) {
            o.addProperty("success", false);
            o.addProperty("message", (byPhone != null && byPhone.signInMethod != null ? "This phone number" : "This email")
                    + " is already registered. Please log in.");
            o.addProperty("user_status", "existing");
            return StudyHubServer.json(409, o);
        }
        if (u == null) {
            u = new Store.User();
            u.id = store.newId();
            u.createdAt = StudyHubServer.now();
            store.users.add(u);
        }
        u.name = name;
        u.phone = phone;
        if (!email.isEmpty()) u.email = email;
        u.image = req.str("profile_picture", "");
        u.universityId = req.integer("university_id");
        u.universityName = req.str("university_name", "");
        u.signInMethod = req.str("sign_in_method", "manual");
        u.socialId = req.str("google_id", u.socialId);
        if (u.loginType == null) u.loginType = u.signInMethod;
        u.fcmId = req.str("fcm_id");
        if (!req.str("device_id", "").isEmpty()) AppApi.addDevice(store, u.id, req);
        o.addProperty("success", true);
        o.addProperty("message", "Registration successful");
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("username", u.name);
        o.addProperty("email", u.email);
        o.addProperty("user_status", "new");
        return StudyHubServer.json(o);
    }

    private long lockSecondsLeft(String key) {
        Long until = lockedUntil.get(key);
        if (until == null) return 0;
        long left = (until - System.currentTimeMillis() + 999) / 1000;
        if (left <= 0) lockedUntil.remove(key);
        return Math.max(0, left);
    }
}
