/*
 * Plain holder of a context, an optional name, a callback and two flags; it is not a data class,
 * so instances compare by identity.
 */
package app.web

import bridge.BridgeCallback

import android.content.Context

class BridgeConfig(
    val context: Context?,
    val name: String?,
    val callback: BridgeCallback,
    val persistent: Boolean,
    val cancelable: Boolean,
)
