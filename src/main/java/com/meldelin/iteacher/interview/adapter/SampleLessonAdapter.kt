/*
 * Supplies a ViewPager with one page per image address in images. Each page is an ImageView built
 * when the pager asks for that position, filled by Glide and removed again when the pager drops
 * it.
 */
package com.meldelin.iteacher.interview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

/**
 * One page per sample-lesson image url; pages are plain ImageViews loaded by Glide.
 */
class SampleLessonAdapter(private val context: Context, private val images: List<String>) : PagerAdapter() {
    override fun getCount() = images.size

    /**
     * instantiateItem returns the ImageView itself as the page key, so a page matches its key only
     * by identity.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Glide.with(context).load(images[position]).into(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
