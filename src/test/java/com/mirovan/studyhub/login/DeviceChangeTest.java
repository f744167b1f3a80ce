/*
 * Registers an account through ApiHelper under another device id, then logs in on this device with
 * the SMS code and expects an AlertDialog before anything starts. Confirming with the positive
 * button must open HomeActivity and leave Method holding the registered user's id and name.
 */
package com.mirovan.studyhub.login;

import static com.mirovan.studyhub.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.login.api.ApiHelper;
import com.mirovan.studyhub.activities.login.ui.VerificationActivity;
import com.mirovan.studyhub.util.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An account used on another device: after the code, the user confirms moving the account to this
 * device (the device details from DeviceAuthorizationService), and lands home logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceChangeTest {

    @Test
    public void confirmedDeviceChangeLogsIn() throws Exception {
        TestEnv.online();
        // Holds the registration response, so the callback can set it while the wait below polls
        // it.
        AtomicReference<JSONObject> registered = new AtomicReference<>();
        // The account is tied to another device id, which is what makes the later login a device
        // change.
        JSONObject account = new JSONObject().put("name", "Chebet").put("phone", "+254733000444")
                .put("device_id", "an-older-phone").put("device_type", "mobile").put("sign_in_method", "manual");
        ApiHelper.getInstance(ApplicationProvider.getApplicationContext()).registerUser(account, new ApiHelper.ApiCallback() {
            @Override public void onSuccess(JSONObject response) { registered.set(response); }
            // Any registration error fails the test at once.
            @Override public void onError(String error) { throw new AssertionError(error); }
        });
        waitFor(() -> registered.get() != null);

        VerificationActivity verify = PhoneLoginTest.typeCode("0733000444");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Nothing opens until the user answers the dialog.
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AtomicReference<Intent> next = new AtomicReference<>();
        // Polls for the next started intent and keeps the first non-null one, since
        // getNextStartedActivity removes what it returns.
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(verify).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next.get().getComponent().getClassName());
        Method method = new Method(verify);
        assertTrue(method.getIsLogin());
        // The login keeps the user_id the registration returned, so the existing account is the
        // one signed in.
        assertEquals(registered.get().getString("user_id"), method.getUserId());
        assertEquals("Chebet", method.getUserName());
    }
}
