/*
 * Shows a seven-column date grid above a list of bookable time slots, where each slot row holds
 * two half-hour items that can be selected for booking or cancelled if already booked.
 * BookingViewModel.items, a map keyed by date string, feeds the time list, and the date grid reads
 * the same map to mark dates that have selected slots. Pending selections live in clickLessons
 * keyed by start-time string and are mirrored to other screens through event-bus click and remove
 * events, while incoming remove and update events clear them again. Slot taps are refused until
 * the lock icon is toggled off, since the binding starts locked. Cancelling goes through a
 * confirmation dialog into cancelBooking, which reloads the view model on success.
 */
package com.meldelin.iteacher.book

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.ApiTimeUtil
import com.evlario.old.EventBusManager
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.event.BookingLockEvent
import com.evlario.old.event.CleanBookingEvent
import com.evlario.old.event.LoadingEvent
import com.evlario.old.event.RefreshEvent
import com.evlario.old.eventbus.Subscribe
import com.evlario.old.model.GetBookingResult
import com.evlario.old.model.SubmitBookItem
import com.evlario.old.model.SubmitBookingResult
import com.evlario.old.model.SubmitCancelBookingBody
import com.evlario.old.store.userEncrySn
import com.evlario.old.store.isUseBook
import com.evlario.old.ui.pullable.PullToRefreshLayout
import com.evlario.old.utils.ui.ScreenUtil
import com.evlario.old.view.CommDialog2
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.base.obtainViewModel
import com.meldelin.iteacher.book.adapter.BookingTimeAdapter
import com.meldelin.iteacher.book.adapter.DateAdapter
import com.meldelin.iteacher.book.holder.BookingTimeHolder
import com.meldelin.iteacher.databinding.FragBooking2Binding
import com.meldelin.iteacher.main.MainActivity
import com.meldelin.iteacher.main.book.LessonHalfItem
import com.meldelin.iteacher.main.book.LessonItemData
import com.meldelin.iteacher.main.event.CanPullEvent
import com.meldelin.iteacher.main.event.LessonItemClickEvent
import com.meldelin.iteacher.main.event.LessonItemRemoveEvent
import com.meldelin.iteacher.main.event.LessonItemRemoveListEvent
import com.meldelin.iteacher.main.event.UpdateBookedEvent

class BookingFragment : BaseFragment(), GAScreenView {
    private lateinit var timeAdapter: BookingTimeAdapter
    private var cancelDialog: BookingCancelDialog? =null
    private lateinit var dateAdapter: DateAdapter
    lateinit var binding: FragBooking2Binding
    /**
     * Thirty minutes in milliseconds (1,800,000), added to a slot's start to derive a missing end
     * time.
     */
    private val halfHour = 1000 * 60 * 30
    /**
     * Pending, not yet submitted selections keyed by the string createStartTimeStr builds; while
     * this is non-empty, existing bookings cannot be cancelled.
     */
    private var clickLessons = HashMap<String, LessonHalfItem>()
    /**
     * Pulling reloads the view model; the refresh indicator is finished in the items observer once
     * new data arrives.
     */
    private val onRefreshImpl = object :PullToRefreshLayout.OnRefreshListener{
        override fun onRefresh(layout: PullToRefreshLayout) {
            binding.viewModel?.start()
        }
    }

