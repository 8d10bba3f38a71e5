/*
 * Creates each tab fragment the first time that tab is picked, then only hides and shows it inside
 * fragLayout, with currentIndex naming the visible tab. The messages overlay is a separate
 * fragment, added once over the whole content and toggled by showChat and chatBack following
 * MainViewModel.showMsgFrag. Bus handlers switch tabs, pass booking selection changes to the
 * submit bar, toggle loading and recount unread messages. They receive events between the register
 * call in onCreate and the unregister call in onDestroy.
 */
package com.meldelin.iteacher.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.evlario.old.CommonBaseActivity
import com.evlario.old.EventBusManager
import com.evlario.old.CommonUtil
import com.evlario.old.domain.dbflow.dao.UnreadMessageDao
import com.evlario.old.event.BookingLockEvent
import com.evlario.old.event.ConversationEvent
import com.evlario.old.event.MessageEvent
import com.evlario.old.event.MessageReadEvent
import com.evlario.old.event.CleanBookingEvent
import com.evlario.old.event.LoadingEvent
import com.evlario.old.event.MainChangeEvent
import com.evlario.old.event.ShowBookingGuideEvent
import com.evlario.old.eventbus.Subscribe
import com.evlario.old.store.isFirstBooking2
import com.evlario.old.store.isUseBook
import com.meldelin.iteacher.R
import com.meldelin.iteacher.book.BookingFragment
import com.meldelin.iteacher.databinding.ActivityMainPageBinding
import com.meldelin.iteacher.login.AppConfigCallBack
import com.meldelin.iteacher.login.AppConfigUtils
import com.meldelin.iteacher.main.event.LessonItemClickEvent
import com.meldelin.iteacher.main.home.HomeFragment
import com.meldelin.iteacher.main.event.LessonItemRemoveEvent
import com.meldelin.iteacher.main.message.ConversationFragment
import com.meldelin.iteacher.main.message.newMsgInstance
import com.meldelin.iteacher.main.profile.ProfileFragment
import com.meldelin.iteacher.main.schedule.ScheduleFragment
import com.meldelin.iteacher.main.train.TrainingFragment
import com.meldelin.iteacher.main.upgradeApp.UpgradeAppManager
import rx.Observable
import rx.schedulers.Schedulers

/**
 * The main screen after login: bottom tabs over fragLayout, the booking submit bar under the
 * booking tab, and the messages overlay above the tabs.
 */
class MainActivity : CommonBaseActivity() {
    private lateinit var binding: ActivityMainPageBinding
    /**
     * Positions in this array are the tab indexes used throughout: 0 home, 1 schedule, 2 booking,
     * 3 training, 4 me. createTab and the isHome, isTraining and isScheduleOrBooking checks rely
     * on this order.
     */
    private val tabIds = intArrayOf(R.id.tab_home, R.id.tab_schedule, R.id.tab_booking, R.id.tab_training, R.id.tab_me)
    private val tabs = arrayOfNulls<Fragment>(tabIds.size)
    /**
     * -1 means no tab is shown yet, so the first showTab(0) is not skipped as a repeat and finds
     * nothing to hide.
     */
    private var currentIndex = -1
    private var msgFragment: Fragment? = null
    private val mainViewModel by lazy { ViewModelProviders.of(this).get(MainViewModel::class.java) }
    private val upgradeAppManager = UpgradeAppManager()

