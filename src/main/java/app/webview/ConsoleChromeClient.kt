/*
 * Receives web page console messages and passes each one to the default WebChromeClient handling.
 */
package app.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class ConsoleChromeClient : WebChromeClient() {

    override fun onConsoleMessage(message: ConsoleMessage): Boolean {
        return super.onConsoleMessage(message)
    }

}
