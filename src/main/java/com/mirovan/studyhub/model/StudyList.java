/*
 * Gson-mapped, Serializable study-list record used for server answers and local lists alike, and
 * it also carries cloud-sync bookkeeping. Boxed Integer and Boolean fields stay null when a key is
 * missing, while primitive fields fall back to 0 or false. Callers must therefore null-check
 * getId, getUserId, getIsPremium, getIsPublic, getIsFollowing and getCloudStudyListId before
 * unboxing.
 */
package com.mirovan.studyhub.model;

import com.google.gson.annotations.SerializedName;

/** A study list: a named set of files, local (Room folder) or on the server. */
public class StudyList implements java.io.Serializable {

    /**
     * id stays null until set or parsed. setId takes an int, so it can never put null back.
     */
    @SerializedName("id") private Integer id;
    @SerializedName("user_id") private Integer userId;
    @SerializedName("name") private String name;
    @SerializedName("description") private String description;
    @SerializedName("category") private String category;
    @SerializedName("university") private String university;
    @SerializedName("status") private String status;
    @SerializedName("owner_name") private String ownerName;
    @SerializedName("user") private User user;
    /**
     * files is null when the JSON has no files array. fileCount is a separate value, not derived
     * from files.size().
     */
    @SerializedName("files") private java.util.List<StudyListFile> files;
    @SerializedName("file_count") private int fileCount;
    /**
     * totalSize is a raw number and formattedSize a ready text. Nothing keeps them in step, so
     * setTotalSize leaves formattedSize as it was.
     */
    @SerializedName("total_size") private long totalSize;
    @SerializedName("formatted_size") private String formattedSize;
    @SerializedName("download_count") private int downloadCount;
    @SerializedName("view_count") private int viewCount;
    /**
     * followersCount has a setter but no getter here; it is read back only through serialization.
     */
    @SerializedName("followers_count") private int followersCount;
    /**
     * isPremium and isPublic keep the Integer values as sent. setIsPublic(1) makes getIsPublic()
     * return 1.
     */
    @SerializedName("is_premium") private Integer isPremium;
    @SerializedName("is_public") private Integer isPublic;
    /**
     * isFollowing is null until the JSON or setIsFollowing supplies it. Unboxing getIsFollowing()
     * without a value throws NullPointerException.
     */
    @SerializedName("is_following") private Boolean isFollowing;
    @SerializedName("thumbnail_path") private String thumbnailPath;
    @SerializedName("rejection_reason") private String rejectionReason;
    @SerializedName("created_at") private String createdAt;
    @SerializedName("updated_at") private String updatedAt;
    /**
     * cloudStudyListId is the only cloud field whose setter accepts null, so it can be cleared
     * back to null.
     */
    @SerializedName("cloud_study_list_id") private Integer cloudStudyListId;
    @SerializedName("is_on_cloud") private boolean isOnCloud;
    /**
     * lastSyncedAt and updatedAt are plain strings with setters but no getters here; nothing
     * parses them.
     */
    @SerializedName("last_synced_at") private String lastSyncedAt;
    @SerializedName("is_modified_after_sync") private boolean isModifiedAfterSync;

    public Integer getId() { return id; }
    public Integer getUserId() { return userId; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getCategory() { return category; }
    public String getUniversity() { return university; }
    public String getStatus() { return status; }
    public String getOwnerName() { return ownerName; }
    public User getUser() { return user; }
    public java.util.List<StudyListFile> getFiles() { return files; }
    public int getFileCount() { return fileCount; }
    public long getTotalSize() { return totalSize; }
    public String getFormattedSize() { return formattedSize; }
    public int getDownloadCount() { return downloadCount; }
    public int getViewCount() { return viewCount; }
    public Integer getIsPremium() { return isPremium; }
    public Integer getIsPublic() { return isPublic; }
    public Boolean getIsFollowing() { return isFollowing; }
    public String getThumbnailPath() { return thumbnailPath; }
    public String getRejectionReason() { return rejectionReason; }
    public String getCreatedAt() { return createdAt; }
    public Integer getCloudStudyListId() { return cloudStudyListId; }
    public boolean getIsOnCloud() { return isOnCloud; }
    public boolean getIsModifiedAfterSync() { return isModifiedAfterSync; }
    /**
     * The int setters box into the Integer fields, so they can replace a null but never restore
     * one.
     */
    public void setId(int id) { this.id = id; }
    public void setUserId(int userId) { this.userId = userId; }
    public void setName(String name) { this.name = name; }
    public void setDescription(String description) { this.description = description; }
    public void setCategory(String category) { this.category = category; }
    public void setIsPublic(int isPublic) { this.isPublic = isPublic; }
    public void setStatus(String status) { this.status = status; }
    public void setFileCount(int fileCount) { this.fileCount = fileCount; }
    public void setTotalSize(long totalSize) { this.totalSize = totalSize; }
    public void setThumbnailPath(String thumbnailPath) { this.thumbnailPath = thumbnailPath; }
    public void setIsOnCloud(boolean isOnCloud) { this.isOnCloud = isOnCloud; }
    public void setCloudStudyListId(Integer cloudStudyListId) { this.cloudStudyListId = cloudStudyListId; }
    public void setLastSyncedAt(String lastSyncedAt) { this.lastSyncedAt = lastSyncedAt; }
    public void setIsModifiedAfterSync(boolean isModifiedAfterSync) { this.isModifiedAfterSync = isModifiedAfterSync; }
    public void setDownloadCount(int downloadCount) { this.downloadCount = downloadCount; }
    public void setViewCount(int viewCount) { this.viewCount = viewCount; }
    public void setFollowersCount(int followersCount) { this.followersCount = followersCount; }
    public void setIsFollowing(boolean isFollowing) { this.isFollowing = isFollowing; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
    public void setUpdatedAt(String updatedAt) { this.updatedAt = updatedAt; }

    /** The owner as embedded in a study list. */
    public static class User implements java.io.Serializable {
        /**
         * Only user_image is mapped from the embedded user object; Gson skips its other keys.
         */
        @SerializedName("user_image") private String userImage;

        public String getUserImage() { return userImage; }
    }
}
