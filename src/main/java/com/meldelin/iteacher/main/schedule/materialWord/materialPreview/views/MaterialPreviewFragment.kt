/*
 * Shows a material's pages as a swipeable pager above a horizontal strip of numbered thumbnails,
 * with a page counter. onCreate reads the MaterialWordData that newInstance stored in the
 * arguments, and onActivityCreated sets up the views and hands that data to the presenter.
 * onGetMaterial then receives the loaded DataBean and either builds both adapters or shows the
 * default layout. Thumbnail taps move the pager, and every page change updates the thumbnail
 * highlight and the counter. startLandMaterial opens MaterialLandActivity at the current page, and
 * the index it returns moves the pager.
 */
package com.meldelin.iteacher.main.schedule.materialWord.materialPreview.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.evlario.old.model.MaterialData.DataBean
import com.evlario.old.model.MaterialWordData
import com.evlario.old.utils.ui.ScreenUtil
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.main.schedule.materialWord.materialPreview.presenter.MaterialPreviewPresenterImpl
import com.meldelin.iteacher.utils.TraceLog
import kotlinx.android.synthetic.main.fr_material_preview2.*

import java.io.Serializable

class MaterialPreviewFragment : BaseFragment(), IMaterialPreviewFragment {

    /**
     * Created lazily on first use in onActivityCreated, with this fragment passed as its view.
     */
    private val materialPreviewPresenter by lazy {
        MaterialPreviewPresenterImpl(this)
    }

    /**
     * Set only in onGetMaterial; setCurrentPageIndex and startLandMaterial do nothing while it is
     * null.
     */
    private var materialData: DataBean? = null
    private var materialWordData: MaterialWordData? = null

    private var materialThumbAdapter: MaterialThumbAdapter? = null

    private var materialPagerAdapter: MaterialPagerAdapter? = null

    private val onImageTapListener = object : MaterialPagerAdapter.OnImageTapListener {
        override fun onTap() {
            TraceLog.i()
        }
    }

    /**
     * The thumbnail adapter calls this when a thumbnail is tapped; moving the pager makes
     * ViewPager fire onPageSelected, which then updates the highlight and the counter.
     */
    private val onChangeCurrentListener = object : onChangeCurrentListener {
        override fun onChangeCurrentItem(currentIndex: Int) {
            TraceLog.i("onChangeCurrentItem $currentIndex")
            vpViewPager.setCurrentItem(currentIndex)
        }
    }

    private val onPageChangeListener = object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(page: Int, offset: Float, offsetPx: Int) {
        }

