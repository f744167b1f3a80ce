package com.mirovan.studyhub.ai;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.Callable;

/** Waiting and reading helpers for the AI screen tests: the screens answer on background threads. */
final class AiScreens {
    private AiScreens() {
    }

    /** The Gemini stand-in answers only with a key; the key store stand-in reads it from this setting. */
    static void useGeminiKey() {
        System.setProperty("gemini.api.key", "test-key");
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    static <T> T waitFor(String what, Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.call();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(50);
        }
        fail("Timed out waiting for " + what);
        return null;
    }

    /** Runs a database read on another thread (Room refuses the main thread) and returns its result. */
    static <T> T offMain(Callable<T> read) throws Exception {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(read);
        new Thread(task).start();
        return task.get();
    }

    /** All text shown in a view tree, one piece a line. */
    static String textOf(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }
}
