package app.webview

import android.webkit.ValueCallback
import ui.WebViewHost

class ResumeCallback(private val host: WebViewHost) : ValueCallback<Any> {

    override fun onReceiveValue(value: Any?) {
        // evaluateJavascript results arrive JSON-encoded, so a script's boolean true comes through
        // as the string "true".
        val result = value as String
        // Tell the page that the app resumed once the script reports true
        if ("true" == result) {
            host.webView?.evaluateJavascript("window.appResumeCallback()", null)
        }
    }

}
