package com.meldelin.iteacher.newfunction.view.holder

import androidx.databinding.ViewDataBinding
import com.evlario.old.StringUtil
import com.evlario.old.model.SessionLesson
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemScheduleBooked2Binding
import com.meldelin.iteacher.newfunction.repository.model.getStatusName
import java.text.SimpleDateFormat
import java.util.Locale

class BookedLessonHolder(private val isInHistory: Boolean, binding: ViewDataBinding) :
    BaseRecyclerHolder<SessionLesson, ViewDataBinding>(binding) {

    override fun setData(data: SessionLesson?, position: Int, totalCount: Int) {

        // Only ItemScheduleBooked2Binding rows get bound; any other binding type leaves the row
        // unchanged.
        if (binding is ItemScheduleBooked2Binding) {
            val bind = binding as ItemScheduleBooked2Binding
            // The lesson ends sessionPeriod minutes after it starts, e.g. 10:00 and 25 give 10:25.
            val end = data?.sessionStartDateTime?.let { start ->
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(start)
                    ?.let { StringUtil.getHM(it.time + (data.sessionPeriod ?: 0) * 60_000L) }
            }
            // The substring calls need sessionStartDateTime to have at least 16 characters, or
            // they throw. A null value is not skipped: the template then prints the literal text
            // "null".
            bind.tvTime.text = if (isInHistory) {
                "${data?.sessionStartDateTime?.substring(5, 16)?.replace("-", "/")}-$end"
            } else {
                "${data?.sessionStartDateTime?.substring(11, 16)}-$end"
            }

            bind.tvStatus.text = getStatusName(data?.sessionStatus)
        }
    }
}
