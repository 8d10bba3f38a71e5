/*
 * Shows a teacher's certificates grouped into fixed categories, as a vertical list with one
 * horizontal pager row per category. Data comes from the "object" extra at launch, and again
 * whenever the view model's profile data is observed. Each time, initData rebuilds the category
 * map that the row holders read. The add icon and onImgItemClick open the edit screen with
 * REQ_CODE, and a RESULT_OK return asks the view model to reload the profile, which comes back
 * through the observer.
 */
package com.meldelin.iteacher.main.profile.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.evlario.old.DeviceUtils
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.model.ProfileInfoResult
import com.evlario.old.ui.CommonViewPager
import com.evlario.old.utils.ui.ScreenUtil
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.base.obtainViewModel
import com.meldelin.iteacher.databinding.ItemTeachCertBinding
import com.meldelin.iteacher.databinding.ItemTeachCertItemBinding
import kotlinx.android.synthetic.main.activity_techer_cert_list.*

class TeachCertListActivity : InterviewBaseActivity() {
    companion object {
        const val ID_DEFAULT = "defaultid"
    }
    private var viewModel : ProfileViewModel? =null
    private val NAME_OTHER = "Others"
    private val NAME_CELTA = "Celta"
    private val NAME_DELTA = "Delta"
    // The order here sets the row order, and these strings are the only keys of dataMap.
    private var arrayNames = arrayListOf("TESOL", "TEFL", "TESL",  NAME_OTHER)
    // Maps each category name to its certificates, or to a single placeholder when it has none.
    private var dataMap = mutableMapOf<String,ArrayList<ProfileInfoResult.TeachingCertificates>>()
    val REQ_CODE =113

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(getString(R.string.title_esl_teaching_cert))

        setContentView(R.layout.activity_techer_cert_list)

        viewModel = obtainViewModel(this,ProfileViewModel())
        viewModel?.showLoading?.observe(this, Observer {
            if(true==it) showLoading() else dimissLoading()
        })
        // Rebuilds the map and then notifies the list, so each holder pushes its fresh list into
        // its existing pager.
        viewModel?.profileInfoData?.observe(this,Observer{
            it?.data?.teachingCertificates?.let {
                initData(it)
                recyclerView.adapter?.notifyDataSetChanged()
            }
        })

        setRightIcon( R.mipmap.icon_esl_add, View.OnClickListener {
            startTeachCertActivity(this,REQ_CODE,null, hasMax = getHasMax())
        })

        // goTeacherCertList stores the certificate list under this key, and the cast is unchecked.
        val array = intent.getSerializableExtra("object") as List<ProfileInfoResult.TeachingCertificates>

        initData(array)

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)

        recyclerView.adapter = CertRecyclerAdpter(this,arrayNames)

    }

    // Every category gets a new empty list first, so repeated calls replace the old data rather
    // than adding to it. A certificate whose tcName matches no key, and is not Celta or Delta,
    // finds no list and is dropped; for example, "TEFL" lands in its own row, while "Delta" lands
    // under Others.
    private fun initData(array :List<ProfileInfoResult.TeachingCertificates>?){
        for(name in arrayNames){
            dataMap.put(name, arrayListOf())
        }
        // Celta and Delta certificates are grouped under "Others"
        array?.forEach {
            if(it.tcName == NAME_OTHER || it.tcName == NAME_CELTA || it.tcName == NAME_DELTA) {
                dataMap.get(NAME_OTHER)?.add(it)
            }else{
                dataMap.get(it.tcName)?.add(it)
            }
        }
        // A placeholder marked with ID_DEFAULT keeps each row from being empty.
        for(name in arrayNames){
            if(dataMap.get(name)?.isEmpty() == true){
                var bean = ProfileInfoResult.TeachingCertificates()
                bean.id = ID_DEFAULT
                bean.tcName = name
                dataMap.get(name)?.add(bean)
            }
        }
    }

    // The view's tag is the certificate set by CertItemAdapter.initItem, and views without a tag
    // are ignored.
    fun onImgItemClick(v : View){
        if(v.tag != null){
            var bean = v.tag as ProfileInfoResult.TeachingCertificates
            startTeachCertActivity(this,REQ_CODE,bean,hasMax = getHasMax())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(REQ_CODE== requestCode&& Activity.RESULT_OK== resultCode){
            //刷新数据
            viewModel?.getConProfileInfo()
        }
    }

    // Joins the names of the categories that hold exactly five entries. If TESOL and Others are
    // full, the result is "TESOLOthers"; if none are full, it is an empty string.
    private fun getHasMax(): String{
        var value = ""
        for(name in arrayNames){
            if(dataMap.get(name)?.size == 5)  value = value +name
        }
        return value
    }



    inner class CertRecyclerAdpter(context: Context, dataList: List<String>)
        : BaseRecyclerAdapter<String, ViewDataBinding>(context,dataList) {

        override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<String, ViewDataBinding> {
            return CertItemHolder(binding)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_teach_cert
        }
    }

    inner class CertItemHolder(binding: ViewDataBinding): BaseRecyclerHolder<String, ViewDataBinding>(binding) {

        var bind = binding as ItemTeachCertBinding

        override fun setData(data: String?, position: Int, totalCount: Int) {
            bind.title = data
            // Paging is allowed only when a row has three or more entries.
            bind.viewPager.setCanScroll(dataMap.get(data)!!.size >2)
            if(bind.viewPager.adapter == null) {
                bind.viewPager.adapter = CertItemAdapter(this@TeachCertListActivity,dataMap.get(data), 3, R.layout.item_teach_cert_item)
            }else{
                (bind.viewPager.adapter as CertItemAdapter).updateData(dataMap.get(data)!!)
            }
        }
    }


    class CertItemAdapter(context: Context,list: MutableList<ProfileInfoResult.TeachingCertificates>?,variableId: Int?, layoutId: Int?):
            CommonViewPager<ProfileInfoResult.TeachingCertificates>(context,list,variableId,layoutId){

        /**
         * Each page's share of the pager width is 141dp divided by the screen width minus the
         * margin. For example, 423px / (1080 − 48) ≈ 0.41, which shows about two and a half items.
         */
        var width = context.resources.run {
            DeviceUtils.dip2px(141f).toFloat()/ (ScreenUtil.getScreenWidth(context)  - getDimensionPixelSize(R.dimen.setting_margin_left)) }

        override fun initItem(data: ProfileInfoResult.TeachingCertificates, binding: ViewDataBinding) {
            (binding as ItemTeachCertItemBinding).layout.tag = data
        }

        override fun getPageWidth(position: Int): Float {
            return width
        }

        /**
         * Returning POSITION_NONE makes the ViewPager rebuild every page after updateData, so the
         * changed lists appear.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }


}
