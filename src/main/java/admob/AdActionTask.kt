package admob

import manager.AdManager

import android.os.RemoteException
import android.util.Log

import com.web2native.MainActivity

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
                // This sends an empty "adId", so AdLoadTask mode 1 falls back to the manager's
                // default unit id.
                val json = JSONObject()
                try {
                    json.put("loadDefaultAd", true)
                    json.put("adId", "")
                    json.put("adType", "BANNER_ADMOB")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val adManager = adManager
                // The object is empty only if a put failed, and then no banner is requested.
                if (json.length() != 0) {
                    val mainActivity = adManager.activity as MainActivity
                    mainActivity.runOnUiThread(AdLoadTask(adManager, json, 1))
                }
            }

            1 -> {
                val json2 = JSONObject()
                val adManager2 = adManager
                val rewardedAd = adManager2.rewardedAd
                if (rewardedAd != null) {
                    val mainActivity2 = adManager2.activity as MainActivity
                    // A RemoteException here is only logged, and the ad is still shown.
                    try {
                        val remoteAd = rewardedAd.content
                        if (remoteAd != null) {
                            remoteAd.setImmersiveMode(true)
                        }
                    } catch (e: RemoteException) {
                        Logger.error("#007 Could not call remote method.", e)
                    }
                    adManager2.rewardedAd!!.show(
                        mainActivity2,
                        EarnedRewardListener(json2, adManager2)
                    )
                } else {
                    // With no loaded rewarded ad, the page gets an adLoadFailure result instead of
                    // a show.
                    Log.d("AdMob Manager", "The rewarded ad wasn't ready yet.")
                    try {
                        json2.put("status", "adLoadFailure")
                        json2.put("adType", "REWARD_ADMOB")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    adManager2.sendJson(json2)
                }
            }

            else -> {
                val adManager3 = adManager
                // InterstitialLoadCallback posts this mode right after storing the ad; a null ad
                // throws here.
                val interstitialAd = adManager3.interstitialAd!!
                try {
                    val remoteAd = interstitialAd.content
                    if (remoteAd != null) {
                        remoteAd.setImmersiveMode(true)
                    }
                } catch (e2: RemoteException) {
                    Logger.error("#007 Could not call remote method.", e2)
                }
                adManager3.interstitialAd!!.show(
                    adManager3.activity as MainActivity
                )
            }
        }
    }
}
