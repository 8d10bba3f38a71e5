/*
 * Declares one method that supplies a nullable key string for a play count.
 */
package com.evlario.foundation.core.track

interface ISpKey {
    //取sp
    fun getSpPlayCountKey(): String?
}
