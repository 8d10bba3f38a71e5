/*
 * Builds a training screen's mixed list and publishes it through LiveData. Slot 0 holds the user's
 * own packages or a blank placeholder, slot 1 holds the categories, and library packages follow in
 * pages of ten. getTrainingData must fill both header slots first, because the paging code reads
 * them directly. Each public call runs in uiScope, and all but getMyTask post a LoadingEvent when
 * they finish.
 */
package com.meldelin.iteacher.newfunction.repository

import androidx.lifecycle.MutableLiveData

import com.evlario.base.BaseRepository
import com.evlario.old.Api
import com.evlario.old.EventBusManager
import com.evlario.old.event.LoadingEvent
import com.evlario.old.model.PkgTrainData
import com.evlario.old.model.QueryCategoriesResult
import com.evlario.old.model.QueryTrainingLibBody
import com.evlario.old.model.QueryTrainingPkgBody
import com.evlario.old.store.userEncrySn

import javax.inject.Inject

import kotlinx.coroutines.launch

class TrainingRepository @Inject constructor(): BaseRepository() {
    val data = MutableLiveData<List<Any>>()
    private var currentPage:Int = 0
    /**
     * Total package count reported by the server, used to decide whether more pages exist.
     */
    private var count:Int = 0
    /**
     * data.value is set to this same instance on every update.
     */
    private val trainList = ArrayList<Any>()
    val myPkg = MutableLiveData<List<PkgTrainData>>()
    var categoryList: List<QueryCategoriesResult.Category>? = null
    /**
     * Null means all categories. It is set before the request starts, so it changes even if the
     * request fails.
     */
    val currentCategory = MutableLiveData<Int?>()

    fun getTrainingData(){
        currentCategory.value = null
        uiScope.launch {
            try {
                queryMyPkg()
                val result = queryCategories()
                if (result){
                    // The first library page is skipped when the category list comes back empty.
                    getPkgLib(null, 0)
                }
            } catch (e: Exception){
                e.printStackTrace()
                // On failure, the list, page and count are reset so the next load starts from
                // scratch.
                data.value = null
                trainList.clear()
                currentPage = 0
                count = 0
            } finally {
                // Runs after success or failure so the loading indicator can be dismissed.
                EventBusManager.getInstance().post(LoadingEvent(LoadingEvent.action_schedule_done))
            }
        }
    }

    fun getCategoryFirstPageData(category:Int){
        currentCategory.value = category
        uiScope.launch {
            try {
                // Page 0 reads slots 0 and 1, so this throws and is caught if getTrainingData has
                // not filled them.
                getPkgLib(category, 0)
            } catch (e: Exception){
                e.printStackTrace()
                data.value = null
                trainList.clear()
                currentPage = 0
                count = 0
            } finally {
                EventBusManager.getInstance().post(LoadingEvent(LoadingEvent.action_schedule_done))
            }
        }
    }

    fun getNextPkgLib(id: Int?){
        currentCategory.value = id
        if (data.value?.isNotEmpty() == true){
            // The two header slots are subtracted to get the number of loaded packages. With count
            // 25 and a size of 12, 10 < 25, so page currentPage+1 is requested. At size 27 nothing
            // is requested.
            if (data.value!!.size - 2 < count){
                uiScope.launch {
                    try {
                        getPkgLib(id, currentPage + 1)
                    } catch (e: Exception){
                        // A failed later page keeps the items already loaded.
                        e.printStackTrace()

                    } finally {
                        EventBusManager.getInstance().post(LoadingEvent(LoadingEvent.action_schedule_done))
                    }
                }
            }
        }
    }

    fun getFirstPkgLib(){
        currentCategory.value = null
        uiScope.launch {
            try {
                getPkgLib(null, 0)
            } catch (e: Exception){
                e.printStackTrace()
                data.value = null
                trainList.clear()
                currentPage = 0
                count = 0
            } finally {
                EventBusManager.getInstance().post(LoadingEvent(LoadingEvent.action_schedule_done))
            }
        }
    }

    fun getMyTask(){
        uiScope.launch {
            try {
                queryMyPkg()
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    private suspend fun queryMyPkg(){
        //我的培训包
        val pkgRequestBody = QueryTrainingPkgBody().also {
            it.consn = userEncrySn
            it.label = "required"
        }
        val pkgResult = Api.getInstance().apiService.queryTrainingPkg2(pkgRequestBody)
        // Slot 0 always exists, even when the user has no packages, so the categories and packages
        // keep index 1 and above.
        if (trainList.isEmpty()) {
            trainList.add(Any())
        } else {
            trainList[0] = Any()
        }
        if (!pkgResult?.data.isNullOrEmpty()){
            trainList[0] = pkgResult?.data!!
        }
        myPkg.value = pkgResult?.data
    }

    private suspend fun queryCategories():Boolean{
        //分类
        val result = Api.getInstance().apiService.queryCategories2()
        // An empty but non-null result still replaces categoryList, while the list is rebuilt only
        // for a non-empty one.
        result?.data?.let { categoryList = it }
        if (!result?.data.isNullOrEmpty()){
            val task = trainList[0]
            trainList.clear()
            trainList.add(task)
            trainList.add(result?.data!!)
            return true
        }
        return false
    }

    private suspend fun getPkgLib(categoryId: Int?, page: Int){
        // A first page drops all old packages and keeps the two header slots.
        if (page == 0){
            val task = trainList[0]
            val category = trainList[1]
            trainList.clear()
            trainList.add(task)
            trainList.add(category)
        }
        //所有培训包
        val requestBody = QueryTrainingLibBody().also {
            it.consn = userEncrySn
            it.categoryId = categoryId
            it.pageStart = page
            it.pageSize = 10
        }
        val result = Api.getInstance().apiService.queryTrainingPkgLibrary2(requestBody)
        // Without response data, the list is still published unchanged.
        if (result?.data != null){
            currentPage = page
            count = result.data!!.count
            // an empty later page leaves the published list untouched
            if (page != 0 && result.data?.pkgList.isNullOrEmpty()){
                return
            }
            result.data!!.pkgList?.forEach { pkg -> trainList.add(pkg) }
        }
        data.value = trainList
    }
}