    /**
     * Without booking privilege only the privilege panel is shown and neither adapter is created,
     * which is why onResume checks isUseBook again; initDate must run before initTimeAdapter
     * because the time adapter starts from dateAdapter.getCurrentDate().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragBooking2Binding.inflate(inflater, container, false).apply {
            viewModel = obtainViewModel(BookingViewModel())
            locked = true
        }
        if (!isUseBook()) {
            binding.privileges.gPrivileges.visibility = View.VISIBLE
        } else {
            binding.privileges.gPrivileges.visibility = View.GONE
            initView()
            initDate()
            initTimeAdapter()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reload only when the main activity reports that the schedule or booking page is the one
        // showing.
        if (isUseBook() && activity != null && activity is MainActivity) {
            val currentPageIndex = (activity as MainActivity).isScheduleOrBooking()
            if (currentPageIndex) {
                // This loading start is ended by the action_booking_done event that the items
                // observer posts.
                EventBusManager.getInstance().post(LoadingEvent(LoadingEvent.action_booking_start));
                resetDateIndex()
                binding.viewModel?.start()
            }
        }
    }

    private fun initView() {
        binding.pullRefreshLayout.setOnRefreshListener(onRefreshImpl)

        binding.ivLock.setOnClickListener {
            // A null lock state counts as unlocked, so the first toggle from null locks; the new
            // state is broadcast so other screens can follow it.
            val locked = binding.locked ?: false
            binding.locked = !locked

            val lockedEvent = BookingLockEvent(binding.locked ?: false)
            EventBusManager.getInstance().post(lockedEvent)
        }

        binding.ivInfo.setOnClickListener {
            activity?.let {
                BookingModuleService.startInstruction(it)
            }
        }
    }

    private fun initDate() {
        // Seven columns with a custom span lookup, so a row of the grid can hold a week of dates.
        val layoutManager = GridLayoutManager(context, 7)
        layoutManager.spanSizeLookup = DateSpanSizeLookup()
        binding.rvDate.layoutManager = layoutManager

        dateAdapter = DateAdapter(object: DateAdapter.DateListener{
            override fun onDateSelected(date: String) {
                timeAdapter.setDate(date)
            }

            // A date is marked when its entry in the loaded map holds at least one selected half
            // slot.
            override fun hasData(date: String): Boolean {
                val map = binding.viewModel?.items?.value
                val data = map?.get("$date")
                return checkHasBookingData(data)
            }

        }, ApiTimeUtil.createDayStartTime(System.currentTimeMillis()))
        binding.rvDate.adapter = dateAdapter
    }

    /**
     * Returns true as soon as any half slot of any item is selected; null, empty lists and items
     * without detail lists give false. The inner break only leaves the detail loop, so the
     * hasBooking check then exits the outer loop through return@let.
     */
    private fun checkHasBookingData(data: List<GetBookingResult.BookingItem>?): Boolean {
        var hasBooking = false
        data?.let {
            if (it.isNotEmpty()) {
                for (i in 0 until it.size) {
                    it[i].detailList?.let { detailList ->   
                        if (detailList.isNotEmpty()) {
                            for (item in detailList) {
                                if (item.isClick == true) {
                                    hasBooking = true
                                    break
                                }
                            }
                        }
                    }

                    if (hasBooking) {
                        return@let
                    }
                }
            }
        }
        return hasBooking
    }

    /**
     * The date adapter chooses which date to show, and the time list is switched to that date.
     */
    fun resetDateIndex() {
        val foundDate = dateAdapter.resetDate()
        timeAdapter.setDate(foundDate)
    }

    /**
     * Does nothing when the context or view model is missing, leaving timeAdapter uninitialized.
     */
    private fun initTimeAdapter() {
        val viewModel = binding.viewModel
        val context = context
        if (context != null && viewModel != null) {
            timeAdapter = BookingTimeAdapter(dateAdapter.getCurrentDate(), context, ArrayList())
            timeAdapter.bookingItemListener = object: BookingTimeHolder.BookingItemListener{
                override fun onBookingItemClick(item: GetBookingResult.BookingItem) {
                    processClickBookingItem(item)
                }

                override fun onBookingItemHalfClick(item: GetBookingResult.BookingHalfItem) {
                    processClickBookingHalfItem(item)
                }
            }
            binding.rvTime.layoutManager = LinearLayoutManager(context)
            binding.rvTime.adapter = timeAdapter
            binding.rvTime.addItemDecoration(BookingItemDecoration())

            // Every new emission ends loading and refresh, tells other screens to drop their
            // booking selections, and clears local ones, so stale selections never outlive a
            // reload.
            viewModel.items.observe(viewLifecycleOwner, Observer {
                EventBusManager.getInstance().post(LoadingEvent(LoadingEvent.action_booking_done))
                binding.pullRefreshLayout.refreshFinish()
                EventBusManager.getInstance().post(CleanBookingEvent())
                clickLessons.clear()
                timeAdapter.setTimes(it)
                //更新时间
                val startTime = ApiTimeUtil.createDayStartTime(System.currentTimeMillis());
                dateAdapter.updateStartTime(startTime)
                resetDateIndex()
            })
        }
    }

