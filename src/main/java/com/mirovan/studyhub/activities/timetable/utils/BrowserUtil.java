/*
 * Opens a URL in a Custom Tab, adding FLAG_ACTIVITY_NEW_TASK so the launch also works from a
 * context that is not an activity.
 */
package com.mirovan.studyhub.activities.timetable.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public class BrowserUtil {

    public static void openUrlInChromeCustomTab(Context context, String url) {
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(!url.contains("http://") && !url.contains("https://")){
                url = "http://"+url;
            }
            // If no app can handle the intent, ActivityNotFoundException is caught and ignored, so
            // the method returns without opening anything; any other exception only prints a stack
            // trace.
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch ( ActivityNotFoundException e){

        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
