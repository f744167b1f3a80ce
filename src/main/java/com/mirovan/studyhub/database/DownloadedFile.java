package com.mirovan.studyhub.database;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Locale;

/** One file of a downloaded study list (Room table downloaded_files); deleted with its list. */
@Entity(tableName = "downloaded_files",
        foreignKeys = @ForeignKey(entity = DownloadedStudyList.class, parentColumns = "id",
                childColumns = "downloadedStudyListId", onDelete = ForeignKey.CASCADE),
        indices = @Index("downloadedStudyListId"))
public class DownloadedFile implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Must equal the id of an existing DownloadedStudyList row, or the declared foreign key
     * rejects the row. Deleting that parent deletes this row too.
     */
    private int downloadedStudyListId;
    /**
     * Boxed, so it can be null, unlike the local id.
     */
    private Integer fileId;
    private String name;
    private String originalName;
    private String filePath;
    private String mimeType;
    private long size;
    private long downloadedAt;
    private boolean complete;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getDownloadedStudyListId() { return downloadedStudyListId; }
    public void setDownloadedStudyListId(int downloadedStudyListId) { this.downloadedStudyListId = downloadedStudyListId; }
    public Integer getFileId() { return fileId; }
    public void setFileId(Integer fileId) { this.fileId = fileId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getOriginalName() { return originalName; }
    public void setOriginalName(String originalName) { this.originalName = originalName; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getDownloadedAt() { return downloadedAt; }
    public void setDownloadedAt(long downloadedAt) { this.downloadedAt = downloadedAt; }
    public boolean isComplete() { return complete; }
    public void setComplete(boolean complete) { this.complete = complete; }

    /** "0 B", "1.5 KB", "2.3 MB"... in powers of 1024, like the app's other size labels. */
    public String getFormattedSize() {
        if (size <= 0) return "0 B";
        // The group is the floor of log base 1024, capped at 4 so sizes past the TB range still
        // use TB. For 1536 the log is 1.0587, so group is 1, and 1536/1024 = 1.5 gives "1.5 KB".
        // For 1000 the group is 0, giving "1,000 B", with the separator taken from the default
        // locale.
        int group = Math.min(4, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " "
                + new String[]{"B", "KB", "MB", "GB", "TB"}[group];
    }

    /** Lower-case extension of the original (else stored) name, without the dot; "" when there is none. */
    public String getFileExtension() {
        // Falls back to filePath when both names are null, so a path such as dir/notes.txt still
        // gives txt.
        String n = originalName != null ? originalName : (name != null ? name : filePath);
        if (n == null) return "";
        int dot = n.lastIndexOf('.');
        // A trailing dot counts as no extension ("file." gives ""), but a leading dot does not
        // (".txt" gives "txt"). "Report.PDF" gives "pdf".
        return dot >= 0 && dot < n.length() - 1 ? n.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }
}
