/*
 * Holds a result flag and a word list; Gson maps the keys by field name.
 */
package com.evlario.foundation.core.api.model.word

import com.evlario.foundation.core.bean.BaseEntry

class ChangeWordStatusData : BaseEntry() {
    var result: Boolean? = false
    var words: List<String>? = null
}
