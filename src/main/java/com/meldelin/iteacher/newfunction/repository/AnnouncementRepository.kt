/*
 * Loads paged announcement lists and single announcement details from the network and exposes them
 * as LiveData. A list load marks items as read by matching their ids against read records in the
 * local Room database. It then either replaces the list (page 0) or appends to the current one.
 * Both loads check the same busy flags, so a call made while either flag is set is dropped.
 */
package com.meldelin.iteacher.newfunction.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlario.base.BaseRepository
import com.evlario.old.Api
import com.evlario.old.model.AnnouncementBody
import com.evlario.old.model.AnnouncementDetailResult
import com.evlario.old.model.AnnouncementResult
import com.evlario.old.model.NewTokenReq
import com.meldelin.iteacher.newfunction.room.TeacherRoomDatabase
import javax.inject.Inject
import kotlinx.coroutines.launch

class AnnouncementRepository @Inject constructor() : BaseRepository() {
    val announcementDetail = MutableLiveData<AnnouncementDetailResult>()
    private val _announcement = MutableLiveData<AnnouncementModel>()
    private val _refreshing = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Cleared when a page comes back empty; while it is false, only page 0 reaches the network.
     */
    private var hasMoreData = true

    val announcement: LiveData<AnnouncementModel>
        get() = _announcement
    val refreshing: LiveData<Boolean>
        get() = _refreshing


    //通知列表
    fun loadAnnouncement(pageIndex: Int, isPullRefresh: Boolean) {
        // Drops the call if a pull refresh or a normal load is already running.
        if (refreshing.value == true || loading.value == true) {
            return
        }

        uiScope.launch {
            // Pull refreshes drive the refreshing flag and other loads drive the shared loading
            // flag; the finally block clears the same one.
            if (isPullRefresh) _refreshing.value = true else loading.value = true
            try {
                // Example: after page 3 returned nothing, a request for page 4 skips the call and
                // yields null, which counts as empty.
                val result = if (pageIndex == 0 || hasMoreData) {
                    Api.getInstance().getNewApiService()
                            .getAnnouncement(AnnouncementBody(pageindex = pageIndex, pagesize = 20))
                } else {
                    null
                }
                val datas = result?.data
                if (datas.isNullOrEmpty()) {
                    hasMoreData = false
                } else {
                    val announcementRead = TeacherRoomDatabase.getInstance().announcementDao().queryAnnouncementRead()
                    //获取已读取的ID
                    var ids = ""
                    if (!announcementRead.isNullOrEmpty()) {
                        for (in_announcementItem in announcementRead) {
                            ids += "${in_announcementItem.msgId},"
                        }
                    }
                    for (item_datas in datas) {
                        if (ids.contains("${item_datas.id},")) {
                            item_datas.idRead = true
                        }
                    }
                    // Page 0 starts a fresh model; later pages add to the list already held,
                    // mutating it in place, and stay null if no list was loaded yet.
                    if (pageIndex == 0) {
                        hasMoreData = true
                        val result = AnnouncementModel(currentPage = pageIndex, announcement = datas)
                        _announcement.value = result
                    } else {
                        hasMoreData = true
                        val oldData: ArrayList<AnnouncementResult>? = _announcement.value?.announcement
                        oldData?.addAll(datas)
                        val newResult: AnnouncementModel = AnnouncementModel(currentPage = pageIndex, announcement = oldData)
                        _announcement.value = newResult
                    }
                }
            } catch (exception: Exception) {
                // Errors are only printed, and the current list is left as it was.
                exception.printStackTrace()
            } finally {
                if (isPullRefresh) _refreshing.value = false else loading.value = false
            }
        }
    }

    //通知详情
    fun loadAnnouncementDetail(id: Int) {
        if (refreshing.value == true || loading.value == true) {
            return
        }

        uiScope.launch {
            loading.value = true
            try {
                val result = Api.getInstance().getNewApiService()
                        .getAnnouncementDetail(id, NewTokenReq().token)
                // A null response body and a thrown error both publish null to observers.
                announcementDetail.value = result?.data
            } catch (exception: Exception) {
                exception.printStackTrace()
                announcementDetail.value = null
            } finally {
                loading.value = false
            }
        }
    }


}
