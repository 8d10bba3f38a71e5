/*
 * Callback interface that receives the index of the newly current item.
 */
package com.meldelin.iteacher.main.schedule.materialWord.materialPreview.views

interface onChangeCurrentListener {
    fun onChangeCurrentItem(currentIndex: Int)
}
