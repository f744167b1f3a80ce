/*
 * Wraps the notification list under the key notification_list; both the factory and the getter
 * make sure callers get a list, never null.
 */
package com.mirovan.studyhub.item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The stored list of in-app notifications. */
public class AppNotificationModel {

    @SerializedName("notification_list") private List<NotificationModel> notificationList;

    public static AppNotificationModel initAppNotificationModel() {
        AppNotificationModel model = new AppNotificationModel();
        model.notificationList = new ArrayList<>();
        return model;
    }

    public List<NotificationModel> getNotificationList() {
        // Gson can leave the field null when the key is missing, so the list is created on first
        // access.
        if (notificationList == null) notificationList = new ArrayList<>();
        return notificationList;
    }
}
