package ui

import android.webkit.WebView

/** What holds the app's WebView. */
interface WebViewHost {
    val webView: WebView?
}
