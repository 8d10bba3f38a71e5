/*
 * A presenter hands the loaded material to the page through onGetMaterial without depending on the
 * fragment class.
 */
package com.meldelin.iteacher.main.schedule.materialWord.materialPreview.views

import com.evlario.old.model.MaterialData

/**
 * The material page as its presenter sees it: told once the material's pages are known.
 */
interface IMaterialPreviewFragment {
    fun onGetMaterial(material: MaterialData.DataBean)
}
