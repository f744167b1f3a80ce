package com.mirovan.studyhub.account;

import static com.mirovan.studyhub.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.EditProfileActivity;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.login.api.ApiHelper;
import com.mirovan.studyhub.util.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The profile page shows the account from the server; editing it saves on the server and the page
 * shows the new name (Events.ProfileUpdate).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void editedNameReachesTheProfilePage() throws Exception {
        TestEnv.online();
        AtomicReference<JSONObject> registered = new AtomicReference<>();
        JSONObject body = new JSONObject().put("name", "Amina Otieno").put("email", "amina@example.org")
                .put("phone", "+254711000111").put("sign_in_method", "manual");
        ApiHelper.getInstance(ApplicationProvider.getApplicationContext()).registerUser(body, new ApiHelper.ApiCallback() {
            @Override public void onSuccess(JSONObject response) { registered.set(response); }
            @Override public void onError(String error) { throw new AssertionError(error); }
        });
        waitFor(() -> registered.get() != null);
        Method method = new Method(Robolectric.buildActivity(Activity.class).get());
        method.saveIsLogin(true);
        method.saveLogin(registered.get().getString("user_id"), "Amina Otieno", "amina@example.org", "manual", "", "+254711000111");

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        ShadowLooper.idleMainLooper();
        TextView name = home.findViewById(R.id.tvProfileName);
        waitFor(() -> name.getText().toString().contains("Amina Otieno"));

        home.findViewById(R.id.ivUser).performClick();
        Intent toEdit = shadowOf(home).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), toEdit.getComponent().getClassName());
        assertEquals(registered.get().getString("user_id"), toEdit.getStringExtra("uId"));
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, toEdit).setup().get();
        ((EditText) edit.findViewById(R.id.edtName)).setText("Amina O.");
        edit.findViewById(R.id.btnSave).performClick();
        waitFor(edit::isFinishing);
        assertTrue(name.getText().toString().contains("Amina O."));
    }
}
