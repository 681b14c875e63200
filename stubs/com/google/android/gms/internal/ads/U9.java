package com.google.android.gms.internal.ads;

import android.app.Activity;

import remote.FullScreenAd;

/** Stand-in for the ad service's interstitial ad (the service is not rebuilt). */
public final class U9 {
    public final FullScreenAd c = new FullScreenAd();

    public void b(Activity activity) {
        c.show(null);
    }
}
