/*
 * Serializable, Gson-mapped holder of one page's id, title and content. With no setters, values
 * come only from the constructor or from parsing.
 */
package com.mirovan.studyhub.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One static page (about, privacy, terms …) of the app details. */
public class PageList implements Serializable {

    @SerializedName("page_id") private String pageId;
    @SerializedName("page_title") private String pageTitle;
    /**
     * pageContent is held exactly as given; nothing here formats or checks it.
     */
    @SerializedName("page_content") private String pageContent;

    public PageList(String pageId, String pageTitle, String pageContent) {
        this.pageId = pageId;
        this.pageTitle = pageTitle;
        this.pageContent = pageContent;
    }

    public String getPageId() { return pageId; }
    public String getPageTitle() { return pageTitle; }
    public String getPageContent() { return pageContent; }
}
