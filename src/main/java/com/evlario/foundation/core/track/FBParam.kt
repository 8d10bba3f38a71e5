/*
 * Holds one parameter key, "source", the same text as GAParam.SOURCE.
 */
package com.evlario.foundation.core.track

object FBParam {
    const val SOURCE = "source"
}
