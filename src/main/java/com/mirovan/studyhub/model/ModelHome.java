/*
 * Immutable home-tile values. image holds a drawable resource id as an int, and count is stored as
 * given.
 */
package com.mirovan.studyhub.model;

/** A home tile: title, drawable and item count. */
public class ModelHome {

    private final String title;
    private final int image;
    private final int count;

    public ModelHome(String title, int image, int count) {
        this.title = title;
        this.image = image;
        this.count = count;
    }

    public String getTitle() { return title; }
    public int getImage() { return image; }
    public int getCount() { return count; }
}
