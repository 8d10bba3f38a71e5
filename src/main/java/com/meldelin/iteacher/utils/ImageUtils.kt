/*
 * Uses Glide to load an image URL into an ImageView, cropped to a circle, with a round placeholder
 * while loading and low request priority.
 */
package com.meldelin.iteacher.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.meldelin.iteacher.R

fun loadCropCircleImage(context: Context, imgUrl: String, view: ImageView) {
    Glide.with(context)
        .load(imgUrl)
        .placeholder(R.drawable.oval_head_bg)
        .circleCrop()
        .priority(Priority.LOW)
        .into(view)
}
