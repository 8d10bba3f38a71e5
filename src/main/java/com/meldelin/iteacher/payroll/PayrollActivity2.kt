/*
 * Shows one month of payroll for the contract serial passed in the launching intent, split into
 * session, extra and penalty tabs over a single RecyclerView. Picking a month asks the view model
 * to load that year and month, and at start the current month is picked. Each tab switch swaps in
 * a fresh adapter and re-registers the observer on the loaded result, so the visible tab and the
 * summary fields in the binding are refilled whenever a result arrives. The layout must be bound
 * before the list is set up and before the first tab is chosen, because both go through binding.
 */
package com.meldelin.iteacher.payroll

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.PixelUtil
import com.evlario.old.StringUtil
import com.evlario.old.model.PayrollResult
import com.evlario.old.utils.TimeUtils
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityPayroll2Binding
import com.meldelin.iteacher.utils.DateUtil
import java.util.Calendar
import java.util.Date

class PayrollActivity2 : InterviewBaseActivity(), View.OnClickListener {
    /**
     * Contract serial sent with every payroll request; it is null when the intent has no such
     * extra, and is passed on unchanged.
     */
    private var conSN: String? = ""

    override fun onClick(v: View?) {
        // Each tab row switches the tab, which rebuilds the adapter, and the month label opens the
        // year-month picker; other ids are ignored.
        when (v?.id) {
            R.id.llSessions -> changeTab(AdapterType.Session)
            R.id.llExtra -> changeTab(AdapterType.Extra)
            R.id.llPenalty -> changeTab(AdapterType.Penalty)
            com.tutorabc.iTeach.R.id.tvPayrollMonth -> showDatePicker()
        }
    }

    val viewModel: PayrollVM by viewModels()
    lateinit var binding: ActivityPayroll2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conSN = intent.getStringExtra("KEY_CON_SN")

