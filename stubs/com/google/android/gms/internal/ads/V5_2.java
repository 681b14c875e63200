package com.google.android.gms.internal.ads;

import android.app.Activity;

import remote.FullScreenAd;

/** Stand-in for the ad service's app-open ad (the service is not rebuilt). */
public final class V5_2 {
    public final FullScreenAd b = new FullScreenAd();

    public void b(Activity activity) {
        b.show(null);
    }
}
