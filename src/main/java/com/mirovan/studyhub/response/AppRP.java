package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;
import com.mirovan.studyhub.item.AppList;

/** Answer of the app-details request: the app's details and pages. */
public class AppRP {

    @SerializedName("success") private String success;
    @SerializedName("EBOOK_APP") private AppList appList;

    public String getSuccess() { return success; }
    public AppList getAppList() { return appList; }
}
