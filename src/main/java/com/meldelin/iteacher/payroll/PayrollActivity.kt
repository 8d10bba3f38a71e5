/*
 * Shows one contract's payroll for a chosen month, split into session, extra and penalty tabs that
 * share a single RecyclerView. onCreate reads the contract number, binds the layout to a
 * PayrollViewModel, requests the current month, then sets up the list and opens the session tab.
 * Each tab switch builds a fresh adapter and re-subscribes it to the view model's result, so a
 * loaded month fills only the visible tab and refreshes the totals header. Picking a month in the
 * picker reloads through the same view model, and the observer added by the last tab switch
 * handles the answer.
 */
package com.meldelin.iteacher.payroll

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.PixelUtil
import com.evlario.old.StringUtil
import com.evlario.old.model.PayrollResult
import com.evlario.old.utils.TimeUtils
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.obtainViewModel
import com.meldelin.iteacher.databinding.ActivityPayrollBinding
import com.meldelin.iteacher.utils.DateUtil
import java.util.Calendar
import java.util.Date

public class PayrollActivity : InterviewBaseActivity(),
    View.OnClickListener {
    /**
     * Starts empty, but onCreate replaces it with the "KEY_CON_SN" extra, which is null when the
     * intent lacks that extra; selectMonth passes it unchanged to every request.
     */
    private var conSN: String? = ""
    /**
     * Assigned only at the end of initBinding, so initRecyclerView and changeTab must run after
     * initBinding or they throw.
     */
    lateinit var binding : ActivityPayrollBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before initBinding, because initBinding already issues the first request
        // with conSN.
        conSN = intent.getStringExtra("KEY_CON_SN")
        initBinding()
        initRecyclerView()
        changeTab(AdapterType.Session)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSessions -> changeTab(AdapterType.Session)
            R.id.llExtra -> changeTab(AdapterType.Extra)
            R.id.llPenalty-> changeTab(AdapterType.Penalty)
            com.tutorabc.iTeach.R.id.tvPayrollMonth -> showDatePicker()
        }
    }

    private fun initBinding() {
        // This local binding shadows the field; selectMonth below uses findViewById, so it does
        // not need the field yet.
        val binding = DataBindingUtil.setContentView<ActivityPayrollBinding>(this, R.layout.activity_payroll)
        val viewModel = obtainViewModel(this, PayrollViewModel())
        binding.viewModel = viewModel
        binding.clickListener = this
        // Requests the current month before any tab observes the result; the observer that
        // changeTab adds later receives the latest result already held.
        selectMonth(viewModel, Date())
        this.binding = binding
    }


    private fun initRecyclerView() {
        binding.rvPayroll.layoutManager = LinearLayoutManager(this)
        binding.rvPayroll.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val paint = Paint()
            private val dividerHeight = PixelUtil.dp2px(1f)
            private val colorContent = this@PayrollActivity.resources.getColor(R.color.color_content_background)
            private val colorDivider = this@PayrollActivity.resources.getColor(R.color.color_divider)

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Only rows strictly between the first and the last get a 1dp gap below them: with
                // 5 items, positions 1, 2 and 3 do; with 2 or fewer items none do; a view with
                // position -1 is skipped.
                if (0 < position && position < (parent.adapter?.itemCount ?: 0) - 1) {
                    outRect.bottom = dividerHeight
                }
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val childCount = parent.childCount
                val lineLeft = parent.paddingLeft.toFloat()
                val lineRight = (parent.width - parent.paddingRight).toFloat()
                // Walks on-screen child indices, skipping the first and last visible child, and
                // paints the gap below each remaining child.
                for (i in 1 until childCount - 1) {
                    val view = parent.getChildAt(i)
                    val lineBottom = view.bottom.toFloat()
                    val lineTop = (view.bottom + dividerHeight).toFloat()

                    // The strip from the child's bottom down by dividerHeight is split in three:
                    // the parts under the child's left and right padding take the content colour,
                    // and the middle takes the divider colour, so the line appears inset by the
                    // row's padding.
                    paint.color = colorContent
                    c.drawRect(lineLeft, lineBottom, lineLeft + view.paddingLeft, lineTop, paint)
                    c.drawRect(lineRight - view.paddingRight, lineBottom, lineRight, lineTop, paint)
                    paint.color = colorDivider
                    c.drawRect(lineLeft + view.paddingLeft, lineBottom, lineRight - view.paddingRight, lineTop, paint)
                }
            }
        })
    }

    private fun changeTab(type: AdapterType) {
        // The indicators change first; checkAdapter then swaps the list content and the result
        // subscription.
        checkTab(type)
        checkAdapter(type)
    }

    private fun checkTab(type: AdapterType) {
        when (type) {
            // Exactly one indicator gets its select drawable, and the other two get their unselect
            // drawable.
            AdapterType.Session -> {
                (findViewById<View>(R.id.vSessionIndicator) as ImageView).setImageResource(R.drawable.bg_session_indicator_select)
                (findViewById<View>(R.id.vExtraIndicator) as ImageView).setImageResource(R.drawable.bg_extra_indicator_unselect)
                (findViewById<View>(R.id.vPenaltyIndicator) as ImageView).setImageResource(R.drawable.bg_penalty_indicator_unselect)
            }
            AdapterType.Extra -> {
                (findViewById<View>(R.id.vSessionIndicator) as ImageView).setImageResource(R.drawable.bg_session_indicator_unselect)
                (findViewById<View>(R.id.vExtraIndicator) as ImageView).setImageResource(R.drawable.bg_extra_indicator_select)
                (findViewById<View>(R.id.vPenaltyIndicator) as ImageView).setImageResource(R.drawable.bg_penalty_indicator_unselect)
            }
            AdapterType.Penalty -> {
                (findViewById<View>(R.id.vSessionIndicator) as ImageView).setImageResource(R.drawable.bg_session_indicator_unselect)
                (findViewById<View>(R.id.vExtraIndicator) as ImageView).setImageResource(R.drawable.bg_extra_indicator_unselect)
                (findViewById<View>(R.id.vPenaltyIndicator) as ImageView).setImageResource(R.drawable.bg_penalty_indicator_select)
            }
        }
    }

    private fun checkAdapter(type: AdapterType) {
        // A new adapter with no data is built on every tab change, so it stays empty until the
        // observer below delivers a result.
        val adapter: PayrollBaseAdapter<*, *> = when (type) {
            AdapterType.Session-> PayrollSessionAdapter(this,null)
            AdapterType.Extra -> PayrollExtraAdapter(this,null)
            AdapterType.Penalty -> PayrollPenaltyAdapter(this,null)
        }
        binding.rvPayroll.adapter = adapter
        val model = binding.viewModel
        // The last tab's observer goes, so the loaded month fills only the adapter shown.
        model?.result?.removeObservers(this)
        // A newly added observer receives the latest result already held, so switching tabs fills
        // the new adapter from the loaded month without another request.
        model?.result?.observe(this@PayrollActivity, object : Observer<PayrollResult?> {
            override fun onChanged(payrollResult: PayrollResult?) {
                adapter.setContractType(payrollResult)
                adapter.setDataByResult(payrollResult)
                updateTopInfo(payrollResult)
            }
        })
    }

    private fun updateTopInfo(payrollResult: PayrollResult?) {
        // A null result or a missing field falls back to 0.0, so the header shows formatted zeros;
        // currency and pay day stay null in that case.
        binding.totalAmount = StringUtil.formatMoneyHalfUp(payrollResult?.payroll?.salaryTotal ?: 0.0)

        binding.currency = payrollResult?.payroll?.currency
        binding.sessionTotal = StringUtil.formatMoneyHalfUp(payrollResult?.payroll?.sessionTotal?.amounts ?: 0.0)
        // The signs are plain text: extras get "+" and penalties get "-" in front of the formatted
        // amount.
        binding.extraTotal = "+" + StringUtil.formatMoneyHalfUp(payrollResult?.payroll?.extraBonusTotal?.amounts ?: 0.0)
        binding.penaltyTotal = "-" + StringUtil.formatMoneyHalfUp(payrollResult?.payroll?.penaltyTotal?.amounts ?: 0.0)
        // A non-empty pay day gets "(GMT+8)" appended, so "X" becomes "X(GMT+8)"; a null or empty
        // pay day leaves the field null.
        val payDay: String? = if (!TextUtils.isEmpty(payrollResult?.payroll?.conMonthSalaryDetail?.payDay)) payrollResult?.payroll?.conMonthSalaryDetail?.payDay + "(GMT+8)" else null
        binding.payDay = payDay
    }




    private fun showDatePicker() {
        DateUtil.showYMPicker(
            this,
            object : OnTimeSelectListener {
                // The pick is ignored when no view model is bound; otherwise the chosen month is
                // reloaded.
                override fun onTimeSelect(date: Date, v: View?) {
                    val payrollViewModel = binding.viewModel
                    if (payrollViewModel != null) {
                        selectMonth(payrollViewModel, date)
                    }
                }
            })
    }

    private fun selectMonth(viewModel: PayrollViewModel, date: Date) {
        val c = Calendar.getInstance()
        c.time = date
        // Calendar.MONTH is zero-based, so March (2) is sent as 3; the year is passed unchanged.
        viewModel.getPayroll(this, c[Calendar.YEAR], c[Calendar.MONTH] + 1, conSN)
        val tvMonth = findViewById<TextView>(R.id.tvPayrollMonth)
        // The label changes as soon as the request is issued, before any result arrives.
        tvMonth.text = TimeUtils.formatTime(date, TimeUtils.DATE_FORMAT_MONTH)
    }
}
