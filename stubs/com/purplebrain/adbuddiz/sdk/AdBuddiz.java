package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

/**
 * Stand-in for the AdBuddiz ad SDK, which is an outside ad service and is not rebuilt here. It
 * keeps the three calls the screens make and shows no ad.
 */
public final class AdBuddiz {

    private AdBuddiz() {
    }

    public static void setPublisherKey(String publisherKey) {
    }

    public static void cacheAds(Activity activity) {
    }

    public static void showAd(Activity activity) {
    }
}
