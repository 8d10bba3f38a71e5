/*
 * Shows a list of square date cells and tracks one selected date. onCreateViewHolder sizes each
 * cell from the screen width and gives the first and last cells an outer margin, using a view type
 * derived from position. Tapping an unselected date stores it in selectedDate, notifies the
 * SelectDateListener, and redraws the list; each DateHolder then restyles itself by comparing its
 * date with selectedDate.
 */
package com.meldelin.iteacher.interview.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evlario.old.StringUtil
import com.evlario.old.utils.ui.ScreenUtil
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp

class SelectDateAdapter(var selectDateListener: SelectDateListener) :
        androidx.recyclerview.widget.RecyclerView.Adapter<SelectDateAdapter.DateHolder>() {

    private var viewTypeLeft = 0
    private val viewTypeMiddle = 1
    private val viewTypeRight = 2
    /**
     * Serves both as the width subtracted before sizing cells and as the outer margin of the end
     * cells.
     */
    private val padding = 20
    private val screenSize = 7

    private var dateList: List<String>? = null
    var selectedDate: String? = null

    fun setDataList(dateList: List<String>) {
        this.dateList = dateList
        notifyDataSetChanged()
    }

    /**
     * Position 0 is checked first, so a one-item list gets only the left margin. Because the type
     * follows the position, a recycled view of a given type keeps margins that match its place.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            viewTypeLeft
        } else if (position == itemCount - 1) {
            viewTypeRight
        } else {
            viewTypeMiddle
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_date, parent, false)
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // Square cells: screenSize of them share the screen width minus the padding
        var size = (ScreenUtil.getScreenWidth(view.context) - padding) / screenSize
        // For a 1080-wide screen, (1080 - 20) / 7 gives 151 by integer division, and that value is
        // used for both height and width.
        layoutParams.height = size
        layoutParams.width = size
        if (viewType == viewTypeLeft) {
            layoutParams.leftMargin = padding
            // Each branch sets both margins, so nothing is left over from the inflated layout's
            // params.
            layoutParams.rightMargin = 0
        } else if (viewType == viewTypeRight) {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = padding
        } else {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
        }
        view.layoutParams = layoutParams
        return DateHolder(view)
    }

    override fun getItemCount(): Int = dateList?.size ?: 0

    override fun onBindViewHolder(holder: DateHolder, postion: Int) {
        holder.setData(dateList?.get(postion))
    }

    inner class DateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvWeekday: TextView
        private val tvDate: TextView


        init {
            tvWeekday = itemView.findViewById(R.id.tvWeekday)
            tvDate = itemView.findViewById(R.id.tvDate)
        }

        fun setData(date: String?) {
            if (date != null) {
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Tapping the date that is already selected does nothing, so the listener
                        // fires only on a change.
                        if (!TextUtils.equals(selectedDate, date)) {
                            selectedDate = date
                            selectDateListener.onSelectDate(date)
                            // Redraws every cell so the previous selection is restyled as
                            // unselected.
                            notifyDataSetChanged()
                        }
                    }
                })
            }
            tvDate.text = StringUtil.getDD(date)
            tvWeekday.text = StringUtil.getWeekday(date)
            // Selected cells get the bg_select_date background and color_busy text, while the rest
            // lose their background and use black text; both branches set all three properties, so
            // a reused holder never keeps old styling.
            if (TextUtils.equals(selectedDate, date)) {
                itemView.setBackgroundResource(R.drawable.bg_select_date)
                tvWeekday.setTextColor(
                        TeacherApp.getInstance().resources.getColor(R.color.color_busy))
                tvDate.setTextColor(TeacherApp.getInstance().resources.getColor(R.color.color_busy))
            } else {
                itemView.background = null
                tvWeekday.setTextColor(
                        TeacherApp.getInstance().resources.getColor(R.color.color_black_text))
                tvDate.setTextColor(
                        TeacherApp.getInstance().resources.getColor(R.color.color_black_text))
            }
        }

    }

    public interface SelectDateListener {
        fun onSelectDate(date: String)
    }
}
