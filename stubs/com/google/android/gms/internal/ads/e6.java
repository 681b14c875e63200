package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.k;

import loader.AdLoader;
import loader.BaseLoadCallback;

/** Stand-in for the ad service's app-open ad load (the service is not rebuilt). */
public final class e6 {
    private final String adUnitId;
    private final BaseLoadCallback callback;

    public e6(Context context, String adUnitId, k request, int orientation, BaseLoadCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void d() {
        AdLoader.finish(adUnitId, callback, V5_2::new);
    }
}
