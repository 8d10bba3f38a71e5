/*
 * Lets the user pick a start and end time for a future cancellation, enter a reason and submit it.
 * Two click handlers set isFirst and open the same date-time picker, whose callback stores the
 * chosen time, as milliseconds and as text, in the start or end fields. onSumbmit checks those
 * fields and asks for confirmation. It then logs an analytics event and passes the text times,
 * with seconds appended, to FutureCancelViewModel.applyFuture. The loading indicator and closing
 * the screen follow the view model's observed values.
 */
package com.meldelin.iteacher.main.profile.sessionCancel.future

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.ApiTimeUtil
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.StringUtil
import com.evlario.old.view.CommDialog2
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.obtainViewModel
import com.meldelin.iteacher.databinding.ActivityFutureCancelBinding
import com.meldelin.iteacher.utils.DateUtil
import java.util.Calendar

class FutureCancelActivity : InterviewBaseActivity(), GAScreenView {

    private var binding: ActivityFutureCancelBinding? = null
    private var viewModel: FutureCancelViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.cancel_list_future)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_future_cancel)
        binding?.lifecycleOwner = this
        viewModel = obtainViewModel(FutureCancelViewModel())
        // Makes the view model available to the layout's binding expressions.
        binding?.viewModel = viewModel

        viewModel?.showLoading?.observe(this, Observer {
            if (it == true)
                showLoading()
            else
                dimissLoading()
        })
        viewModel?.isFinish?.observe(this, Observer {
            if (it == true)
                finish()
        })
    }

    /**
     * Chooses which field the picker result fills: true for the start time, false for the end. It
     * is read when a time is selected, so onFirstClick and onLastClick must set it before opening
     * the picker.
     */
    private var isFirst = false

    private fun showTimePicker() {
        val calendar = Calendar.getInstance()
        val end = Calendar.getInstance()
        // The earliest selectable time is midnight two days ahead. For example, opened at 15:30 on
        // day 10 of a month, the range starts at 00:00 on day 12. A lenient Calendar carries a day
        // past the year's end into the next year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 2)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        // The latest selectable time is five years from now.
        end.set(Calendar.YEAR, end.get(Calendar.YEAR) + 5)

        DateUtil.showYMDHalfHourPicker(this, calendar, end,
            OnTimeSelectListener { date, v ->
                val dateStr = StringUtil.getYMDHM(date)
                if (isFirst) {
                    firstTime = date.time
                    firstStr = dateStr
                    binding?.txtBeginTime?.text = firstStr
                } else {
                    endTime = date.time
                    endStr = dateStr
                    binding?.txtEndTime?.text = endStr
                }
            })
    }

    /**
     * Chosen times stay 0 and null until picked, and the submit check uses the empty text to
     * detect a missing choice.
     */
    private var endStr: String? = null
    private var endTime: Long = 0
    private var firstTime: Long = 0
    private var firstStr: String? = null

    fun onFirstClick(v: View) {
        isFirst = true
        showTimePicker()
    }

    fun onLastClick(v: View) {
        isFirst = false
        showTimePicker()
    }

    fun onSumbmit(v: View) {
        // Rejects a start later than the end, or either time not yet picked; equal times pass. For
        // example, a start of 10:00 and an end of 09:30 on the same day gives firstTime > endTime,
        // so the error dialog appears, without a negative button.
        if (firstTime > endTime || TextUtils.isEmpty(firstStr) || TextUtils.isEmpty(endStr)) {
            CommDialog2.Builder(this)
                .setNegativeDisplay(false)
                .setMessage(R.string.tip_cancel_time_error).build().show()
        } else {
            CommDialog2.Builder(this)
                .setMessage(R.string.tip_submit_cancellation)
                .setPositiveListener(View.OnClickListener {
                    // Times are reported in UTC+8
                    val startDate =
                        ApiTimeUtil.getTimeStrByInput2(
                            "$firstStr:00",
                            ApiTimeUtil.getLocaleTimeZone(),
                            "+08:00"
                        )
                    val endDate = ApiTimeUtil.getTimeStrByInput2(
                        "$endStr:00",
                        ApiTimeUtil.getLocaleTimeZone(),
                        "+08:00"
                    )

                    // The analytics value is the converted start and end joined as "start - end".
                    // applyFuture converts the same strings again for the request.
                    GATracker.getInstance(this).logEvent(
                        "future_cancellation_done", hashMapOf(
                            "hour" to "$startDate - $endDate"
                        )
                    )

                    // Seconds are appended so the strings take the same form passed to the
                    // conversions above.
                    viewModel?.applyFuture(
                        binding?.etReason?.text.toString(),
                        firstStr + ":00",
                        endStr + ":00"
                    )
                })
                .build().show()
        }
    }

    override fun getScreenName(): String? {
        return "future_cancellation"
    }
}

fun goFutureCancel(context: Context) {
    context.startActivity(Intent(context, FutureCancelActivity::class.java))
}
