/*
 * Gson fills these private fields by reflection from the snake_case keys named in each annotation,
 * so no setters are needed. Any key absent from the response leaves its field null, and the
 * getters return that null as it is, pageList included.
 */
package com.mirovan.studyhub.item;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** App details and the list of static pages, as served by the app-details request. */
public class AppList {

    @SerializedName("app_name") private String appName;
    @SerializedName("app_company") private String appCompany;
    @SerializedName("app_email") private String appEmail;
    @SerializedName("app_website") private String appWebsite;
    @SerializedName("app_contact") private String appContact;
    @SerializedName("app_logo") private String appLogo;
    @SerializedName("app_about") private String appAbout;
    @SerializedName("app_version") private String appVersion;
    @SerializedName("facebook_link") private String facebookLink;
    @SerializedName("instagram_link") private String instagramLink;
    @SerializedName("youtube_link") private String youtubeLink;
    @SerializedName("twitter_link") private String twitterLink;
    /**
     * Each entry is mapped into a PageList object by the same Gson rules.
     */
    @SerializedName("page_list") private List<PageList> pageList;

    public String getAppName() { return appName; }
    public String getAppCompany() { return appCompany; }
    public String getAppEmail() { return appEmail; }
    public String getAppWebsite() { return appWebsite; }
    public String getAppContact() { return appContact; }
    public String getAppLogo() { return appLogo; }
    public String getAppAbout() { return appAbout; }
    public String getAppVersion() { return appVersion; }
    public String getFacebookLink() { return facebookLink; }
    public String getInstagramLink() { return instagramLink; }
    public String getYoutubeLink() { return youtubeLink; }
    public String getTwitterLink() { return twitterLink; }
    public List<PageList> getPageList() { return pageList; }
}