        // The binding must exist before initRecyclerView and changeTab touch binding.rvPayroll;
        // initBinding also starts loading the current month before any tab observer is registered.
        initBinding()
        initRecyclerView()
        changeTab(AdapterType.Session)
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payroll2)
        binding.clickListener = this
        selectMonth(Date())
    }

    private fun initRecyclerView() {
        binding.rvPayroll.layoutManager = LinearLayoutManager(this)
        binding.rvPayroll.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val paint = Paint()
            private val dividerHeight = PixelUtil.dp2px(1f)
            private val colorContent = resources.getColor(R.color.color_content_background)
            private val colorDivider = resources.getColor(R.color.color_divider)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // With no adapter this is 0, so no row gets an offset.
                val lastPosition = parent.adapter?.itemCount?.minus(1) ?: 0

                // Example: with 5 rows, positions 1, 2 and 3 get a 1 dp bottom gap, while position
                // 0 (the tip row in the payroll adapters) and position 4 get none.
                if (position > 0 && position < lastPosition) {
                    outRect.bottom = dividerHeight
                }
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val childCount = parent.childCount
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                val lastPosition = childCount - 1

                // Walks attached children by child index, not by adapter position, and skips the
                // first and last child; with 4 children only indices 1 and 2 are drawn. Each strip
                // fills the 1 dp gap below the child.
                for (i in 1 until lastPosition) {
                    val child = parent.getChildAt(i)
                    val dividerTop = child.bottom.toFloat()
                    val dividerBottom = (child.bottom + dividerHeight).toFloat()

                    // 给列表内容添加背景色
                    paint.color = colorContent
                    // The side strips are as wide as the child's own horizontal padding and take
                    // the content colour, so the divider line appears inset.
                    c.drawRect(
                        left.toFloat(),
                        dividerTop,
                        left + child.paddingLeft.toFloat(),
                        dividerBottom,
                        paint
                    )
                    c.drawRect(
                        right - child.paddingRight.toFloat(),
                        dividerTop,
                        right.toFloat(),
                        dividerBottom,
                        paint
                    )

                    // 给列表内容添加分割线
                    paint.color = colorDivider
                    c.drawRect(
                        left + child.paddingLeft.toFloat(),
                        dividerTop,
                        (right - child.paddingRight).toFloat(),
                        dividerBottom,
                        paint
                    )
                }
            }
        })
    }

    /**
     * The indicator images and the adapter are switched together, so the highlighted tab matches
     * the list.
     */
    private fun changeTab(adapterType: AdapterType) {
        checkTab(adapterType)
        checkAdapter(adapterType)
    }

    private fun checkTab(adapterType: AdapterType) {
        // Exactly one indicator gets its selected image and the other two are reset.
        when (adapterType) {
            AdapterType.Session -> {
                findViewById<ImageView>(R.id.vSessionIndicator)
                    .setImageResource(R.drawable.bg_session_indicator_select)
                findViewById<ImageView>(R.id.vExtraIndicator)
                    .setImageResource(R.drawable.bg_extra_indicator_unselect)
                findViewById<ImageView>(R.id.vPenaltyIndicator)
                    .setImageResource(R.drawable.bg_penalty_indicator_unselect)
            }
            AdapterType.Extra -> {
                findViewById<ImageView>(R.id.vSessionIndicator)
                    .setImageResource(R.drawable.bg_session_indicator_unselect)
                findViewById<ImageView>(R.id.vExtraIndicator)
                    .setImageResource(R.drawable.bg_extra_indicator_select)
                findViewById<ImageView>(R.id.vPenaltyIndicator)
                    .setImageResource(R.drawable.bg_penalty_indicator_unselect)
            }
            AdapterType.Penalty -> {
                findViewById<ImageView>(R.id.vSessionIndicator)
                    .setImageResource(R.drawable.bg_session_indicator_unselect)
                findViewById<ImageView>(R.id.vExtraIndicator)
                    .setImageResource(R.drawable.bg_extra_indicator_unselect)
                findViewById<ImageView>(R.id.vPenaltyIndicator)
                    .setImageResource(R.drawable.bg_penalty_indicator_select)
            }
        }
    }

    private fun checkAdapter(adapterType: AdapterType) {
        // Each new adapter starts with no data and is filled only when the observer below receives
        // a result.
        val adapter = when (adapterType) {
            AdapterType.Session -> PayrollSessionAdapter(this, null)
            AdapterType.Extra -> PayrollExtraAdapter(this, null)
            AdapterType.Penalty -> PayrollPenaltyAdapter(this, null)
        }
        binding.rvPayroll.adapter = adapter
        // The last tab's observer goes, so the loaded month fills only the adapter shown. The result
        // is the server's message instead of a PayrollResult when the month could not be loaded.
        viewModel.repository.result.removeObservers(this)
        viewModel.observePayrollData(this) {
            // Anything that is not a PayrollResult becomes null, which updateTopInfo shows as zero
            // amounts.
            val payrollResult = it as? PayrollResult
            adapter.setContractType(payrollResult)
            adapter.setDataByResult(payrollResult)
            updateTopInfo(payrollResult)
        }
    }

    private fun updateTopInfo(payrollResult: PayrollResult?) {
        // A null result or a missing field is shown as 0.0 formatted, not as a blank.
        binding.totalAmount = StringUtil.formatMoneyHalfUp(payrollResult?.payroll?.salaryTotal ?: 0.0)
        binding.currency = payrollResult?.payroll?.currency
        binding.sessionTotal = StringUtil.formatMoneyHalfUp(payrollResult?.payroll?.sessionTotal?.amounts ?: 0.0)
        // Extras get a leading plus and penalties a leading minus; the amounts themselves are
        // passed in unchanged.
        binding.extraTotal = "+${StringUtil.formatMoneyHalfUp(payrollResult?.payroll?.extraBonusTotal?.amounts ?: 0.0)}"
        binding.penaltyTotal = "-${StringUtil.formatMoneyHalfUp(payrollResult?.payroll?.penaltyTotal?.amounts ?: 0.0)}"
        // An empty or missing pay day leaves payDay null; otherwise the time zone is appended, so
        // 15 becomes 15(GMT+8).
        binding.payDay = payrollResult?.payroll?.conMonthSalaryDetail?.payDay?.let {
            if (it.isNotEmpty()) "$it(GMT+8)" else null
        }
    }

    private fun showDatePicker() {
        DateUtil.showYMPicker(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                selectMonth(date)
            }
        })
    }

    private fun selectMonth(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH counts from 0, so March (2) is sent as 3.
        viewModel.loadPayrollData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, conSN)
        val textView = findViewById<TextView>(R.id.tvPayrollMonth)
        // The label is written through findViewById rather than through the binding.
        textView.text = TimeUtils.formatTime(date, TimeUtils.DATE_FORMAT_MONTH)
    }
}
