/*
 * Home tab screen that shows the host activity's shared data. onCreateView inflates the binding
 * and gets MainViewModel and TrainingTaskViewModel from the activity. onResume asks them to
 * reload, and the LiveData observers set up in createView push the results into the views: BI
 * data, the session list, the unread badge, the to-do count and announcements. Announcements
 * rotate through a self-rescheduling handler message every 4 seconds while the fragment is
 * resumed. Click handlers log GA and TrackUtil events before switching tabs or opening other
 * screens.
 */
package com.meldelin.iteacher.main.home

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.EventBusManager
import com.evlario.old.StringUtil
import com.evlario.old.VALUE_TODO_LIST
import com.evlario.old.VALUE_TO_ANNOUNCEMENT_PAGE
import com.evlario.old.VALUE_TO_SCHEDULE_PAGE
import com.evlario.old.event.MainChangeEvent
import com.evlario.old.getSAEvent
import com.evlario.old.model.AnnouncementResult
import com.evlario.old.model.BiInfoResult
import com.evlario.old.store.isUseBook
import com.evlario.old.store.getUserObj
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.databinding.FragHomeBinding
import com.meldelin.iteacher.main.MainActivity
import com.meldelin.iteacher.main.MainViewModel
import com.meldelin.iteacher.main.schedule.ScheduleLessonAdapter
import com.meldelin.iteacher.main.schedule.SessionItem
import com.meldelin.iteacher.newfunction.view.AnnouncementActivity
import com.meldelin.iteacher.training.TrainingModuleService
import com.meldelin.iteacher.training.TrainingTaskViewModel

import java.lang.ref.WeakReference
import java.util.Random

