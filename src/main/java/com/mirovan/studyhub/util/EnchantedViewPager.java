package com.mirovan.studyhub.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for the home slider: with useScale() the pages beside the current one are shown a
 * little smaller (EnchantedPagerConstants), and unless removeAlpha() was called they are also
 * faded.
 */
public class EnchantedViewPager extends ViewPager {

    private boolean useScale;
    private boolean useAlpha = true;

    public EnchantedViewPager(@NonNull Context context) {
        this(context, null);
    }

    public EnchantedViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, this::transform);
    }

    public void useScale() {
        useScale = true;
    }

    public void removeAlpha() {
        useAlpha = false;
    }

    private void transform(@NonNull View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        if (useScale) {
            float scale = EnchantedPagerConstants.BIG_SCALE - EnchantedPagerConstants.DIFF_SCALE * offset;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
        page.setAlpha(useAlpha ? 1f - 0.5f * offset : 1f);
    }
}
