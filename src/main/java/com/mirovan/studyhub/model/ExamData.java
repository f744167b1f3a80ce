/*
 * Read-only Gson holder for an exam material. All five values, size included, are kept as strings
 * exactly as received, so any number parsing falls to callers.
 */
package com.mirovan.studyhub.model;

import com.google.gson.annotations.SerializedName;

/** An approved exam material. */
public class ExamData {

    @SerializedName("name") private String name;
    @SerializedName("year") private String year;
    @SerializedName("exam_type") private String exam_type;
    @SerializedName("file_type") private String file_type;
    @SerializedName("file_size") private String file_size;

    public String getName() { return name; }
    public String getYear() { return year; }
    public String getExam_type() { return exam_type; }
    public String getFile_type() { return file_type; }
    public String getFile_size() { return file_size; }
}
