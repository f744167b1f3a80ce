package com.mirovan.studyhub.util;

import android.app.Activity;

/**
 * Stand-in for the interstitial ad shown before an action: no ad service is reachable here, so the
 * action runs at once.
 */
public class AdInterstitialAds {

    public static void ShowInterstitialAds(Activity activity, int position, OnClick onClick) {
        if (onClick != null) onClick.position(position);
    }
}
