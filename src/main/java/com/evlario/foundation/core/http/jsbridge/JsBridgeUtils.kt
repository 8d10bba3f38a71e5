/*
 * Keeps the JavaScript bridge interface name as one compile-time constant.
 */
package com.evlario.foundation.core.http.jsbridge

class JsBridgeUtils {
    companion object {
        const val INTERFACE_CALL_APP = "CallApp"
    }
}
