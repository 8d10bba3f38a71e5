/*
 * Loads a feedback report and a demo report for a given date, and translates text, on the
 * inherited uiScope. The two loads publish through separate LiveData objects and share the
 * inherited loading flag. Each load raises its own busy flag, clears it in finally, and then calls
 * checkoutLoading. The indicator therefore stays on until both requests finish, in either order. A
 * failed load publishes null. The translation result goes to a listener callback instead of
 * LiveData.
 */
package com.meldelin.iteacher.newfunction.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evlario.base.BaseRepository
import com.evlario.old.Api
import com.evlario.old.model.FeedbackDetailBody
import com.evlario.old.model.RegularSession
import com.evlario.old.model.TranslateBody
import com.evlario.old.model.TranslateResult

import javax.inject.Inject

import kotlinx.coroutines.launch

class FeedbackReportRepository @Inject constructor() : BaseRepository() {

    /**
     * True while the report request is running; checkoutLoading reads it together with
     * demoLoading.
     */
    private var regularLoading = false

    private var demoLoading = false

    private val regularSession = MutableLiveData<RegularSession>()

    fun getRegularSession():LiveData<RegularSession> = regularSession

    private val demoSession = MutableLiveData<RegularSession>()

    fun getDemoSession():LiveData<RegularSession> = demoSession

    fun loadFeedbackReport(date:String){
        uiScope.launch {
            try {
                regularLoading = true
                // Loading is only raised when it is not already true, so starting the second
                // request while the first runs does not post a duplicate value.
                if (loading.value != true) {
                    loading.value = true
                }
                val detailBody = FeedbackDetailBody(date,date)
                val result = Api.getInstance().newApiService.getFeedbackReportDetail(detailBody)
                regularSession.value = result?.data
            }catch (e:Exception){
                e.printStackTrace()
                // Observers get null on any exception, which is the same value they get when the
                // response has no data.
                regularSession.value = null
            }finally {
                regularLoading = false
                // This runs after regularLoading is cleared, so the check counts this request as
                // done; if the demo is still running, loading stays true.
                checkoutLoading()
            }
        }
    }

    fun loadFeedbackDemo(date:String){
        uiScope.launch {
            try {
                demoLoading = true
                if (loading.value != true) {
                    loading.value = true
                }
                val detailBody = FeedbackDetailBody(date,date)
                val result = Api.getInstance().newApiService.getFeedbackReportDemo(detailBody)
                demoSession.value = result?.data
            }catch (e:Exception){
                e.printStackTrace()
                demoSession.value = null
            }finally {
                demoLoading = false
                checkoutLoading()
            }
        }
    }

    // Clears the loading flag only once both the report and the demo requests have finished
    private fun checkoutLoading(){
        if (!demoLoading && !regularLoading){
            loading.value = false
        }
    }

    /**
     * The type argument is handed back unchanged to the listener, which lets the caller match the
     * text to its request.
     */
    fun translate(content:String,listener: TranslateListener,type:Int){
        uiScope.launch {
            try {
                loading.value = true
                val translateBody = TranslateBody(content)
                val result = Api.getInstance().newApiService.translate(translateBody)
                // The nullable cast turns missing data into null, so the listener gets an empty
                // string; data of another type throws and skips the listener.
                val translateResult = result?.data as TranslateResult?
                listener.onTranslate(translateResult?.results?:"",type)
            }catch (e:Exception){
                e.printStackTrace()
            }finally {
                loading.value = false
            }
        }
    }

}
