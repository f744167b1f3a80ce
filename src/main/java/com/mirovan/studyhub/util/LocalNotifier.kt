/*
 * Posts local notifications on two channels, one for account events and one for general events,
 * and each opens AppNotificationListActivity when tapped. showAuth and showGeneral take the same
 * steps: make sure both channels exist, stop silently if notification permission is missing on
 * Android 13 and later, build a PendingIntent and a notification, then post it under an id based
 * on seconds. They differ only in channel and PendingIntent request code.
 */
package com.mirovan.studyhub.util

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.notification.AppNotificationListActivity

object LocalNotifier {

    // Channel IDs
    const val AUTH_CHANNEL_ID = "auth_events"
    const val GENERAL_CHANNEL_ID = "general_events"

    /**
     * Creates each channel only when the system does not already have it, so callers may run it
     * before every notification; channels exist only from Android 8, so older versions skip it
     * all.
     */
    @JvmStatic
    fun ensureChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // 1. Auth Events Channel
            if (nm.getNotificationChannel(AUTH_CHANNEL_ID) == null) {
                val ch = NotificationChannel(
                    AUTH_CHANNEL_ID,
                    AUTH_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                ch.description = AUTH_CHANNEL_DESC
                nm.createNotificationChannel(ch)
            }

            // 2. General Events Channel
            if (nm.getNotificationChannel(GENERAL_CHANNEL_ID) == null) {
                val ch = NotificationChannel(
                    GENERAL_CHANNEL_ID,
                    GENERAL_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                ch.description = GENERAL_CHANNEL_DESC
                nm.createNotificationChannel(ch)
            }
        }
    }

    /**
     * Posts on the auth channel, and returns without posting or reporting anything when
     * notifications are not permitted.
     */
    @JvmStatic
    fun showAuth(context: Context, title: String, message: String) {
        ensureChannels(context)

        // permission check for Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (!granted) return
        }

        // NEW_TASK lets the activity start from a non-Activity context, and CLEAR_TOP reuses an
        // existing instance by clearing the activities above it.
        val intent = Intent(context, AppNotificationListActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Android 12 and later require the mutability to be declared, here as FLAG_IMMUTABLE;
        // FLAG_UPDATE_CURRENT refreshes a matching PendingIntent that already exists instead of
        // making a new one.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Request code 1001 keeps this PendingIntent apart from the one in showGeneral, which uses
        // 1002 with an otherwise equal intent.
        val pi = PendingIntent.getActivity(context, 1001, intent, flags)

        val notif = NotificationCompat.Builder(context, AUTH_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(pi)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        // Uses whole seconds as the id, so 1,234,567,890,123 ms gives 1,234,567,890; the modulo
        // keeps it within Int range. Two notifications posted in the same second share an id, so
        // the later one replaces the earlier.
        val id = ((System.currentTimeMillis() / 1000) % Integer.MAX_VALUE).toInt()
        NotificationManagerCompat.from(context).notify(id, notif)
    }

    /**
     * Same flow as showAuth, but on the general channel with request code 1002.
     */
    @JvmStatic
    fun showGeneral(context: Context, title: String, message: String) {
        ensureChannels(context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (!granted) return
        }

        val intent = Intent(context, AppNotificationListActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pi = PendingIntent.getActivity(context, 1002, intent, flags)

        val notif = NotificationCompat.Builder(context, GENERAL_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(pi)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        val id = ((System.currentTimeMillis() / 1000) % Integer.MAX_VALUE).toInt()
        NotificationManagerCompat.from(context).notify(id, notif)
    }

    /**
     * These names and descriptions apply only when ensureChannels first creates a channel.
     */
    private const val AUTH_CHANNEL_NAME = "Account & Login"
    private const val AUTH_CHANNEL_DESC =
        "Login, registration and account status updates"

    private const val GENERAL_CHANNEL_NAME = "Smart StudyRoom"
    private const val GENERAL_CHANNEL_DESC =
        "Study lists, downloads and app updates"
}
