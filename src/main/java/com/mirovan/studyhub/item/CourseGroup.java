/*
 * Groups downloaded books under one course key. The list is held as passed. Alias, pin flag and
 * last-update time are mutable state set after construction, and lastUpdatedMillis stays 0 until
 * set.
 */
package com.mirovan.studyhub.item;

import java.util.List;

/** Downloaded books of one course, shown as a folder; the alias, if set, replaces the key as its name. */
public class CourseGroup {

    private final String courseKey;
    private final List<DownloadList> items;
    private String aliasName;
    private boolean pinned;
    private long lastUpdatedMillis;

    public CourseGroup(String courseKey, List<DownloadList> items) {
        this.courseKey = courseKey;
        this.items = items;
    }

    public String getCourseKey() { return courseKey; }
    public List<DownloadList> getItems() { return items; }
    /**
     * Returns 0 when items is null, so a group built without a list still counts safely.
     */
    public int getCount() { return items == null ? 0 : items.size(); }

    public String getDisplayName() {
        // A null or whitespace-only alias falls back to the key. E.g. "  " shows the key, while "
        // Calc " shows as set, spaces included.
        return aliasName != null && !aliasName.trim().isEmpty() ? aliasName : courseKey;
    }

    public String getAliasName() { return aliasName; }
    public void setAliasName(String aliasName) { this.aliasName = aliasName; }
    public boolean isPinned() { return pinned; }
    public void setPinned(boolean pinned) { this.pinned = pinned; }
    public long getLastUpdatedMillis() { return lastUpdatedMillis; }
    public void setLastUpdatedMillis(long lastUpdatedMillis) { this.lastUpdatedMillis = lastUpdatedMillis; }
}
