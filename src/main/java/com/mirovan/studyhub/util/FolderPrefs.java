/*
 * Keeps per-course display settings in a private SharedPreferences file: an alias and a pinned
 * flag, each under its own prefix plus the course id, and the hidden courses in one shared string
 * set. A null id makes every method a no-op or return its default. Hidden-set ids are trimmed on
 * each access, so " c1" and "c1" count as the same there, while alias and pin keys use the id as
 * given. Writes use apply, which saves in the background; removeCourse clears alias and pin but
 * leaves hidden membership.
 */
package com.mirovan.studyhub.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FolderPrefs {
    private static final String PREF_NAME = "course_folder_prefs";
    private static final String KEY_ALIAS_PREFIX = "alias_";
    private static final String KEY_PINNED_PREFIX = "pinned_";
    private static final String KEY_HIDDEN_SET = "hidden_courses";
    private final SharedPreferences prefs;

    public FolderPrefs(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setAlias(String courseId, String alias) {
        if (courseId == null) return;
        // Passing a null alias removes the key, so getAlias then returns null.
        prefs.edit().putString(KEY_ALIAS_PREFIX + courseId, alias).apply();
    }

    public String getAlias(String courseId) {
        if (courseId == null) return null;
        return prefs.getString(KEY_ALIAS_PREFIX + courseId, null);
    }

    public void setPinned(String courseId, boolean pinned) {
        if (courseId == null) return;
        prefs.edit().putBoolean(KEY_PINNED_PREFIX + courseId, pinned).apply();
    }

    public boolean isPinned(String courseId) {
        if (courseId == null) return false;
        return prefs.getBoolean(KEY_PINNED_PREFIX + courseId, false);
    }

    public void removeCourse(String courseId) {
        if (courseId == null) return;
        prefs.edit().remove(KEY_ALIAS_PREFIX + courseId)
                .remove(KEY_PINNED_PREFIX + courseId)
                .apply();
    }

    public void hideCourse(String courseId) {
        if (courseId == null) return;
        // The set returned by getStringSet must not be changed in place, so a copy is edited and
        // stored back.
        Set<String> set = new HashSet<>(prefs.getStringSet(KEY_HIDDEN_SET, new HashSet<>()));
        set.add(courseId.trim()); // trim to remove spaces
        prefs.edit().putStringSet(KEY_HIDDEN_SET, set).apply();
    }

    public boolean isHidden(String courseId) {
        if (courseId == null) return false;
        Set<String> set = prefs.getStringSet(KEY_HIDDEN_SET, Collections.emptySet());
        // Returns false when nothing has been hidden yet.
        return set != null && set.contains(courseId.trim());
    }

    public void unhideCourse(String courseId) {
        if (courseId == null) return;
        Set<String> set = new HashSet<>(prefs.getStringSet(KEY_HIDDEN_SET, new HashSet<>()));
        set.remove(courseId.trim());
        prefs.edit().putStringSet(KEY_HIDDEN_SET, set).apply();
    }


}
