/*
 * Keeps the app open ad state, whose four fields also act as the settings of a TLS connection
 * spec. For ads, loadAd requests an ad unless a fresh one is cached or a load is running.
 * AppOpenLoadCallback then stores the result and clears loading. showAd shows a fresh ad, or
 * starts a new load when there is none. For the spec, the setters store string arrays and build
 * packs all four fields. Because the fields are shared, one instance serves only one role: the ad
 * methods cast openAppAds to OpenAppAds, and build casts both fields to string arrays.
 */
package admob

import remote.AdConfig

import checks.Preconditions

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.common.InternalAdRequest
import com.google.android.gms.internal.ads.AppOpenAd
import com.google.android.gms.internal.ads.AppOpenAdLoader
import com.google.android.gms.internal.ads.Flag
import com.google.android.gms.internal.ads.FlagRegistry
import com.google.android.gms.internal.ads.ServiceFlags
import com.web2native.feature_admob.OpenAppAds

import java.util.ArrayList
import java.util.Date

import tls.ConnectionSpec
import tls.CipherSuite
import tls.TlsVersion

import loader.AdLoadRunnable

import util.ThreadPools

import ads.AdRequest

/**
 * Loads and shows the app open ad. The same state also backs a connection spec builder:
 * [loading] is its TLS flag, [showing] its extensions flag, and [appOpenAd] and [openAppAds]
 * hold the cipher suites and TLS versions.
 */
class AppOpenAdManager {
    /**
     * For ads, true while a load is in flight; loadAd starts a new load only while this is false.
     */
    var loading = false
    @JvmField
    var showing = false
    @JvmField
    var appOpenAd: Any? = null
    var openAppAds: Any? = null

    /**
     * Starts with loading true, so the cipher suite and TLS version setters accept input, but
     * loadAd returns at once until a callback clears the flag.
     */
    constructor() {
        loading = true
    }

    /**
     * Leaves every field at its default, so loading is false: loadAd can start a load, while the
     * cipher suite and TLS version setters throw.
     */
    constructor(variant: Int)

    /**
     * Fields that were never set reach the spec as null.
     */
    fun build(): ConnectionSpec {
        return ConnectionSpec(loading, showing, appOpenAd as Array<String>?, openAppAds as Array<String>?)
    }

    fun cipherSuites(vararg cipherSuites: String) {
        if (!loading) {
            throw IllegalArgumentException("no cipher suites for cleartext connections")
        }
        if (cipherSuites.isEmpty()) {
            throw IllegalArgumentException("At least one cipher suite is required")
        }
        // Cloned so later changes to the caller's array don't reach the spec.
        appOpenAd = cipherSuites.clone()
    }

    fun cipherSuites(vararg suites: CipherSuite) {
        if (!loading) {
            throw IllegalArgumentException("no cipher suites for cleartext connections")
        }
        val list = ArrayList<String>(suites.size)
        for (suite in suites) {
            list.add(suite.suiteName)
        }
        // Converts the suites to names and hands them to the String overload, which also rejects
        // an empty list.
        this.cipherSuites(*list.toTypedArray())
    }

    fun loadAd(context: Context) {
        val openAppAds = this.openAppAds as OpenAppAds?
        if (!loading) {
            // A loaded ad is reused while it is younger than this many milliseconds.
            if ((appOpenAd as AppOpenAd?) != null && Date().time - openAppAds!!.loadTime < 144000L) {
                return
            }
            // Set before the request, so repeated calls return early until AppOpenLoadCallback
            // clears the flag on success or failure.
            loading = true
            val adRequest = AdRequest(InternalAdRequest(28))
            val adUnitId = OpenAppAds.adUnitId
            if (adUnitId != null) {
                val callback = AppOpenLoadCallback(this, openAppAds)
                // Checked before a load path is chosen, so both the background load and the direct
                // load need a main-thread caller.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
                FlagRegistry.initialize(context)
                // The load moves to the background executor only when both the service flag and
                // the remote config flag are true; otherwise it runs here on the calling thread.
                if (ServiceFlags.backgroundLoads.get() as Boolean) {
                    val flag: Flag = FlagRegistry.appOpenBackgroundLoad
                    if (AdConfig.instance.flags.get(flag) as Boolean) {
                        ThreadPools.backgroundExecutor.execute(AdLoadRunnable(context, adUnitId, adRequest, callback, 9))
                        return
                    }
                }
                AppOpenAdLoader(context, adUnitId, adRequest.internalRequest, 3, callback).load()
            }
        }
    }

    /**
     * Ignores the call while showing is set; nothing in this class clears that flag.
     */
    fun showAd(activity: Activity, onShowAdCompleteListener: ShowAdListener) {
        if (showing) {
            Log.d("MyApplication", "The app open ad is already showing.")
            return
        }
        // Same freshness test as loadAd: an ad loaded 100000 ms ago is shown, while one loaded
        // 150000 ms ago is not and starts a reload.
        if ((appOpenAd as AppOpenAd?) != null && Date().time - (openAppAds as OpenAppAds).loadTime < 144000L) {
            val ad = appOpenAd as AppOpenAd?
            if (ad != null) {
                // The callback is attached before show, so it gets the ad's events along with the
                // listener and the activity.
                ad.content.contentCallback = AdCallback(this, onShowAdCompleteListener, activity)
            }
            // Set before show, so a second showAd call during the presentation returns early.
            showing = true
            ad?.show(activity)
            return
        }
        Log.d("MyApplication", "The app open ad is not ready yet.")
        // An Activity is a Context, so a stale or missing ad starts a new load instead of being
        // shown.
        loadAd(activity)
    }

    fun tlsVersions(vararg tlsVersions: String) {
        if (!loading) {
            throw IllegalArgumentException("no TLS versions for cleartext connections")
        }
        if (tlsVersions.isEmpty()) {
            throw IllegalArgumentException("At least one TLS version is required")
        }
        openAppAds = tlsVersions.clone()
    }

    fun tlsVersions(vararg versions: TlsVersion) {
        if (!loading) {
            throw IllegalArgumentException("no TLS versions for cleartext connections")
        }
        val list = ArrayList<String>(versions.size)
        for (version in versions) {
            list.add(version.versionName)
        }
        this.tlsVersions(*list.toTypedArray())
    }
}
