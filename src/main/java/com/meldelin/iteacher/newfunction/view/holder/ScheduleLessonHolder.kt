/*
 * Binds one scheduled lesson into an ItemScheduleLesson2Binding row and opens the material preview
 * when the material area is tapped. The material group is shown, and clickMaterial wired to
 * vMaterial, only when isUseBook() is true and the lesson has a materialSn. isHome picks both the
 * time layout and which analytics events clickMaterial logs before it opens
 * MaterialWordPreviewActivity.
 */
package com.meldelin.iteacher.newfunction.view.holder

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.ApiTimeUtil
import com.evlario.old.StringUtil
import com.evlario.old.VALUE_TO_SESSION_DETAIL_PAGE
import com.evlario.old.getSAEvent
import com.evlario.old.model.MaterialWordData
import com.evlario.old.model.SessionLesson
import com.evlario.old.store.isUseBook
import com.evlario.old.store.getUserObj
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemScheduleLesson2Binding
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.main.schedule.materialWord.materialWord.MaterialWordPreviewActivity
import com.meldelin.iteacher.newfunction.repository.model.getStatusName
import java.text.SimpleDateFormat
import java.util.Calendar

class ScheduleLessonHolder(private val isHome: Boolean, binding: ViewDataBinding) :
    BaseRecyclerHolder<SessionLesson, ViewDataBinding>(binding) {

    override fun setData(data: SessionLesson?, position: Int, totalCount: Int) {
        // Other binding types are left untouched, so a holder built on a different layout shows
        // nothing from data.
        if (binding is ItemScheduleLesson2Binding){
            val bind = binding as ItemScheduleLesson2Binding
            // A null lesson or null timestamp falls back to 0L, so formatting still runs.
            val time = data?.sessionDateTimeSpanGTM8 ?: 0L
            val timeStr = ApiTimeUtil.getTimeStrByInput(time, ApiTimeUtil.getLocaleTimeZone())

            // Outside home, substring(11, 16) keeps characters 11 to 15, the HH:mm part of a
            // yyyy-MM-dd HH:mm:ss string; a shorter timeStr throws
            // StringIndexOutOfBoundsException.
            bind.tvTime.text =
                if (isHome) getTimeInHome(timeStr) else timeStr.substring(11, 16)

            bind.tvStatus.text = getStatusName(data?.sessionStatus)
            if (!isUseBook()) {
                bind.gMaterial.visibility = View.GONE
            } else {
                val materialSn = data?.materialSn
                // TextUtils.isEmpty treats null and "" alike, so both hide the group and attach no
                // listener.
                if (TextUtils.isEmpty(materialSn)) {
                    bind.gMaterial.visibility = View.GONE
                } else {
                    bind.gMaterial.visibility = View.VISIBLE
                    // The full timeStr is captured here, so the preview gets the whole timestamp
                    // rather than the shortened display text.
                    bind.vMaterial.setOnClickListener { clickMaterial(data, timeStr) }
                }
            }

            bind.tvName.text = data?.materialTitle
            bind.tvDesc.text = "${data?.sessionKindAbbreviation} ${
                TeacherApp.getInstance().getString(R.string.txt_mins).format(data?.sessionPeriod)
            }"
        }

    }

    private fun clickMaterial(data: SessionLesson?, timeStr: String) {
        if (isHome) {
            GATracker.getInstance(binding.root.context).logEvent("home_session_detail")
            val userObj = getUserObj()
            val junior = userObj?.status
            val areaId = userObj?.areaId

            TrackUtil.event("home_page_click_action", getSAEvent(VALUE_TO_SESSION_DETAIL_PAGE,
                junior, areaId?.toString()))
        } else {
            GATracker.getInstance(binding.root.context).logEvent("schedule_material")
            TrackUtil.event(
                "Function_Click",
                "{\"detailId\":\"103\",\"Function_Name\":\"ViewMaterial\"}"
            )
        }
        // The analytics events above are logged even when data is null; only the page opening is
        // skipped.
        data?.let {
            val d = MaterialWordData().also {
                // The !! holds because this method is reached only from the listener set when
                // materialSn is non-empty.
                it.materialSn = data.materialSn!!
                // A null junior counts as false.
                it.isJR = data.junior == true
                it.SessionSn = data.sessionSn
                it.sessionPeriodStr = data.sessionPeriod.toString()
                it.startTime = timeStr
            }
            MaterialWordPreviewActivity.startMaterialPage(d, itemView.context)
        }
    }

    // "Today"/"Tomorrow" plus hour and minute, otherwise month, day, hour and minute
    private fun getTimeInHome(time: String?): String {
        if (time == null) return ""
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // One Calendar first gives today's day of the year and is then moved to the session date,
        // so both values use the default time zone.
        val calendar = Calendar.getInstance()
        val nowDay = calendar.get(Calendar.DAY_OF_YEAR)
        // parse throws ParseException if time does not match the pattern above.
        val date = formatter.parse(time)
        calendar.time = date
        val sessionDay = calendar.get(Calendar.DAY_OF_YEAR)
        val k: String
        // Only day-of-year is compared: with today at day 100, a session on day 100 gets "Today ",
        // day 101 gets "Tomorrow ", any other day uses getMDHM.
        if (nowDay == sessionDay) {
            k = "Today " + StringUtil.getHM(calendar.timeInMillis)
        } else if (nowDay + 1 == sessionDay) {
            k = "Tomorrow " + StringUtil.getHM(calendar.timeInMillis)
        } else {
            k = StringUtil.getMDHM(calendar.time)
        }
        return k
    }
}
