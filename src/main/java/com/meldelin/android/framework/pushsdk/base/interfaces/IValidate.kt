/*
 * Declares a single validate check that reports whether the implementer is valid.
 */
package com.meldelin.android.framework.pushsdk.base.interfaces

interface IValidate {

    fun validate(): Boolean

}
