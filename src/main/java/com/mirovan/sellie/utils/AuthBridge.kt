/*
 * Reads the signed-in user's profile from the "login" shared preferences. Overloads that take an
 * Activity go through Method, except getUserImage. The no-argument overloads read fixed keys
 * directly using the constructor's context. getCurrentUser builds a User from those direct reads
 * and returns null unless the IsLoggedIn flag is true. logout clears that flag and the profile
 * keys, and navigateToLogin replaces the whole task with PhoneVerificationActivity.
 */
package com.mirovan.sellie.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mirovan.sellie.models.User
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity
import com.mirovan.studyhub.util.Method

class AuthBridge(private val context: Context) {

    // ============ ACTIVITY-BASED METHODS ============

    private fun getMethod(activity: Activity): Method {
        // A new Method is built on every call; nothing is cached between calls.
        return Method(activity)
    }

    fun isUserLoggedIn(activity: Activity): Boolean {
        val method = getMethod(activity)
        return method.isLogin
    }

    fun getUserId(activity: Activity): String {
        return getMethod(activity).userId
    }

    fun getUserName(activity: Activity): String {
        return getMethod(activity).userName
    }

    fun getUserEmail(activity: Activity): String {
        return getMethod(activity).userEmail
    }

    fun getUserPhone(activity: Activity): String {
        return getMethod(activity).userPhone
    }

    fun getUserImage(activity: Activity): String {
        val sharedPref = activity.getSharedPreferences("login", Context.MODE_PRIVATE)
        // getString is declared as able to return null even with a default, so the elvis keeps the
        // result a non-null String.
        return sharedPref.getString("user_image", "") ?: ""
    }

    fun isNetworkAvailable(activity: Activity): Boolean {
        return getMethod(activity).isNetworkAvailable()
    }

    // ============ APPLICATION CONTEXT METHODS ============

    fun isUserLoggedIn(): Boolean {
        val sharedPref = context.getSharedPreferences("login", Context.MODE_PRIVATE)
        // Returns false when the key was never written, for example before the first login.
        return sharedPref.getBoolean("IsLoggedIn", false)
    }

    fun getUserId(): String {
        val sharedPref = context.getSharedPreferences("login", Context.MODE_PRIVATE)
        return sharedPref.getString("user_id", "") ?: ""
    }

    fun getUserName(): String {
        val sharedPref = context.getSharedPreferences("login", Context.MODE_PRIVATE)
        return sharedPref.getString("user_name", "") ?: ""
    }

    fun getUserEmail(): String {
        val sharedPref = context.getSharedPreferences("login", Context.MODE_PRIVATE)
        return sharedPref.getString("email", "") ?: ""
    }

    fun getUserPhone(): String {
        val sharedPref = context.getSharedPreferences("login", Context.MODE_PRIVATE)
        return sharedPref.getString("user_phone", "") ?: ""
    }

    fun getUserImage(): String {
        val sharedPref = context.getSharedPreferences("login", Context.MODE_PRIVATE)
        return sharedPref.getString("user_image", "") ?: ""
    }

    // ============ UTILITY METHODS ============

    fun getCurrentUser(): User? {
        // A logged-in user with missing profile keys still gets a User, filled with empty strings.
        if (!isUserLoggedIn()) return null

        // The unnamed arguments fill the remaining constructor parameters in order; both
        // timestamps take the current time separately, so they can differ by a millisecond.
        return User(
            id = getUserId(),
            name = getUserName(),
            email = getUserEmail(),
            phone = getUserPhone(),
            profileImage = getUserImage(),
            "",
            "",
            true,
            0.0f,
            0,
            System.currentTimeMillis(),
            true,
            System.currentTimeMillis()
        )
    }

    /**
     * The user id serves as the token. Despite the nullable return type, the result is never null,
     * because getUserId returns String; it is empty when no id is stored.
     */
    fun getAuthToken(activity: Activity): String? {
        // Return userId as token
        return getUserId(activity)
    }

    fun getAuthToken(): String? {
        // Return userId as token
        return getUserId()
    }

    fun navigateToLogin(currentActivity: Activity) {
        val intent = Intent(currentActivity, PhoneVerificationActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the existing task, so Back cannot return to
        // screens from before login.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        currentActivity.startActivity(intent)
        currentActivity.finish()
    }

    fun logout(activity: Context) {
        val sharedPref = activity.getSharedPreferences("login", Context.MODE_PRIVATE)
        // IsLoggedIn is written as false, not removed, so isUserLoggedIn reads false either way.
        // apply saves to disk in the background, but later reads in this process already see the
        // new values.
        sharedPref.edit()
            .putBoolean("IsLoggedIn", false)
            .remove("user_id")
            .remove("user_name")
            .remove("email")
            .remove("user_phone")
            .remove("user_image")
            .apply()
    }

    fun hasUserData(): Boolean {
        // Does not check IsLoggedIn; for example, a stored id with an empty name returns false.
        return getUserId().isNotEmpty() && getUserName().isNotEmpty()
    }

    fun hasUserData(activity: Activity): Boolean {
        return getUserId(activity).isNotEmpty() && getUserName(activity).isNotEmpty()
    }

    fun showAlert(activity: Activity, message: String) {
        // Builds a fresh Method for the given activity and hands it the message.
        getMethod(activity).alertBox(message)
    }
}
