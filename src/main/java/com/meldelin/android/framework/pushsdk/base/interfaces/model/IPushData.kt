/*
 * Marker interface with no members that makes its implementers Java Serializable.
 */
package com.meldelin.android.framework.pushsdk.base.interfaces.model

import java.io.Serializable

interface IPushData : Serializable {
}
