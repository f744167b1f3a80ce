/*
 * Records download and reading events in NotificationStore and posts a matching tray notification.
 * Each of the three public event methods does the same four steps: fill in a default title and
 * message, store the entry as type "download" with an empty openPath and the link, build the tap
 * intent with openFile, and call showTray. The three methods use salts 1, 2 and 3 in makeId.
 * showTray creates the channel before notifying. Errors while building the intent fall back to the
 * notifications screen, and errors while posting the notification are swallowed.
 */
package com.mirovan.studyhub.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.notification.AppNotificationListActivity;

import java.util.Locale;

public class DownloadNotifier {
    private static final String CHANNEL_ID = "download_updates";
    private static final String CHANNEL_NAME = "Downloads & Reading";
    /**
     * Starting offset for tray notification ids; makeId adds the post's hash and a salt to it.
     */
    private static final int BASE_NOTIFICATION_ID = 33000;

    /* ---------------------------------------------------------
       Public API
       --------------------------------------------------------- */

    public static void onDownloadCompleted(Context context, String title, String filePathOrUri, String postId) {
        String safeTitle = title != null ? title : "Download complete";
        String message = "Download completed. Tap to open.";

        // persist for Notifications screen
        NotificationStore.add(context,
                safePostId(postId),
                "download",
                safeTitle,
                message,
                "",                                 // openPath (no push)
                safeLink(filePathOrUri));   // link for rerouting

        // tray tap → open file by type through the notifications screen (with fallback to it)
        PendingIntent contentPi = openFile(context, safeTitle, filePathOrUri, postId);
        // Salt 1 keeps this id apart from the read (2) and unread (3) ids of the same post, so
        // each event gets its own tray entry instead of replacing another.
        showTray(context, makeId(postId, 1), safeTitle, message, contentPi);
    }

    public static void onReadCompleted(Context context, String title, String filePathOrUri, String postId) {
        String safeTitle = title != null ? title : "Read completed";
        String message = "You have finished reading. Tap to open again.";

        NotificationStore.add(context,
                safePostId(postId),
                "download",
                safeTitle,
                message,
                "",
                safeLink(filePathOrUri));

        PendingIntent contentPi = openFile(context, safeTitle, filePathOrUri, postId);
        showTray(context, makeId(postId, 2), safeTitle, message, contentPi);
    }


    /**
     * Called when a file is marked as unread
     * Creates notification to remind user to continue reading
     */
    public static void onMarkedUnread(Context context,
                                      String title,
                                      String filePathOrUri,
                                      String postId) {

        String safeTitle = title != null ? title : "Marked as unread";
        String message = "Marked as unread. Tap to continue reading.";

        // Save to notification store
        NotificationStore.add(
                context,
                safePostId(postId),
                "download",
                safeTitle,
                message,
                "",                          // openPath (no push)
                safeLink(filePathOrUri) // link for rerouting
        );

        // Open file when user taps notification
        PendingIntent contentPi =
                openFile(context, safeTitle, filePathOrUri, postId);

        // Show tray notification (offset ID to avoid collision)
        showTray(context,
                makeId(postId, 3),
                safeTitle,
                message,
                contentPi);
    }

    /* ---------------------------------------------------------
       Helpers
       --------------------------------------------------------- */

    private static void ensureChannel(Context context) {
        // With a null context no channel is made, and the builder in showTray then fails inside
        // its catch.
        if (context == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm == null) return;
            NotificationChannel ch = nm.getNotificationChannel(CHANNEL_ID);
            // An existing channel is reused, so its name and importance are not set again here.
            if (ch == null) {
                ch = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                ch.setDescription("Updates for downloaded documents and reading status");
                nm.createNotificationChannel(ch);
            }
        }
    }

    /**
     * A null postId gives h = 0, so the id is 33000 + salt, for example 33001 for a download.
     * Large hash sums wrap around the int range, but different salts still give different ids for
     * the same post.
     */
    private static int makeId(String postId, int salt) {
        int h = (postId == null) ? 0 : postId.hashCode();
        // Example: a hash of -5 gives Math.abs 5 and an id of 33005 + salt.
        return BASE_NOTIFICATION_ID + Math.abs(h) + salt;
    }

    /**
     * Every fallback uses the fixed request code 9101, so all of them share one PendingIntent,
     * which FLAG_UPDATE_CURRENT updates in place.
     */
    private static PendingIntent openNotificationsScreen(Context context) {
        Intent i = new Intent(context, AppNotificationListActivity.class);
        // NEW_TASK is needed because the launch comes from a notification rather than an activity.
        // CLEAR_TOP reuses a running instance and closes the screens above it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(
                context,
                9101,
                i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * Primary tap action: the notifications screen opens the file in the in-app reader for its type (PDF, office
     * or EPUB).
     */
    private static PendingIntent openFile(Context context, String title, String filePathOrUri, String postId) {
        try {
            // If there is no file path/uri, fall back to notifications screen
            if (filePathOrUri == null || filePathOrUri.trim().isEmpty()) {
                // A missing or blank link has nothing to open, so the tap only shows the list.
                return openNotificationsScreen(context);
            }
            Intent intent = new Intent(context, AppNotificationListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // This is the raw postId, so these extras can be null even though the stored entry
            // uses safePostId.
            intent.putExtra("id", postId);
            intent.putExtra("download_id", postId);
            intent.putExtra("link", filePathOrUri);
            intent.putExtra("toolbarTitle", title);
            intent.putExtra("type", "file");
            intent.putExtra("PAGE_NUM", "");

            // The request code depends on the post, so intents for different posts keep their own
            // extras under FLAG_UPDATE_CURRENT. The download, read and unread notifications of one
            // post share this code, and the latest extras replace the earlier ones.
            int reqId = makeId(postId, 5);

            // Android 12 and later require an explicit mutability flag.
            return PendingIntent.getActivity(context,
                    reqId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } catch (Exception e) {
            // If intent construction fails for any reason, just open notifications screen
            return openNotificationsScreen(context);
        }
    }

    private static void showTray(Context context, int notifId, String title, String text, PendingIntent pi) {
        try {
            // On API 26 and later a notification on a channel that does not exist is not shown, so
            // the channel must be created first.
            ensureChannel(context);
            // Auto-cancel removes the entry once it is tapped. A null intent falls back to the
            // notifications screen.
            NotificationCompat.Builder b = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title != null ? title : "")
                    .setContentText(text != null ? text : "")
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(text != null ? text : ""))
                    .setAutoCancel(true)
                    .setContentIntent(pi != null ? pi : openNotificationsScreen(context))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);

            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notifying again with the same id replaces the earlier notification for that post and
            // event.
            if (nm != null) nm.notify(notifId, b.build());
        } catch (Exception ignored) {}
    }

    /**
     * A null postId becomes "id_" plus the current milliseconds for the stored entry, while makeId
     * still hashes the raw null.
     */
    private static String safePostId(String postId) {
        return (postId != null) ? postId :
                String.format(Locale.US, "id_%d", System.currentTimeMillis());
    }

    /**
     * A null link becomes an empty string, so the store never receives null.
     */
    private static String safeLink(String linkOrPath) {
        return (linkOrPath != null) ? linkOrPath : "";
    }
}
