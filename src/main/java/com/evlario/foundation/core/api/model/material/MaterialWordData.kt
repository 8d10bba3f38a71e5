/*
 * Holds the material serial, session timing, period and sstNumber that MaterialReq.create copies
 * into a request. The object is Serializable, and only selectedIndex can change.
 */
package com.evlario.foundation.core.api.model.material

import java.io.Serializable

/**
 * sessionPeriod defaults to 45, so a request built from a default instance sends period 45 rather
 * than null.
 */
class MaterialWordData(
    val materialSn: String? = null,
    var selectedIndex: Int = 0,
    val sessionPeriod: Int = 45,
    val sessionTime: Long = 0,
    val sstNumber: Int? = null
) : Serializable {

    companion object {
        /**
         * 当前选择的材料
         */
        const val SELECTED_MATERIAL = 0

        /**
         * 当前选择的单词
         */
        const val SELECTED_WORD = 1
    }
}
