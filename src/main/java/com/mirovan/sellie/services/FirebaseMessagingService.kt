/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is stored locally, and it is also
 * sent to the server on a background coroutine when a user is logged in. An incoming message takes
 * one of two paths. A pure data message goes through handleDataMessage, which picks a title and
 * channel from its "type" key. A message with a notification payload uses that payload's title and
 * body. Both paths first record the message in the in-app list through UnifiedAppNotifier, then
 * post a system notification through showNotification, which opens SellieHomeActivity when tapped.
 */
package com.mirovan.sellie.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.mirovan.sellie.SellieHomeActivity
import com.mirovan.sellie.network.NetworkRepository
import com.mirovan.sellie.utils.SharedPrefsManager
import com.mirovan.studyhub.R
import com.mirovan.studyhub.util.UnifiedAppNotifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.google.firebase.messaging.FirebaseMessagingService::class)
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {

    @Inject
    lateinit var prefsManager: SharedPrefsManager

    @Inject
    lateinit var repository: NetworkRepository

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is stored whether or not anyone is logged in; only the server registration
        // below depends on login state.
        prefsManager.saveFCMToken(token)

        // Send token to server if user is logged in
        if (prefsManager.isUserLoggedIn()) {
            // A new scope is created on each call and launch returns at once, so onNewToken does
            // not wait for the network request.
            CoroutineScope(Dispatchers.IO).launch {
                repository.registerFcmToken(token)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Handle data messages
        if (remoteMessage.data.isNotEmpty() && remoteMessage.notification == null) {
            handleDataMessage(remoteMessage.data)
        }

        // Handle notification messages
        remoteMessage.notification?.let { notification ->
            val title = notification.title ?: "Sellie"
            val body = notification.body ?: ""
            // Type here is used only for in-app storage; this path passes no channelId, so the
            // system notification always goes to the "general" channel.
            val type = remoteMessage.data["type"] ?: "general"

            // Save to In-App Storage
            saveInAppNotification(type, title, body, remoteMessage.data)

            showNotification(
                title = title,
                body = body,
                data = remoteMessage.data
            )
        }
    }

    private fun handleDataMessage(data: Map<String, String>) {
        val type = data["type"] ?: "general"
        // A missing title falls back by type, for example {"type":"chat"} with no "title" gives
        // "New Message", and an unknown type gives "Sellie".
        val title = data["title"] ?: when (type) {
            "payment" -> "Payment Update"
            "item_update" -> "Item Update"
            "chat" -> "New Message"
            else -> "Sellie"
        }
        val body = data["body"] ?: ""

        // Save to In-App Storage
        saveInAppNotification(type, title, body, data)

        // Type "item_update" maps to channel id "item_updates", the id that getChannelName knows,
        // so it shows as "Item Updates".
        val channelId = when (type) {
            "payment" -> "payment"
            "item_update" -> "item_updates"
            "chat" -> "chat"
            else -> "general"
        }

        showNotification(
            title = title,
            body = body,
            data = data,
            channelId = channelId
        )
    }

    private fun saveInAppNotification(type: String, title: String, body: String, data: Map<String, String>) {
        // The first id present wins, in the order payment, chat, item. Type "payment" with none of
        // them gives "payment_" followed by the current epoch milliseconds.
        val postId = data["payment_id"] ?: data["chat_id"] ?: data["item_id"] ?: "${type}_${System.currentTimeMillis()}"
        val externalLink = data["external_link"]
        
        UnifiedAppNotifier.notify(
            context = this,
            type = type,
            title = title,
            body = body,
            postId = postId,
            externalLink = externalLink,
            isKyc = false
        )
    }

    private fun showNotification(
        title: String,
        body: String,
        data: Map<String, String>,
        channelId: String = "general"
    ) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create notification channel (Android 8.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not create a duplicate, so
            // this call is repeated on every notification.
            val channel = NotificationChannel(
                channelId,
                getChannelName(channelId),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Create intent for notification tap
        val intent = Intent(this, SellieHomeActivity::class.java).apply {
            // CLEAR_TOP brings an existing SellieHomeActivity to the front and removes the
            // activities above it, instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            // Add data from notification
            data["type"]?.let { putExtra("notification_type", it) }
            // Only the type, item_id and chat_id keys are passed to the activity as extras.
            data["item_id"]?.let { putExtra("item_id", it) }
            data["chat_id"]?.let { putExtra("chat_id", it) }
        }

        // The request code is the current time cut down to an Int. Different codes keep each
        // notification's PendingIntent separate, so FLAG_UPDATE_CURRENT does not overwrite an
        // earlier notification's extras.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Build notification
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        // Show notification
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }

    /**
     * Maps channel ids to the names users see in system settings; any unknown id gets "General
     * Notifications".
     */
    private fun getChannelName(channelId: String): String {
        return when (channelId) {
            "chat" -> "Chat Messages"
            "payment" -> "Payment Updates"
            "item_updates" -> "Item Updates"
            else -> "General Notifications"
        }
    }
}