    /**
     * Returns true only for an operable slot while unlocked; a locked tap shows the unlock prompt
     * and a non-operable slot shows the instruction dialog, both returning false.
     */
    private fun canProcessClick(item: GetBookingResult.BookingHalfItem): Boolean {
        val canOperate = item.canOperate
        if (canOperate == true) {
            val locked = binding.locked ?: false
            if (locked) {
                showUnlockDialog()
            } else {
                return true
            }
        } else {
            activity?.let {
                CommDialog2.Builder(it)
                .setNegativeDisplay(false).setMessage(R.string.booking_instruction2).build().show()
            }
        }
        return false
    }

    /**
     * The first item's isClick decides between a click event and a remove event for all items,
     * which holds because callers toggle both halves to the same state. Items go into the event
     * array at their own index, and a remove looks up the stored lesson by its rebuilt start
     * string, putting null in the event if none is stored.
     */
    private fun sendEvent(vararg items: GetBookingResult.BookingHalfItem):Unit {
        val isClick = items[0].isClick
        if (isClick == true) {
            val event = LessonItemClickEvent()
            items.forEachIndexed { index, item ->
                val lessonHalfItem = obtainLesson(item);
                event.item[index] = lessonHalfItem
                lessonHalfItem.startTime?.also {
                    clickLessons[it] = lessonHalfItem
                }
            }
            EventBusManager.getInstance().post(event)
        } else {
            val removeEvent = LessonItemRemoveEvent()
            items.forEachIndexed{ index, item ->
                val startTimeStr = createStartTimeStr(item)
                val lessonHalfItem = clickLessons[startTimeStr]
                removeEvent.item[index] = lessonHalfItem
                clickLessons.remove(startTimeStr)
            }
            EventBusManager.getInstance().post(removeEvent)
        }
    }

    private fun createStartTimeStr(item: GetBookingResult.BookingHalfItem):String {
        // For date D and time 09:30 this yields "D 09:30:00", the key used in clickLessons.
        return "${item.date} ${item.time}:00"
    }

    private fun obtainLesson(halfItem: GetBookingResult.BookingHalfItem): LessonHalfItem {
        val startTimeStr = createStartTimeStr(halfItem)
        fillEndTime(startTimeStr, halfItem)
        val lessonItem = LessonItemData()
        // The lesson date key uses slashes where the slot date has dashes.
        lessonItem.dateKey = halfItem.date?.replace("-","/")
        val lessonHalf = LessonHalfItem(lessonItem)
        lessonHalf.isClick = halfItem.isClick
        lessonHalf.item = halfItem
        lessonHalf.startTime = startTimeStr

        //00:00 肯定是下一天的时间
        if (TextUtils.equals(halfItem.time, "00:00")) {
            lessonHalf.isAddNextDay = true
        }
        return lessonHalf
    }

    /**
     * Writes into the half item only when it has no end time: the start string is parsed, thirty
     * minutes are added, and the result is formatted by StringUtil.getHM.
     */
    private fun fillEndTime(startTimeStr: String, halfItem: GetBookingResult.BookingHalfItem) {
        if (TextUtils.isEmpty(halfItem.endTime)) {
            val startLong = StringUtil.getTimeMillis(startTimeStr);
            halfItem.endTime = StringUtil.getHM(startLong + halfHour)
        }
    }

