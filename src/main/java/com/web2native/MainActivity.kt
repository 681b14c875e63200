/*
 * Builds the app's screen in code: a JavaScript-enabled WebView above a banner slot, with the
 * AdManager exposed to the page under the name AdManager so the page can ask for ads. onCreate
 * wires the banner callback, the page and the ad start-up. onStart shows the app-open ad each time
 * the activity comes to the front, and onResume asks the page whether it defines
 * window.appResumeCallback.
 */
package com.web2native

import android.app.Activity
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout

import admob.AdActionTask
import admob.InitializationStatusLogger

import app.webview.ConsoleChromeClient
import app.webview.ResumeCallback

import com.web2native.feature_admob.OpenAppAds

import manager.AdManager

import status.InitializationStatus

import ui.WebViewHost

/** The start: the page in a WebView above the banner slot, with its ads. */
class MainActivity : Activity(), WebViewHost {
    override var webView: WebView? = null
    lateinit var adManager: AdManager
    lateinit var bannerSlot: FrameLayout
    lateinit var openAppAds: OpenAppAds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adManager = AdManager(this)
        bannerSlot = FrameLayout(this)
        // The callback replaces the slot's child rather than adding one, so the slot holds only
        // the newest banner. It is set before the ad start-up below so that the first banner has
        // somewhere to go.
        adManager.onBannerReady = { banner ->
            bannerSlot.removeAllViews()
            bannerSlot.addView(banner)
        }
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.webChromeClient = ConsoleChromeClient()
        web.addJavascriptInterface(adManager, "AdManager")
        webView = web
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        // A height of 0 with weight 1 lets the WebView take all the height the banner slot leaves.
        root.addView(web, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(bannerSlot)
        setContentView(root)
        web.loadUrl(getString(R.string.start_url))

        InitializationStatus.initialize(this, InitializationStatusLogger(0)::handleStatus)
        openAppAds = OpenAppAds(this)
        AdActionTask(adManager, 0).run()
    }

    override fun onStart() {
        super.onStart()
        openAppAds.show(this)
    }

    override fun onResume() {
        super.onResume()
        // ResumeCallback takes any value; the WebView hands it the answer as a String.
        @Suppress("UNCHECKED_CAST")
        val callback = ResumeCallback(this) as ValueCallback<String>
        webView?.evaluateJavascript("typeof window.appResumeCallback === 'function'", callback)
    }
}
