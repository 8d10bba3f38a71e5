/*
 * Two fixed event-name strings, kept in one object for reuse.
 */
package com.evlario.foundation.core.track

object FBEvent {

    const val REGISTER_SUCCESS = "register_success"
    const val BIND_SUCCESS = "bind_success"
}
