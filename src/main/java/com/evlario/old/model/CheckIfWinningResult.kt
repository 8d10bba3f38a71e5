/*
 * ConnResult response whose Data has read-only flag and kind, defaulting to false and null.
 */
package com.evlario.old.model

class CheckIfWinningResult : ConnResult() {
    var data: Data? = null

    class Data {
        val flag //中奖标识
                : Boolean = false

        val kind //物品信息
                : String? = null
    }
}
