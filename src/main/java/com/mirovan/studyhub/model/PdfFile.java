/*
 * Room entity row for a copied file. Room builds rows through the no-argument constructor and
 * public fields; the @Ignore constructor is for app code only.
 */
package com.mirovan.studyhub.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A file copied into a local study list (Room table pdf_files). */
@Entity(tableName = "pdf_files")
public class PdfFile {

    /**
     * With autoGenerate, an id left at 0 lets Room assign the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String filePath;
    public int folderId;
    public String fileType;
    public long fileSize;

    public PdfFile() {
    }

    @Ignore
    public PdfFile(String name, String filePath, int folderId, String fileType, long fileSize) {
        this.name = name;
        this.filePath = filePath;
        this.folderId = folderId;
        this.fileType = fileType;
        this.fileSize = fileSize;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getFilePath() { return filePath; }
    public int getFolderId() { return folderId; }
    public long getFileSize() { return fileSize; }
}
