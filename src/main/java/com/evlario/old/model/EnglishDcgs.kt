package com.evlario.old.model

import java.io.Serializable

/**
 *    英文背景資訊
 */
data class EnglishDcgs(
    var focus: Array<String>? = null
): Serializable{
}
