/*
 * Decides when to ask for a Google Play in-app review by keeping a launch counter, a first-launch
 * timestamp and a requested flag in private SharedPreferences. Constructing an instance counts as
 * one launch, so the constructor must run once per real launch for the counter to mean anything.
 * shouldShowRating reads the stored values, and requestRating gates the Play Core
 * request-then-launch chain on it and sets the flag once the review flow finishes. forceShowRating
 * runs the same chain with no gate and no flag, and resetRatingRequest restarts both thresholds.
 */
package com.mirovan.studyhub.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class InAppRatingManager {

    private static final String TAG = "InAppRatingManager";
    private ReviewManager reviewManager;

    // Keys for SharedPreferences
    private static final String PREFS_NAME = "app_rating_prefs";
    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String KEY_APP_LAUNCH_COUNT = "app_launch_count";
    private static final String KEY_RATING_REQUESTED = "rating_requested";

    // Conditions to trigger rating
    private static final int MIN_LAUNCH_COUNT = 5; // Show after 5 app launches
    /**
     * 3 days × 24 h × 60 min × 60 s × 1000 ms = 259,200,000 ms; the L suffix makes the final
     * multiplication a long one.
     */
    private static final long MIN_DAYS_SINCE_INSTALL = 3 * 24 * 60 * 60 * 1000L; // 3 days in milliseconds

    private SharedPreferences prefs;

    public InAppRatingManager(Context context) {
        this.reviewManager = ReviewManagerFactory.create(context);
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Every construction increments the stored count, so creating the manager twice in one
        // launch counts as two launches.
        trackAppLaunch();
    }

    /**
     * Track app launches and first launch time
     */
    private void trackAppLaunch() {
        int launchCount = prefs.getInt(KEY_APP_LAUNCH_COUNT, 0);
        long firstLaunchTime = prefs.getLong(KEY_FIRST_LAUNCH_TIME, 0);

        // A stored time of 0 marks that nothing was recorded yet: the first call stores the
        // current time and a count of 1, and later calls add one, so a stored 4 becomes 5.
        if (firstLaunchTime == 0) {
            // First launch
            prefs.edit()
                    .putLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis())
                    .putInt(KEY_APP_LAUNCH_COUNT, 1)
                    .apply();
        } else {
            // Update launch count
            prefs.edit()
                    .putInt(KEY_APP_LAUNCH_COUNT, launchCount + 1)
                    .apply();
        }
    }

    /**
     * Check if conditions are met to show rating request
     */
    public boolean shouldShowRating() {
        // Once the flag is set, no count or age reopens the prompt until resetRatingRequest clears
        // it.
        if (prefs.getBoolean(KEY_RATING_REQUESTED, false)) {
            return false; // Already requested rating
        }

        int launchCount = prefs.getInt(KEY_APP_LAUNCH_COUNT, 0);
        long firstLaunchTime = prefs.getLong(KEY_FIRST_LAUNCH_TIME, 0);
        long millisSinceInstall = System.currentTimeMillis() - firstLaunchTime;

        // Both thresholds must hold: 5 launches with the first one 4 days ago gives true, while 10
        // launches at 2 days, or 4 launches at 30 days, gives false.
        return launchCount >= MIN_LAUNCH_COUNT &&
                millisSinceInstall >= MIN_DAYS_SINCE_INSTALL;
    }

    /**
     * Request in-app rating (if conditions are met)
     */
    public void requestRating(Activity activity) {
        if (!shouldShowRating()) {
            Log.d(TAG, "Conditions not met to show rating");
            return;
        }

        Log.d(TAG, "Requesting in-app rating");

        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    // launchReviewFlow needs the ReviewInfo produced by the first task, so the two
                    // calls are chained rather than made together.
                    Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // The flow has finished; whether the user actually reviewed is not known.
                            Log.d(TAG, "In-app review flow completed");
                            // The flag is set in the launch task's completion listener, so it is
                            // set whether that task succeeds or fails; if requestReviewFlow fails,
                            // this line is never reached and a later call tries again.
                            markRatingAsRequested();
                        }
                    });
                } else {
                    Log.e(TAG, "Failed to request review flow", task.getException());
                }
            }
        });
    }

    /**
     * Mark rating as requested to avoid showing again
     */
    private void markRatingAsRequested() {
        prefs.edit().putBoolean(KEY_RATING_REQUESTED, true).apply();
    }

    /**
     * Reset rating condition
     */
    public void resetRatingRequest() {
        // With the flag cleared, the count zeroed and the clock restarted, the prompt needs five
        // more launches and three more days from now.
        prefs.edit()
                .putBoolean(KEY_RATING_REQUESTED, false)
                .putInt(KEY_APP_LAUNCH_COUNT, 0)
                .putLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis())
                .apply();
    }

    /**
     * Force show rating (ignoring conditions)
     */
    public void forceShowRating(Activity activity) {
        // Same two-step chain as requestRating, but without shouldShowRating and without
        // markRatingAsRequested, so it neither depends on nor changes the stored state.
        Log.d(TAG, "Force showing in-app rating");

        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            Log.d(TAG, "Forced in-app review flow completed");
                        }
                    });
                } else {
                    Log.e(TAG, "Failed to force show review flow", task.getException());
                }
            }
        });
    }

    /**
     * Get current app launch count
     */
    public int getLaunchCount() {
        return prefs.getInt(KEY_APP_LAUNCH_COUNT, 0);
    }

    /**
     * Check if rating was already requested
     */
    public boolean wasRatingRequested() {
        return prefs.getBoolean(KEY_RATING_REQUESTED, false);
    }
}
