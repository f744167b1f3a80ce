/*
 * Read-only Gson record of one server file. url, download_url and file_path are three separate
 * keys kept side by side, and nothing here prefers one over another.
 */
package com.mirovan.studyhub.model;

import com.google.gson.annotations.SerializedName;

/** A file of a study list on the server. */
public class StudyListFile implements java.io.Serializable {

    /**
     * id and downloadCount are boxed, so a missing key leaves them null and unboxing them throws.
     */
    @SerializedName("id") private Integer id;
    @SerializedName("file_name") private String fileName;
    /**
     * originalName and fileName are independent; neither falls back to the other when absent.
     */
    @SerializedName("original_name") private String originalName;
    @SerializedName("url") private String url;
    @SerializedName("download_url") private String downloadUrl;
    @SerializedName("file_path") private String filePath;
    @SerializedName("mime_type") private String mimeType;
    @SerializedName("file_extension") private String fileExtension;
    @SerializedName("formatted_size") private String formattedSize;
    @SerializedName("download_count") private Integer downloadCount;

    public Integer getId() { return id; }
    public String getFileName() { return fileName; }
    public String getOriginalName() { return originalName; }
    public String getUrl() { return url; }
    public String getDownloadUrl() { return downloadUrl; }
    public String getFilePath() { return filePath; }
    public String getMimeType() { return mimeType; }
    public String getFileExtension() { return fileExtension; }
    public String getFormattedSize() { return formattedSize; }
    public Integer getDownloadCount() { return downloadCount; }
}
