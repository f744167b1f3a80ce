/*
 * Gson-mapped notification record. The SerializedName values fix the JSON keys, so a Java field
 * can be renamed without breaking stored entries, but changing a SerializedName value would stop
 * older stored JSON from filling that field.
 */
package com.mirovan.studyhub.item;

import com.google.gson.annotations.SerializedName;

/** One in-app notification, kept as JSON in SharedPrefs. */
public class NotificationModel {

    @SerializedName("post_id") private String postId;
    @SerializedName("type") private String type;
    @SerializedName("title") private String title;
    @SerializedName("message") private String message;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("external_link") private String externalLink;
    @SerializedName("time") private String time;
    /**
     * read defaults to false, so an entry whose JSON lacks the key reads as unread.
     */
    @SerializedName("read") private boolean read;

    /**
     * Leaves message and time null and read false; callers fill them afterwards through their
     * setters.
     */
    public NotificationModel(String postId, String type, String title, String imageUrl, String externalLink) {
        this.postId = postId;
        this.type = type;
        this.title = title;
        this.imageUrl = imageUrl;
        this.externalLink = externalLink;
    }

    public String getPostId() { return postId; }
    public String getType() { return type; }
    public String getTitle() { return title; }
    public String getImageUrl() { return imageUrl; }
    public String getExternalLink() { return externalLink; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public boolean isRead() { return read; }
    public void setRead(boolean read) { this.read = read; }
}
