package com.web2native

import android.os.Looper
import ads.AdViewImpl
import app.webview.ConsoleChromeClient
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class MainActivityTest {

    /** The README's start: launches MainActivity as Android would. */
    @Test
    fun startsTheApp() {
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed, true))
        val activity = try {
            Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
                shadowOf(Looper.getMainLooper()).idle()
            }
        } finally {
            System.setOut(out)
        }
        val web = Shadow.extract<RecordingWebView>(activity.webView)
        assertEquals("https://example.com/", web.lastLoadedUrl)
        assertSame(activity.adManager, web.getJavascriptInterface("AdManager"))
        assertTrue(web.webChromeClient is ConsoleChromeClient)
        assertTrue(printed.toString().contains("Initialization status = InitializationStatus{READY}"))
        assertTrue(activity.bannerSlot.getChildAt(0) is AdViewImpl)
        assertEquals("window.onAdResult({\"status\":\"success\",\"adType\":\"BANNER_ADMOB\"})", web.scripts.last())
        println("MainActivity started: ${web.lastLoadedUrl}, banner ${activity.bannerSlot.getChildAt(0)}")
    }
}
