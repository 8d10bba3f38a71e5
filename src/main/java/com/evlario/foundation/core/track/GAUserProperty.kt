/*
 * Names of the two Firebase user properties that GATracker writes for the current user.
 */
package com.evlario.foundation.core.track

object GAUserProperty {
    const val CLIENT_SN = "client_sn"
    const val CLIENT_STATUS = "client_status"
}
