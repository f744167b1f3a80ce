package com.mirovan.studyhub.item;

/** A chip of the bottom menu: icon, title and an optional badge text. */
public class ChipItem {

    private final int iconRes;
    private final String title;
    private final String badge;

    public ChipItem(int iconRes, String title, String badge) {
        this.iconRes = iconRes;
        this.title = title;
        this.badge = badge;
    }

    public ChipItem(int iconRes, String title) {
        this(iconRes, title, null);
    }

    public int getIconRes() { return iconRes; }
    public String getTitle() { return title; }
    public String getBadge() { return badge; }
    public boolean hasBadge() { return badge != null && !badge.isEmpty(); }
}
