/*
 * Supplies one zoomable page per material image to a ViewPager. Each page inflates
 * item_material_preview, loads its URL through Glide into the PhotoView, and forwards photo taps
 * and view taps to two optional listeners. The inflated root view serves as the page key in
 * isViewFromObject and destroyItem.
 */
package com.meldelin.iteacher.main.schedule.materialWord.materialPreview.views

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.evlario.old.model.MaterialData
import com.meldelin.iteacher.R
import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

class MaterialPagerAdapter(private val context: Context, private val materialData: MaterialData.DataBean) : PagerAdapter() {

    /**
     * Optional tap targets; when unset, taps are ignored.
     */
    private var onImageTapListener: OnImageTapListener? = null
    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var onViewTapListener: OnViewTapListener? = null

    fun setOnPhotoTapListener(onImageTapListener: OnImageTapListener) {
        this.onImageTapListener = onImageTapListener
    }

    override fun getCount(): Int {
        // The page count comes from materialNum, and each position indexes materialUrl, so that
        // list must hold at least materialNum entries.
        return materialData.materialNum
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = layoutInflater.inflate(R.layout.item_material_preview, container, false)
        val photoView = itemView.findViewById<View>(R.id.photoView) as PhotoView
        // Glide then loads the same URL asynchronously at low priority into this view.
        photoView.setImageURI(Uri.parse(materialData.materialUrl!![position]))
        photoView.setOnPhotoTapListener(object : PhotoViewAttacher.OnPhotoTapListener {
            override fun onPhotoTap(view: View?, x: Float, y: Float) {
                if (onImageTapListener != null) {
                    onImageTapListener!!.onTap()
                }
            }
        })
        photoView.setOnViewTapListener(object : PhotoViewAttacher.OnViewTapListener {
            override fun onViewTap(view: View?, x: Float, y: Float) {
                onViewTapListener?.onViewTap()
            }
        })
        Glide.with(context)
                .load(materialData.materialUrl!![position])
                .priority(Priority.LOW)
                .into(photoView)
        // The view added here is also returned as the page key, which isViewFromObject compares by
        // identity.
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast requires the root of item_material_preview to be a RelativeLayout; any other
        // root throws ClassCastException here and in isViewFromObject.
        container.removeView(obj as RelativeLayout)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj as RelativeLayout
    }

    interface OnImageTapListener {
        fun onTap()
    }

    interface OnViewTapListener {
        fun onViewTap()
    }
}
