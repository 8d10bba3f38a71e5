/*
 * Builds a "Rating: <value>" label whose value color depends on the score band; getRatingColor
 * returns a color resource id, with 0 meaning no label.
 */
@file:JvmName("FeedbackReportActivityKt")

package com.meldelin.iteacher.newfunction.view

import android.content.Context
import android.text.SpannableStringBuilder
import com.evlario.old.StringUtil
import com.meldelin.iteacher.R

fun getRatingText(context: Context, rating: String?): SpannableStringBuilder? {
    val ratingInt = StringUtil.getIntFromStr(rating)
    val colorInt = getRatingColor(ratingInt)
    // Ratings of 0 or below map to color 0, so no text is produced for them.
    if (colorInt == 0) return null
    return StringUtil.registerSpannableString(
        context,
        "Rating: ",
        rating,
        R.color.color_text_black,
        colorInt,
        1f, 1f, null, null,
        null, null
    )
}

/**
 * Bands by integer score: 9 and up is green, 7–8 yellow, and 1–6 primary. For example, 7 gives
 * yellow and 0 gives 0.
 */
fun getRatingColor(ratingInt: Int): Int {
    return when {
        ratingInt > 8 -> {
            R.color.color_text_green
        }
        ratingInt > 6 -> {
            R.color.color_text_yellow
        }
        ratingInt > 0 -> {
            R.color.color_primary
        }
        else -> 0
    }
}
