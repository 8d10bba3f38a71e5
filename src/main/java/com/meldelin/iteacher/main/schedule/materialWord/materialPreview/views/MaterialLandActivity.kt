/*
 * Shows material pages full screen in a pager, with a horizontal thumbnail strip kept in step with
 * it. onCreate reads the DataBean and the start index from the intent extras, then initView wires
 * both adapters. Selecting a page moves the thumbnail selection, and picking a thumbnail moves the
 * pager. A tap on a page shows or hides viewGroup. Back returns the current page index as a
 * result.
 */
package com.meldelin.iteacher.main.schedule.materialWord.materialPreview.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.model.MaterialData
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.schedule.materialWord.PhotoViewPager
import com.meldelin.iteacher.utils.TraceLog
import kotlinx.android.synthetic.main.activity_material_land.*

class MaterialLandActivity : InterviewBaseActivity() {

    private var materialThumbAdapter: MaterialThumbAdapter? = null
    private var materialPagerAdapter: MaterialPagerAdapter? = null
    private var materialData: MaterialData.DataBean? = null
    // Start page from the intent; 0 when the extra is absent.
    private var lastIndex: Int = 0

    // Extra keys shared by the launching intent and the result set in onBackPressed.
    companion object {
        val KEY_MATERIAL_DATA = "KEY_MATERIAL_DATA"
        val KEY_MATERIAL_INDEX = "KEY_MATERIAL_INDEX"
        val REQUEST_LAND_MATERIAL = 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_material_land)
        materialData = intent.getSerializableExtra(KEY_MATERIAL_DATA) as MaterialData.DataBean
        lastIndex = intent.getIntExtra(KEY_MATERIAL_INDEX, 0)
        if (materialData == null) {
            finish()
        } else {
            initView()
        }
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL //设置为横向
        rvRecyclerView.layoutManager = linearLayoutManager
        rvRecyclerView.setHasFixedSize(true)

        vpViewPager.locked = true
        vpViewPager?.addOnPageChangeListener(onPageChangeListener)
        // The thumbnail adapter reports picks through onChangeCurrentListener, which sets the
        // pager page; the pager reports back through onPageChangeListener.
        materialThumbAdapter = MaterialThumbAdapter(rvRecyclerView, this, materialData)
        materialThumbAdapter?.setOnChangeCurrentListener(onChangeCurrentListener)
        rvRecyclerView.adapter = materialThumbAdapter
        materialThumbAdapter?.notifyDataSetChanged()

        materialPagerAdapter = MaterialPagerAdapter(this, materialData!!)
        // Both tap routes run setGroupDisplay, so a tap on the image or on the view around it
        // toggles the overlay group.
        materialPagerAdapter?.onViewTapListener = object : MaterialPagerAdapter.OnViewTapListener {
            override fun onViewTap() {
                setGroupDisplay()
            }
        }
        materialPagerAdapter?.setOnPhotoTapListener(object : MaterialPagerAdapter.OnImageTapListener{
            override fun onTap() {
                setGroupDisplay()
            }
        })
        vpViewPager.adapter = materialPagerAdapter
        // Set after the adapter is attached so the index falls within the pages the adapter
        // reports.
        vpViewPager.currentItem = lastIndex
    }

    // Switches between VISIBLE and GONE; GONE, not INVISIBLE, so the group also gives up its
    // layout space.
    private fun setGroupDisplay() {
        viewGroup.visibility = if (viewGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    // Returns RESULT_OK with the page being shown, so the caller can resume at that page.
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra(KEY_MATERIAL_INDEX, vpViewPager.currentItem)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Only selection is handled; scrolling callbacks are left empty.
        override fun onPageSelected(position: Int) {
            TraceLog.i("onChangeCurrentItem $position")
            if (materialThumbAdapter != null) materialThumbAdapter?.setSelectedItem(position)
        }
    }

    private val onChangeCurrentListener = object : onChangeCurrentListener {
        override fun onChangeCurrentItem(currentIndex: Int) {
            vpViewPager.currentItem = currentIndex
        }
    }
}
