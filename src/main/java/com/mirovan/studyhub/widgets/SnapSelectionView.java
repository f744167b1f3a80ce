package com.mirovan.studyhub.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a dashed, resizable selection rectangle with four corner handles. Its height is capped at
 * maxHeightRatio of the view, and it is kept inside the view.
 */
public class SnapSelectionView extends View {

    // --- Style / behavior ---
    private static final float STROKE_WIDTH_DP = 2f;    // border width (dp)
    private static final float HANDLE_RADIUS_DP = 8f;   // handle radius (dp)

    private float maxHeightRatio = 0.6f; // default 60% of view height
    private float strokeWidthPx;
    private float handleRadiusPx;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RectF selectionRect = new RectF();

    // Touch handling
    private enum DragMode { NONE, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, MOVE }
    private DragMode dragMode = DragMode.NONE;
    private float lastX, lastY;

    // Internal flag to show limit toast once per drag
    private boolean limitToastShownThisDrag = false;

    // Optional callback to let Activity show Toast or react
    public interface OnLimitReachedListener {
        void onLimitReached(float maxRatio);
    }
    private OnLimitReachedListener limitReachedListener;

    public SnapSelectionView(Context context) {
        super(context);
        init();
    }

    public SnapSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SnapSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Sizes are kept in dp and converted once here. At density 2.0 the border is 4 px wide and
        // handles have a 16 px radius.
        float density = getResources().getDisplayMetrics().density;
        strokeWidthPx = STROKE_WIDTH_DP * density;
        handleRadiusPx = HANDLE_RADIUS_DP * density;

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidthPx);
        borderPaint.setColor(0xFF2196F3);
        // Dashes and gaps are 15 px each and are not scaled by density.
        borderPaint.setPathEffect(new DashPathEffect(new float[]{15f, 15f}, 0f));

        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(0xFF2196F3);
    }

    /**
     * Set maximum height ratio of this view that selection height can occupy.
     * e.g. 0.6f -> 60% of view height.
     */
    public void setMaxHeightRatio(float ratio) {
        // clamp to [0.05..1.0] to avoid too small values
        if (ratio < 0.05f) ratio = 0.05f;
        if (ratio > 1f) ratio = 1f;
        this.maxHeightRatio = ratio;
        // if view already laid out, clamp current selectionRect
        post(() -> {
            // Posted so it runs after any pending layout. Before the first layout the height is 0
            // and clampRectToLimits does nothing.
            clampRectToLimits();
            invalidate();
        });
    }

    public void setOnLimitReachedListener(OnLimitReachedListener l) {
        this.limitReachedListener = l;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Every size change rebuilds the default rect, discarding any adjustment the user made.
        super.onSizeChanged(w, h, oldw, oldh);

        // Initial default rectangle: width 80% of view, height = min(30% of view height, maxHeight)
        float left = w * 0.10f;
        float right = left + w * 0.80f;

        float desiredHeight = h * 0.30f;
        // top starts at 20% of view height
        float top = h * 0.20f;
        float bottom = top + desiredHeight;

        // Limit bottom to not exceed maxHeightRatio
        float maxHeightPx = h * maxHeightRatio;
        // Example with w = h = 1000 and ratio 0.25: left 100, right 900, top 200, and bottom 450,
        // because the desired 300 exceeds the 250 cap.
        if (bottom - top > maxHeightPx) {
            bottom = top + maxHeightPx;
        }

        selectionRect.set(left, top, right, bottom);

        // Ensure rect is inside view bounds (clamp)
        clampRectToLimits();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw selection rect
        canvas.drawRect(selectionRect, borderPaint);

        // Draw 4 corner handles
        drawHandle(canvas, selectionRect.left, selectionRect.top);
        drawHandle(canvas, selectionRect.right, selectionRect.top);
        drawHandle(canvas, selectionRect.left, selectionRect.bottom);
        drawHandle(canvas, selectionRect.right, selectionRect.bottom);
    }

    private void drawHandle(Canvas canvas, float cx, float cy) {
        canvas.drawCircle(cx, cy, handleRadiusPx, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                limitToastShownThisDrag = false; // reset for this drag
                // The gesture is claimed only when a handle or the interior is hit, so other
                // touches reach views underneath.
                return dragMode != DragMode.NONE;

            case MotionEvent.ACTION_MOVE:
                if (dragMode != DragMode.NONE) {
                    // Deltas are measured from the previous event, not from ACTION_DOWN, so lastX
                    // and lastY must be updated after every move.
                    float dx = x - lastX;
                    float dy = y - lastY;

                    updateRect(dx, dy);

                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = DragMode.NONE;
                break;
        }

        return super.onTouchEvent(event);
    }

    private DragMode hitTest(float x, float y) {
        float l = selectionRect.left;
        float t = selectionRect.top;
        float r = selectionRect.right;
        float b = selectionRect.bottom;

        // The touch area is twice the drawn radius. Corners are tested before the interior, so a
        // press near a corner resizes; on a small rect where corner areas overlap, the earlier
        // test wins.
        if (distance(x, y, l, t) <= handleRadiusPx * 2) return DragMode.TOP_LEFT;
        if (distance(x, y, r, t) <= handleRadiusPx * 2) return DragMode.TOP_RIGHT;
        if (distance(x, y, l, b) <= handleRadiusPx * 2) return DragMode.BOTTOM_LEFT;
        if (distance(x, y, r, b) <= handleRadiusPx * 2) return DragMode.BOTTOM_RIGHT;

        if (selectionRect.contains(x, y)) return DragMode.MOVE;

        return DragMode.NONE;
    }

    private float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private void updateRect(float dx, float dy) {
        // Edits a copy so that a rejected change leaves the selection as it was.
        RectF r = new RectF(selectionRect);

        switch (dragMode) {
            case TOP_LEFT:
                r.left += dx;
                r.top += dy;
                break;
            case TOP_RIGHT:
                r.right += dx;
                r.top += dy;
                break;
            case BOTTOM_LEFT:
                r.left += dx;
                r.bottom += dy;
                break;
            case BOTTOM_RIGHT:
                r.right += dx;
                r.bottom += dy;
                break;
            case MOVE:
                r.offset(dx, dy);
                break;
            default:
                break;
        }

        // --- Clamp inside bounds ---
        if (r.left < 0) r.offset(-r.left, 0);
        if (r.top < 0) r.offset(0, -r.top);
        // Out-of-bounds rects are shifted, not cut. Dragging the right handle 10 px past the edge
        // moves both left and right back by 10, so the width is kept.
        if (r.right > getWidth()) r.offset(getWidth() - r.right, 0);
        if (r.bottom > getHeight()) r.offset(0, getHeight() - r.bottom);

        // --- Enforce minimum size ---
        float minSizePx = 40 * getResources().getDisplayMetrics().density; // 40dp minimum
        // A change that would go below 40 dp is dropped entirely rather than clamped to 40 dp.
        if (r.width() < minSizePx) return;   // restrict shrinking horizontally
        if (r.height() < minSizePx) return;  // restrict shrinking vertically

        // --- Clamp max height ---
        float maxHeightPx = getHeight() * maxHeightRatio;

        // A MOVE keeps the height, so it reaches here only if the rect was already over the cap.
        // Corner drags are trimmed from the dragged edge.
        if (r.height() > maxHeightPx) {
            // show toast callback once per drag
            if (!limitToastShownThisDrag && limitReachedListener != null) {
                // Set before notifying, so the listener is called at most once per drag;
                // ACTION_DOWN resets it.
                limitToastShownThisDrag = true;
                limitReachedListener.onLimitReached(maxHeightRatio);
            }

            // Try to preserve center when MOVE; for handle drags keep opposite corner fixed
            // Determine which vertical edge to keep fixed based on drag mode:
            if (dragMode == DragMode.TOP_LEFT || dragMode == DragMode.TOP_RIGHT) {
                // when dragging top handles, keep bottom fixed
                r.top = r.bottom - maxHeightPx;
            } else if (dragMode == DragMode.BOTTOM_LEFT || dragMode == DragMode.BOTTOM_RIGHT) {
                // when dragging bottom handles, keep top fixed
                r.bottom = r.top + maxHeightPx;
            } else {
                // MOVE: keep vertical center and expand/shrink symmetrically
                float centerY = (r.top + r.bottom) / 2f;
                r.top = centerY - (maxHeightPx / 2f);
                r.bottom = centerY + (maxHeightPx / 2f);
            }

            // re-clamp vertically
            if (r.top < 0) r.offset(0, -r.top);
            // Re-clamped because the trimmed or re-centered edges may now lie outside the view.
            if (r.bottom > getHeight()) r.offset(0, getHeight() - r.bottom);
        }

        // Apply resulting rect
        selectionRect.set(r);
    }

    /**
     * Ensure selectionRect obeys maxHeight and is inside bounds.
     */
    private void clampRectToLimits() {
        // Before layout the height is 0, which would make the cap 0 and collapse the rect.
        if (getHeight() <= 0) return;
        RectF r = new RectF(selectionRect);

        // clamp height
        float maxHeightPx = getHeight() * maxHeightRatio;
        if (r.height() > maxHeightPx) {
            // keep vertical center stable
            float centerY = (r.top + r.bottom) / 2f;
            // Trims around the center: a rect from 100 to 700 with a 400 px cap becomes 200 to
            // 600.
            r.top = centerY - (maxHeightPx / 2f);
            r.bottom = centerY + (maxHeightPx / 2f);
        }

        // clamp bounds
        if (r.left < 0) r.offset(-r.left, 0);
        if (r.top < 0) r.offset(0, -r.top);
        if (r.right > getWidth()) r.offset(getWidth() - r.right, 0);
        if (r.bottom > getHeight()) r.offset(0, getHeight() - r.bottom);

        selectionRect.set(r);
    }

    public Rect getSelectionRect() {
        // Returns a new Rect on each call, rounded to whole pixels in this view's coordinates.
        return new Rect(
                Math.round(selectionRect.left),
                Math.round(selectionRect.top),
                Math.round(selectionRect.right),
                Math.round(selectionRect.bottom)
        );
    }
}
