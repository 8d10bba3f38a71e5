/*
 * Exposes two read-only keys that implementers compute from their own fields.
 */
package com.evlario.foundation.core.api.extension

interface IDiffData {
    val diffId: Any
    val diffContent: Any
}
