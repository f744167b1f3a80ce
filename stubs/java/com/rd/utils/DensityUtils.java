// Stand-in for PageIndicatorView's com.rd.utils.DensityUtils: dp to pixels with the screen's density.
package com.rd.utils;

import android.content.res.Resources;

public class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
