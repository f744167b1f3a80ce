/*
 * Room entity for the "folders" table. It holds a folder's display data (name, icon, colour,
 * category, description), its parent link, its public-sharing state and the fields used to sync
 * with a server. Both constructors set lastUpdated to the current time, and the colour falls back
 * to "blue" when null is passed. getFolderColorResource turns the stored colour name into a colour
 * resource for the UI.
 */
package com.mirovan.studyhub.activities.studylist.legacy;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.mirovan.studyhub.R;

@Entity(tableName = "folders")
public class Folder {
    /**
     * Room assigns the key when a row with id 0 is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private int iconResId;
    /**
     * An Integer so it can be null. toLocalFolder creates folders with no parent this way.
     */
    private Integer parentId;
    /**
     * Not persisted as folder content. Callers set it, as toLocalFolder does from the size of its
     * file list.
     */
    private transient int fileCount;
    private long lastUpdated;
    private boolean isPublic = false;
    private String firebaseKey = null;
    private String category;
    private String description;
    /**
     * Stored as a lower-case name and resolved to a colour resource only when drawn.
     */
    private String folderColor = "blue";
    private Integer serverId;        // Backend folder ID
    private boolean isSynced = false;
    private int lastUploadedFileCount = 0; // Files count at last upload
    private long lastSyncTime = 0;
    private boolean syncPromptDisabled = false;
    private String university;
    /**
     * Leaves name as an empty string rather than null, and the colour at its field default of
     * "blue".
     */
    public Folder(){
        this.name = "";
        this.lastUpdated = System.currentTimeMillis();
    }
    public Folder(String name, int iconResId, Integer parentId, String category, String description, String folderColor) {
        this.name = name;
        this.iconResId = iconResId;
        this.parentId = parentId;
        this.category = category;
        this.description = description;
        this.folderColor = folderColor != null ? folderColor : "blue";
        this.fileCount = 0;
        this.lastUpdated = System.currentTimeMillis();
    }

    /**
     * Shortcut for the main constructor with no description and the colour "blue".
     */
    public Folder(String name, int iconResId, Integer parentId, String category) {
        this(name, iconResId, parentId, category, null, "blue");
    }

    // === GETTERS & SETTERS ===
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public int getIconResId() { return iconResId; }
    public void setIconResId(int iconResId) { this.iconResId = iconResId; }

    public Integer getParentId() { return parentId; }
    public void setParentId(Integer parentId) { this.parentId = parentId; }

    public int getFileCount() { return fileCount; }
    public void setFileCount(int fileCount) { this.fileCount = fileCount; }

    public long getLastUpdated() { return lastUpdated; }
    public void setLastUpdated(long lastUpdated) { this.lastUpdated = lastUpdated; }

    public boolean isPublic() { return isPublic; }
    public void setPublic(boolean aPublic) { isPublic = aPublic; }

    public String getFirebaseKey() { return firebaseKey; }
    public void setFirebaseKey(String firebaseKey) { this.firebaseKey = firebaseKey; }

    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getFolderColor() { return folderColor; }
    /**
     * Null becomes "blue", the same default the constructors use.
     */
    public void setFolderColor(String folderColor) { this.folderColor = folderColor != null ? folderColor : "blue"; }

    public Integer getServerId() { return serverId; }
    public void setServerId(Integer serverId) { this.serverId = serverId; }

    public boolean isSynced() { return isSynced; }
    public void setSynced(boolean synced) { isSynced = synced; }

    public int getLastUploadedFileCount() { return lastUploadedFileCount; }
    public void setLastUploadedFileCount(int lastUploadedFileCount) { this.lastUploadedFileCount = lastUploadedFileCount; }

    public long getLastSyncTime() { return lastSyncTime; }
    public void setLastSyncTime(long lastSyncTime) { this.lastSyncTime = lastSyncTime; }

    public boolean isSyncPromptDisabled() { return syncPromptDisabled; }
    public void setSyncPromptDisabled(boolean syncPromptDisabled) { this.syncPromptDisabled = syncPromptDisabled; }

    public String getUniversity() { return university; }
    public void setUniversity(String university) { this.university = university; }


    // === COLOR RESOURCE MAPPER ===
    public int getFolderColorResource() {
        // Matching ignores case, so "Green" gives folder_green. Null and any unknown name, such as
        // "yellow", both give folder_blue.
        if (folderColor == null) return R.color.folder_blue;
        switch (folderColor.toLowerCase()) {
            case "blue":   return R.color.folder_blue;
            case "green":  return R.color.folder_green;
            case "orange": return R.color.folder_orange;
            case "purple": return R.color.folder_purple;
            case "red":    return R.color.folder_red;
            case "teal":   return R.color.folder_teal;
            case "pink":   return R.color.folder_pink;
            case "gray":   return R.color.folder_gray;
            default:       return R.color.folder_blue;
        }
    }

}
