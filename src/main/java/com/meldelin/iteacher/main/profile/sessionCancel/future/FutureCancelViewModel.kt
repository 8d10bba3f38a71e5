/*
 * Sends a future cancellation request and reports the outcome through the loading and finish
 * values inherited from BaseViewModel. applyFuture builds the request body from userEncrySn, the
 * reason and the converted dates, shows loading, and calls the API asynchronously. The callback
 * hides loading. On success it also logs a tracking event, sets isFinish and shows a toast.
 */
package com.meldelin.iteacher.main.profile.sessionCancel.future

import com.evlario.comm.track.TrackUtil
import com.evlario.old.Api
import com.evlario.old.ApiTimeUtil
import com.evlario.old.ToastUtil
import com.evlario.old.model.ApplyFutureBody
import com.evlario.old.model.ApplyFutureResult
import com.evlario.old.store.userEncrySn
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.BaseViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FutureCancelViewModel : BaseViewModel() {
    fun applyFuture(text: String, start: String, end: String) {
        // Server expects start and end dates in UTC+8
        val body = ApplyFutureBody().apply {
            this.conSnEncry = userEncrySn
            this.reason = text
            this.startDate = ApiTimeUtil.getTimeStrByInput2(
                start,
                ApiTimeUtil.getLocaleTimeZone(),
                "+08:00"
            )
            this.endDate = ApiTimeUtil.getTimeStrByInput2(
                end,
                ApiTimeUtil.getLocaleTimeZone(),
                "+08:00"
            )
        }

        showLoading.value = true
        Api.getInstance().applyFutureCancel(body, object : Callback<ApplyFutureResult> {
            override fun onResponse(
                call: Call<ApplyFutureResult>,
                response: Response<ApplyFutureResult>?
            ) {
                showLoading.value = false
                // Success needs a non-null body whose success flag is true. Otherwise the server
                // message is shown as a toast when present, and nothing is shown when the
                // response, body or message is null.
                if (response?.body()?.success == true) {
                    TrackUtil.event(
                        "Function_Click",
                        "{\"detailId\":\"702\",\"Function_Name\":\"Future_Done\",\"Cancellation_type\":\"Future\"}",
                        mapOf("CancellationHour" to "${body.startDate} - ${body.endDate}")
                    )
                    // Setting isFinish closes FutureCancelActivity through its observer.
                    isFinish.value = true
                    ToastUtil.show(R.string.cancel_list_cancel_successful)
                } else
                    response?.body()?.message?.let { ToastUtil.show(it) }
            }

            // A network failure only hides loading; the user sees no message.
            override fun onFailure(call: Call<ApplyFutureResult>, t: Throwable) {
                showLoading.value = false
            }

        })
    }
}
