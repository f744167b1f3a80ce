package com.mirovan.studyhub.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A study list stored on this device (Room table downloaded_study_lists); studyListId is the server's id. */
@Entity(tableName = "downloaded_study_lists")
public class DownloadedStudyList implements Serializable {
    /**
     * Local key. DownloadedFile rows point here through downloadedStudyListId and are deleted
     * together with this row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Boxed, so it may be null. It is not unique, so lookups by it take the newest match.
     */
    private Integer studyListId;
    private String name;
    private String description;
    /**
     * getDownloadedStudyListsByCategory matches this by exact equality, so that query never
     * returns a row whose category is null.
     */
    private String category;
    private String university;
    private String ownerName;
    private String folderPath;
    /**
     * Sort key for every list query in DownloadDao, newest first.
     */
    private long downloadedAt;
    private boolean complete;
    /**
     * getTotalDownloadedSize sums this over all rows. The DAO stores the value as set and does not
     * derive it from the file rows.
     */
    private long totalSize;
    private int fileCount;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public Integer getStudyListId() { return studyListId; }
    public void setStudyListId(Integer studyListId) { this.studyListId = studyListId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getUniversity() { return university; }
    public void setUniversity(String university) { this.university = university; }
    public String getOwnerName() { return ownerName; }
    public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
    public String getFolderPath() { return folderPath; }
    public void setFolderPath(String folderPath) { this.folderPath = folderPath; }
    public long getDownloadedAt() { return downloadedAt; }
    public void setDownloadedAt(long downloadedAt) { this.downloadedAt = downloadedAt; }
    public boolean isComplete() { return complete; }
    public void setComplete(boolean complete) { this.complete = complete; }
    public long getTotalSize() { return totalSize; }
    public void setTotalSize(long totalSize) { this.totalSize = totalSize; }
    public int getFileCount() { return fileCount; }
    public void setFileCount(int fileCount) { this.fileCount = fileCount; }
}
