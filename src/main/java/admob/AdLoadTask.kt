/*
 * Starts an ad load on the main activity for one of three kinds and takes the unit id from the
 * request JSON's adId. The interstitial and banner modes fall back to adManager.adUnitId when adId
 * is missing or empty. The rewarded mode has no fallback, so without an adId it loads nothing.
 * Interstitial and rewarded results arrive in their load callbacks, while banner mode builds the
 * view itself and hands it to adManager.onBannerReady.
 */
package admob

import manager.AdManager

import com.google.android.gms.common.InternalAdRequest
import com.google.android.gms.internal.ads.RewardedAd

import loader.AdLoader

import org.json.JSONException
import org.json.JSONObject

import ads.AdRequest
import ads.AdSize
import ads.AdViewImpl

/** Loads an ad for [mode]: 0 interstitial, 1 banner, anything else rewarded. */
class AdLoadTask(
    val adManager: AdManager,
    val jsonObject: JSONObject,
    val mode: Int
) : Runnable {

    /**
     * The two-argument form uses mode 2, which falls into the rewarded branch.
     */
    constructor(jsonObject: JSONObject, adManager: AdManager) : this(adManager, jsonObject, 2)

    override fun run() {
        when (this.mode) {
            0 -> {
                var adUnitId = adManager.adUnitId
                try {
                    // getString throws when the key is absent, which keeps the default unit id; an
                    // empty adId keeps it too. For example, {adId: ""} from AdActionTask's banner
                    // request loads adManager.adUnitId.
                    val adId = jsonObject.getString("adId")
                    if (!adId.equals("", ignoreCase = true)) {
                        adUnitId = adId
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // adManager.adUnitId must be non-null whenever adId does not replace it; an empty
                // result loads nothing and gives no callback.
                if (!adUnitId!!.equals("", ignoreCase = true)) {
                    AdLoader.load(
                        adManager.mainActivity,
                        adUnitId,
                        AdRequest(InternalAdRequest(28)),
                        InterstitialLoadCallback(adManager)
                    )
                }
            }

            1 -> {
                var adUnitId = adManager.adUnitId
                try {
                    val adId = jsonObject.getString("adId")
                    if (!adId.equals("", ignoreCase = true)) {
                        adUnitId = adId
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (!adUnitId!!.equals("", ignoreCase = true)) {
                    // Each banner load stores a new view in adManager.adView, so the manager stops
                    // referencing any earlier one.
                    adManager.adView = AdViewImpl(adManager.mainActivity)
                    adManager.adView!!.setAdSize(AdSize(-1, -2))
                    adManager.adView!!.setAdUnitId(adUnitId)
                    adManager.adView!!.loadAd(AdRequest(InternalAdRequest(28)))
                    adManager.adView!!.setAdListener(BannerAdListener(adManager))
                    // Called as soon as loadAd has started, before the banner has loaded, so the
                    // receiver may get a view that has no content yet.
                    adManager.onBannerReady.invoke(adManager.adView!!)
                }
            }

            else -> {
                // Starts empty, so a missing or empty adId means no rewarded load and no callback
                // at all.
                var adUnitId = ""
                try {
                    val adId = jsonObject.getString("adId")
                    if (!adId.equals("", ignoreCase = true)) {
                        adUnitId = adId
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (!adUnitId.equals("", ignoreCase = true)) {
                    RewardedAd.load(
                        adManager.mainActivity,
                        adUnitId,
                        AdRequest(InternalAdRequest(28)),
                        RewardedLoadCallback(adManager)
                    )
                }
            }
        }
    }
}
