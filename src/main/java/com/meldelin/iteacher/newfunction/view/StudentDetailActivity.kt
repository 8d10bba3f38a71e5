/*
 * Shows a lesson's students as tabs. It reads the lesson from the intent and asks ClassVM for the
 * class detail. When the detail arrives it builds one pager page per student, or shows an
 * empty-state view if there are none. Loading updates from the view model toggle a progress
 * indicator, and a page-view event is tracked on creation. The two key constants name the
 * arguments that StudentDetailFragment reads.
 */
package com.meldelin.iteacher.newfunction.view

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.StringUtil
import com.evlario.old.VALUE_STUDENT_PAGE
import com.evlario.old.getSAEvent
import com.evlario.old.model.ClientBaseInfo
import com.evlario.old.model.SessionLessonListResult
import com.evlario.old.store.getUserObj
import com.meldelin.iteacher.R
import com.meldelin.iteacher.newfunction.viewmodel.ClassVM

/**
 * Argument keys under which StudentDetailFragment reads the student and the lesson.
 */
const val keyClientBaseInfo = "keyClientBaseInfo"
const val keyLessonItem = "keyLessonItem"

class StudentDetailActivity : InterviewBaseActivity(), GAScreenView {
    val viewModel: ClassVM by viewModels()

    override fun getScreenName(): String {
        return "student_info"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this,
                R.layout.activity_student_detail)
        // Without a lesson there is nothing to query, so the screen closes at once and no
        // observers or loads are set up.
        val lessonItem: SessionLessonListResult.LessonItem? = intent.getSerializableExtra("lessonItem") as? SessionLessonListResult.LessonItem
        if (lessonItem == null) {
            finish()
            return
        }
        viewModel.observeLoading(this, Observer {
            if (it)
                showLoading()
            else
                dimissLoading()
        })
        viewModel.observeClassDetail(this, Observer {
            val studentList = it?.clientBaseInfoList
            // A null detail or an empty student list both show the empty-state view, and the pager
            // is then never set up.
            if (studentList.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.ivNoData).setImageResource(R.mipmap.icon_no_student)
                findViewById<LinearLayout>(R.id.viewNoData).visibility = View.VISIBLE
            } else {
                initAdapter(studentList, lessonItem)
            }
        })

        // Missing numeric fields default to 0 and a missing session number defaults to an empty
        // string; period and material number arrive as strings and are parsed by StringUtil.
        viewModel.loadClassDetail(lessonItem.classType ?: 0, lessonItem.brandId ?: 0,
                StringUtil.getIntFromStr(lessonItem.sessionPeriod), lessonItem.lobbySn?:0,
                StringUtil.getLongFromStr(lessonItem.materialNo), lessonItem.sessionKindSn?:0,
                lessonItem.sessionLocation?:0,lessonItem.sessionSn ?: "",lessonItem.sst?:0)

        // The page view is tracked with the stored user's status and area id, and either may be
        // null when no user object is stored.
        var userStatus= getUserObj()?.status
       var cityId=getUserObj()?.areaId?.toString()
        TrackUtil.event("page_name", getSAEvent(VALUE_STUDENT_PAGE,userStatus,cityId))
    }

    /**
     * Tab titles come from the pager adapter. Each tab gets a custom view so that its text color
     * and size can be switched when the selection changes.
     */
    private fun initAdapter(list: List<ClientBaseInfo>, lessonItem: SessionLessonListResult.LessonItem) {
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val tabs = findViewById<TabLayout>(R.id.tabs)
        val adapter = DetailPagerAdapter(supportFragmentManager, list, lessonItem)
        viewPager.adapter = adapter
        tabs.setupWithViewPager(viewPager)
        // The selected tab uses the darker color and the larger title size, and unselected tabs
        // use the lighter color and the content size. These pairs must match the initial styling
        // in the loop below.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(R.id.tabText)
                textView?.setTextColor(resources.getColor(R.color.color_text_black))
                textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_dialog_title))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(R.id.tabText)
                textView?.setTextColor(resources.getColor(R.color.color_text_black_third))
                textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_content))
            }
        })
        // Custom views are attached after setupWithViewPager, because that call creates the tabs.
        // The first tab starts styled as selected because the pager opens on page 0.
        for (i in 0 until tabs.tabCount) {
            val tab = tabs.getTabAt(i)
            val tabView = LayoutInflater.from(this).inflate(R.layout.view_tab, null)
            val textView = tabView.findViewById<TextView>(R.id.tabText)
            textView.text = adapter.getPageTitle(i)
            if (i == 0) {
                textView?.setTextColor(resources.getColor(R.color.color_text_black))
                textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_dialog_title))
            } else {
                textView?.setTextColor(resources.getColor(R.color.color_text_black_third))
                textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_content))
            }
            tab?.customView = tabView
        }
    }

}
