/*
 * Shows a bottom-anchored sheet where the user picks a score from a horizontally snapping list and
 * confirms it with the OK button. The list holds "Reset" followed by 10 down to 1. The picker's
 * item-changed and scroll-start callbacks move the highlight onto the centred item. OK turns the
 * centred position into a number and passes it to listener. The activity property must be assigned
 * before show() or view creation, since both read it.
 */
package com.evlario.old.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.evlario.comm.R
import com.evlario.old.InputMethodUtil
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

class FeedbackRatingDialog : DialogFragment() {
    /**
     * Must be set before showing: it is used to hide the keyboard and as the adapter's inflating
     * context.
     */
    lateinit var activity: Activity
    /**
     * Optional; when null, OK only closes the sheet.
     */
    var listener: RatingListener? = null

    val colorSelect = Color.parseColor("#FC4E55")
    val colorUnSelect = Color.parseColor("#8C96A8")

    /**
     * Order matters because OK reports 11 minus the position. "Reset" at position 0 maps to 11,
     * and "1" at position 10 maps to 1.
     */
    val list = listOf("Reset", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1")

    interface RatingListener {
        fun onRating(rating: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomMenu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_feedback_rating_dialog, container, false)
    }

    /**
     * Window tweaks run here because the dialog's window exists by onStart. They set bottom
     * gravity, full width, and a transparent background so only the layout draws.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = it
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        val tvOK = contentView.findViewById<TextView>(R.id.tvOk)
        val picker = contentView.findViewById<DiscreteScrollView>(R.id.ratingPicker)
        picker.setSlideOnFling(true)
        picker.adapter = PickerAdapter(activity)
        // Highlights the item that has just settled in the centre.
        picker.addOnItemChangedListener(object : DiscreteScrollView.OnItemChangedListener<PickerHolder> {
            override fun onCurrentItemChanged(viewHolder: PickerHolder?, adapterPosition: Int) {
                viewHolder?.showSelect()
            }
        })
        picker.addScrollStateChangeListener(object: DiscreteScrollView.ScrollStateChangeListener<PickerHolder> {
            // Clears the highlight as soon as scrolling starts, so no item looks selected while
            // the list moves.
            override fun onScrollStart(currentItemHolder: PickerHolder, adapterPosition: Int) {
                currentItemHolder.hideSelect()
            }

            override fun onScroll(
                scrollPosition: Float,
                currentPosition: Int,
                newPosition: Int,
                currentHolder: PickerHolder?,
                newCurrent: PickerHolder?
            ) {
            }

            override fun onScrollEnd(currentItemHolder: PickerHolder, adapterPosition: Int) {
            }

        })
        // The picker starts on position 0, the "Reset" entry.
        picker.scrollToPosition(0)
        picker.setItemTransitionTimeMillis(200)
        // Side items shrink to 90% scale so the centred one stands out.
        picker.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .build()
        )
        // Dismisses first, then reports the score. For example, a centred "7" sits at position 4,
        // giving 11 - 4 = 7.
        tvOK?.setOnClickListener {
            dismiss()
            listener?.onRating(11 - picker.currentItem)
        }
    }

    /**
     * Both show overloads hide the soft keyboard before the sheet appears.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        InputMethodUtil.hideInputMethod(activity)
        super.show(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        InputMethodUtil.hideInputMethod(activity)
        return super.show(transaction, tag)
    }

    inner class PickerAdapter(var context: Context) : RecyclerView.Adapter<PickerHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerHolder {
            // Inflated with no parent, so the item root's layout params from XML are not applied.
            return PickerHolder(LayoutInflater.from(context).inflate(R.layout.view_rating_item, null))
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: PickerHolder, position: Int) {
            holder.setData(list[position])
        }
    }

    /**
     * Declared inner so it can use the dialog's colorSelect and colorUnSelect.
     */
    inner class PickerHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvRating: TextView

        init {
            tvRating = itemView.findViewById(R.id.tvRating)
        }

        fun setData(rating: String) {
            tvRating.text = rating
        }

        fun showSelect() {
            tvRating.setTextColor(colorSelect)
            tvRating.setBackgroundResource(R.drawable.bg_rating_select)
        }

        /**
         * Resource id 0 removes the background drawable.
         */
        fun hideSelect() {
            tvRating.setTextColor(colorUnSelect)
            tvRating.setBackgroundResource(0)
        }

    }
}
