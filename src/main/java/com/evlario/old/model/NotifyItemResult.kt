/*
 * Result holding a single notification item in data, which stays null when none is set.
 */
package com.evlario.old.model

class NotifyItemResult : NotifyBaseResult() {
    var data: NotifyTypeItem? = null
}
