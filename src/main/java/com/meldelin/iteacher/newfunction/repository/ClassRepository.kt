/*
 * Fetches a session's class detail and each student's info from the API on the UI coroutine scope,
 * and publishes them through LiveData for observers. loadClassDetail replaces classDetail as a
 * whole, including its student list. loadClientList swaps in only the student list and keeps the
 * rest of the detail. So a detail result that arrives after loadClientList overwrites the list it
 * set. Each loadClientInfo call adds or replaces one entry in clientMap. Failures are only
 * printed, and the LiveData values stay as they were.
 */
package com.meldelin.iteacher.newfunction.repository

import androidx.lifecycle.MutableLiveData
import com.evlario.base.BaseRepository
import com.evlario.old.Api
import com.evlario.old.ApiService
import com.evlario.old.model.ClassDetailResult
import com.evlario.old.model.ClientResult
import com.evlario.old.model.GetClassBody
import com.evlario.old.model.GetClientBody
import com.evlario.old.model.SessionLesson
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A session's class detail (material and students) and each student's info, keyed by clientSn.
 */
class ClassRepository @Inject constructor() : BaseRepository() {
    val classDetail = MutableLiveData<ClassDetailResult>()
    /**
     * Starts as an empty map, so the first observer gets an empty map rather than null.
     */
    val clientMap = MutableLiveData<HashMap<String, ClientResult>>().apply { value = HashMap() }

    /**
     * Junior brands (33, 3, 4) are served by the CN host.
     */
    private fun service(brandId: Int): ApiService =
        if (brandId == 33 || brandId == 3 || brandId == 4) Api.getInstance().newApiServiceCN
        else Api.getInstance().newApiService

    fun loadClassDetail(body: GetClassBody, brandId: Int) {
        uiScope.launch {
            // The flag is switched off in finally, so a spinner bound to it clears on failure too.
            loading.value = true
            try {
                classDetail.value = service(brandId).loadClassDetail(body).data
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                loading.value = false
            }
        }
    }

    fun loadClientInfo(body: GetClientBody, brandId: Int) {
        uiScope.launch {
            try {
                // A response without data ends the coroutine and leaves the map unchanged.
                val client = service(brandId).getClientInfo(body).data ?: return@launch
                val map = clientMap.value ?: HashMap()
                map[body.clientSn.toString()] = client
                // The same map is changed and then set again; setting the value is what notifies
                // observers, because changing the HashMap alone does not.
                clientMap.value = map
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Puts the session's students into the class detail.
     */
    fun loadClientList(sessionLesson: SessionLesson) {
        uiScope.launch {
            loading.value = true
            try {
                // Always uses the default newApiService, with no brand choice as in
                // service(brandId).
                val clients = Api.getInstance().newApiService.getClientList(sessionLesson).data
                // copy keeps every other field of the current detail; with no detail loaded yet,
                // an empty ClassDetailResult gets only the list.
                classDetail.value = (classDetail.value ?: ClassDetailResult()).copy(clientBaseInfoList = clients)
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                loading.value = false
            }
        }
    }
}
