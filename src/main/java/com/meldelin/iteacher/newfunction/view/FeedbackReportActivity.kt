/*
 * Shows a date-driven feedback report with a regular-session tab and a demo-session tab, both
 * backed by the shared FeedbackReportVM. Every date change goes through selectDate, which updates
 * the date label, hides the next-day arrow at tomorrow and asks the view model to load both
 * session lists. The date label also holds the current state: the picker and both arrows read
 * their starting date back from its text. Switching tabs logs analytics events, a non-negative
 * detail position from the view model stacks a detail fragment over the screen, and the view
 * model's loading flag shows or dismisses the loading indicator.
 */
package com.meldelin.iteacher.newfunction.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.android.material.tabs.TabLayout
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.StringUtil
import com.evlario.old.VALUE_DEMO_PAGE
import com.evlario.old.VALUE_REGULAR_PAGE
import com.evlario.old.VALUE_REPORT_DETAIL
import com.evlario.old.getSAEvent
import com.evlario.old.store.getUserObj
import com.evlario.old.utils.TimeUtils
import com.meldelin.iteacher.R
import com.meldelin.iteacher.newfunction.viewmodel.FeedbackReportVM
import com.meldelin.iteacher.utils.DateUtil
import java.util.Calendar
import java.util.Date

class FeedbackReportActivity : InterviewBaseActivity(), GAScreenView {
    val viewModel by viewModels<FeedbackReportVM>()
    /**
     * Index of the regular tab; any other selected page index is logged as the demo tab.
     */
    val positionRegular = 0
    override fun getScreenName(): String = "feedback"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_feedback_report
        )
        // The screen opens on yesterday's date, and this call also starts the first pair of loads.
        val yesterday = StringUtil.getYesterdayYMD()
        selectDate(yesterday)

        val pagerAdapter = FeedbackPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == positionRegular) {
                    GATracker.getInstance(this@FeedbackReportActivity).logEvent("feedback_regular")
                    TrackUtil.event(
                        "page_name",
                        getSAEvent(
                            VALUE_REGULAR_PAGE,
                            getUserObj()?.status,
                            getUserObj()?.areaId?.toString()
                        )
                    )
                } else {
                    GATracker.getInstance(this@FeedbackReportActivity).logEvent("feedback_demo")
                    TrackUtil.event(
                        "page_name",
                        getSAEvent(
                            VALUE_DEMO_PAGE,
                            getUserObj()?.status,
                            getUserObj()?.areaId?.toString()
                        )
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // The tabs are built from the pager adapter's pages, so tab order follows the adapter's
        // page order.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))

        // A null value or a detailPosition of -1 or below is ignored; 0 and above opens the
        // detail. For example, 2 opens it and -1 does not.
        viewModel.viewDetailPosition.observe(this, { dp ->
            if ((dp?.detailPosition ?: -1) > -1) {
                showReportDetail()
            }
        })

        findViewById<TextView>(R.id.tvDate).setOnClickListener {
            // The picker is seeded from the shown date, or from today when the label text cannot
            // be parsed.
            val date = StringUtil.getYMDStr(findViewById<TextView>(R.id.tvDate).text.toString()) ?: Date()
            val startDate = Calendar.getInstance()
            startDate.time = date

            // The picker allows dates up to tomorrow
            val endDate = Calendar.getInstance()
            val now = Date()
            endDate.time = now
            // For example, when now is 31 December, endDate becomes 1 January of the next year,
            // because Calendar.add carries into the year.
            endDate.add(Calendar.DAY_OF_YEAR, 1)
            DateUtil.showYMDPicker(this, endDate, startDate, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    // The picked date is turned back into the label's string form and routed
                    // through selectDate, so arrow visibility and both loads stay in step.
                    val str = TimeUtils.formatTime(date, TimeUtils.DATE_FORMAT_DATE)
                    selectDate(str)
                }
            })
        }
        // Stepping back has no lower bound; it starts from whatever date the label currently
        // shows.
        findViewById<ImageView>(R.id.ivPreDay).setOnClickListener {
            val crtDateStr = findViewById<TextView>(R.id.tvDate).text.toString()
            val preDateStr = StringUtil.getPreYMD(crtDateStr)
            selectDate(preDateStr)
        }
        // selectDate hides this arrow once the label equals tomorrow, so the arrows cannot move
        // past tomorrow.
        findViewById<ImageView>(R.id.ivNextDay).setOnClickListener {
            val crtDateStr = findViewById<TextView>(R.id.tvDate).text.toString()
            val nextDateStr = StringUtil.getNextYMD(crtDateStr)
            selectDate(nextDateStr)
        }

        viewModel.observeLoading(this@FeedbackReportActivity, Observer {
            if (it) {
                showLoading()
            } else {
                dimissLoading()
            }
        })

    }

    /**
     * The tomorrow check compares strings, so dateStr must use the same format as getTomorrowYMD
     * for the arrow to hide. INVISIBLE keeps the arrow's space in the layout.
     */
    private fun selectDate(dateStr: String) {
        // No next-day arrow once tomorrow is shown
        if (TextUtils.equals(dateStr, StringUtil.getTomorrowYMD())) {
            findViewById<ImageView>(R.id.ivNextDay).visibility = View.INVISIBLE
        } else {
            findViewById<ImageView>(R.id.ivNextDay).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tvDate).text = dateStr
        // Each date change reloads both tabs, demo first and then regular.
        viewModel.loadDemoSession(dateStr)
        viewModel.loadRegularSession(dateStr)
    }

    private fun showReportDetail() {
        GATracker.getInstance(this).logEvent("feedback_detail")
        TrackUtil.event(
            "FeedbackReport_page_click_action",
            getSAEvent(
                VALUE_REPORT_DETAIL,
                getUserObj()?.status,
                getUserObj()?.areaId?.toString()
            )
        )
        // Each qualifying emission adds a new fragment over flContainer. The back-stack entry lets
        // Back remove it and return to the tabs.
        val fragment = RegularDetailFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, fragment)
            .addToBackStack(null)
            .commit()
    }
}
