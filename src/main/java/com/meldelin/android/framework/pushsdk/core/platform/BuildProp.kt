/*
 * Runs the getprop command once, on first use of the object, and keeps its output parsed as
 * Properties. If the command throws IOException, the set stays empty.
 */
package com.meldelin.android.framework.pushsdk.core.platform

import java.io.IOException
import java.util.Properties

// A helper class for reading "getprop" output.
internal object BuildProp {
    private var properties: Properties = Properties()

    init {
        try {
            val exec = Runtime.getRuntime().exec("getprop")
            properties.load(exec.inputStream)
        } catch (exception: IOException) {
            // Ignored.
        }
    }

    /**
     * Returns null for a missing key or a non-String value.
     */
    internal fun get(key: String): String? {
        return when (val temp = properties[key]) {
            is String -> temp
            else -> null
        }
    }
}
