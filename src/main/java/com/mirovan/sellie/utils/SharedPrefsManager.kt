/*
 * Answers login questions by handing them to AuthBridge and keeps a few app settings in its own
 * private preferences file. Writes use apply, so reads see them at once while the disk write
 * happens in the background.
 */
package com.mirovan.sellie.utils

import android.content.Context
import com.mirovan.sellie.models.User

/**
 * Sellie's view of the login: the user comes from StudyHub's "login" prefs (through AuthBridge);
 * Sellie's own settings (FCM token, chosen university, flags) live in "sellie_prefs".
 */
class SharedPrefsManager(context: Context, private val authBridge: AuthBridge) {
    /**
     * Holding the application context rather than an Activity keeps this singleton from keeping a
     * screen alive; the fallback covers a context whose applicationContext is null.
     */
    private val appContext = context.applicationContext ?: context
    private val prefs = appContext.getSharedPreferences("sellie_prefs", Context.MODE_PRIVATE)

    fun isUserLoggedIn(): Boolean = authBridge.isUserLoggedIn()

    fun getUserId(): String = authBridge.getUserId()

    fun getUser(): User? = authBridge.getCurrentUser()

    fun getAuthToken(): String = authBridge.getAuthToken() ?: ""

    /**
     * Logs out through AuthBridge and drops the FCM token, but leaves the chosen university in
     * place.
     */
    fun clearUserData() {
        authBridge.logout(appContext)
        prefs.edit().remove(KEY_FCM_TOKEN).apply()
    }

    fun getFCMToken(): String = prefs.getString(KEY_FCM_TOKEN, "") ?: ""

    fun saveFCMToken(token: String) = prefs.edit().putString(KEY_FCM_TOKEN, token).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun saveSelectedUniversity(id: Int, name: String) {
        prefs.edit().putInt(KEY_UNIVERSITY_ID, id).putString(KEY_UNIVERSITY_NAME, name).apply()
    }

    fun clearSelectedUniversity() {
        prefs.edit().remove(KEY_UNIVERSITY_ID).remove(KEY_UNIVERSITY_NAME).apply()
    }

    /**
     * Returns null when no university was ever saved, so a stored id of 0 is not mistaken for
     * none.
     */
    fun getSelectedUniversityId(): Int? =
        if (prefs.contains(KEY_UNIVERSITY_ID)) prefs.getInt(KEY_UNIVERSITY_ID, 0) else null

    fun getSelectedUniversityName(): String? = prefs.getString(KEY_UNIVERSITY_NAME, null)

    private companion object {
        const val KEY_FCM_TOKEN = "fcm_token"
        const val KEY_UNIVERSITY_ID = "selected_university_id"
        const val KEY_UNIVERSITY_NAME = "selected_university_name"
    }
}
