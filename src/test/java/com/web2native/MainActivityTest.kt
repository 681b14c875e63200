/*
 * Launches MainActivity under Robolectric and drives its ads as the page would, by calling
 * AdManager.postMessage and reading back each script the WebView evaluated. The RecordingWebView
 * shadow keeps those scripts in order, ask returns only the ones that a single message produced,
 * and result builds the expected onAdResult line. Ad loads post their results to the main looper,
 * so each step idles it before checking.
 */
package com.web2native

import admob.AdActionTask
import admob.AppOpenAdManager
import admob.InitializationStatusLogger
import ads.AdViewImpl
import android.os.Looper
import app.webview.ConsoleChromeClient
import com.google.android.gms.internal.ads.AppOpenAd
import com.google.android.gms.internal.ads.FlagRegistry
import com.google.android.gms.internal.ads.ServiceFlags
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class MainActivityTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val web get() = Shadow.extract<RecordingWebView>(activity.webView)
    private val appOpen get() = activity.openAppAds.appOpenAdManager

    private fun start(): MainActivity {
        // setup() runs create, start and resume and makes the activity visible; idle then delivers
        // the ad results those steps posted.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What the page gets back after asking with [message], as a page would. */
    private fun ask(message: String): List<String> {
        // Counting first means that only the scripts this one message produced are returned.
        val before = web.scripts.size
        activity.adManager.postMessage(message)
        idle()
        return web.scripts.drop(before)
    }

    /**
     * For example, result("success", "BANNER_ADMOB") is
     * window.onAdResult({"status":"success","adType":"BANNER_ADMOB"}), the same text AdManager
     * sends, because putting a null message adds no key and Android's JSONObject keeps insertion
     * order.
     */
    private fun result(status: String, adType: String) =
        "window.onAdResult({\"status\":\"$status\",\"adType\":\"$adType\"})"

    private fun printedBy(block: () -> Unit): String {
        val printed = ByteArrayOutputStream()
        val out = System.out
        // The autoflushing stream puts each println into printed at once, and the finally restores
        // System.out even when block throws.
        System.setOut(PrintStream(printed, true))
        try {
            block()
        } finally {
            System.setOut(out)
        }
        return printed.toString()
    }

    /** The README's start: launches MainActivity as Android would. */
    @Test
    fun startsTheApp() {
        val printed = printedBy { start() }
        assertEquals("https://example.com/", web.lastLoadedUrl)
        assertSame(activity.adManager, web.getJavascriptInterface("AdManager"))
        assertTrue(web.webChromeClient is ConsoleChromeClient)
        assertTrue(printed.contains("Initialization status = InitializationStatus{READY}"))
        assertTrue(activity.bannerSlot.getChildAt(0) is AdViewImpl)
        assertEquals(result("success", "BANNER_ADMOB"), web.scripts.last())
        println("MainActivity started: ${web.lastLoadedUrl}, banner ${activity.bannerSlot.getChildAt(0)}")
    }

    @Test
    fun bannerLoadsReportsClicksAndFailures() {
        start()
        val first = activity.bannerSlot.getChildAt(0)
        assertEquals(listOf(result("success", "BANNER_ADMOB")),
            ask("""{"adType":"BANNER_ADMOB","adId":"ca-app-pub-1/2"}"""))
        val banner = activity.bannerSlot.getChildAt(0)
        assertNotSame(first, banner)
        assertEquals(1, activity.bannerSlot.childCount)
        assertEquals(listOf(result("success", "BANNER_ADMOB")), ask("""{"adType":"BANNER_ADMOB","adId":""}"""))

        val before = web.scripts.size
        // A click reports clicked and opened at once but posts closed, hence the idle before
        // comparing.
        activity.bannerSlot.getChildAt(0).performClick()
        idle()
        assertEquals(listOf("onAdClicked", "onAdOpened", "onAdClosed").map { result(it, "BANNER_ADMOB") },
            web.scripts.drop(before))

        // An id the loader refuses gives a single adLoadFailure; checking only up to the message
        // key leaves its text free.
        val failed = ask("""{"adType":"BANNER_ADMOB","adId":"refused"}""").single()
        assertTrue(failed, failed.contains("\"status\":\"adLoadFailure\",\"adType\":\"BANNER_ADMOB\",\"message\""))
    }

    @Test
    fun interstitialShowsClosesAndFails() {
        start()
        // One request yields the load success and then the dismissal, so the ad was shown and
        // closed within the same idle.
        assertEquals(listOf(result("success", "FULLSCREEN_ADMOB"), result("adDismissed", "FULLSCREEN_ADMOB")),
            ask("""{"adType":"FULLSCREEN_ADMOB","adId":"ca-app-pub-1/3"}"""))
        assertNull(activity.adManager.interstitialAd)

        val failed = ask("""{"adType":"FULLSCREEN_ADMOB","adId":"refused"}""").single()
        assertTrue(failed, failed.contains("\"status\":\"adLoadFailure\",\"adType\":\"FULLSCREEN_ADMOB\""))
    }

    @Test
    fun rewardedShowsRewardsAndCloses() {
        start()
        assertEquals(
            listOf(result("success", "REWARD_ADMOB"), result("onUserEarnedReward", "REWARD_ADMOB"),
                result("adDismissed", "REWARD_ADMOB")),
            ask("""{"adType":"REWARD_ADMOB","adId":"ca-app-pub-1/4"}"""))
        // Unlike banner and interstitial requests, a rewarded request with an empty adId sends the
        // page nothing at all.
        assertEquals(emptyList<String>(), ask("""{"adType":"REWARD_ADMOB","adId":""}"""))
        assertNull(activity.adManager.rewardedAd)
    }

    @Test
    fun appOpenAdLoadsShowsAndReloads() {
        start()
        val loaded = appOpen.appOpenAd as AppOpenAd
        assertFalse(appOpen.loading)
        assertTrue(System.currentTimeMillis() - activity.openAppAds.loadTime < 60000)

        // Going to the background and back runs onStart, which shows the loaded ad. It stays
        // showing until idle lets it finish, and then a fresh ad replaces it.
        controller.pause().stop().restart().start()
        assertTrue(appOpen.showing)
        assertNotNull(loaded.content.contentCallback)
        idle()
        assertFalse(appOpen.showing)
        val next = appOpen.appOpenAd as AppOpenAd
        assertNotSame(loaded, next)

        // Moving loadTime back by 150000 ms makes the ad at least 150 seconds old, so the next
        // start sets no callback on it and loads a replacement instead of showing it.
        activity.openAppAds.loadTime -= 150000
        controller.pause().stop().restart().start()
        idle()
        assertFalse(appOpen.showing)
        assertNull(next.content.contentCallback)
        assertNotSame(next, appOpen.appOpenAd)
    }

    @Test
    fun resumeCallsThePageOnlyWhenItAnswersTrue() {
        start()
        controller.pause().resume()
        val answer = web.lastEvaluatedJavascriptCallback
        assertEquals("typeof window.appResumeCallback === 'function'", web.lastEvaluatedJavascript)
        answer.onReceiveValue("false")
        assertEquals("typeof window.appResumeCallback === 'function'", web.lastEvaluatedJavascript)
        answer.onReceiveValue("true")
        assertEquals("window.appResumeCallback()", web.lastEvaluatedJavascript)
    }

    @Test
    fun adRulesAndErrorPaths() {
        start()
        // A rewarded show with no loaded ad.
        AdActionTask(activity.adManager, 1).run()
        assertEquals(result("adLoadFailure", "REWARD_ADMOB"), web.scripts.last())

        // No "adId" key: the default unit id loads; a second show of the same ad fails to show.
        activity.adManager.postMessage("""{"adType":"FULLSCREEN_ADMOB"}""")
        // Only the first queued task runs, which delivers the load result; the rest stays queued
        // for the idle further down.
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(result("success", "FULLSCREEN_ADMOB"), web.scripts.last())
        // The forced show fails and is reported as adShowFailure, and afterwards the manager holds
        // no interstitial.
        AdActionTask(activity.adManager, 2).run()
        assertTrue(web.scripts.last().contains("\"status\":\"adShowFailure\",\"adType\":\"FULLSCREEN_ADMOB\""))
        assertNull(activity.adManager.interstitialAd)
        idle()

        // An app-open show while one is showing does nothing more.
        val ad = appOpen.appOpenAd as AppOpenAd
        // Setting showing by hand makes the next show do nothing: no callback is attached and the
        // same ad stays loaded.
        appOpen.showing = true
        activity.openAppAds.show(activity)
        assertNull(ad.content.contentCallback)
        assertSame(ad, appOpen.appOpenAd)

        // With both service flags on, the load goes through the background executor.
        val manager = AppOpenAdManager(0)
        manager.openAppAds = activity.openAppAds
        ServiceFlags.backgroundLoads.on = true
        FlagRegistry.appOpenBackgroundLoad.on = true
        try {
            manager.loadAd(activity)
            assertTrue(manager.loading)
            // Polls up to 200 times at 10 ms each, about two seconds, idling the main looper each
            // time so that a result posted back from the executor is delivered.
            for (i in 0 until 200) {
                if (manager.appOpenAd != null) break
                Thread.sleep(10)
                idle()
            }
        } finally {
            // The flags are shared global state, so they are switched off even on failure, which
            // keeps other tests on the foreground path.
            ServiceFlags.backgroundLoads.on = false
            FlagRegistry.appOpenBackgroundLoad.on = false
        }
        assertTrue(manager.appOpenAd is AppOpenAd)

        assertEquals("", printedBy { InitializationStatusLogger(1).handleStatus(null) })
    }
}
