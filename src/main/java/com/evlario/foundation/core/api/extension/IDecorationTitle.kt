/*
 * Contract for objects carrying a mutable, nullable decoration title and parent title.
 */
package com.evlario.foundation.core.api.extension

interface IDecorationTitle {
    var decorationTitle: String?
    var parentTitle: String?
}
