/*
 * ListView adapter that draws SessionItems in one of two row layouts, chosen by the lesson's
 * status. Finished or booked rows show only time and status. Other rows also show title and
 * duration, plus a material button and a tappable card when book use is on and the lesson has a
 * positive material number. Rows are recycled through view holders kept in each row's tag, and the
 * holders are filled by Injector. The history and home flags from the secondary constructor only
 * change date formatting, and updateData swaps the list and redraws.
 */
package com.meldelin.iteacher.main.schedule

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.evlario.old.StringUtil
import com.evlario.old.model.SessionLessonListResult.LessonItem
import com.evlario.old.store.isUseBook
import com.meldelin.iteacher.R
import com.meldelin.iteacher.newfunction.view.ClassDetailActivity
import com.meldelin.iteacher.utils.inject.Injector
import com.meldelin.iteacher.utils.inject.annotation.InjectView
import java.text.SimpleDateFormat
import java.util.Calendar

class ScheduleLessonAdapter(context: Context, list: List<SessionItem>) :
  BaseAdapter() {

  /**
   * MaterialClickListener reads this field directly to start the material page.
   */
  @JvmField
  var context: Context? = context

  private var showList: List<SessionItem> = list

  private var isInHistory: Boolean = false
  private var isInHome: Boolean = false

  constructor(
    context: Context, list: List<SessionItem>,
    isInHistroy: Boolean, isInHome: Boolean
  ) : this(context, list) {
    this.isInHistory = isInHistroy
    this.isInHome = isInHome
  }


  /**
   * This flag is separate from isInHome, is not set by any constructor, and is only read by
   * MaterialClickListener to pick its tracking event.
   */
  var isHome = false

  fun updateData(list: List<SessionItem>) {
    showList = list
    notifyDataSetChanged()
  }

  /**
   * One listener serves every row, and it finds the lesson through the button's tag.
   */
  private val materialClick = MaterialClickListener(this)

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    var convertView = convertView
    // getViewTypeCount returns 2, so ListView only passes a recycled convertView of the same type,
    // which keeps the holder cast in each branch matching its layout.
    if (this.getItemViewType(position) == 0) {
      var holder: LessonHolder
      if (convertView == null) {
        convertView = LayoutInflater.from(context).inflate(R.layout.item_schedule_booked, null)
        holder = LessonHolder(convertView!!)
        convertView.tag = holder
      } else {
        holder = convertView.tag as LessonHolder
      }
      // Every SessionItem shown must have a non-null lessonItem.
      var item = showList.get(position).lessonItem!!
      updateLesson(holder, item)
    } else {
      var holder: MaterialHolder
      if (convertView == null) {
        convertView = LayoutInflater.from(context).inflate(R.layout.item_schedule_lesson, null)
        holder = MaterialHolder(convertView!!)
        convertView.tag = holder
      } else {
        holder = convertView.tag as MaterialHolder
      }
      var item = showList.get(position).lessonItem!!

      updateLessonNow(holder, item)
    }

    return convertView!!
  }


  private fun updateLesson(holder: LessonHolder, item: LessonItem) {

    // Times are sliced by position from "yyyy-MM-dd HH:mm:ss": characters 5..15 give "MM-dd
    // HH:mm", which becomes "MM/dd HH:mm", and 11..15 give "HH:mm".
    holder.dateTxt?.run {
      // History rows show the date as well, other rows only the time span
      text = if (isInHistory) {
        (item.localStartTime?.substring(5, 16)?.replace("-", "/") + "-" +
                item.localEndTime?.substring(11, 16))
      } else {
        (item.localStartTime?.substring(11, 16) + "-" +
                item.localEndTime?.substring(11, 16))

      }
    }

    holder.statusTxt?.run {
      text = item.sessionStatus
    }
  }

  /**
   * Labels a start time relative to today using only DAY_OF_YEAR, and returns an empty string for
   * null; a string that does not match the pattern makes parse throw ParseException.
   */
  private fun getTimeInHome(time: String?): String {
    if (time == null) return ""
    val format2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val today = Calendar.getInstance()
    var start2 = today.get(Calendar.DAY_OF_YEAR)
    // The same Calendar now holds the lesson time, after today's day has been saved in start2.
    today.setTime(format2.parse(time))
    val compare2 = today.get(Calendar.DAY_OF_YEAR)
    // start2 is incremented before the comparison, so if today is day 100 of the year, a lesson on
    // day 101 reads "Tomorrow HH:mm".
    return if (start2 == compare2)
      "Today " + StringUtil.getHM(today.timeInMillis)
    else if (++start2 == compare2)
      "Tomorrow " + StringUtil.getHM(today.timeInMillis)
    else StringUtil.getMDHM(today.time)
  }

  private fun updateLessonNow(holder: MaterialHolder, item: LessonItem) {

    holder.dateTxt?.run {
      text = if (isInHome) {
        getTimeInHome(item.localStartTime)
      } else {
        item.localStartTime?.substring(11, 16)
      }

    }

    holder.statusTxt?.run {
      text = item.sessionStatus
    }

    if (!isUseBook()) {
      holder.gMaterial?.visibility = View.GONE
    } else {
      // A recycled row may still hold the previous lesson's card listener, so it is cleared when
      // there is no material.
      if (StringUtil.getIntFromStr(item.materialNo) <= 0) {
        holder.gMaterial?.visibility = View.GONE
        holder.clSchedule?.setOnClickListener(null)
      } else {
        holder.gMaterial?.visibility = View.VISIBLE
        // MaterialClickListener reads this tag to build the material data.
        holder.materialBtn?.tag = item
        holder.materialBtn?.setOnClickListener(materialClick)

        // The lambda captures this row's item, so each tap opens the detail page for the lesson
        // that was bound last.
        holder.clSchedule?.setOnClickListener {
          val intent = Intent(context, ClassDetailActivity::class.java)
          intent!!.putExtra("lessonItem", item)
          context?.startActivity(intent)
        }
      }
    }

    holder.lessonName?.run {
      text = item.sessionTitle
    }
    val jr = item.abbreviation
    // The txt_mins format string is filled with sessionPeriod and shown after the abbreviation.
    val s = context!!.getString(R.string.txt_mins)
    val level = String.format(s, item.sessionPeriod)

    holder.descTxt?.run {
      text = "$jr $level"
    }
  }

  /**
   * Maps a status string to a text colour; an unknown status gets 0, which is a fully transparent
   * colour.
   */
  private fun updateKindTxt(view: TextView, str: String) {
    var color = when (str) {

      "Scheduled" -> {
        Color.parseColor("#00BC9B")
      }
      "Booked" -> {
        Color.parseColor("#999999")
      }
      "Reserved(LVP only)" -> {
        Color.parseColor("#00BC9B")
      }
      "Switched" -> {
        Color.parseColor("#ff4b59")
      }
      "Start/In Session" -> {
        Color.parseColor("#00BC9B")
      }

      "Unfilled Report" -> {
        Color.parseColor("#ff4b59")
      }
      "Done" -> {
        Color.parseColor("#999999")
      }
      else -> {
        0
      }
    }

    view.setTextColor(color)
    view.text = str
  }

  class LessonHolder(view: View) {
    init {
      Injector.injectInto(this, view)
    }

    @InjectView(id = com.evlario.old.R.id.tvTime)
    var dateTxt: TextView? = null

    @InjectView(id = com.tutorabc.iTeach.R.id.tvStatus)
    var statusTxt: TextView? = null
  }

  /**
   * Holder for upcoming rows; gMaterial groups the material views so that one visibility change
   * shows or hides them together.
   */
  class MaterialHolder(view: View) {
    init {
      Injector.injectInto(this, view)
    }

    @InjectView(id = com.meldelin.iteacher.R.id.gMaterial)
    var gMaterial: Group? = null

    @InjectView(id = com.evlario.old.R.id.tvTime)
    var dateTxt: TextView? = null

    @InjectView(id = com.tutorabc.iTeach.R.id.tvStatus)
    var statusTxt: TextView? = null

    @InjectView(id = com.meldelin.iteacher.R.id.tvName)
    var lessonName: TextView? = null

    @InjectView(id = com.meldelin.iteacher.R.id.tvDesc)
    var descTxt: TextView? = null


    @InjectView(id = com.meldelin.iteacher.R.id.vMaterial)
    var materialBtn: View? = null

    @InjectView(id = com.meldelin.iteacher.R.id.clSchedule)
    var clSchedule: View? = null

  }


  /**
   * Returns the position itself, not the SessionItem.
   */
  override fun getItem(position: Int): Any {
    return position
  }

  override fun getCount(): Int {
    return showList.size
  }

  override fun getItemId(p0: Int): Long {
    return p0.toLong()
  }

  override fun getViewTypeCount(): Int {
    return 2
  }

  // 0: finished or booked lesson row, 1: upcoming lesson row with material
  override fun getItemViewType(position: Int): Int {
    val item = showList[position].lessonItem
    // A null lessonItem or status falls to type 1.
    val ret = when (item?.sessionStatus) {
      "Done", "Switched", "Booked", "Unfilled Report" -> 0
      else -> 1
    }
    return ret
  }

}