        // Runs for swipes and for setCurrentItem calls alike, so this is the one place where the
        // thumbnail selection and the counter follow the pager; until onGetMaterial creates the
        // thumbnail adapter it does nothing.
        override fun onPageSelected(currentIndex: Int) {
            TraceLog.i("onChangeCurrentItem $currentIndex")
            materialThumbAdapter?.let {
                materialThumbAdapter?.setSelectedItem(currentIndex)
                setCurrentPageIndex(currentIndex)
            }
        }
    }

    companion object {
        private val TAG = MaterialPreviewFragment::class.java.simpleName

        //bundle parameters
        private const val MATERIAL_INFO = "MATERIAL_INFO"

        /**
         * newInstance is the only code here that sets the arguments that onCreate reads, and
         * onActivityCreated depends on them.
         */
        fun newInstance(materialWordData: MaterialWordData): MaterialPreviewFragment {
            val fragment = MaterialPreviewFragment()
            val args = Bundle()
            args.putSerializable(MATERIAL_INFO, materialWordData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            materialWordData = arguments?.getSerializable(MATERIAL_INFO) as MaterialWordData
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.initView()
        this.showLoading()
        // The non-null assertion requires the fragment to have been built with newInstance, so
        // that onCreate found the argument.
        materialPreviewPresenter.getMaterial(materialWordData!!)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fr_material_preview2, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // initView adds the listener every time the view is created, so it is removed here to keep
        // duplicates from stacking on a recreated pager.
        vpViewPager.removeOnPageChangeListener(onPageChangeListener)
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvRecyclerView.layoutManager = layoutManager
        rvRecyclerView.setHasFixedSize(true)

        // pager height is a fixed ratio of the screen width
        val linearParams = vpViewPager.layoutParams
        // The height is the screen width times this factor, truncated to an int: a screen 1080
        // pixels wide gives 810.
        linearParams!!.height = (ScreenUtil.getScreenWidth(activity) * 0.7502972651605232).toInt()
        vpViewPager.layoutParams = linearParams

        vpViewPager.addOnPageChangeListener(onPageChangeListener)
    }

    private fun setCurrentPageIndex(currentIndex: Int) {

        materialData?.let {
            // Shows the one-based page over the total, each padded to two digits: index 2 of 15
            // gives "03/15".
            txPageNumText!!.text = String.format("%02d/%02d", currentIndex + 1, materialData!!.materialNum)
        }
    }

    override fun onGetMaterial(material: DataBean) {
        TraceLog.i()

        //hide loading
        this.dimissLoading()
        // If the fragment is no longer attached, the result is dropped after the loading view is
        // hidden, because requireContext below would throw.
        if (this.context == null)
            return
        this.materialData = material
        // The pager is built only for a non-null, non-empty URL list; a null or empty list shows
        // the default layout.
        if (materialData?.materialUrl != null && materialData?.materialUrl?.isEmpty() != true) {

            //update ui
            this@MaterialPreviewFragment.layDefault.visibility = View.GONE
            this@MaterialPreviewFragment.layoutTop.visibility = View.VISIBLE
            rvRecyclerView.visibility = View.VISIBLE

            materialThumbAdapter = MaterialThumbAdapter(rvRecyclerView, this@MaterialPreviewFragment.requireContext(), materialData!!)
            materialThumbAdapter!!.setOnChangeCurrentListener(onChangeCurrentListener)
            rvRecyclerView.adapter = materialThumbAdapter
            materialThumbAdapter!!.notifyDataSetChanged()

            materialPagerAdapter = MaterialPagerAdapter(this@MaterialPreviewFragment.requireContext(), materialData!!)
            vpViewPager.adapter = materialPagerAdapter
            materialPagerAdapter!!.setOnPhotoTapListener(onImageTapListener)
            // The counter starts at page 1, which matches the pager's first item and the thumbnail
            // adapter's initial focus of 0.
            setCurrentPageIndex(0)
        } else {
            //display default
            TraceLog.i(TAG, " actionLoadDataToUIEvent display default ")
            this@MaterialPreviewFragment.layDefault.visibility = View.VISIBLE
            this@MaterialPreviewFragment.layoutTop.visibility = View.GONE
            rvRecyclerView.visibility = View.GONE
        }
    }

    fun startLandMaterial(context: Context) {
        // tempSize is zero when the data or its URL list is missing, so nothing opens until pages
        // have loaded.
        val tempSize = if (materialData != null && materialData?.materialUrl != null) materialData?.materialUrl!!.size else 0
        if (tempSize > 0) {
            val localIntent = Intent()
            localIntent.setClass(context, MaterialLandActivity::class.java)
            // Passes the current pager index so the landscape screen opens on the same page.
            localIntent.putExtra(MaterialLandActivity.KEY_MATERIAL_INDEX, vpViewPager.currentItem)
            localIntent.putExtra(MaterialLandActivity.KEY_MATERIAL_DATA, materialData as Serializable)
            startActivityForResult(localIntent, MaterialLandActivity.REQUEST_LAND_MATERIAL)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MaterialLandActivity.REQUEST_LAND_MATERIAL) {
            data?.let {
                val index = data.getIntExtra(MaterialLandActivity.KEY_MATERIAL_INDEX, -1)
                // -1 is the default when no index came back, so the pager moves only when a real
                // index is returned.
                if (index > -1) {
                    vpViewPager.setCurrentItem(index)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun initViewId(): Int {
        return R.layout.fr_material_preview2
    }
}
