package com.mirovan.studyhub.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * In-App Review Manager using Google Play Core
 */
public class InAppReviewManager {
    private static final String PREFS = "in_app_review_prefs";
    private static final String KEY_LAUNCHES = "launch_count";
    private static final String KEY_OPT_OUT = "opt_out";
    private static final String KEY_LAST_PROMPT = "last_prompt";
    private static final int MIN_LAUNCHES = 5;
    private static final long COOLDOWN_MS = 1000L * 60 * 60 * 24 * 30; // 30 days

    private final Context context;
    private final SharedPreferences prefs;

    public InAppReviewManager(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Start the in-app review flow if conditions are met
     * @param activity Current activity context
     */
    public void startInAppReviewFlow(Activity activity) {
        if (activity == null) return;

        // Check if user opted out
        if (prefs.getBoolean(KEY_OPT_OUT, false)) return;

        // Track app launches
        int launches = prefs.getInt(KEY_LAUNCHES, 0) + 1;
        prefs.edit().putInt(KEY_LAUNCHES, launches).apply();

        // Check cooldown period
        long last = prefs.getLong(KEY_LAST_PROMPT, 0);
        long now = System.currentTimeMillis();

        if (launches < MIN_LAUNCHES) return;
        if (now - last < COOLDOWN_MS) return;

        // Update last prompt time
        prefs.edit().putLong(KEY_LAST_PROMPT, now).apply();

        // Show rating dialog
        new AlertDialog.Builder(activity)
                .setTitle("Enjoying Smart StudyRoom?")
                .setMessage("Please take a second to rate us ⭐⭐⭐⭐⭐")
                .setPositiveButton("Rate now", (d, w) -> requestReview(activity))
                .setNeutralButton("Later", null)
                .setNegativeButton("No thanks", (d, w) ->
                        prefs.edit().putBoolean(KEY_OPT_OUT, true).apply())
                .show();
    }

    /**
     * Request in-app review using Google Play Core
     * @param activity Current activity
     */
    private void requestReview(Activity activity) {
        try {
            ReviewManager manager = ReviewManagerFactory.create(activity);
            manager.requestReviewFlow().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    ReviewInfo info = task.getResult();
                    manager.launchReviewFlow(activity, info);
                    // Play Core handles showing the stars dialog; completion is not guaranteed.
                } else {
                    // In-app API not available or failed — fallback to Play Store
                    openPlayStore(activity);
                }
            });
        } catch (Exception e) {
            // On any failure, fallback to opening the Play Store page
            openPlayStore(activity);
        }
    }

    /**
     * Open Play Store as fallback when in-app review fails
     * @param activity Current activity
     */
    private void openPlayStore(Activity activity) {
        final String pkg = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