    /**
     * A whole-row tap needs at least two half slots; the first half alone decides operability and
     * booking state, and both halves are set to the opposite of the first half's selection so they
     * stay paired.
     */
    private fun processClickBookingItem(item: GetBookingResult.BookingItem) {
        val firstHalf = item.detailList!![0]
        val nextHalf = item.detailList!![1]
        if (canProcessClick(firstHalf)) {
            val isBooking = firstHalf.isBooking
            if (isBooking == true) {
                processCancelBooking(arrayOf(firstHalf, nextHalf))
            } else {
                val isFirstHalfClick = firstHalf.isClick ?: false
                firstHalf.isClick = !isFirstHalfClick
                nextHalf.isClick = !isFirstHalfClick
                timeAdapter.notifyDataSetChanged()
                sendEvent(firstHalf, nextHalf)
            }
        }
    }

    private fun processClickBookingHalfItem(item: GetBookingResult.BookingHalfItem) {
        if (canProcessClick(item)) {
            val isBooking = item.isBooking
            if (isBooking == true) {
                processCancelBooking(arrayOf(item))
            } else {
                val isClick = item.isClick ?: false
                item.isClick = !isClick
                timeAdapter.notifyDataSetChanged()
                sendEvent(item)
            }
        }
    }

    /**
     * Cancelling is refused while selections are pending.
     */
    private fun processCancelBooking(items: Array<GetBookingResult.BookingHalfItem>) {
        //预约列表还有数据的情况下，不能取消预约
        if (clickLessons.isNotEmpty()) {
            showCantCancelDialog()
        } else {
            showCancelDialog(items)
        }
    }

    private fun showCantCancelDialog() {
        activity?.let {
            CommDialog2.Builder(it).setNegativeDisplay(false).setMessage(R.string.please_finish_booking)
                .build().show()
        }
    }

    /**
     * One slot gets a plain confirmation dialog and two slots get BookingCancelDialog; any other
     * count shows nothing. End times are filled first so the dialog can show the range.
     */
    private fun showCancelDialog(items: Array<GetBookingResult.BookingHalfItem>) {
        activity?.let {
            if (items.size == 1) {
                val startTime = createStartTimeStr(items[0])
                fillEndTime(startTime, items[0])
                CommDialog2.Builder(it).setMessage("${it.getString(R.string.cancel_confirm_title)}\n" +
                        "${items[0].date} ${items[0].time}-${items[0].endTime}").
                setPositiveListener(CancelDialogPositiveListener(startTime,this, items)).build().show()
            } else if (items.size == 2) {
                val startTimeStr = createStartTimeStr(items[0])
                fillEndTime(startTimeStr, items[0])
                fillEndTime(createStartTimeStr(items[1]), items[1])
                cancelDialog = BookingCancelDialog(it, items[0], items[1])
                cancelDialog!!.setCancelListener(CancelDialogCancelListener(startTimeStr,this, items))
                cancelDialog!!.show()
            }
        }
    }

    private fun showUnlockDialog() {
        activity?.let {
            CommDialog2.Builder(it).setNegativeDisplay(false).setMessage(R.string.please_unlock).build().show()
        }
    }

