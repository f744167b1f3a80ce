package com.mirovan.studyhub.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A section of the home screen (opens HomeSectionListActivity with its id, title and type). */
public class HomeSection implements Serializable {

    @SerializedName("home_id") private String homeId;
    @SerializedName("home_title") private String homeTitle;
    @SerializedName("home_type") private String homeType;
    @SerializedName("icon") private String icon;

    public String getHomeId() { return homeId; }
    public String getHomeTitle() { return homeTitle; }
    public String getHomeType() { return homeType; }
    public String getIcon() { return icon; }
}
