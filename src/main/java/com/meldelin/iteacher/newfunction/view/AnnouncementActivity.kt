/*
 * Shows a paged list of announcements with pull-to-refresh and load-more on scroll, all driven
 * through AnnouncementVM. Observers push each new list into the adapter, end the refresh animation
 * and switch the loading dialog on or off. Tapping an item marks it read in memory, logs an
 * analytics event, asks the view model for the detail, opens a detail fragment on the back stack
 * and stores the read flag in Room by id.
 */
package com.meldelin.iteacher.newfunction.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.model.AnnouncementResult
import com.evlario.old.ui.pullable.PullRecyclerView
import com.evlario.old.ui.pullable.PullToRefreshLayout
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.databinding.ActivityAnnouncementBinding
import com.meldelin.iteacher.newfunction.room.TeacherRoomDatabase
import com.meldelin.iteacher.newfunction.room.bean.AnnouncementRead
import com.meldelin.iteacher.newfunction.view.adapter.AnnouncementAdapter
import com.meldelin.iteacher.newfunction.viewmodel.AnnouncementListener
import com.meldelin.iteacher.newfunction.viewmodel.AnnouncementVM
import rx.Observable
import rx.schedulers.Schedulers

/**
 * 公告
 */
class AnnouncementActivity : InterviewBaseActivity(), GAScreenView {
    /**
     * Scoped to this activity, so its data survives configuration changes.
     */
    val viewModel: AnnouncementVM by viewModels()
    /**
     * Starts with no data; the first observed list fills it.
     */
    val adapter = AnnouncementAdapter(this, null)
    override fun getScreenName(): String = "announcement"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityAnnouncementBinding>(
            this,
            R.layout.activity_announcement
        )
        findViewById<PullRecyclerView>(R.id.rvAnnouncement).layoutManager = LinearLayoutManager(this)
        findViewById<PullRecyclerView>(R.id.rvAnnouncement).adapter = adapter
        adapter.itemClickListener = (object : BaseRecyclerAdapter.OnItemClickListener<AnnouncementResult> {
            override fun onItemClick(position: Int, data: AnnouncementResult?) {
                // Nothing happens when the item or its id is null.
                data?.id?.toInt()?.let {
                    val topic = data?.subject ?: ""
                    GATracker.getInstance(this@AnnouncementActivity)
                        .logEvent("announcement_click", hashMapOf("topic" to topic))
                    //标识已读
                    data.idRead = true
                    // Redraws only the tapped row so the read mark shows at once.
                    adapter.notifyItemChanged(position)
                    viewModel.loadAnnouncementDetail(it)
                    val fragment = AnnouncementDetailFragment()
                    // The fragment goes into the flDetail container and onto the back stack, so
                    // Back closes the detail and leaves the list.
                    supportFragmentManager.beginTransaction().add(R.id.flDetail, fragment, this@AnnouncementActivity.javaClass.name).addToBackStack(null).commit()
                    //房数据库存入已读记录
                    Observable.create(Observable.OnSubscribe<Int> { _ ->
                        TeacherRoomDatabase.getInstance().runInTransaction {
                            // This runs on the io scheduler because the insert blocks; because of
                            // REPLACE, tapping the same id again just rewrites its row.
                            TeacherRoomDatabase.getInstance().announcementDao().insertAnnouncementRead(AnnouncementRead(it, true))
                        }
                    }).subscribeOn(Schedulers.io()).subscribe()
                }
            }
        })

        findViewById<PullRecyclerView>(R.id.rvAnnouncement).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Loads more only when scrolling stops with the last item fully visible; with 20
                // items, that means position 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == layoutManager.itemCount - 1) {
                    viewModel.loadNextPageAnnouncement(true)
                }
            }
        })


        findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout).setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
                // Passing true marks the request as a pull, which ends through observeRefreshing
                // instead of the loading dialog.
                viewModel.loadFirstPageAnnouncement(true)
            }
        })

        viewModel.observeAnnouncement(this, object : AnnouncementListener {
            override fun onLoadAnnouncement(dataList: ArrayList<AnnouncementResult>?) {
                // Each emission replaces the adapter's whole list rather than appending to it.
                adapter.setData(dataList)
            }
        })

        viewModel.observeRefreshing(this, Observer {
            //不在刷新就finish
            if (!it) {
                findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout).refreshFinish()
            }
        })


        // Shows the blocking loading dialog while the view model reports true, and hides it on
        // false.
        viewModel.observeLoading(this,Observer {
            if(it){
               showLoading()
            }else{
                dimissLoading()
            }
        })

        // The first load shows the loading dialog; pulls pass true instead.
        viewModel.loadFirstPageAnnouncement(isPullRefresh = false)
    }

}
