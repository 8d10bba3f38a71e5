/*
 * Receives text to translate, with its row position and type code, from RegularDetailAdapter.
 */
package com.meldelin.iteacher.newfunction.view.adapter

interface TranslateListener {
    fun onTranslate(content: String, position: Int, type: Int)
}
