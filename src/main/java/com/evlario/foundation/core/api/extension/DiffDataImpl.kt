/*
 * Supplies both diff keys from the instance's own identity hash.
 */
package com.evlario.foundation.core.api.extension

class DiffDataImpl : IDiffData {
    override val diffId: Any
        get() = hashCode()

    override val diffContent: Any
        get() = hashCode()
}
