/*
 * Adapter for the horizontal thumbnail strip: it shows one numbered thumbnail per page and draws a
 * single focused position with the selected background. The focus moves in three ways: by tapping,
 * by D-pad up and down keys on the RecyclerView, or by the host calling setSelectedItem. Each way
 * rebinds the old and the new position, so only one item stays highlighted. Only taps are reported
 * out, through the onChangeCurrentListener.
 */
package com.meldelin.iteacher.main.schedule.materialWord.materialPreview.views

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.evlario.old.model.MaterialData.DataBean
import com.meldelin.iteacher.R
import com.meldelin.iteacher.utils.TraceLog
import kotlinx.android.synthetic.main.item_material_thumb2.view.*

class MaterialThumbAdapter(private var mRecyclerView: RecyclerView?,
                           private val mContext: Context,
                           private val materialData: DataBean?)

    : androidx.recyclerview.widget.RecyclerView.Adapter<MaterialThumbAdapter.MaterialViewHolder>() {

    // Zero-based index of the highlighted thumbnail; it starts at the first page.
    private var focusedItem: Int = 0

    class MaterialViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)

    private var changeCurrentListener: onChangeCurrentListener? = null

    fun setOnChangeCurrentListener(changeCurrentListener: onChangeCurrentListener?) {
        this.changeCurrentListener = changeCurrentListener
    }

    // Keeps the attached RecyclerView so that setSelectedItem can scroll it, and installs the key
    // handler on it.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        TraceLog.i()
        mRecyclerView = recyclerView
        mRecyclerView!!.setOnKeyListener { _, keyCode, event ->
            val layoutManager = recyclerView.layoutManager
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Down moves to the next thumbnail and up moves to the previous one.
                        return@setOnKeyListener tryMoveSelection(layoutManager, 1)
                    }
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        return@setOnKeyListener tryMoveSelection(layoutManager, -1)
                    }
                }
            }
            // Other keys and key-up events are not consumed, which leaves them to default
            // handling.
            false
        }
    }

    fun setSelectedItem(position: Int) {
        // The old position is rebound first so its highlight is cleared, then the new position is
        // rebound with it.
        notifyItemChanged(focusedItem)
        focusedItem = position
        notifyItemChanged(position)
        // Scrolls so that a selection made from outside, such as a pager swipe, comes into view.
        if (mRecyclerView != null && mRecyclerView!!.layoutManager != null) {
            mRecyclerView!!.layoutManager!!.scrollToPosition(focusedItem)
        }
    }

    // Returns whether the key was consumed: from focus 0 with direction -1, the target -1 is out
    // of range, so nothing changes and false lets the event pass.
    private fun tryMoveSelection(lm: RecyclerView.LayoutManager?, direction: Int): Boolean {
        val tryFocusItem = focusedItem + direction

        // If still within valid bounds, move the selection, notify to redraw, and scroll
        return if (tryFocusItem in 0 until itemCount) {
            notifyItemChanged(focusedItem)
            focusedItem += direction
            notifyItemChanged(focusedItem)

            lm?.scrollToPosition(focusedItem)
            true
        } else false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialViewHolder {
        TraceLog.i()
        return MaterialViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_material_thumb2, parent, false))
    }

    override fun onBindViewHolder(holder: MaterialViewHolder, position: Int) {
        TraceLog.i()
        if (focusedItem == position) {
            holder.itemView.txtIndex.setBackgroundResource(R.drawable.bg_photo_index_selected)

        } else {
            holder.itemView.txtIndex.setBackgroundResource(R.drawable.bg_photo_index_normal)
        }
        if (holder.itemView.txtIndex != null) {
            // Shows the one-based number, zero-padded: position 0 shows "01".
            holder.itemView.txtIndex.text = String.format("%02d", position + 1)
        }
        // Each position loads the URL at the same index, at low priority so thumbnails don't hold
        // up other loads.
        Glide.with(mContext)
                .load(materialData?.materialUrl?.get(position))
                .priority(Priority.LOW)
                .into(holder.itemView.imgMaterialThumb)
        holder.itemView.imgMaterialThumb.setOnClickListener {
            notifyItemChanged(focusedItem)
            // layoutPosition is read at tap time instead of the position captured at bind time, so
            // it stays correct if items have moved since binding.
            focusedItem = holder.layoutPosition
            notifyItemChanged(focusedItem)
            if (changeCurrentListener != null) {
                changeCurrentListener?.onChangeCurrentItem(focusedItem)
            }
        }
    }

    override fun getItemCount(): Int {
        TraceLog.i()
        // The count comes from materialNum, not from the length of the URL list, and is zero when
        // there is no data.
        return materialData?.materialNum ?: 0
    }
}
