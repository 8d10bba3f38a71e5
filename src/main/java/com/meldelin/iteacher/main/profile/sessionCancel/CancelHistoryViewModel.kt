/*
 * Loads the signed-in user's cancel requests for a window from 60 days back to 120 days ahead and
 * publishes them, newest start first, through the data LiveData. Before publishing, each item gets
 * localStartMs parsed from its startDate and localList copied from urgentDetail, the two fields
 * the row binding relies on. cancelCancellation sends one request's id and type and reloads the
 * list on success. showLoading is raised before each call and lowered when a response or failure
 * arrives.
 */
package com.meldelin.iteacher.main.profile.sessionCancel

import androidx.lifecycle.MutableLiveData
import com.evlario.old.Api
import com.evlario.old.ApiTimeUtil
import com.evlario.old.ToastUtil
import com.evlario.old.model.CancelCancellationBody
import com.evlario.old.model.CancelCancellationResult
import com.evlario.old.model.CancelListBody
import com.evlario.old.model.CancelListResult
import com.evlario.old.model.CancelListResult.CancelListData
import com.evlario.old.store.userEncrySn
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.BaseViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Collections

class CancelHistoryViewModel : BaseViewModel() {

    /**
     * 60 days in ms: 60 × 24 × 3600 × 1000 = 5,184,000,000.
     */
    val DAY60 = 60 * 24 * 3600 * 1000L
    val data = MutableLiveData<MutableList<CancelListData>>()

    fun loadData() {
        val cancelListBody = CancelListBody()
        cancelListBody.conSnEncry = userEncrySn
        val now = System.currentTimeMillis()
        // Both bounds are formatted to the hour and then given ":00:00", so the window runs on
        // whole hours from now − 60 days to now + 120 days.
        val startStr = ApiTimeUtil.getTimeStrByInput(now - DAY60, ApiTimeUtil.ZONE_8, "yyyy-MM-dd HH")
        val endStr  =ApiTimeUtil.getTimeStrByInput(now + DAY60*2, ApiTimeUtil.ZONE_8, "yyyy-MM-dd HH")
        cancelListBody.startDate = "$startStr:00:00"
        cancelListBody.endDate = "$endStr:00:00"
        showLoading.value = true
        Api.getInstance().getCancelList(cancelListBody, object : Callback<CancelListResult> {
            // A failed call only hides loading; the list keeps its previous value.
            override fun onFailure(call: Call<CancelListResult>, t: Throwable) {
                showLoading.value = false
            }

            override fun onResponse(call: Call<CancelListResult>, response: Response<CancelListResult>?) {
                showLoading.value = false
                val body = response?.body()
                if (body != null) {
                    val tmpData = body.data
                    if (tmpData != null) {
                        for (item in tmpData) {
                            // Start time as epoch ms, used for the adapter's 15-minute swipe
                            // cut-off and for the sort below.
                            item.localStartMs = ApiTimeUtil.getTimeByInputStr(item.startDate, ApiTimeUtil.ZONE_8)
                            val ugd = item.urgentDetail
                            // localList is only created when urgentDetail has entries, so a null
                            // or empty detail leaves it unset and the row shows no expand arrow.
                            if (!ugd.isNullOrEmpty()) {
                                item.localList = ArrayList()
                                for (ugStr in item.urgentDetail!!) {
                                    item.localList?.add(ugStr)
                                }
                            }
                        }
                        // newest start first
                        Collections.sort(tmpData, { o1: CancelListData?, o2: CancelListData? ->
                            val ots = (o2?.localStartMs ?: 0L) - (o1?.localStartMs ?: 0L)
                            // Example: o1 at 100 and o2 at 200 give ots 100, so 1 puts o1 after
                            // o2; a null start counts as 0 and sorts last.
                            if (ots > 0) 1 else if (ots == 0L) 0 else -1
                        })
                        // toMutableList publishes a new list object, so observers receive a fresh
                        // value on each load.
                        data.value = tmpData.toMutableList()
                    }
                }
            }
        })
    }

    fun cancelCancellation(itemData: CancelListData) {
        val cancelCancellationBody = CancelCancellationBody()
        cancelCancellationBody.id = itemData.id
        cancelCancellationBody.requestType = itemData.requestType

        showLoading.value = true
        Api.getInstance().cancelCancellation(cancelCancellationBody, object : Callback<CancelCancellationResult> {
            override fun onFailure(call: Call<CancelCancellationResult>?, t: Throwable?) {
                showLoading.value = false
            }

            override fun onResponse(call: Call<CancelCancellationResult>?, response: Response<CancelCancellationResult>?) {
                // On success the loading flag stays raised; loadData raises it again and lowers it
                // when the refreshed list arrives.
                if (response?.body() != null && response.body()!!.success) {
                    ToastUtil.show(R.string.cancel_list_cancel_successful)
                    loadData()
                } else {
                    // A refused request shows the server's message when there is one; a response
                    // without a body only hides loading.
                    showLoading.value = false
                    if (response?.body() != null) {
                        val message = response.body()!!.message
                        if (message != null) {
                            ToastUtil.show(message)
                        }
                    }
                }
            }
        })
    }
}
