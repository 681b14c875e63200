/*
 * Handles the result of an interstitial load started by AdLoadTask. On success it stores the ad on
 * AdManager, connects an AdCallback to the ad's full-screen content through
 * FullScreenCallbackWrapper, and posts AdActionTask in mode 2 to show the ad on the UI thread. On
 * failure it clears the stored ad and reports the error as FULLSCREEN_ADMOB through
 * AdManager.sendLoadError.
 */
package admob

import manager.AdManager

import remote.FullScreenCallbackWrapper

import android.os.RemoteException
import android.util.Log

import com.google.android.gms.internal.ads.InterstitialAd

import util.Logger

import loader.BaseLoadCallback

import org.json.JSONException
import org.json.JSONObject

import ads.AdError

class InterstitialLoadCallback(val adManager: AdManager) : BaseLoadCallback() {

    /**
     * A single result object per callback, filled by the failure branch below and by AdCallback's
     * show and dismissal reports.
     */
    @JvmField
    val json = JSONObject()

    override fun onAdLoaded(ad: Any) {
        adManager.interstitialAd = ad as InterstitialAd
        Log.i("AdMob Manager", "onAdLoaded")
        val loadedAd = adManager.interstitialAd!!
        // Passing this lets AdCallback write into the shared json field.
        val adCallback = AdCallback(adManager, this)
        try {
            val fullScreenAdProxy = loadedAd.content
            if (fullScreenAdProxy != null) {
                fullScreenAdProxy.setContentCallback(FullScreenCallbackWrapper(adCallback))
            }
        } catch (e: RemoteException) {
            Logger.error("#007 Could not call remote method.", e)
        }
        if (adManager.interstitialAd != null) {
            // Mode 2 reaches AdActionTask's default branch, which shows interstitialAd.
            adManager.mainActivity.runOnUiThread(AdActionTask(adManager, 2))
        } else {
            try {
                json.put("status", "adLoadFailure")
                json.put("adType", "FULLSCREEN_ADMOB")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            adManager.sendJson(json)
        }
    }

    override fun onAdFailedToLoad(adError: AdError) {
        Log.i("AdMob Manager", adError.message)
        // Cleared so that after a failed load the manager holds no earlier interstitial.
        adManager.interstitialAd = null
        AdManager.sendLoadError(adManager, adError, "FULLSCREEN_ADMOB")
    }
}
