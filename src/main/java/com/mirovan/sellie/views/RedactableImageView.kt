/*
 * Lets the user drag a finger over the image to draw rectangles, each painted as a translucent
 * black fill on top of it. A touch-down starts currentRect, moves stretch its far corner with a
 * redraw each time, and touch-up normalizes it into the redactions list. onDraw paints the stored
 * rectangles, then any rectangle still being dragged. Rectangles are in view coordinates, not
 * image pixels.
 */
package com.mirovan.sellie.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

class RedactableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private val redactions = mutableListOf<RectF>()
    private val rectPaint = Paint().apply {
        color = 0x80000000.toInt() // Semi-transparent black
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private var startX = 0f
    private var startY = 0f
    private var currentRect: RectF? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                currentRect = RectF(startX, startY, startX, startY)
            }

            MotionEvent.ACTION_MOVE -> {
                currentRect?.apply {
                    right = event.x
                    bottom = event.y
                }
                invalidate() // Force redraw for live preview
            }

            MotionEvent.ACTION_UP -> {
                currentRect?.let {
                    // The corner can end up left of or above the start; down at (100,80) and up at
                    // (40,20) normalize to (40,20,100,80).
                    val normalizedRect = RectF(
                        min(it.left, it.right),
                        min(it.top, it.bottom),
                        max(it.left, it.right),
                        max(it.top, it.bottom)
                    )
                    redactions.add(normalizedRect)
                }
                currentRect = null
                invalidate()
            }
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas) // Draws the underlying image
        for (rect in redactions) {
            canvas.drawRect(rect, rectPaint)
        }
        currentRect?.let {
            canvas.drawRect(it, rectPaint)
        }
    }

    fun getRedactionRects(): List<RectF> = redactions.toList()

    fun clearRedactions() {
        redactions.clear()
        currentRect = null
        invalidate()
    }
}
