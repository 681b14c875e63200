package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;

import callbacks.RewardListener;

import loader.AdLoader;
import loader.BaseLoadCallback;

import remote.FullScreenAd;

/** Stand-in for the ad service's rewarded ad (the service is not rebuilt). */
public final class Uc {
    public final FullScreenAd a = new FullScreenAd();
    public final FullScreenAd c = a;

    public static void a(Context context, String adUnitId, AdRequest request, BaseLoadCallback callback) {
        AdLoader.finish(adUnitId, callback, Uc::new);
    }

    /** Shows the ad; the listener gets the reward once it is shown. */
    public void b(Activity activity, RewardListener listener) {
        c.show(listener::onUserEarnedReward);
    }
}
