package com.mirovan.studyhub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

/** What the screens' tests share: the StudyHub replacement server, a network, and waiting for answers. */
public final class TestEnv {

    private TestEnv() {
    }

    /**
     * Starts the StudyHub replacement server and gives the device a working network. Retrofit and
     * OkHttp pick their Android behaviour (answers delivered on the main thread) by the VM name,
     * which under Robolectric is the host JVM's, so it is set to the device's.
     */
    public static void online() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        stubs.studyhub.StudyHubServer.start();
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main looper until done holds (at most 5 s: the server is on this machine). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
