/*
 * Open notification query body with receiver and date filters, both null by default; subclasses
 * add more filters.
 */
package com.evlario.old.model

open class NotifyAllTypesBody {
    var afterDate: Long? = null
    var receiverSn: String? = null
}
