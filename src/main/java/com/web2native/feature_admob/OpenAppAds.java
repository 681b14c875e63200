package com.web2native.feature_admob;

import android.app.Activity;

import admob.AppOpenAdManager;
import admob.ShowAdListener;

import com.web2native.R;

/** Owns the app's app-open ad and shows it when the app comes to the front. */
public final class OpenAppAds {
    public static String adUnitId;

    /** When the current ad was loaded, in milliseconds. */
    public long loadTime;
    public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager(0);

    public OpenAppAds(Activity activity) {
        adUnitId = activity.getString(R.string.app_open_ad_unit_id);
        appOpenAdManager.setOpenAppAds(this);
    }

    public void show(Activity activity) {
        appOpenAdManager.showAd(activity, new ShowAdListener() {});
    }
}
