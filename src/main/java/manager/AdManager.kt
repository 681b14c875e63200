package manager

import android.webkit.JavascriptInterface

import admob.AdLoadTask

import ads.AdError
import ads.AdViewImpl

import com.google.android.gms.internal.ads.InterstitialAd
import com.google.android.gms.internal.ads.RewardedAd
import com.web2native.MainActivity
import com.web2native.R

import errors.AdShowError

import org.json.JSONObject

/**
 * The bridge between the page and the ads: the page asks through [postMessage], and each result
 * reaches the page's window.onAdResult as a JSON object.
 */
class AdManager(@JvmField val mainActivity: MainActivity) {
    /** The default unit id, used when a banner or interstitial request has an empty "adId". */
    val adUnitId: String? = mainActivity.getString(R.string.ad_unit_id)
    var adView: AdViewImpl? = null
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var rewardedAd: RewardedAd? = null

    /** Gets each new banner view once its loading has started. */
    var onBannerReady: (AdViewImpl) -> Unit = {}

    /** Takes the page's {"adType": "BANNER_ADMOB" | "FULLSCREEN_ADMOB" | "REWARD_ADMOB", "adId": "…"}. */
    @JavascriptInterface
    fun postMessage(message: String) {
        val json = JSONObject(message)
        val task = when (json.optString("adType")) {
            "BANNER_ADMOB" -> AdLoadTask(this, json, 1)
            "FULLSCREEN_ADMOB" -> AdLoadTask(this, json, 0)
            "REWARD_ADMOB" -> AdLoadTask(json, this)
            else -> return
        }
        mainActivity.runOnUiThread(task)
    }

    fun sendJson(json: JSONObject) {
        mainActivity.runOnUiThread {
            mainActivity.webView?.evaluateJavascript("window.onAdResult($json)", null)
        }
    }

    companion object {
        /** A banner event. */
        @JvmStatic
        fun sendStatus(adManager: AdManager, status: String) {
            send(adManager, status, "BANNER_ADMOB", null)
        }

        @JvmStatic
        fun sendError(adManager: AdManager, error: callbacks.AdError, adType: String) {
            sendLoadError(adManager, error, adType)
        }

        @JvmStatic
        fun sendLoadError(adManager: AdManager, error: AdError, adType: String) {
            send(adManager, "adLoadFailure", adType, error.message)
        }

        @JvmStatic
        fun sendShowError(adManager: AdManager, error: AdShowError, adType: String) {
            send(adManager, "adShowFailure", adType, error.message)
        }

        private fun send(adManager: AdManager, status: String, adType: String, message: String?) {
            adManager.sendJson(JSONObject().put("status", status).put("adType", adType).put("message", message))
        }
    }
}
