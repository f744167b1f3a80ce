package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;
import com.mirovan.studyhub.model.DownloadCheck;

/** Answer of the download-cost check of a study list. */
public class DownloadCheckRP {

    @SerializedName("success") private boolean success;
    @SerializedName("data") private DownloadCheck data;

    public boolean isSuccess() { return success; }
    public DownloadCheck getData() { return data; }
}
