/*
 * Static helpers that take the user to DownloadsActivity, either through an options-menu entry or
 * by starting it directly. addDownloadsMenuItem and handleDownloadsMenuClick share the
 * R.id.menu_downloads id, so the click handler only reacts to that entry.
 */
package com.mirovan.studyhub.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.downloads.DownloadsActivity;

public class DownloadAccessHelper {

    public static void addDownloadsMenuItem(Menu menu, Activity activity) {
        MenuItem downloadItem = menu.add(0, R.id.menu_downloads, 0, "My Downloads");
        downloadItem.setIcon(R.drawable.ic_download);
        // The entry shows in the action bar when there is space; otherwise it goes to the overflow
        // menu.
        downloadItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }


    public static boolean handleDownloadsMenuClick(MenuItem item, Context context) {
        if (item.getItemId() == R.id.menu_downloads) {
            Intent intent = new Intent(context, DownloadsActivity.class);
            context.startActivity(intent);
            // Returning true marks the click as handled, and false lets the caller keep
            // dispatching it.
            return true;
        }
        return false;
    }


    public static void openDownloads(Context context) {
        Intent intent = new Intent(context, DownloadsActivity.class);
        context.startActivity(intent);
    }


    public static void openDownloadedStudyList(Context context, int studyListId) {
        openDownloads(context);
    }
}
