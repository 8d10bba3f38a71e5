/*
 * Shows RatingInfo rows where the row at currentOpenPosition is expanded and uses
 * item_regular_detail with a RegularDetailHolder. Every other row uses the top layout with a
 * RegularDetailTopHolder. All holders share one listener: student taps flip isOpen flags, move
 * currentOpenPosition and redraw the list, while translate taps send a tracking event and are
 * forwarded to translateListener.
 */
package com.meldelin.iteacher.newfunction.view.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.evlario.comm.track.TrackUtil
import com.evlario.old.VALUE_TRANSLATE
import com.evlario.old.getSAEvent
import com.evlario.old.model.RegularSession.RatingInfo
import com.evlario.old.store.getUserObj
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.newfunction.view.holder.RegularDetailHolder
import com.meldelin.iteacher.newfunction.view.holder.RegularDetailListener
import com.meldelin.iteacher.newfunction.view.holder.RegularDetailTopHolder

class RegularDetailAdapter(currentOpenPosition: Int = -1, context: Context, dataList: List<RatingInfo>?, var translateListener: TranslateListener) :
        BaseRecyclerAdapter<RatingInfo, ViewDataBinding>(context, dataList) {
    private var typeOpen: Int = 0
    private val typeClose: Int = 1
    /**
     * Holds -1 when no row is open, otherwise the index of the expanded row. The item at that
     * index should be the only one with isOpen set to true.
     */
    var currentOpenPosition: Int

    init {
        this.currentOpenPosition = currentOpenPosition
    }

    private val clickStudentListener: RegularDetailListener =
            object : RegularDetailListener {
                override fun onExpandText() {
                    notifyDataSetChanged()
                }

                override fun onTranslateClick(originStr: String?, position: Int, type: Int) {
                    // The tracking event is sent before the request is forwarded, reading the
                    // user's status and area id at the time of the tap.
                    TrackUtil.event("FeedbackReport_page_click_action",
                            getSAEvent(VALUE_TRANSLATE,
                                    getUserObj()?.status, getUserObj()?.areaId?.toString()))
                    // A null source text is passed on as an empty string, because onTranslate
                    // takes a non-null String.
                    this@RegularDetailAdapter.translateListener.onTranslate(originStr.orEmpty(), position, type)
                }

                override fun onStudentClick(open: Boolean, position: Int) {
                    if (open) {
                        // The previous row is cleared first so only one item keeps isOpen. For
                        // example, with row 2 open, tapping row 5 sets row 2 to false, row 5 to
                        // true and currentOpenPosition to 5.
                        if (this@RegularDetailAdapter.currentOpenPosition > -1) {
                            val oldItem = getItemAt(this@RegularDetailAdapter.currentOpenPosition)
                            oldItem?.isOpen = false
                        }
                        val item = getItemAt(position)
                        item?.isOpen = true
                        this@RegularDetailAdapter.currentOpenPosition = position
                        // A full refresh is needed because the view type depends on
                        // currentOpenPosition, so both the old and the new row switch layouts.
                        notifyDataSetChanged()
                    } else {
                        // Closing when nothing is open does nothing. Closing always closes the
                        // current open row, whatever position is passed.
                        if (this@RegularDetailAdapter.currentOpenPosition == -1) {
                            return
                        }
                        val item = getItemAt(this@RegularDetailAdapter.currentOpenPosition)
                        item?.isOpen = false

                        this@RegularDetailAdapter.currentOpenPosition = -1
                        notifyDataSetChanged()
                    }
                }
            }

    override fun getItemViewType(position: Int): Int {
        // The view type is derived from the position, not from the item's isOpen flag.
        return if (position == currentOpenPosition)
            typeOpen
        else
            typeClose
    }

    override fun getLayoutId(viewType: Int): Int {
        if (viewType == typeOpen) {
            return R.layout.item_regular_detail
        } else {
            return R.layout.item_regular_detail_top
        }
    }

    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<RatingInfo, ViewDataBinding> {
        if (viewType == typeOpen) {
            return RegularDetailHolder(binding, clickStudentListener)

        } else {
            return RegularDetailTopHolder(binding, clickStudentListener)
        }
    }

}
