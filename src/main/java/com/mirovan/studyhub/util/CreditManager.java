/*
 * Caches a credit balance in private preferences together with the time it was saved, so callers
 * can reuse it for five minutes before refreshing.
 */
package com.mirovan.studyhub.util;

import android.content.Context;
import android.content.SharedPreferences;

public class CreditManager {

    private static final String PREF_NAME = "StudyCredits";
    private static final String KEY_BALANCE = "credit_balance";
    private static final String KEY_LAST_UPDATE = "last_update";
    private static final long CACHE_DURATION = 5 * 60 * 1000; // 5 minutes

    private SharedPreferences prefs;

    public CreditManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveBalance(int balance) {
        prefs.edit()
                .putInt(KEY_BALANCE, balance)
                .putLong(KEY_LAST_UPDATE, System.currentTimeMillis())
                .apply();
    }

    public int getCachedBalance() {
        return prefs.getInt(KEY_BALANCE, 0);
    }

    public boolean isCacheValid() {
        long lastUpdate = prefs.getLong(KEY_LAST_UPDATE, 0);
        // With no saved time, lastUpdate is 0, so the difference equals the current epoch time and
        // the cache counts as stale.
        return (System.currentTimeMillis() - lastUpdate) < CACHE_DURATION;
    }

    public void clearCache() {
        // Removes every key in this file, including the timestamp, so isCacheValid then returns
        // false.
        prefs.edit().clear().apply();
    }
}
