/*
 * Lists SessionLesson items in two row kinds. getItemViewType picks the kind from the lesson's
 * sessionStatus, getLayoutId inflates the layout for that kind, and getHolder casts the binding to
 * the class of that layout. The three overrides must agree on the same type codes, or the casts in
 * getHolder fail. The constructor flags only reach the holders: isHome goes to the schedule holder
 * and isInHistory to the booked holder.
 */
package com.meldelin.iteacher.newfunction.view.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.evlario.old.model.SessionLesson
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemScheduleBooked2Binding
import com.meldelin.iteacher.databinding.ItemScheduleLesson2Binding
import com.meldelin.iteacher.newfunction.repository.model.ScheduleStatus
import com.meldelin.iteacher.newfunction.view.holder.BookedLessonHolder
import com.meldelin.iteacher.newfunction.view.holder.ScheduleLessonHolder

/**
 * Desc:  课程列表，已预订(BOOKED)的课程与其余课程分别使用不同的布局
 *
 */
class LessonAdapter(private val isInHistory: Boolean, private val isHome: Boolean, context: Context, dataList: List<SessionLesson>)
    : BaseRecyclerAdapter<SessionLesson, ViewDataBinding>(context, dataList) {

    /**
     * The type codes are 0 and 1. getLayoutId and getHolder treat any code other than
     * typeScheduled as booked.
     */
    private var typeScheduled: Int = 0
    private val typeBooked: Int = 1
    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == typeScheduled) {
            R.layout.item_schedule_lesson2
        } else {
            R.layout.item_schedule_booked2
        }
    }

    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<SessionLesson, ViewDataBinding> {
        return if (viewType == typeScheduled) {
            // This cast is only valid because getLayoutId inflated item_schedule_lesson2 for the
            // same viewType; if the two drift apart, a ClassCastException is thrown.
            ScheduleLessonHolder(isHome, binding as ItemScheduleLesson2Binding)
        } else {
            BookedLessonHolder(isInHistory, binding as ItemScheduleBooked2Binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItemAt(position)
        // A null item never equals the booked code, so it is shown with the scheduled layout.
        return if (item?.sessionStatus != ScheduleStatus.BOOKED.statusCode) {
            typeScheduled
        } else {
            typeBooked
        }
    }
}
