/*
 * Binds each cancel-request row of a history list: a coloured status, a date or date range, an
 * expandable list of half-hour slots and a swipe-to-reveal cancel menu. CancelHolder.setData fills
 * the row from an item whose localStartMs and localList the view model has already filled in. The
 * expanded state lives in the item's isShowDetail flag, so setData and the shared moreClick
 * listener both read it and a recycled row is drawn from its item. Confirming the cancel dialog
 * hands the item to the hosting activity's view model.
 */
package com.meldelin.iteacher.main.profile.sessionCancel

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.evlario.old.PixelUtil
import com.evlario.old.StringUtil
import com.evlario.old.model.CancelListResult.CancelListData
import com.evlario.old.view.CommDialog2
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemCancelHistoryBinding

class CancelHistoryAdapter(context: Context, dataList: MutableList<CancelListData>) :
    BaseRecyclerAdapter<CancelListData, ViewDataBinding>(context, dataList) {

    /**
     * Length of one detail slot: 30 × 60 × 1000 = 1,800,000 ms, added to each slot's start in
     * showDetails.
     */
    private val halfHour = 30 * 60 * 1000

    inner class CancelHolder(bi: ViewDataBinding) : BaseRecyclerHolder<CancelListData, ViewDataBinding>(bi) {

        /**
         * Cut-off before the start for swiping: 15 × 60 × 1000 = 900,000 ms.
         */
        val MIN15 = 15 * 60 * 1000L

        var bind = bi as ItemCancelHistoryBinding

        /**
         * Maps status codes 0 to 3 to a label and colour; any other value leaves the text view as
         * it was.
         */
        fun cancelStatus(txt: TextView, type: Int) {
            when (type) {
                0 -> {
                    //pending
                    txt.text = "Pending"
                    txt.setTextColor(Color.parseColor("#e89d1f"))
                }
                1 -> {
                    //approved
                    txt.text = "Approved"
                    txt.setTextColor(Color.parseColor("#22c993"))
                }
                2 -> {
                    //rejected
                    txt.text = "Rejected"
                    txt.setTextColor(Color.parseColor("#fc434b"))
                }
                3 ->  {
                    //cancelled
                    txt.text = "Cancel"
                    txt.setTextColor(Color.parseColor("#cdcdd7"))
                }
            }
        }

        /**
         * Requires a non-null item with non-null requestStatus and localStartMs, or the !!
         * operators throw.
         */
        override fun setData(data: CancelListData?, position: Int, count: Int) {
            bind.data = data
            cancelStatus(bind.txtStatus, data!!.requestStatus!!)

            val ldt = data.localList
            val hasMore = !ldt.isNullOrEmpty()
            bind.imgMore.visibility = if (hasMore) View.VISIBLE else View.GONE
            bind.imgMore.setImageResource(if(bind.data!!.isShowDetail) R.mipmap.up else R.mipmap.down)

            // The binding is kept as the tag so the one shared moreClick listener can reach this
            // row's views and item; rows with no details get neither listener nor tag.
            if (hasMore) {
                bind.clickArea.setOnClickListener(moreClick)
                bind.clickArea.tag = bind
            } else {
                bind.clickArea.setOnClickListener(null)
                bind.clickArea.tag = null
            }

            // Request type 1 shows only the start date; every other type shows start and end
            // date-times joined by a slash.
            if (data.requestType == 1) {
                bind.txtTime.text = StringUtil.getYMD(data.startDate)
            } else {
                bind.txtTime.text = StringUtil.getYMDHM(data.startDate) + '/' + StringUtil.getYMDHM(data.endDate)
            }

            // Rebuilding the slot list here restores an expanded row after recycling, since the
            // flag is kept on the item.
            if (hasMore) {
                if (bind.data!!.isShowDetail) {
                    bind.layoutTileList.visibility = View.VISIBLE
                    showDetails(data.localList!!, bind.layoutTileList)
                } else {
                    bind.layoutTileList.visibility = View.GONE
                }
            } else {
                bind.layoutTileList.visibility = View.GONE
            }

            // swiping to cancel is only allowed more than 15 minutes before the start
            // and while the request is neither rejected nor cancelled
            val sMs = data.localStartMs!! - MIN15
            var canCancel = false
            // Example: a 10:00 start gives sMs 09:45, so at 09:40 swiping is allowed unless the
            // status is 2 or 3, and at 09:50 it is not.
            if (sMs > System.currentTimeMillis()) {
                if (data.requestStatus != 3 && data.requestStatus != 2) {
                    canCancel = true
                }
            }
            bind.swipeDragLayout.setSwipeEnabled(canCancel)

            bind.menulayout.setOnClickListener(cancelClick)
            bind.menulayout.tag = bind
            // Reassigning the same layout params makes the view request a new layout pass.
            bind.clHistory.layoutParams = bind.clHistory.layoutParams
        }

        /**
         * The positive button casts the context to SessionCancelHistoryActivity to reach its view
         * model, so the adapter must be created with that activity.
         */
        private var cancelClick = View.OnClickListener {
            val binding = it.tag as ItemCancelHistoryBinding
            CommDialog2.Builder(context!!)
                    .setTitle(R.string.warm_tip)
                    .setMessage(R.string.tip_cancellation)
                    .setPositiveListener(View.OnClickListener {
                        val data = binding.data
                        if (data != null) {
                            (context as SessionCancelHistoryActivity).viewModel?.cancelCancellation(data)
                        }
                    })
                    .build()
                    .show()
        }

        /**
         * Only attached to rows whose localList is non-empty, which the !! below relies on.
         */
        private var moreClick = View.OnClickListener {
            val binding = it.tag as ItemCancelHistoryBinding
            // Toggles the item's flag; the assignment goes through ?. so a row without an item is
            // left unchanged.
            binding.data?.isShowDetail = binding.data?.isShowDetail != true
            binding.imgMore.setImageResource( if(binding.data?.isShowDetail == true) R.mipmap.up else R.mipmap.down )
            if (binding.data?.isShowDetail == true) {
                showDetails(binding.data?.localList!!, binding.layoutTileList)
            } else {
                binding.layoutTileList.visibility = View.GONE
            }
        }

        /**
         * Clears the container, adds a 1 dp divider with 18 dp above and 10 dp below, then one row
         * per entry with the date and a start-end range.
         */
        fun showDetails(urgentDetail: List<String>, layoutTileList: LinearLayout) {
            layoutTileList.visibility = View.VISIBLE
            layoutTileList.removeAllViews()
            val context = layoutTileList.context
            val view = View(context)
            view.setBackgroundColor(context.resources.getColor(R.color.color_divider))
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PixelUtil.dp2px(1f))
            lp.topMargin = PixelUtil.dp2px(18f)
            lp.bottomMargin = PixelUtil.dp2px(10f)
            layoutTileList.addView(view, lp)
            for (one in urgentDetail) {
                val lineView = View.inflate(context, R.layout.item_cancel_history_detail, null)
                // each entry is "<date> <HH:mm>..."; the shown slot lasts half an hour
                val slashIndex = one.indexOf(" ")
                // An entry with no space, or one at index 0, has no date part and is skipped.
                if (slashIndex < 1) {
                    continue
                }
                val leftStr = one.substring(0, slashIndex)
                // Takes the five characters after the space as HH:mm, so an entry needs at least
                // that many.
                val rightStr = one.substring(slashIndex + 1, slashIndex + 6)
                // Example: "<date> 09:30" parses as 09:30:00, adds 1,800,000 ms and shows
                // 09:30-10:00.
                val end = StringUtil.getTimeMillis(leftStr + " " + rightStr + ":00")!! + halfHour
                val endStr = StringUtil.getHM(end)
                lineView.findViewById<TextView>(R.id.leftTxt).text = leftStr
                lineView.findViewById<TextView>(R.id.rightTxt).text = "$rightStr-$endStr"
                layoutTileList.addView(lineView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_cancel_history
    }

    override fun getHolder(bi: ViewDataBinding, viewType: Int): BaseRecyclerHolder<CancelListData, ViewDataBinding> {
        return CancelHolder(bi)
    }
}
