/*
 * A custom view that draws two dots sliding back and forth in opposite phase along its vertical
 * center, driven by an endlessly repeating animator started at construction. Each animator tick
 * stores the progress and invalidates the view, and onDraw turns that progress into positions and
 * sizes. Attaching and detaching restart and cancel the animator.
 */
package com.mirovan.studyhub.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.sin

class Studyroom_Loader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val magentaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF00FF")
    }
    /**
     * ADD blending brightens the colour where the cyan dot overlaps the magenta one.
     */
    private val cyanPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#25F4EE")
        xfermode = PorterDuffXfermode(PorterDuff.Mode.ADD)
    }
    private val animationDuration = 1300L

    private var animationProgress = 0f
    private var animator: ValueAnimator? = null
    private val baseDotSize = 30f
    private val maxDotSizeIncrease = 5f
    private val movementScale = 0.5f

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null) // enable hardware acceleration
        startAnimation()
    }

    private fun startAnimation() {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                animationProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        // At the default width of 150, maxX = (150 - 60) * 0.5 = 45, so the dot centers move
        // between 30 and 75.
        val maxX = (width - baseDotSize * 2) * movementScale

        // Magenta Dot
        val progress1 = (sin(animationProgress * 2 * Math.PI) + 1) / 2
        val x1 = baseDotSize + maxX * progress1
        val dotSize1 = baseDotSize + (1 - progress1) * maxDotSizeIncrease

        // Cyan Dot
        val progress2 = (sin((animationProgress + 0.5) * 2 * Math.PI) + 1) / 2
        val x2 = baseDotSize + maxX * progress2
        val dotSize2 = baseDotSize + (1 - progress2) * maxDotSizeIncrease

        canvas.drawCircle(x1.toFloat(), centerY, (dotSize1 / 2).toFloat(), magentaPaint)
        canvas.drawCircle(x2.toFloat(), centerY, (dotSize2 / 2).toFloat(), cyanPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A detach cancels the animator and leaves isStarted false, so reattaching restarts the
        // loop; on first attach it is already running from init.
        if (animator?.isStarted == false) animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 150 by 60 pixels unless the parent's measure spec limits or fixes the size.
        val defaultWidth = (baseDotSize * 5).toInt()
        val defaultHeight = (baseDotSize * 2).toInt()
        setMeasuredDimension(
            resolveSize(defaultWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }
}
