/*
 * Fetches the user's required training packages and exposes the outcome as three LiveData fields.
 * loading is raised for the request, tasks holds the returned list, and requestNum holds a count
 * text. loadTask builds the query from userEncrySn, raises loading and hands a callback to Api.
 * Both callback paths clear loading. The failure path and any response with a body send the
 * page_name and task_page_name tracking events, with failure reporting a task number of 0.
 */
package com.meldelin.iteacher.training

import androidx.lifecycle.MutableLiveData
import com.evlario.comm.track.TrackUtil
import com.evlario.old.Api
import com.evlario.old.VALUE_TODO_LIST_PAGE
import com.evlario.old.VALUE_TODO_TASK_NUMBER
import com.evlario.old.getSAEvent
import com.evlario.old.model.PkgTrainData
import com.evlario.old.model.QueryTrainingPkgBody
import com.evlario.old.model.QueryTrainingPkgResult
import com.evlario.old.store.userEncrySn
import com.evlario.old.store.getUserObj
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.BaseViewModel
import com.meldelin.iteacher.main.TeacherApp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrainingTaskViewModel : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val tasks = MutableLiveData<List<PkgTrainData>>()
    val requestNum = MutableLiveData<String>()

    fun loadTask() {
        val body = QueryTrainingPkgBody()
        body.consn = userEncrySn
        body.label = "required"

        // Values are written with setValue, so this and every write in the callbacks must happen
        // on the main thread.
        loading.value = true
        Api.getInstance().queryTrainingPkg(body, object : Callback<QueryTrainingPkgResult> {
            override fun onFailure(call: Call<QueryTrainingPkgResult>, t: Throwable) {
                loading.value = false
                TrackUtil.event("page_name", getSAEvent(
                    VALUE_TODO_LIST_PAGE,
                    getUserObj()?.status,
                    getUserObj()?.areaId?.toString()))
                VALUE_TODO_TASK_NUMBER["task_number"] = "0"
                TrackUtil.event("task_page_name", getSAEvent(
                    VALUE_TODO_TASK_NUMBER,
                    getUserObj()?.status,
                    getUserObj()?.areaId?.toString()))
            }

            override fun onResponse(call: Call<QueryTrainingPkgResult>, response: Response<QueryTrainingPkgResult>) {
                loading.value = false
                // Retrofit yields a null body for an unsuccessful HTTP status. Such a response
                // sets the count to 0 but leaves tasks and the tracking events untouched.
                val result = response.body()

                // Set before the null check: a body with three items formats request_num with 3,
                // and a missing body or missing data gives 0.
                requestNum.value = TeacherApp.getInstance().getString(R.string.request_num, result?.data?.size ?: 0)
                if (result != null) {
                    // data may itself be null, which the activity treats like an empty list.
                    tasks.value = result.data
                    TrackUtil.event("page_name", getSAEvent(
                        VALUE_TODO_LIST_PAGE,
                        getUserObj()?.status,
                        getUserObj()?.areaId?.toString()))
                    VALUE_TODO_TASK_NUMBER["task_number"] = (result.data?.size ?: 0).toString()
                    TrackUtil.event("task_page_name", getSAEvent(
                        VALUE_TODO_TASK_NUMBER,
                        getUserObj()?.status,
                        getUserObj()?.areaId?.toString()))
                }
            }

        })
    }
}
