package com.mirovan.studyhub.login;

import static com.mirovan.studyhub.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.login.ui.RegisterActivity;
import com.mirovan.studyhub.util.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** A new number, once verified, registers with the name and email typed in and lands home logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registrationLogsInAndOpensHome() throws Exception {
        Intent toRegister = PhoneLoginTest.signIn("0722000333");
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        ((EditText) register.findViewById(R.id.etName)).setText("Brian Kamau");
        ((EditText) register.findViewById(R.id.etEmail)).setText("brian@example.org");
        register.findViewById(R.id.btnRegister).performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(register).getNextStartedActivity()) != null);

        assertEquals(HomeActivity.class.getName(), next.get().getComponent().getClassName());
        Method method = new Method(register);
        assertTrue(method.getIsLogin());
        assertEquals("Brian Kamau", method.getUserName());
        assertEquals(next.get().getStringExtra("user_id"), method.getUserId());
        assertTrue(method.getUserPhone().endsWith("722000333"));
    }
}
