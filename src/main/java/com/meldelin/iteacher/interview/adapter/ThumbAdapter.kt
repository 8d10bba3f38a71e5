/*
 * Shows a row of image thumbnails and frames the current one with a highlight. The current
 * position is held in currentIndex. A tap, or a call to setCurrentImage from outside, updates it
 * and rebinds every item. A tap also tells the optional listener which position was picked.
 */
package com.meldelin.iteacher.interview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.meldelin.iteacher.R

class ThumbAdapter(var thumbListener: ThumbListener?, var images: List<String>) : RecyclerView.Adapter<ThumbAdapter.Holder>() {

    /**
     * Starts at 0, so the first thumbnail is highlighted before anything is picked. The value is
     * not checked against images.size.
     */
    private var currentIndex = 0
    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setData(position, images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sample_thumb, parent, false)
        return Holder(view)
    }

    fun setCurrentImage(position: Int) {
        currentIndex = position
        notifyDataSetChanged()
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var ivThumb = itemView.findViewById<ImageView>(R.id.ivThumb)

        fun setData(position: Int, url: String) {
            // The click handler captures the position at bind time. That position stays correct
            // because every selection change rebinds all items.
            itemView.setOnClickListener {
                setCurrentImage(position)
                thumbListener?.onClickThumb(position)
            }
            //绘制背景色
            if (currentIndex == position) {
                itemView.setBackgroundResource(R.drawable.select_bg)
            } else {
                itemView.background = null
            }

            Glide.with(itemView.context).load(url).priority(Priority.LOW).into(ivThumb)
        }
    }

    interface ThumbListener {
        fun onClickThumb(position: Int)
    }
}
