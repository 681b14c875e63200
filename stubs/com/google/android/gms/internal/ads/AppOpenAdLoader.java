package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.InternalAdRequest;

import loader.AdLoader;
import loader.BaseLoadCallback;

/** Stand-in for the ad service's app-open ad load (the service is not rebuilt). */
public final class AppOpenAdLoader {
    private final String adUnitId;
    private final BaseLoadCallback callback;

    public AppOpenAdLoader(Context context, String adUnitId, InternalAdRequest request, int orientation, BaseLoadCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void load() {
        AdLoader.finish(adUnitId, callback, AppOpenAd::new);
    }
}
