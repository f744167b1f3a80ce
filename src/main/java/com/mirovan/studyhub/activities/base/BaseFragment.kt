package com.mirovan.studyhub.activities.base

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/**
 * Base Fragment
 * Provides system insets handling for all fragments
 */
abstract class BaseFragment : Fragment() {

    /**
     * Setup window insets for edge-to-edge display
     * Call this in onViewCreated() of child fragments
     */
    protected fun setupSystemBarInsets(view: View) {
        // Overwrites any padding set in layout with the system bar insets, and replaces any
        // listener already set on this view.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply padding to view
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )

            // Insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    /**
     * Setup insets with selective padding
     * Use this if you want to handle some insets manually
     */
    protected fun setupSelectiveInsets(
        view: View,
        applyTop: Boolean = true,
        applyBottom: Boolean = true,
        applyLeft: Boolean = true,
        applyRight: Boolean = true
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Sides not applied keep the view's current padding. Applied sides are set to the
            // inset, not added to existing padding.
            val left = if (applyLeft) systemBars.left else v.paddingLeft
            val top = if (applyTop) systemBars.top else v.paddingTop
            val right = if (applyRight) systemBars.right else v.paddingRight
            val bottom = if (applyBottom) systemBars.bottom else v.paddingBottom

            v.updatePadding(
                left = left,
                top = top,
                right = right,
                bottom = bottom
            )

            windowInsets
        }
    }
}
