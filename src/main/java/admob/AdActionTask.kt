/*
 * Runs as a Runnable that the load callbacks in this package post to the main activity's UI
 * thread, acting on ads that AdManager holds. Mode 0 shows nothing: it builds a banner request and
 * posts AdLoadTask in banner mode. Mode 1 shows the stored rewarded ad, or reports a load failure
 * through adManager.sendJson when none is stored. Other modes show the stored interstitial. Both
 * show paths first put the ad into immersive mode and still show it if that remote call fails.
 */
package admob

import manager.AdManager

import android.os.RemoteException
import android.util.Log

import util.Logger

import org.json.JSONException
import org.json.JSONObject

/** Runs an ad action for [mode]: 0 requests the default banner, 1 shows the rewarded ad, anything else shows the interstitial. */
class AdActionTask(
    val adManager: AdManager,
    val mode: Int
) : Runnable {

    override fun run() {
        when (this.mode) {
            0 -> {
                // An empty adId makes AdLoadTask fall back to adManager.adUnitId, so this banner
                // loads with the manager's default unit.
                val json = JSONObject()
                try {
                    json.put("loadDefaultAd", true)
                    json.put("adId", "")
                    json.put("adType", "BANNER_ADMOB")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // If a later put failed, the object may be partly filled and the load still runs;
                // only a fully empty object skips it.
                if (json.length() != 0) {
                    adManager.mainActivity.runOnUiThread(AdLoadTask(adManager, json, 1))
                }
            }

            1 -> {
                val json = JSONObject()
                // Read once into a local, so the null check and the immersive-mode call use the
                // same reference.
                val rewardedAd = adManager.rewardedAd
                if (rewardedAd != null) {
                    try {
                        val remoteAd = rewardedAd.content
                        if (remoteAd != null) {
                            // A RemoteException here is only logged, so the ad is still shown
                            // below.
                            remoteAd.setImmersiveMode(true)
                        }
                    } catch (e: RemoteException) {
                        Logger.error("#007 Could not call remote method.", e)
                    }
                    // The json object is still empty here and is passed to EarnedRewardListener
                    // together with the manager.
                    adManager.rewardedAd!!.show(
                        adManager.mainActivity,
                        EarnedRewardListener(json, adManager)
                    )
                } else {
                    Log.d("AdMob Manager", "The rewarded ad wasn't ready yet.")
                    try {
                        // The receiver gets status adLoadFailure with adType REWARD_ADMOB, and
                        // sendJson runs even if a put failed.
                        json.put("status", "adLoadFailure")
                        json.put("adType", "REWARD_ADMOB")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    adManager.sendJson(json)
                }
            }

            else -> {
                // Requires interstitialAd to be set, or this throws; InterstitialLoadCallback
                // posts this mode only after storing the loaded ad.
                val interstitialAd = adManager.interstitialAd!!
                try {
                    val remoteAd = interstitialAd.content
                    if (remoteAd != null) {
                        remoteAd.setImmersiveMode(true)
                    }
                } catch (e: RemoteException) {
                    Logger.error("#007 Could not call remote method.", e)
                }
                adManager.interstitialAd!!.show(
                    adManager.mainActivity
                )
            }
        }
    }
}
