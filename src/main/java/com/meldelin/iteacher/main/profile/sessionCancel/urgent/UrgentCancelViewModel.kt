/*
 * Loads the user's urgent-cancel time slots, lays them out as grid rows grouped by date, and
 * submits ticked slots with a reason. getTimeList fills data and checkedTimes reads the ticks back
 * from it. submit sends whatever list the caller passes in.
 */
package com.meldelin.iteacher.main.profile.sessionCancel.urgent

import androidx.lifecycle.MutableLiveData
import com.evlario.old.Api
import com.evlario.old.ToastUtil
import com.evlario.old.model.ApplyCancellationUrgentBody
import com.evlario.old.model.ApplyCancellationUrgentResult
import com.evlario.old.model.UrgentDetailsBody
import com.evlario.old.model.UrgentDetailsResult
import com.evlario.old.store.userEncrySn
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.BaseViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UrgentCancelViewModel : BaseViewModel() {

    /**
     * The rows of the time grid: a title row per date, then that date's slots.
     */
    val data = MutableLiveData<List<UrgentCancelItem>>()

    /**
     * The slots the user ticked, as the "+08:00" leave dates that submit sends.
     */
    val checkedTimes: List<ApplyCancellationUrgentBody.UrgentData>
        get() = data.value.orEmpty().filter { it.title == null && it.isChecked }.map {
            ApplyCancellationUrgentBody.UrgentData().apply { localLeaveDate = "${it.data?.date} ${it.data?.time}" }
        }

    fun getTimeList() {
        val body = UrgentDetailsBody().apply { conSnEncry = userEncrySn }
        showLoading.value = true
        Api.getInstance().getUrgentDetailsList(body, object : Callback<UrgentDetailsResult> {
            override fun onResponse(call: Call<UrgentDetailsResult>, response: Response<UrgentDetailsResult>) {
                showLoading.value = false
                val items = ArrayList<UrgentCancelItem>()
                // groupBy keeps dates in order of first appearance and slots in their original
                // order. So slots (d1 9:00), (d2 10:00), (d1 11:00) become the rows: title d1,
                // 9:00, 11:00, title d2, 10:00.
                response.body()?.data?.groupBy { it.date }?.forEach { (date, slots) ->
                    items.add(UrgentCancelItem().apply { title = date })
                    slots.forEach { slot -> items.add(UrgentCancelItem().apply { data = slot; createTimeStr(slot) }) }
                }
                // A missing body or data still replaces data with an empty list.
                data.value = items
            }

            override fun onFailure(call: Call<UrgentDetailsResult>, t: Throwable) {
                showLoading.value = false
            }
        })
    }

    fun submit(reason: String, times: List<ApplyCancellationUrgentBody.UrgentData>) {
        val body = ApplyCancellationUrgentBody().apply {
            this.conSnEncry = userEncrySn
            this.reason = reason
            this.detail = times
        }
        showLoading.value = true
        Api.getInstance().applyUrgentCancel(body, object : Callback<ApplyCancellationUrgentResult> {
            override fun onResponse(call: Call<ApplyCancellationUrgentResult>, response: Response<ApplyCancellationUrgentResult>) {
                showLoading.value = false
                // Only success == true sets isFinish; otherwise the server's message is shown if
                // there is one. A network failure just ends loading.
                if (response.body()?.success == true) {
                    isFinish.value = true
                    ToastUtil.show(R.string.cancel_list_cancel_successful)
                } else
                    response.body()?.message?.let { ToastUtil.show(it) }
            }

            override fun onFailure(call: Call<ApplyCancellationUrgentResult>, t: Throwable) {
                showLoading.value = false
            }
        })
    }
}
