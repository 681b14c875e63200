package admob

import manager.AdManager

import com.google.android.gms.common.InternalAdRequest
import com.google.android.gms.internal.ads.RewardedAd
import com.web2native.MainActivity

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
     * Takes its arguments in the reverse order and always uses mode 2, the rewarded path.
     */
    constructor(jsonObject: JSONObject, adManager: AdManager) : this(adManager, jsonObject, 2)

    override fun run() {
        when (this.mode) {
            0 -> {
                val adManager = adManager
                var adUnitId = adManager.adUnitId
                try {
                    // A missing "adId" key throws JSONException, which is only logged, so the
                    // manager's default unit id stays in use.
                    val jsonString = jsonObject.getString("adId")
                    if (!jsonString.equals("", ignoreCase = true)) {
                        adUnitId = jsonString
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // With no override and a null default unit id, this throws; an empty id skips
                // loading.
                if (!adUnitId!!.equals("", ignoreCase = true)) {
                    AdLoader.load(
                        adManager.activity as MainActivity,
                        adUnitId,
                        AdRequest(InternalAdRequest(28)),
                        InterstitialLoadCallback(adManager)
                    )
                }
            }

            1 -> {
                val adManager2 = adManager
                var adUnitId2 = adManager2.adUnitId
                try {
                    val jsonString2 = jsonObject.getString("adId")
                    if (!jsonString2.equals("", ignoreCase = true)) {
                        adUnitId2 = jsonString2
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (!adUnitId2!!.equals(
                        "",
                        ignoreCase = true
                    )
                ) {
                    // Each run replaces any banner view the manager already holds with a new one.
                    adManager2.adView = AdViewImpl(adManager2.mainActivity)
                    adManager2.adView!!.setAdSize(AdSize(-1, -2))
                    (adManager2.adView as AdViewImpl).setAdUnitId(adUnitId2)
                    (adManager2.adView as AdViewImpl).loadAd(AdRequest(InternalAdRequest(28)))
                    (adManager2.adView as AdViewImpl).setAdListener(BannerAdListener(adManager2))
                    // The caller gets the view after loading has started on it.
                    adManager2.onBannerReady.invoke(adManager2.adView as AdViewImpl)
                }
            }

            else -> {
                val adManager3 = adManager
                // Unlike the other modes there is no default unit id, so nothing loads without a
                // non-empty "adId".
                var jsonString3 = ""
                try {
                    val jsonString4 = jsonObject.getString("adId")
                    if (!jsonString4.equals("", ignoreCase = true)) {
                        jsonString3 = jsonString4
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (!jsonString3.equals("", ignoreCase = true)) {
                    RewardedAd.load(
                        adManager3.mainActivity,
                        jsonString3,
                        AdRequest(InternalAdRequest(28)),
                        RewardedLoadCallback(adManager3)
                    )
                }
            }
        }
    }
}
