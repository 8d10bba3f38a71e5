/*
 * Callback that delivers a translated string, tagged with one of the listed types.
 */
package com.meldelin.iteacher.newfunction.repository

interface TranslateListener {

    public fun onTranslate(result: String, type: Int)

    companion object{
        const val TYPE_SUGGESTION = 0
        const val TYPE_COMPLIMENT = 1
    }

}
