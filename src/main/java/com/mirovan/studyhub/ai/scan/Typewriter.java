/*
 * Shows text one character at a time on the main thread, with pauses that lengthen at punctuation
 * and jump past HTML tags. animateText resets state and schedules characterAdder, which renders
 * the prefix up to mIndex, parsed as HTML when it contains '<', and reschedules itself until the
 * whole text is shown. Stopping, skipping and detaching all remove the pending runnable; reaching
 * the end or skipping also notifies the completion listener.
 */
package com.mirovan.studyhub.ai.scan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Typewriter extends AppCompatTextView {

    private CharSequence mText;
    /**
     * Length of the prefix shown next, from 0 to mText.length(); calculateDynamicDelay may move it
     * forward to a tag's closing '>'.
     */
    private int mIndex;
    private long mBaseDelay = 15; // Base delay per character in ms
    private boolean isAnimating = false;
    /**
     * Bound to the main looper, so every frame runs where setText is allowed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private OnAnimationCompleteListener mAnimationCompleteListener;

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // Ends the run, and notifies the listener, when the flag was cleared, no text is set,
            // or mIndex has passed the end.
            if (!isAnimating || mText == null || mIndex > mText.length()) {
                finishAnimation();
                return;
            }

            // Get text up to current index
            CharSequence currentText = mText.subSequence(0, mIndex);

            // Render with HTML if needed
            if (currentText.toString().contains("<")) {
                Spanned spanned = Html.fromHtml(currentText.toString(),
                        Html.FROM_HTML_MODE_COMPACT |
                                Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST);
                setText(spanned);
            } else {
                setText(currentText);
            }

            // At mIndex equal to the length the full text was just shown, so the run finishes;
            // otherwise the delay comes from the character about to be added.
            if (mIndex < mText.length()) {
                // Calculate delay based on character type for natural effect
                long delay = calculateDynamicDelay(mIndex);
                // Incremented after the delay is computed, because that computation may move
                // mIndex to the end of a tag.
                mIndex++;
                mHandler.postDelayed(this, delay);
            } else {
                finishAnimation();
            }
        }
    };

    public Typewriter(Context context) {
        super(context);
        init();
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLineSpacing(4f, 1.1f); // Better line spacing
    }

    /**
     * With the default 15 ms base: space 7, sentence end 60, comma, semicolon or colon 30, closing
     * bracket 22, digit or other whitespace 10, anything else 15.
     */
    private long calculateDynamicDelay(int index) {
        if (index >= mText.length()) return mBaseDelay;

        char currentChar = mText.charAt(index);

        // Look ahead at the next character (currently unused)
        if (index + 1 < mText.length()) {
            char nextChar = mText.charAt(index + 1);
        }

        if (currentChar == ' ') {
            return mBaseDelay / 2; // Fast through spaces
        } else if (currentChar == '.' || currentChar == '!' || currentChar == '?') {
            return mBaseDelay * 4; // Long pause after sentence
        } else if (currentChar == ',' || currentChar == ';' || currentChar == ':') {
            return mBaseDelay * 2; // Pause after clause
        } else if (currentChar == ')' || currentChar == ']' || currentChar == '}') {
            return (long)(mBaseDelay * 1.5); // Pause after closing brackets
        } else if (currentChar == '<') {
            // Skip through HTML tags without delay
            int tagEnd = mText.toString().indexOf('>', index);
            // A '<' with no later '>' falls through and is timed like an ordinary character.
            if (tagEnd != -1) {
                // E.g. in ab<b>c, at mIndex 2 the '<' moves mIndex to 4, the caller's increment
                // makes it 5, and the next frame shows ab<b> with the whole tag and no delay.
                mIndex = tagEnd; // Skip to end of tag
                return 0;
            }
        }

        // Slightly faster for numbers and whitespace
        if (Character.isDigit(currentChar) || Character.isWhitespace(currentChar)) {
            return (long)(mBaseDelay / 1.5);
        }

        return mBaseDelay;
    }

    /**
     * Cancels any run in progress without notifying the listener, clears the view and restarts
     * from index 0; the first frame, after one base delay, shows an empty prefix.
     */
    public void animateText(CharSequence text) {
        stopAnimation();
        setText("");

        mText = text;
        mIndex = 0;
        isAnimating = true;

        mHandler.postDelayed(characterAdder, mBaseDelay);
    }

    public void setCharacterDelay(long millis) {
        // Clamped to 5 to 100 ms, e.g. 2 becomes 5 and 250 becomes 100; a change during a run
        // affects only delays computed afterwards.
        mBaseDelay = Math.max(5, Math.min(millis, 100)); // Clamp between 5-100ms
    }

    /**
     * Shows the full text without FROM_HTML_SEPARATOR_LINE_BREAK_LIST, unlike the animated frames,
     * and notifies the listener even if no animation was running.
     */
    public void skipAnimation() {
        stopAnimation();
        if (mText != null) {
            // Show full text immediately
            if (mText.toString().contains("<")) {
                Spanned spanned = Html.fromHtml(mText.toString(),
                        Html.FROM_HTML_MODE_COMPACT);
                setText(spanned);
            } else {
                setText(mText);
            }
        }
        finishAnimation();
    }

    /**
     * Unlike finishAnimation, this does not notify the listener.
     */
    private void stopAnimation() {
        isAnimating = false;
        mHandler.removeCallbacks(characterAdder);
    }

    private void finishAnimation() {
        isAnimating = false;
        mHandler.removeCallbacks(characterAdder);
        if (mAnimationCompleteListener != null) {
            mAnimationCompleteListener.onAnimationComplete();
        }
    }

    public interface OnAnimationCompleteListener {
        void onAnimationComplete();
    }

    public void setOnAnimationCompleteListener(OnAnimationCompleteListener listener) {
        this.mAnimationCompleteListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching cancels the pending frame so the handler stops updating a removed view; the
        // listener is not told.
        stopAnimation();
    }
}
