/*
 * Gson maps the answer of the detail or create call into a boolean success, a message and a single
 * StudyList under data. data stays null when its key is missing.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;
import com.mirovan.studyhub.model.StudyList;

import java.io.Serializable;

/** One study list (detail, or the list just created). */
public class StudyListDetailRP implements Serializable {

    @SerializedName("success") private boolean success;
    @SerializedName("message") private String message;
    @SerializedName("data") private StudyList data;

    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
    public StudyList getData() { return data; }
}
