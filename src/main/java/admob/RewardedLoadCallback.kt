/*
 * Handles the result of a rewarded load. On success it stores the ad, attaches an AdCallback and
 * posts AdActionTask mode 1 to show it; on failure it clears the ad and reports REWARD_ADMOB.
 */
package admob

import manager.AdManager

import android.util.Log

import com.google.android.gms.internal.ads.RewardedAd

import loader.BaseLoadCallback

import ads.AdError

class RewardedLoadCallback(val adManager: AdManager) : BaseLoadCallback() {

    override fun onAdLoaded(ad: Any) {
        adManager.rewardedAd = ad as RewardedAd
        Log.d("AdMob Manager", "Ad was loaded.")
        val loadedAd = adManager.rewardedAd
        if (loadedAd != null) {
            // Unlike the interstitial path, AdCallback gets only the manager and not this
            // callback.
            val adCallback = AdCallback(adManager)
            loadedAd.content.contentCallback = adCallback
            adManager.mainActivity.runOnUiThread(AdActionTask(adManager, 1))
        }
    }

    override fun onAdFailedToLoad(adError: AdError) {
        Log.d("AdMob Manager", adError.message)
        // With the ad cleared, a later AdActionTask mode 1 reports adLoadFailure instead of
        // showing.
        adManager.rewardedAd = null
        AdManager.sendLoadError(adManager, adError, "REWARD_ADMOB")
    }
}
