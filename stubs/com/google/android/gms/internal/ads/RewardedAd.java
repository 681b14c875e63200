package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;

import callbacks.RewardListener;

import loader.AdLoader;
import loader.BaseLoadCallback;

import remote.FullScreenAd;

/** Stand-in for the ad service's rewarded ad (the service is not rebuilt). */
public final class RewardedAd {
    public final FullScreenAd content = new FullScreenAd();

    public static void load(Context context, String adUnitId, AdRequest request, BaseLoadCallback callback) {
        AdLoader.finish(adUnitId, callback, RewardedAd::new);
    }

    /** Shows the ad; the listener gets the reward once it is shown. */
    public void show(Activity activity, RewardListener listener) {
        content.show(listener::onUserEarnedReward);
    }
}
