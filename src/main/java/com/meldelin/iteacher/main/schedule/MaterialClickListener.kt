/*
 * Handles taps on a schedule row's material button. It first logs a tracking event: in home mode
 * this is built from the stored user's status and area, otherwise it is a fixed function-click
 * event. It then copies the LessonItem from the clicked view's tag into a MaterialWordData and
 * opens the material preview page with the adapter's context.
 */
package com.meldelin.iteacher.main.schedule

import android.view.View
import com.evlario.comm.track.TrackUtil
import com.evlario.old.getSAEvent
import com.evlario.old.VALUE_TO_SESSION_DETAIL_PAGE
import com.evlario.old.model.MaterialWordData
import com.evlario.old.model.SessionLessonListResult.LessonItem
import com.evlario.old.store.getUserObj
import com.meldelin.iteacher.main.schedule.materialWord.materialWord.MaterialWordPreviewActivity

internal class MaterialClickListener(private val adapter: ScheduleLessonAdapter) :
  View.OnClickListener {
  override fun onClick(v: View?) {
    if (adapter.isHome) {
      val sessionInfo = getUserObj()
      val sessionState = sessionInfo?.status
      val areaId = sessionInfo?.areaId
      TrackUtil.event(
        "home_page_click_action", getSAEvent(
          VALUE_TO_SESSION_DETAIL_PAGE, sessionState, areaId?.toString()
        )
      )
    } else {
      TrackUtil.event(
        "Function_Click", "{\"detailId\":\"103\",\"Function_Name\":\"ViewMaterial\"}"
      )
    }

    // The tag is set by ScheduleLessonAdapter.updateLessonNow, so a view without a tag still logs
    // the event but opens nothing.
    if (v!!.tag == null) return
    val item = v.tag as LessonItem
    val material = MaterialWordData()
    // materialNo, sessionSn and sessionPeriod must be non-null here, because each is asserted with
    // !!.
    material.materialSn = item.materialNo!!
    // Only the exact lowercase string "true" sets isJR, and a null isJr gives false.
    material.isJR = "true" == item.isJr

    material.SessionSn = item.sessionSn!!
    material.sessionPeriodStr = item.sessionPeriod!!
    material.startTime = item.localStartTime

    material.level = item.level

    MaterialWordPreviewActivity.startMaterialPage(material, adapter.context!!)

  }
}
