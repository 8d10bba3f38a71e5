/*
 * Lets the user pick and book an interview slot. On every resume it fetches time zones on an io
 * thread and chooses the zone whose code time is nearest the current time. It then loads that
 * zone's slots and groups them by day into a Result, which feeds a horizontal date list and a
 * vertical time list. Tapping a date re-filters times from the cached Result, and tapping a time
 * enables submit. Submit opens a confirm dialog whose positive button books through the busy or
 * available endpoint, then opens a result screen and finishes.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.enums.QueueStatus
import com.evlario.old.model.DoScheduleTimeBody
import com.evlario.old.model.ScheduleTime
import com.evlario.old.model.ScheduleTimeBody
import com.evlario.old.store.getLocalUser
import com.evlario.old.view.CommDialog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivitySpeakRecruiterBinding
import com.meldelin.iteacher.interview.adapter.SelectDateAdapter
import com.meldelin.iteacher.interview.adapter.SelectTimeAdapter
import kotlinx.android.synthetic.main.activity_speak_recruiter.*
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import kotlin.math.abs

//面试排班
class SpeakRecruiterActivity : InterviewBaseActivity(), View.OnClickListener, GAScreenView {

    lateinit var binding: ActivitySpeakRecruiterBinding
    /**
     * Read once when the activity is built; its userId is required for booking and falls back to
     * an empty string when loading slots.
     */
    private val user = getLocalUser()
    /**
     * Null until a time row is tapped; the dialog, the booking body and the result screen all read
     * this one object.
     */
    var selectedTime: ScheduleTime? = null
    lateinit var timeAdapter: SelectTimeAdapter
    lateinit var dateAdapter: SelectDateAdapter
    /**
     * Holds the last loaded Result so that tapping a date only re-filters it and needs no new
     * request.
     */
    var timeResult: Result? = null
    /**
     * Comes from the "reschedule" intent extra and switches the tracking events and the
     * back-button target.
     */
    var isRescuedule = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speak_recruiter)
        binding.clickListener = this
        isRescuedule = intent.getBooleanExtra("reschedule", false)
        initRecyclerView()
    }

    /**
     * Slots are reloaded on every resume, so returning to this screen shows fresh availability.
     */
    override fun onResume() {
        super.onResume()
        loadScheduleTimes()
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvDate.setLayoutManager(linearLayoutManager)
        dateAdapter = SelectDateAdapter(object : SelectDateAdapter.SelectDateListener {
            // Uses the cached timeResult; if nothing has loaded yet, showTimes returns without
            // changing anything.
            override fun onSelectDate(date: String) {
                showTimes(timeResult, date)
            }
        })
        rvDate.setAdapter(dateAdapter)
        rvTime.setLayoutManager(LinearLayoutManager(this))
        timeAdapter = SelectTimeAdapter(object : SelectTimeAdapter.SelectTimeListener {
            override fun onSelectTime(time: ScheduleTime) {
                selectedTime = time
                // Submit is enabled only when the tapped slot has a non-empty datetime.
                binding.submitEnable = !TextUtils.isEmpty(time.datetime)
                tvTime.setText(StringUtil.getYMDHM(time.datetime))
            }

        })
        rvTime.setAdapter(timeAdapter)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            com.tutorabc.iTeach.R.id.tvSubmit -> {
                showConfirmDialog()
            }
        }
    }

    private fun showConfirmDialog() {
        val builder = CommDialog.Builder(this)
        // Icon choice: AVAILABLE gets the confirm icon, and BUSY or VERY_BUSY get the popular-time
        // icon; any other status gets no icon.
        val queueStatus = selectedTime?.queueStatus
        if (queueStatus == QueueStatus.AVAILABLE.status) {
            builder.setIcon(R.mipmap.icon_confirm)
        } else if (queueStatus == QueueStatus.BUSY.status || queueStatus == QueueStatus.VERY_BUSY.status) {
            builder.setIcon(R.mipmap.icon_popular_time)
        }
        builder.setPositiveButton {
            doScheduleTime()
        }.setNegativeButton()
            .setBodyView(R.layout.view_select_time)
            .setCommDialogListener(object : CommDialog.CommDialogListener {
                override fun onCreateBodyView(contentView: View?, dialog: CommDialog) {
                    val tvsTitle = contentView?.findViewById<TextView>(R.id.tvsTitle)
                    val tvsDate = contentView?.findViewById<TextView>(R.id.tvsDate)
                    val tvsTime = contentView?.findViewById<TextView>(R.id.tvsTime)
                    val tvsTimeZone = contentView?.findViewById<TextView>(R.id.tvsTimeZone)
                    val tvsTip = contentView?.findViewById<TextView>(R.id.tvsTip)

                    val ymd = StringUtil.getYMD(selectedTime?.datetime)
                    val hm = StringUtil.getHM(selectedTime?.datetime)
                    tvsDate?.text = ymd
                    tvsTime?.text = hm
                    tvsTimeZone?.text = selectedTime?.timeZone
                    // Title and tip are set only for AVAILABLE and BUSY; for VERY_BUSY and other
                    // statuses they are left as the layout inflates them.
                    val status = selectedTime?.queueStatus
                    if (status == QueueStatus.AVAILABLE.status) {
                        tvsTitle?.text = getString(R.string.available_time_title)
                        tvsTip?.text = getString(R.string.available_time_tip)
                    } else if (status == QueueStatus.BUSY.status) {
                        tvsTitle?.text = getString(R.string.busy_time_title)
                        tvsTip?.text = getString(R.string.busy_time_tip)
                    }

                }
            }).build().show()
    }


    private fun doScheduleTime() {
        // Returns silently if the zone, the datetime or the userId is empty, so the !! operators
        // below run only after these checks pass.
        if (TextUtils.isEmpty(selectedTime?.timeZone)
            || TextUtils.isEmpty(selectedTime?.datetime)
            || TextUtils.isEmpty(user?.userId)
        )
            return
        val body = DoScheduleTimeBody.Body(
            selectedTime?.timeZone!!,
            selectedTime?.datetime!!,
            user?.userId!!
        )
        val callback = object : ApiCallback<Any>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {
                super.onResponse(activity, responseBody)
                if (isRescuedule) {
                    GATracker.getInstance(this@SpeakRecruiterActivity).logEvent("recruiter_reschedule")
                    TrackUtil.event("Function_Click","{\"detailId\":\"1103\",\"Function_Name\":\"Reschedule\"}")
                } else {
                    GATracker.getInstance(this@SpeakRecruiterActivity).logEvent("recruiter_success")
                    TrackUtil.event("Function_Click","{\"detailId\":\"1101\",\"Function_Name\":\"Interview_Book\"}")
                }
                // Rewrites the shared selectedTime's datetime in place with getYMDHMSAFrom24
                // before it is handed to the result screen.
                selectedTime?.datetime = StringUtil.getYMDHMSAFrom24(selectedTime?.datetime)
                val module =
                    BaseTeacherApp.getInstance().moduleManager.getModule(IInterviewModule::class.java.simpleName) as? IInterviewModule
                // The result screen gets mode 2 for BUSY slots and mode 1 for every other status,
                // VERY_BUSY included.
                if (TextUtils.equals(selectedTime?.queueStatus, QueueStatus.BUSY.status)) {
                    module?.startScheduleResult(this@SpeakRecruiterActivity, 2, selectedTime)
                } else {
                    module?.startScheduleResult(this@SpeakRecruiterActivity, 1, selectedTime)
                }
                // Finishing here keeps this screen out of the back stack behind the result screen.
                finish()
            }

            override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                super.onFailure(activity, message)
                // After a failed booking the slot list is reloaded, so a slot taken meanwhile
                // disappears.
                loadScheduleTimes()
            }
        }
        // Only BUSY goes to scheduleBusyTime; AVAILABLE, VERY_BUSY and any other status go to
        // scheduleAvailableTime.
        if (selectedTime?.queueStatus == QueueStatus.BUSY.status) {
            Api.getInstance().scheduleBusyTime(this, DoScheduleTimeBody(body), callback)
        } else {
            Api.getInstance().scheduleAvailableTime(this, DoScheduleTimeBody(body), callback)
        }
    }


    private fun showTimes(result: Result?, date: String) {
        // Returns without touching the lists if there is no data, no dates or no map.
        if (result == null || result.dateList == null || result.dateList!!.isEmpty() || result.timeMap == null) {
            return
        }
        val selectedDate =
            if (TextUtils.isEmpty(date)) {
                result.dateList!![0]
            } else {
                date
            }

        dateAdapter.selectedDate = selectedDate
        dateAdapter.setDataList(result.dateList!!)
        // Every date in dateList has a key in timeMap, because createTimeListObservable pads the
        // keys. An empty list therefore means all of that day's slots are not available, and the
        // fully-booked overlay is shown.
        val selectTimes = result.timeMap!![selectedDate]
        if (selectTimes != null) {
            timeAdapter.setData(selectedDate, selectTimes)
            if (selectTimes.isEmpty()) {
                gFullBooked.visibility = View.VISIBLE
            } else {
                gFullBooked.visibility = View.GONE
            }
        }
    }


    private fun loadScheduleTimes() {
        // picks the zone whose code time is closest to the current time
        val timeZoneOb = Observable.create<String> { subscribe ->
            val timeZoneList = Api.getInstance().loadTimeZone()
            val currentTimeMillis = System.currentTimeMillis()
            // -1 means that no zone has been seen yet, so the first zone is always taken. For
            // example, with now=1000 and code times 400 and 1300, the differences are 600 and 300,
            // so the second zone wins. On a tie the earlier zone is kept.
            var minMillis = -1L
            var timeZoneId = ""
            if (timeZoneList != null) {
                for (timeZone in timeZoneList) {
                    val timeMillis = StringUtil.getTimeMillis(timeZone.codeTime)
                    if (minMillis < 0) {
                        minMillis = abs(timeMillis - currentTimeMillis)
                        // A null zoneTimeId becomes an empty string; if that zone wins, the check
                        // below reports no time zone.
                        timeZoneId = timeZone.zoneTimeId ?: ""
                    } else {
                        val abs = abs(timeMillis - currentTimeMillis)
                        if (abs < minMillis) {
                            minMillis = abs
                            timeZoneId = timeZone.zoneTimeId ?: ""
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(timeZoneId)) {
                subscribe.onError(Throwable(getString(R.string.no_time_zone)))
            } else {
                subscribe.onNext(timeZoneId)
            }
        }
        // The loading view is dismissed in every observer callback.
        showLoading()
        // The zone lookup and the slot request in flatMap both run on io threads, and only the
        // Result is delivered on the main thread.
        timeZoneOb.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMap { createTimeListObservable(it) }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Result> {
                override fun onError(e: Throwable?) {
                    dimissLoading()
                    ToastUtil.show(e?.message)
                }

                override fun onNext(t: Result?) {
                    dimissLoading()
                    // Caches the Result for later date taps, then shows the first date.
                    timeResult = t
                    showTimes(t, "")
                }

                override fun onCompleted() {
                    dimissLoading()
                }
            })
    }

    /**
     * Runs the slot request blocking on the calling thread, which is io here. Slots are split by
     * day: NOT_AVAILABLE ones go into busyTimes and all others into availableTimes. Days that have
     * only busy slots then get an empty list, so they still appear as dates. Example: day A has
     * two open slots and day B has only NOT_AVAILABLE slots, which gives dateList [A, B] and
     * timeMap[B] = []. NOT_AVAILABLE slots are never shown as times.
     */
    private fun createTimeListObservable(timeZoneId: String): Observable<Result> {
        return Observable.create { subscribe ->
            val body = ScheduleTimeBody.Body(timeZoneId, user?.userId ?: "")
            // A null response leaves both maps empty, so showTimes returns early.
            val resposne = Api.getInstance().loadScheduleTime(ScheduleTimeBody(body))
            val result = Result()
            val availableTimes = mutableMapOf<String, ArrayList<ScheduleTime>>()
            val busyTimes = mutableMapOf<String, ArrayList<ScheduleTime>>()
            resposne?.forEach {
                val ymd = StringUtil.getYMD(it.datetime)
                val dates = if (TextUtils.equals(
                        it.queueStatus,
                        QueueStatus.NOT_AVAILABLE.status
                    )
                ) {
                    busyTimes.getOrPut(ymd) {
                        ArrayList<ScheduleTime>()
                    }
                } else {
                    availableTimes.getOrPut(ymd) {
                        ArrayList<ScheduleTime>()
                    }
                }
                dates.add(it)
            }
            //availableTimes的值可能不是满的，补齐
            busyTimes.forEach { has ->
                if (availableTimes[has.key] == null) {
                    availableTimes[has.key] = ArrayList()
                }
            }
            // Dates are sorted as plain strings, so their order follows the text format that
            // getYMD produces.
            result.dateList = availableTimes.keys.toList().sorted()
            result.timeMap = availableTimes

            subscribe.onNext(result)
        }
    }

    /**
     * Keys of timeMap match the entries of dateList, and each value lists the selectable slots of
     * that day.
     */
    class Result {
        var dateList: List<String>? = null
        var timeMap: Map<String, List<ScheduleTime>>? = null

    }

    override fun onBackPressed() {
        // When rescheduling, Back opens the interview home through the module instead of returning
        // to the previous screen.
        if (isRescuedule) {
            val module =
                BaseTeacherApp.getInstance().moduleManager.getModule(IInterviewModule::class.java.simpleName) as? IInterviewModule
            module?.startInterviewHome(this)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Name this screen reports to analytics.
     */
    override fun getScreenName(): String {
        return "recruiter"
    }
}
