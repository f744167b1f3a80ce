package com.mirovan.studyhub.util;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the banner ad slot: no ad service is reachable here, so the slot stays empty and
 * hidden and the screen works without it.
 */
public class BannerAds {

    public static void showBannerAds(Activity activity, LinearLayout container) {
        if (container == null) return;
        container.removeAllViews();
        container.setVisibility(android.view.View.GONE);
    }
}