    fun stopRefresh() {
        // Stops the pull layout with true, where onCanPullEvent passes false.
        view!!.findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout)?.
        stop(true)
    }

    /**
     * Clears every pending selection, both the slot flags and the map, and redraws the date grid
     * so its markers drop.
     */
    @Subscribe
     fun onLessonItemRemoveListEvent(event :LessonItemRemoveListEvent) {
        clickLessons.forEach {
            it.value.item?.isClick = false
        }
        clickLessons.clear()
        timeAdapter.notifyDataSetChanged()
        dateAdapter.notifyDataSetChanged()
    }

    /**
     * Only entries found by start time are unselected; the rest are ignored.
     */
    @Subscribe
    fun onLessonItemRemoveEvent(event: LessonItemRemoveEvent) {
        event.item.forEach {
            if (it != null) {
                val startTime = it.startTime
                val cell = clickLessons[startTime]
                cell?.let {
                    cell.item?.isClick = false
                }
                clickLessons.remove(startTime)
            }
        }
        timeAdapter.notifyDataSetChanged()
        dateAdapter.notifyDataSetChanged()
    }

    /**
     * Reloads the view model and discards local selections; the loading view is shown only when
     * requested.
     */
    @Subscribe
    fun onUpdateUserInfoEvent(event: UpdateBookedEvent) {
        if (event.showLoading == true) {
            showLoading()
        }
        binding.viewModel?.start()
        clickLessons.clear()
    }

    @Subscribe
    fun onCanPullEvent(event: CanPullEvent) {
        view!!.findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout)?.stop(false)
    }

    override fun getEventBus(): Boolean {
        return true
    }

     interface CancelListener{
        fun onCancelSuccess(successList: List<SubmitBookItem>?)
    }

    /**
     * The body carries the user's encrypted sn with the cancel range, and loading is shown until a
     * response arrives.
     */
    internal fun cancelBooking(startTime: String, endTime: String, cancelListener: CancelListener) {
        val body = SubmitCancelBookingBody()
        val data = SubmitCancelBookingBody.Data()
        data.conSnEncry = userEncrySn
        data.startTime = startTime
        data.endTime = endTime
        body.data = data
        showLoading()
        Api.getInstance().cancelBooking2(body, object: ApiCallback<SubmitBookingResult>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: SubmitBookingResult) {
                super.onResponse(activity, responseBody)
                // Success means a non-empty successList; each entry counts as half an hour, so
                // three cancelled slots track 1.5 hours.
                if (responseBody.successList?.size?: 0 > 0) {
                    val cancelHour = responseBody.successList!!.size * 0.5f;
                    val map = HashMap<String, Any>()
                    map.put("booking_hour", cancelHour)
                    TrackUtil.event("Function_Click",
                        "{\"detailId\":\"302\",\"Function_Name\":\"Submit\"}", map)
                    // Only the two-slot dialog is kept in a field, so only that one is closed
                    // here.
                    if (cancelDialog != null && cancelDialog!!.isShowing) {
                        cancelDialog!!.dismiss()
                        cancelDialog = null
                    }

                    // Loading stays visible and is ended by the items observer after the reload,
                    // and RefreshEvent(0) lets other screens refresh.
                    EventBusManager.getInstance().post(LoadingEvent(LoadingEvent.action_booking_start));
                    binding.viewModel?.start()
                    val event: RefreshEvent = RefreshEvent(0)
                    EventBusManager.getInstance().post(event)
                } else {
                    dimissLoading()
                }
            }

            override fun onResponseMessage(responseBody: SubmitBookingResult, message: String?) {
                // Server messages are shown only when the response lists errors and the message is
                // non-empty.
                if (responseBody.errorList?.size ?:0 > 0) {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.show(message)
                    }
                }
            }

            override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                super.onFailure(activity, message)
                dimissLoading()
            }

        })
    }

    /**
     * The guide is placed at the time list's on-screen top, less the status bar height.
     */
    fun showBookingGuide(context: Context, submitLocation: Int) {
        val startPos = intArrayOf(0, 0)
        val statusHeight = ScreenUtil.getStatusHeight(context)
        binding.rvTime.getLocationOnScreen(startPos)
        val guideBookingDialog = GuideBookingDialog(context, startPos[1] - statusHeight, submitLocation)
        guideBookingDialog.show()
    }

    override fun initViewId(): Int {
        return 0
    }

    /**
     * Screen name reported through GAScreenView.
     */
    override fun getScreenName(): String {
        return "booking"
    }
}
