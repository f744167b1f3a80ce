// Stand-in for iText 5's com.itextpdf.text.Rectangle (a page size), with only what the app uses.
package com.itextpdf.text;

public class Rectangle {
    private final float width;
    private final float height;

    public Rectangle(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
