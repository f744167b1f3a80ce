/*
 * Drives the start screen under Robolectric and checks which activity it launches next, based on
 * the saved login and the shadowed network. Each test starts online; next() fully sets up
 * SplashActivity and returns the class of the first activity it started, and method() supplies a
 * Method on a throwaway activity so login data can be saved before the splash runs.
 */
package com.mirovan.studyhub.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.OfflineHome;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.util.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start screen routes: to login when logged out, to the offline home without a network, else home. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {

    /**
     * Runs before every test so each route check starts with a network; the offline case removes
     * it later within its own test.
     */
    @Before
    public void online() throws Exception {
        TestEnv.online();
    }

    /**
     * Returns null when nothing was started and also when the intent has no component, so an
     * implicit intent fails the class comparison instead of throwing.
     */
    private static Class<?> next() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an assertion failure, so a started class that
            // cannot be loaded fails the test at once.
            throw new AssertionError(e);
        }
    }

    /**
     * The activity is only built, not set up; it just gives Method a context to save preferences
     * with.
     */
    private static Method method() {
        return new Method(Robolectric.buildActivity(Activity.class).get());
    }

    @Test
    public void loggedOutGoesToLogin() {
        assertEquals(PhoneVerificationActivity.class, next());
    }

    @Test
    public void loggedInGoesHomeOrOfflineHome() {
        Method m = method();
        // The login flag and the user data are both written before next(), because the splash
        // reads them while it is set up.
        m.saveIsLogin(true);
        m.saveLogin("7", "Amina", "amina@example.org", "sms", "", "+254711000111");
        assertEquals(HomeActivity.class, next());

        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        // Clearing the capabilities and the active network info makes the next splash see no
        // connection; the login stays saved, so only the network decides between HomeActivity and
        // OfflineHome.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(OfflineHome.class, next());
    }
}
