/*
 * Gson maps one page of study lists into status fields, the lists under data, and the paging
 * numbers. The same class serves the public, admin, following and own-list calls.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;
import com.mirovan.studyhub.model.StudyList;

import java.io.Serializable;
import java.util.List;

/** A page of study lists. */
public class StudyListRP implements Serializable {

    @SerializedName("success") private boolean success;
    @SerializedName("message") private String message;
    @SerializedName("status") private String status;
    @SerializedName("code") private int code;
    @SerializedName("data") private List<StudyList> data;
    /**
     * The paging fields are ints, so an answer without them reads 0 for current_page, last_page
     * and total, which looks like page 0 of 0.
     */
    @SerializedName("current_page") private int currentPage;
    @SerializedName("last_page") private int lastPage;
    @SerializedName("total") private int total;

    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
    public String getStatus() { return status; }
    public int getCode() { return code; }
    public List<StudyList> getData() { return data; }
    public int getCurrentPage() { return currentPage; }
    public int getLastPage() { return lastPage; }
    public int getTotal() { return total; }
}