class HomeFragment : BaseFragment(), GAScreenView {
    lateinit var footerView: View
    var itemAdapter: ScheduleLessonAdapter? = null
    var viewModel: MainViewModel? = null
    var trainingViewModel: TrainingTaskViewModel? = null
    var binding: FragHomeBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        this.binding = FragHomeBinding.inflate(inflater, container, false)
        this.binding?.lifecycleOwner = this
        // Scoping both ViewModels to requireActivity() gives this fragment the same instances as
        // the host activity and any other fragment scoped the same way, so their LiveData values
        // are shared.
        viewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
        trainingViewModel =
            ViewModelProviders.of(requireActivity()).get(TrainingTaskViewModel::class.java)
        return binding?.root
    }

    /**
     * Every step here calls requireView(), so this must run only after onCreateView has returned
     * the inflated root.
     */
    override fun createView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvNoData).setText(R.string.no_schedule)
        changeTip()
        // The footer is inflated once with no parent and reused; the session observer detaches it
        // and reattaches it on each list update.
        footerView = LayoutInflater.from(requireContext()).inflate(R.layout.view_schedule_foot, null)
        // The "more" link posts a MainChangeEvent with tabIndex 1 on the event bus and logs the
        // click as a visit to the schedule page.
        footerView!!.findViewById<View>(com.tutorabc.iTeach.R.id.tvMore).setOnClickListener {
            val event = MainChangeEvent()
            event.tabIndex = 1
            EventBusManager.getInstance().post(event)

            GATracker.getInstance(requireContext()).logEvent("home_schedule")
            TrackUtil.event(
                "home_page_click_action",
                getSAEvent(VALUE_TO_SCHEDULE_PAGE, getUserObj()?.status, getUserObj()?.areaId?.toString())
            )

        }
        // A null result or null data leaves the previous binding data in place.
        viewModel?.biInfoResult?.observe(this, Observer<BiInfoResult?> { result ->
            if (result != null) {
                val data = result.data
                // binding data
                if (null != data) {
                    binding?.data = data
                }
            }
        })
        viewModel?.homeSessionListResult?.observe(
            this,
            Observer<ArrayList<SessionItem>?> { list ->
                if (list.isNullOrEmpty()) {
                    requireView().findViewById<FrameLayout>(R.id.noScheduleData).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<FrameLayout>(R.id.noScheduleData).visibility =
                        View.GONE
                }
                // The adapter is created on the first emission and attached to the ListView; later
                // emissions only pass the new list to updateData.
                if (itemAdapter == null) {
                    itemAdapter = ScheduleLessonAdapter(requireContext(), list!!, false, true)
                    itemAdapter!!.isHome = true
                    val listView = requireView().findViewById<ListView>(R.id.listView)
                    listView?.adapter = itemAdapter
                } else {
                    itemAdapter?.updateData(list!!)
                }
                // The footer is removed before it is added, so it never appears twice; it is shown
                // only when the adapter has at least one row.
                requireView().findViewById<ListView>(R.id.listView).removeFooterView(footerView)
                if ((itemAdapter?.count ?: 0) > 0) {
                    requireView().findViewById<ListView>(R.id.listView).addFooterView(footerView)
                }
            })


        viewModel?.unreadCount?.observe(this, Observer {
            // The red badge shows only for a positive unread count; zero hides it.
            requireView().findViewById<View>(R.id.bg_msg)?.isVisible = it>0
        })
        // The messages entry opens MainActivity's messages overlay.
        requireView().findViewById<View>(R.id.msgEntry).setOnClickListener { viewModel?.showMsgFrag?.value = true }

        // A null or empty task list hides the counter; otherwise it shows the list size, so 3
        // tasks display "3".
        trainingViewModel?.tasks?.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.txt_todo_num).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.txt_todo_num).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txt_todo_num)?.text = "" + it.size
            }
        })
        requireView().findViewById<ImageView>(R.id.img_todo).setOnClickListener {
            activity?.run {
                GATracker.getInstance(this).logEvent("home_todolist")
                TrackUtil.event(
                    "home_page_click_action",
                    getSAEvent(VALUE_TODO_LIST, getUserObj()?.status, getUserObj()?.areaId?.toString())
                )
                TrainingModuleService.startTrainingTask(this)
            }
        }

        // Each emission replaces noticeList. An empty list stops the rotation. A non-empty list
        // sends the message at once, so the next announcement appears immediately and the 4-second
        // cycle begins.
        viewModel?.announcementList?.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.llNotice).isVisible = false
                noticeList = it
                handler.removeMessages(nextNotice)
            } else {
                requireView().findViewById<LinearLayout>(R.id.llNotice).isVisible = true
                noticeList = it
                handler.sendEmptyMessage(nextNotice)
            }
        })

        requireView().findViewById<LinearLayout>(R.id.llNotice).setOnClickListener {
            GATracker.getInstance(requireContext()).logEvent("home_announcement")
            TrackUtil.event("home_page_click_action", getSAEvent(VALUE_TO_ANNOUNCEMENT_PAGE, getUserObj()?.status, getUserObj()?.areaId?.toString()))
            startActivity(Intent(activity, AnnouncementActivity::class.java))
        }
    }

    /**
     * Rotates the view between 0 and 20 degrees around its centre. CycleInterpolator(counts)
     * swings it counts times in each 700 ms run, and repeatCount 6 adds six more runs, so the
     * shake lasts 7 × 700 = 4900 ms.
     */
    fun shakeAnimation(counts: Float): Animation {
        val translateAnimation = RotateAnimation(0f, 20f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        translateAnimation.interpolator = CycleInterpolator(counts)
        translateAnimation.repeatCount = 6
        translateAnimation.duration = 700
        return translateAnimation
    }

    /**
     * Tasks, BI info and announcements reload on every resume. Sessions load only when isUseBook()
     * is true, the host is a MainActivity, its home is showing and chat is hidden.
     */
    override fun onResume() {
        super.onResume()
        trainingViewModel?.loadTask()
        viewModel?.getBiInfo()
        viewModel?.getAnnouncement()
        if (isUseBook() && activity != null && activity is MainActivity) {
            val activity = activity as MainActivity
            if (activity.isHome && !activity.isChatVisibility) {
                viewModel?.getSessionList(requireActivity())
            }
        }
    }

    private val tips = listOf(
        "Happy Teaching!",
        "Language is Power",
        "May your teaching succeed",
        "May you inspire more students today",
        "Let's continue to inspire learners",
        "Let's get ready for the show!",
        "Your students await you~",
        "Wish you many good sessions!",
        "Good day! Good Sessions!",
        "Let's show them you are the pro",
        "Here comes the pro~",
        "Just another day of perfect teaching~",
    )
    /**
     * Random().nextInt(12) returns 0 to 11, which matches the twelve entries in tips; a longer
     * list would need a larger bound.
     */
    fun changeTip() {
        val txtCourse = requireView().findViewById<TextView>(R.id.txt_course)
        if (txtCourse != null) {
            val tipIndex = Random().nextInt(12)
            txtCourse.text = tips[tipIndex]
        }
    }


    /**
     * Written by the announcement observer and read by the handler to choose which announcement to
     * show.
     */
    var noticeList: List<AnnouncementResult>? = null
    /**
     * The message "what" code used for every announcement rotation message.
     */
    private val nextNotice = 1000
    /**
     * Starting at -1 makes the first handler message advance to index 0.
     */
    var currentNotice = -1

    /**
     * Sets the subject and the formatted send time, slides both labels into place over 300 ms, and
     * then queues the next rotation in 4 seconds. Removing the pending message first keeps at most
     * one in the queue.
     */
    private fun refreshNotice(announcement: AnnouncementResult) {
        requireView().findViewById<TextView>(R.id.tvNotice).text = announcement.subject
        requireView().findViewById<TextView>(R.id.tvNoticeTime).text =
            StringUtil.getMD(announcement.sendTime)
        // Both animators start from tvNotice's height, so the time label moves the same distance
        // as the subject.
        val animatorIn = ObjectAnimator.ofFloat(
            requireView().findViewById<TextView>(R.id.tvNotice),
            "translationY",
            requireView().findViewById<TextView>(R.id.tvNotice).height.toFloat(),
            0f
        )
        animatorIn.duration = 300
        val animatorInTime = ObjectAnimator.ofFloat(
            requireView().findViewById<TextView>(R.id.tvNoticeTime),
            "translationY",
            requireView().findViewById<TextView>(R.id.tvNotice).height.toFloat(),
            0f
        )
        animatorInTime.duration = 300

        animatorIn.start()
        animatorInTime.start()
        handler.removeMessages(nextNotice)
        handler.sendEmptyMessageDelayed(nextNotice, 4000)
    }

    private val handler = MyHandler(this)

    /**
     * The weak reference lets a pending delayed message run after the fragment is gone without
     * keeping it alive; in that case get() returns null and nothing happens. Handler() binds to
     * the looper of the thread that creates the fragment.
     */
    private class MyHandler(fragment: HomeFragment) : Handler() {
        private val mWeakReference: WeakReference<HomeFragment> = WeakReference(fragment)


        override fun handleMessage(msg: Message) {
            mWeakReference.get()?.run {
                // When the fragment is not resumed, the handler returns without rescheduling, so
                // rotation stays stopped until startNotice runs or new announcements arrive.
                if (!this.isResumed) {
                    return@run
                }
                if (!this.noticeList.isNullOrEmpty()) {
                    // rotates through at most the first three announcements
                    this.currentNotice = if (this.currentNotice < 2) {
                        if (this.currentNotice < this.noticeList!!.size - 1) {
                            this.currentNotice + 1
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                    refreshNotice(this.noticeList!![this.currentNotice])
                }

            }
        }

    }


    /**
     * Cancels the pending rotation message; the current announcement stays on screen.
     */
    fun stopNotice() {
        handler.removeMessages(nextNotice)
    }

    /**
     * Resumes rotation after a 4-second delay instead of switching at once.
     */
    fun startNotice() {
        handler.removeMessages(nextNotice)
        handler.sendEmptyMessageDelayed(nextNotice, 4000)
    }

    /**
     * Layout id supplied to BaseFragment.
     */
    override fun initViewId(): Int {
        return R.layout.frag_home
    }

    /**
     * Screen name reported through GAScreenView.
     */
    override fun getScreenName(): String {
        return "home"
    }
}