    val isHome: Boolean
        get() = currentIndex == 0
    val isTraining: Boolean
        get() = currentIndex == 3
    val isChatVisibility: Boolean
        get() = msgFragment?.isHidden == false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_page)
        binding.navView.inflateMenu(R.menu.main_nav)
        // A menu id missing from tabIds gives index -1, which showTab ignores; returning true lets
        // the bar mark the item selected.
        binding.navView.setOnNavigationItemSelectedListener { item ->
            showTab(tabIds.indexOf(item.itemId))
            true
        }
        showTab(0)
        // The messages overlay opens when a screen of the main page asks for it.
        mainViewModel.showMsgFrag.observe(this) { if (it == true) showChat() }
        EventBusManager.getInstance().register(this)
        countUnread()
        // The version's settings decide whether an upgrade is offered.
        AppConfigUtils.getAppConfig(object : AppConfigCallBack {
            override fun onAppConfig() = upgradeAppManager.checkUpgrade(this@MainActivity)
        })
        upgradeAppManager.checkVersion(this)
    }

    override fun onDestroy() {
        upgradeAppManager.destory()
        EventBusManager.getInstance().unregister(this)
        super.onDestroy()
    }

    fun isScheduleOrBooking(): Boolean = currentIndex == 1 || currentIndex == 2

    /** Shows the messages overlay (the conversation list and the community page) over the tabs. */
    fun showChat() {
        val transaction = supportFragmentManager.beginTransaction()
        // The overlay is created and added to the window's content view only once; later calls
        // reuse it and just show it again.
        val fragment = msgFragment ?: newMsgInstance(ConversationFragment()).also {
            msgFragment = it
            transaction.add(android.R.id.content, it)
        }
        // commitAllowingStateLoss lets this run even after the activity's state has been saved,
        // for example from a bus event.
        transaction.show(fragment).commitAllowingStateLoss()
    }

    /** Hides the messages overlay and shows the current tab again. */
    fun chatBack() {
        msgFragment?.let { supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss() }
        // showMsgFrag is observed in onCreate, so leaving it at true would reopen the overlay as
        // soon as an observer attaches again.
        mainViewModel.showMsgFrag.value = false
    }

    override fun onBackPressed() {
        if (isChatVisibility) chatBack() else super.onBackPressed()
    }

    private fun showTab(index: Int) {
        // Reselecting the visible tab does nothing, and the -1 from an unknown menu id is ignored.
        if (index < 0 || index == currentIndex) return
        val transaction = supportFragmentManager.beginTransaction()
        tabs.getOrNull(currentIndex)?.let { transaction.hide(it) }
        // A tab's fragment is added to fragLayout only once, in the same transaction that hides
        // the previous tab, so both changes commit together.
        val fragment = tabs[index] ?: createTab(index)?.also {
            tabs[index] = it
            transaction.add(R.id.fragLayout, it)
        }
        fragment?.let { transaction.show(it) }
        transaction.commitAllowingStateLoss()
        // currentIndex must be set before the bar is updated. Setting selectedItemId below calls
        // the listener back, and that call returns early because the index already matches.
        currentIndex = index
        // The submit bar belongs to the booking tab only.
        binding.submitWidget.visibility = if (index == 2) View.VISIBLE else View.GONE
        if (binding.navView.selectedItemId != tabIds[index]) binding.navView.selectedItemId = tabIds[index]
        // The booking guide shows once, over the first visit of the booking tab.
        if (index == 2 && isUseBook() && isFirstBooking2) binding.submitWidget.post {
            val location = IntArray(2)
            binding.submitWidget.getLocationOnScreen(location)
            EventBusManager.getInstance().post(ShowBookingGuideEvent(location[0], location[1]))
        }
    }

    /** The tab fragments, in the order of tabIds. */
    private fun createTab(index: Int): Fragment? = when (index) {
        0 -> HomeFragment()
        1 -> ScheduleFragment()
        2 -> BookingFragment()
        3 -> TrainingFragment()
        4 -> ProfileFragment()
        else -> null
    }

    /** The home's unread dot follows the chat's unread messages. */
    @Subscribe
    fun onMessageEvent(event: MessageEvent) = countUnread()

    @Subscribe
    fun onMessageReadEvent(event: MessageReadEvent) = countUnread()

    @Subscribe
    fun onConversationEvent(event: ConversationEvent) = countUnread()

    private fun countUnread() {
        // The count is read on an io thread, so postValue hands it to the main thread; errors go
        // to CommonUtil.ACTION_EXCEPTION.
        Observable.fromCallable { UnreadMessageDao.getInst().countOfUnread().toInt() }.subscribeOn(Schedulers.io())
            .subscribe({ mainViewModel.unreadCount.postValue(it) }, CommonUtil.ACTION_EXCEPTION)
    }

    @Subscribe
    fun onMainChangeEvent(event: MainChangeEvent) {
        chatBack()
        showTab(event.tabIndex)
    }

    @Subscribe
    fun onLessonItemClickEvent(event: LessonItemClickEvent) {
        binding.submitWidget.updateList(event)
    }

    @Subscribe
    fun onLessonItemRemoveEvent(event: LessonItemRemoveEvent) {
        binding.submitWidget.removeItem(event.item)
    }

    @Subscribe
    fun onCleanBookingEvent(event: CleanBookingEvent) {
        binding.submitWidget.onCleanClick()
    }

    @Subscribe
    fun onBookingLockEvent(event: BookingLockEvent) {
        binding.submitWidget.setLocked(event.locked)
    }

    /**
     * The guide is shown only if the booking fragment exists. tabs[2] stays null until that tab is
     * first opened, and showTab opens it before posting this event.
     */
    @Subscribe
    fun onShowBookingGuideEvent(event: ShowBookingGuideEvent) {
        (tabs[2] as? BookingFragment)?.showBookingGuide(this, event.locationY)
    }

    @Subscribe
    fun onLoadingEvent(event: LoadingEvent) {
        when (event.action) {
            // Only the schedule and booking start actions show the spinner; every other action
            // hides it.
            LoadingEvent.action_schedule_start, LoadingEvent.action_booking_start -> showLoading()
            else -> dimissLoading()
        }
    }

    companion object {
        /** isLogin: opened straight after a login, so the screens behind it are closed. */
        @JvmStatic
        fun startMainActivity(ctx: Context, isLogin: Boolean) {
            val intent = Intent(ctx, MainActivity::class.java)
            // Starting an activity from a context that is not an Activity needs NEW_TASK. After a
            // login it is set as well, because CLEAR_TASK takes effect only together with it.
            if (isLogin || ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // CLEAR_TASK finishes the task's other activities first, so back does not return to
            // the login screens.
            if (isLogin) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ctx.startActivity(intent)
        }
    }
}
