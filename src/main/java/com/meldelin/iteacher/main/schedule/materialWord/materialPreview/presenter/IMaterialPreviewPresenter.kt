/*
 * Contract for presenters that load preview materials for one material serial.
 */
package com.meldelin.iteacher.main.schedule.materialWord.materialPreview.presenter

interface IMaterialPreviewPresenter {
    fun getMaterial(materialSn: String?, isJr: Boolean?)
}
