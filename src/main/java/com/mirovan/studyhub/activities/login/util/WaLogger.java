/*
 * Thin wrapper over android.util.Log that writes every message under one fixed tag, whatever class
 * the logger was created for. Debug output appears only in debug builds, while info and error
 * always log.
 */
package com.mirovan.studyhub.activities.login.util;

import android.util.Log;

import com.mirovan.studyhub.BuildConfig;

/**
 * Logger writing all messages under a fixed tag.
 */
public class WaLogger {
    private static final String TAG = "OTPOWA-SampleApp";
    private final Class clazz;

    private WaLogger(Class clazz) {
        this.clazz = clazz;
    }

    public final void info(String message) {
        Log.i(TAG, message);
    }

    public final void info(String message, Exception e) {
        Log.i(TAG, message, e);
    }

    public final void debug(String message) {
        // BuildConfig.DEBUG is false in release builds, so these messages are dropped there.
        if (BuildConfig.DEBUG) {
            Log.d(TAG, message);
        }
    }

    public final void error(String message) {
        Log.e(TAG, message);
    }

    public final void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static WaLogger getLogger(Class clazz) {
        return new WaLogger(clazz);
    }
}
