package com.mirovan.studyhub.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for cards: the view shrinks a little while pressed and springs back; a press that
 * is released inside the view counts as a tap and calls onTouch(). A cancelled or dragged-out
 * touch does not.
 */
public abstract class TouchAnimationListener implements View.OnTouchListener {

    private static final float PRESSED_SCALE = 0.95f;

    public abstract void onTouch();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(100).start();
                return true;
            case MotionEvent.ACTION_UP:
                view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                if (event.getX() >= 0 && event.getY() >= 0 && event.getX() <= view.getWidth()
                        && event.getY() <= view.getHeight()) {
                    view.performClick();
                    onTouch();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                return true;
            default:
                return true;
        }
    }
}
