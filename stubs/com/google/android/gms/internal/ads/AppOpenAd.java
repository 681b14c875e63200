package com.google.android.gms.internal.ads;

import android.app.Activity;

import remote.FullScreenAd;

/** Stand-in for the ad service's app-open ad (the service is not rebuilt). */
public final class AppOpenAd {
    public final FullScreenAd content = new FullScreenAd();

    public void show(Activity activity) {
        content.show(null);
    }
}
