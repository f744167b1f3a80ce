/*
 * Holds one chat entry. It is either text with a sender flag and a loading state, or an image with
 * no text. ChatAdapter reads these fields to choose the row type, and it sets animationCompleted
 * so a bot reply is typed out only once.
 */
package com.mirovan.studyhub.ai.scan;

import android.graphics.Bitmap;

public class ChatMessage {
    private String text;
    private final boolean isFromUser;
    private final Bitmap imageBitmap;
    private boolean isLoading;
    private boolean animationCompleted = false;

    public ChatMessage(String text, boolean isFromUser, boolean isLoading) {
        this.text = text;
        this.isFromUser = isFromUser;
        this.imageBitmap = null;
        this.isLoading = isLoading;

        // Only a bot message created while loading starts uncompleted. For example, (text, false,
        // false) starts completed and is shown formatted without typing, while (text, false, true)
        // gets typed once it is filled in.
        this.animationCompleted = isFromUser || !isLoading;
    }

    /**
     * An image entry has null text, counts as not from the user, and starts completed.
     */
    public ChatMessage(Bitmap imageBitmap) {
        this.text = null;
        this.isFromUser = false;
        this.imageBitmap = imageBitmap;
        this.isLoading = false;
        this.animationCompleted = true;
    }

    public String getText() {
        return text;
    }

    /**
     * Text and loading state can change after construction. A placeholder made with isLoading true
     * can later get its text and setLoading(false), and since animationCompleted is still false,
     * it is typed out if it is the last message.
     */
    public void setText(String text) {
        this.text = text;
    }
    public boolean isFromUser() {
        return isFromUser;
    }
    public Bitmap getImageBitmap() {
        return imageBitmap;
    }
    public boolean isLoading() {
        return isLoading;
    }
    public void setLoading(boolean loading) {
        isLoading = loading;
    }
    public boolean isAnimationCompleted() {
        return animationCompleted;
    }
    public void setAnimationCompleted(boolean animationCompleted) {
        this.animationCompleted = animationCompleted;
    }
}
