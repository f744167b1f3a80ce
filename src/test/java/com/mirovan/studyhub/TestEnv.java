package com.mirovan.studyhub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.util.Method;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

/** What the screens' tests share: the StudyHub replacement server, a network, waiting for answers, a 1080x1920 screen. */
public final class TestEnv {

    private TestEnv() {
    }

    /**
     * Starts the StudyHub replacement server and gives the device a working network in Kenya. Retrofit and
     * OkHttp pick their Android behaviour (answers delivered on the main thread) by the VM name,
     * which under Robolectric is the host JVM's, so it is set to the device's.
     */
    public static void online() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        server().getMethod("start").invoke(null);
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // A phone in Kenya, where the app's users are: the login screen's country picker detects it.
        TelephonyManager tm = ApplicationProvider.getApplicationContext().getSystemService(TelephonyManager.class);
        shadowOf(tm).setSimCountryIso("ke");
        shadowOf(tm).setNetworkCountryIso("ke");
        // A student who has been through the first-run guides: a guide lies over its screen and takes the taps, and
        // one still drawing when a test ends would be laid out in the next test's set-up, before it has an app.
        ApplicationProvider.getApplicationContext().getSharedPreferences("intro_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("home_fragment_intro", true).putBoolean("studyvox_intro_shown", true).apply();
    }

    /**
     * Lays out the window that holds view (its activity's decor view) as the tests' 1080x1920 screen draws it
     * (robolectric.properties sets that screen); returns that window's root.
     */
    public static View layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** A logged-in student's home screen, started from the splash screen, with the StudyHub replacement serving. */
    public static HomeActivity loggedInHome() throws Exception {
        online();
        // An account of her own on the server, whichever tests ran before (a missing one gets "User not found").
        String phone = "+2547" + (10_000_000 + new java.util.Random().nextInt(90_000_000));
        String email = phone.substring(1) + "@example.org";
        String id = account("Amina", phone, email);
        Method method = new Method(Robolectric.buildActivity(Activity.class).get());
        method.saveIsLogin(true);
        method.saveLogin(id, "Amina", email, "sms", "", phone);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Registers an account with the StudyHub replacement (started) as registration does; returns its user id. */
    public static String account(String name, String phone, String email) throws Exception {
        okhttp3.FormBody form = new okhttp3.FormBody.Builder().add("name", name).add("phone", phone).add("email", email).build();
        okhttp3.Request request = new okhttp3.Request.Builder().url(BuildConfig.STUDYHUB_SERVER + "login/api/v1/register").post(form).build();
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new org.json.JSONObject(answer.body().string()).getString("user_id");
        }
    }

    /** The sign-in code the StudyHub replacement last issued for a phone number, or null. */
    public static String lastCode(String phone) throws Exception {
        return (String) server().getMethod("lastCode", String.class).invoke(null, phone);
    }

    /**
     * The server class as the JVM's own class loader has it: Robolectric loads test code again for
     * each sandbox (one per configuration), so a server started from a sandbox's copy would be
     * started again, on the same port, by the next sandbox. One server serves the whole run.
     */
    private static Class<?> server() throws ClassNotFoundException {
        return Class.forName("stubs.studyhub.StudyHubServer", true, ClassLoader.getSystemClassLoader());
    }

    /** Runs the main looper until done holds (at most 5 s: the server is on this machine). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lays the activity's window out on a 1080x1920 phone screen, as the screen draws it; returns the decor view. */
    public static View phoneScreen(Activity a) {
        return layOut(a.getWindow().getDecorView());
    }

    /** A finger tap at the middle of v where it lies on the laid-out screen (fails if it has no size there). */
    public static void tap(View v) {
        View decor = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue("no size to tap: " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            decor.dispatchTouchEvent(e);
            e.recycle();
        }
        ShadowLooper.idleMainLooper();
    }
}
