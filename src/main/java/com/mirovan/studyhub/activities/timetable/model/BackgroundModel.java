/*
 * Immutable value holder for one background entry: every field is final and set once by the
 * constructor, and each getter returns the stored value unchanged, with no validation or null
 * checks on any argument.
 */
package com.mirovan.studyhub.activities.timetable.model;

public class BackgroundModel {
    private final String id;
    private final String category;
    private final String previewUrl;
    private final boolean downloadable;
    private final boolean isLocal;

    public BackgroundModel(String id, String category, String previewUrl, boolean downloadable, boolean isLocal) {
        this.id = id;
        this.category = category;
        this.previewUrl = previewUrl;
        this.downloadable = downloadable;
        this.isLocal = isLocal;
    }

    public String getId() { return id; }
    public String getCategory() { return category; }
    public String getPreviewUrl() { return previewUrl; }
    public boolean isDownloadable() { return downloadable; }
    public boolean isLocal() { return isLocal; }

}
