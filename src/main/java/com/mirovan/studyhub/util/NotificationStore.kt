/*
 * Appends one notification to a Gson-serialized AppNotificationModel kept in SharedPrefs, then
 * rewrites the unread counter. Each call reads the stored JSON, parses it, adds an item marked
 * unread, writes the whole model back and recounts the unread items.
 */
package com.mirovan.studyhub.util

import android.content.Context
import com.google.gson.Gson
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs
import com.mirovan.studyhub.item.AppNotificationModel
import com.mirovan.studyhub.item.NotificationModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Lightweight helper to persist in-app notifications into SharedPrefs.
 */
object NotificationStore {

    @JvmStatic
    fun add(
        context: Context,
        postId: String?,
        type: String?,
        title: String?,
        message: String?,
        imageUrl: String?,
        externalLink: String?
    ) {
        // Passing an empty time makes the full overload stamp the item with the current time.
        add(context, postId, type, title, message, imageUrl, "", externalLink)
    }

    @JvmStatic
    fun add(
        context: Context,
        postId: String?,
        type: String?,
        title: String?,
        message: String?,
        imageUrl: String?,
        time: String?,
        externalLink: String?
    ) {
        val sp = SharedPrefs(context)
        val gson = Gson()

        val existing = sp.notificationData
        // Missing JSON, JSON that parses to null or malformed JSON all start from a fresh model,
        // so the write below replaces any stored list that could not be read.
        val model: AppNotificationModel = if (existing.isNullOrEmpty()) {
            AppNotificationModel.initAppNotificationModel()
        } else {
            try {
                gson.fromJson(existing, AppNotificationModel::class.java) ?: AppNotificationModel.initAppNotificationModel()
            } catch (e: Exception) {
                AppNotificationModel.initAppNotificationModel()
            }
        }

        val safePostId = postId ?: ""
        val safeType = type ?: ""
        val safeTitle = title ?: ""
        val safeImage = imageUrl ?: ""
        val safeUrl = externalLink ?: ""

        // construct NotificationModel and attempt to set extra fields if available
        val item = NotificationModel(safePostId, safeType, safeTitle, safeImage, safeUrl)
        val m = message ?: ""
        // A failure in any setter is swallowed, so one bad field does not stop the item from being
        // stored.
        try { item.setMessage(m) } catch (ignored: Exception) {}
        val t = if (!time.isNullOrBlank()) time else formatNow()
        try { item.setTime(t) } catch (ignored: Exception) {}
        // mark as unread
        try { item.setRead(false) } catch (ignored: Exception) {}

        model.notificationList.add(item)

        // The whole model is serialized again on every call, so the cost grows with the length of
        // the list.
        sp.setNotificationData(gson.toJson(model))

        // Update unread counter safely: count unread items from model and store that value
        try {
            // Recounting from the list rather than incrementing keeps the counter equal to the
            // real number of unread items; for example, three stored unread items plus this one
            // give 4.
            val unread = model.notificationList.count { !it.isRead() }
            sp.setAppNotificationCounter(unread)
        } catch (e: Exception) {
            // fallback: increment existing counter
            try { sp.setAppNotificationCounter(sp.appNotificationCounter + 1) } catch (ignored: Exception) {}
        }
    }

    /**
     * Day, short month name and 24-hour time with no year, in the device locale.
     */
    private fun formatNow(): String {
        val sdf = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault())
        return sdf.format(Date())
    }
}
