/*
 * Passes AnnouncementRepository's LiveData to lifecycle owners and forwards load requests, keeping
 * no paging state of its own. The next page number is read back from the last stored result.
 */
package com.meldelin.iteacher.newfunction.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.evlario.base.BaseViewModel
import com.evlario.old.model.AnnouncementDetailResult
import com.meldelin.iteacher.newfunction.repository.AnnouncementRepository
import javax.inject.Singleton

class AnnouncementVM
@Singleton constructor(val repository: AnnouncementRepository) :
    BaseViewModel(repository) {

    fun observeAnnouncement(lifecycle : LifecycleOwner, listener : AnnouncementListener) {
        repository.announcement.observe(lifecycle, Observer {
            // A null result reaches the listener as a null list.
            listener.onLoadAnnouncement(it?.announcement)
        })
    }

    fun observeAnnouncementDetail(lifecycle: LifecycleOwner, observer: Observer<AnnouncementDetailResult?>){
        repository.announcementDetail.observe(lifecycle, observer)
    }

    fun observeRefreshing(lifecycle: LifecycleOwner, observer: Observer<Boolean>){
        repository.refreshing.observe(lifecycle, observer)
    }

    fun loadFirstPageAnnouncement(isPullRefresh: Boolean) {
        repository.loadAnnouncement(0, isPullRefresh)
    }

    fun loadNextPageAnnouncement(isPullRefresh: Boolean) {
        // With nothing loaded the current page counts as 0, so page 1 is requested; after page 2
        // it asks for page 3.
        val currentPage = repository.announcement.value?.currentPage ?: 0
        repository.loadAnnouncement(currentPage + 1, isPullRefresh)
    }

    fun loadAnnouncementDetail(id: Int){
        repository.loadAnnouncementDetail(id)
    }

    fun destroyDetail(){
        // Observers attached afterwards receive null instead of the previous detail.
        repository.announcementDetail.value = null
    }
}
