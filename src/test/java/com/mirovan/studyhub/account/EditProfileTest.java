package com.mirovan.studyhub.account;

import static com.mirovan.studyhub.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.EditProfileActivity;
import com.mirovan.studyhub.activities.login.api.ApiHelper;
import com.mirovan.studyhub.util.Events;
import com.mirovan.studyhub.util.GlobalBus;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/** Editing the profile saves it on the server and tells the profile page (Events.ProfileUpdate). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditProfileTest {

    private final AtomicReference<Events.ProfileUpdate> posted = new AtomicReference<>();

    @Subscribe
    public void onUpdate(Events.ProfileUpdate update) {
        posted.set(update);
    }

    @Test
    public void savedProfileIsPosted() throws Exception {
        TestEnv.online();
        AtomicReference<JSONObject> registered = new AtomicReference<>();
        JSONObject body = new JSONObject().put("name", "Amina Otieno").put("email", "amina@example.org")
                .put("phone", "+254711000111").put("sign_in_method", "sms");
        ApiHelper.getInstance(ApplicationProvider.getApplicationContext()).registerUser(body, new ApiHelper.ApiCallback() {
            @Override public void onSuccess(JSONObject response) { registered.set(response); }
            @Override public void onError(String error) { throw new AssertionError(error); }
        });
        waitFor(() -> registered.get() != null);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditProfileActivity.class)
                .putExtra("uId", registered.get().getString("user_id")).putExtra("uName", "Amina Otieno")
                .putExtra("uEmail", "amina@example.org").putExtra("uPhone", "+254711000111").putExtra("uType", "sms");
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        GlobalBus.getBus().register(this);
        try {
            ((EditText) activity.findViewById(R.id.edtName)).setText("Amina O.");
            activity.findViewById(R.id.btnSave).performClick();
            waitFor(() -> posted.get() != null);
        } finally {
            GlobalBus.getBus().unregister(this);
        }
        assertEquals("Amina O.", posted.get().getName());
        assertEquals("+254711000111", posted.get().getPhone());
        assertTrue(activity.isFinishing());
    }
}
