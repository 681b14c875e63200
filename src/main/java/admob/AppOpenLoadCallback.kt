/*
 * Receives the result of an app open ad load and updates AppOpenAdManager, so its freshness check
 * and in-flight guard work.
 */
package admob

import android.util.Log

import com.google.android.gms.internal.ads.AppOpenAd
import com.web2native.feature_admob.OpenAppAds

import java.util.Date

import loader.BaseLoadCallback

import ads.AdError

class AppOpenLoadCallback(
    val appOpenManager: AppOpenAdManager,
    val openAppAds: OpenAppAds?
) : BaseLoadCallback() {

    override fun onAdFailedToLoad(adError: AdError) {
        Log.d("MyApplication", adError.message)
        // Clearing loading lets the next loadAd call try again.
        appOpenManager.loading = false
    }

    override fun onAdLoaded(ad: Any?) {
        val appOpenAd = ad as AppOpenAd
        Log.d("MyApplication", "Ad was loaded. $appOpenAd.")
        appOpenManager.appOpenAd = appOpenAd
        appOpenManager.loading = false
        // Records the time from which loadAd and showAd measure the cached ad's age; openAppAds
        // must be non-null.
        openAppAds!!.loadTime = Date().time
    }
}
