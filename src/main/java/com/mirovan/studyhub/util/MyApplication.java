/*
 * Sets up app-wide services when the process starts and routes OneSignal push events into the
 * app's own notifier. onCreate initializes Mobile Ads, Firebase, Ketch, a SharedPrefs wrapper,
 * LocalNotifier channels and an InAppRatingManager, then registers two OneSignal handlers. Both
 * handlers pass each push through saveOneSignalNotification, which maps its fields onto
 * UnifiedAppNotifier.notify. The foreground handler then reads the IsNotification flag, kept by
 * saveIsNotification and getNotification in the "app" preferences file, to decide whether the push
 * is shown. A static instance and a static rating manager give other code access without a
 * Context.
 */
package com.mirovan.studyhub.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.ketch.Ketch;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import dagger.hilt.android.HiltAndroidApp;

import org.json.JSONObject;

/**
 * Hilt injects this object in the superclass's onCreate, which is why super.onCreate runs before
 * the setup below.
 */
@HiltAndroidApp(android.app.Application.class)
public class MyApplication extends Hilt_MyApplication {

    /**
     * The file name that saveIsNotification and getNotification share; the field is public and
     * mutable, so changing it points both at another file, where the flag reads as its default
     * true.
     */
    public String prefName = "app";
    private SharedPreferences preferences;
    /**
     * Built in onCreate, so getKetch returns null if it is called before onCreate has run.
     */
    private Ketch ketch;

    /**
     * Assigned in the constructor, so getInstance returns this object even before onCreate, when
     * fields set there may still be null.
     */
    private static MyApplication mInstance;
    private SharedPrefs prefs;

    /**
     * Static so callers can reach it through getRatingManager without holding the application; it
     * stays null until onCreate assigns it.
     */
    private static InAppRatingManager globalRatingManager;


    public MyApplication() {
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context that super.attachBaseContext sets, and running
        // here loads the secondary dex files before onCreate touches classes that may live in
        // them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize Mobile Ads SDK once at app startup.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        FirebaseApp.initializeApp(this);
        ketch = Ketch.Companion.builder().build(this);
        prefs = new SharedPrefs(this);
        // Called before OneSignal is set up below, so whatever LocalNotifier prepares exists
        // before either push handler can run.
        LocalNotifier.ensureChannels(this);
        globalRatingManager  = new InAppRatingManager(this);

        // Install an empty VM policy; detection is added to the builder only after the policy is built
        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicyBuilder.build());
        vmPolicyBuilder.detectFileUriExposure();

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // Set notification handlers
        OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler());
        OneSignal.setNotificationWillShowInForegroundHandler(new ForegroundNotificationHandler());
    }

    public Ketch getKetch(){
        return ketch;
    }

    public static InAppRatingManager getRatingManager() {
        return globalRatingManager;
    }


    /* save IsNotification.. to sharedpreference */
    public void saveIsNotification(boolean isNotification) {
        // The preferences object is fetched again on every call, so the field only holds the
        // latest lookup. apply() updates the in-memory values at once and writes to disk in the
        // background, so a getNotification right after sees the new value.
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IsNotification", isNotification);
        editor.apply();
    }

    /* get IsNotification.. from sharedpreference */
    public boolean getNotification() {
        preferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Defaults to true, so pushes are shown until saveIsNotification(false) has been called.
        return preferences.getBoolean("IsNotification", true);
    }

    /* OneSignal Notification Opened Handler */
    private class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenedResult result) {
            handleNotificationOpened(result);
        }
    }

    /* Handle notification opened event */
    private void handleNotificationOpened(OSNotificationOpenedResult result) {
        try {
            // The push is handed to the notifier before the launch; an exception in either step is
            // caught here, so the push library's callback never receives it.
            saveOneSignalNotification(result.getNotification());
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("from_notification", true);
            // NEW_TASK is required because startActivity is called from the application context
            // rather than an activity; CLEAR_TOP removes any activities above an existing
            // SplashActivity in that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* OneSignal Notification Will Show In Foreground Handler */
    private class ForegroundNotificationHandler implements OneSignal.OSNotificationWillShowInForegroundHandler {
        @Override
        public void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent) {
            try {
                // This runs before the flag check, so saveOneSignalNotification is called for
                // every foreground push, including ones that are then suppressed.
                saveOneSignalNotification(notificationReceivedEvent.getNotification());
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            // Check if notifications are enabled
            if (getNotification()) {
                // Display the notification
                notificationReceivedEvent.complete(notificationReceivedEvent.getNotification());
            } else {
                // Don't display the notification
                notificationReceivedEvent.complete(null);
            }
        }
    }

    private void saveOneSignalNotification(OSNotification notification) {
        if (notification == null) return;

        JSONObject additionalData = notification.getAdditionalData();
        // Fallback id from the clock, e.g. a reading of 1234 ms gives "os_1234"; it is kept only
        // when the additional data has no post_id.
        String defaultId = "os_" + System.currentTimeMillis();
        String type = "general";
        // Null fields from the push fall back to a fixed title and to empty strings, so the
        // notifier gets empty strings rather than null for body, picture and link.
        String title = notification.getTitle() != null ? notification.getTitle() : "Smart StudyRoom";
        String message = notification.getBody() != null ? notification.getBody() : "";
        String image = notification.getBigPicture() != null ? notification.getBigPicture() : "";
        String externalLink = notification.getLaunchURL() != null ? notification.getLaunchURL() : "";

        // Keys in the additional data can override only id, type, title and link; message and
        // image always come from the notification itself. Example: data
        // {"post_id":"42","type":"exam"} gives id "42" and type "exam", while the title stays the
        // notification's own.
        if (additionalData != null) {
            try {
                defaultId = additionalData.optString("post_id", defaultId);
                type = additionalData.optString("type", type);
                title = additionalData.optString("post_title", title);
                externalLink = additionalData.optString("external_link", externalLink);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Exceptions from the notifier are caught here, so neither handler sees them.
            UnifiedAppNotifier.notify(
                    this,
                    type,
                    title,
                    message,
                    defaultId,
                    image,
                    externalLink,
                    false,
                    false
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
