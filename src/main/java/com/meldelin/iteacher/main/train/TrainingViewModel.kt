/*
 * Loads the training screen's content through a chain of network calls, plus a separate search
 * path, and publishes the results to LiveData. getPkgData fetches the required packages, then
 * queryCategories fetches the categories, then getPkgLib fetches the first library page, all into
 * the shared trainList. That list holds the required packages in slot 0, the categories in slot 1
 * and library packages after them. searchPkgLib and searchCategory feed searchData and
 * searchCategory on their own, but share currentId and count with the library path. Failures post
 * to endRefresh only while startRefresh is set.
 */
package com.meldelin.iteacher.main.train

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evlario.old.Api
import com.evlario.old.model.PkgTrainData
import com.evlario.old.model.QueryCategoriesResult
import com.evlario.old.model.QueryTrainingLibBody
import com.evlario.old.model.QueryTrainingLibResult
import com.evlario.old.model.QueryTrainingPkgBody
import com.evlario.old.model.QueryTrainingPkgResult
import com.evlario.old.store.userEncrySn

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrainingViewModel : ViewModel() {
    /**
     * Search results; page 0 replaces them, and later pages of the same category add to them.
     */
    val searchData = MutableLiveData<ArrayList<PkgTrainData>?>()
    val searchCategory = MutableLiveData<List<QueryCategoriesResult.Category>?>()
    /**
     * Category of the last page loaded by getPkgLib or searchPkgLib. searchPkgLib compares it with
     * the requested id to decide whether a later page extends the current results.
     */
    var currentId: Int? = null
    /**
     * Receives trainList itself, not a copy, so observers hold the same mutable list that later
     * pages keep changing.
     */
    val data = MutableLiveData<List<Any>>()
    val trainList = ArrayList<Any>()
    /**
     * Total reported by the server in the latest library or search response. It is updated even
     * when a later page is empty.
     */
    var count: Int = 0
    /**
     * Only ever set to false here, by every library or search callback, whether it succeeds or
     * fails.
     */
    var startMore = false
    /**
     * Read but never written here. When true, a failure at any step of the load chain posts true
     * to endRefresh.
     */
    var startRefresh = false
    val endRefresh = MutableLiveData<Boolean>()

    /**
     * Starts the full reload chain. sortBy and id pass through untouched to getPkgLib as the sort
     * order and category of the first library page.
     */
    fun getPkgData(sortBy: String?, id: Int?) {
        val trainingPackages = QueryTrainingPkgBody()
        trainingPackages.consn = userEncrySn
        trainingPackages.label = "required"
        Api.getInstance().queryTrainingPkg(trainingPackages, object : Callback<QueryTrainingPkgResult> {
            override fun onFailure(call: Call<QueryTrainingPkgResult>, t: Throwable) {
                if (startRefresh) {
                    endRefresh.value = true
                }
            }

            override fun onResponse(
                call: Call<QueryTrainingPkgResult>,
                response: Response<QueryTrainingPkgResult>
            ) {
                // Runs on any response, even an unsuccessful one whose body is null, so the chain
                // still goes on to categories.
                trainList.clear()
                // Slot 0 is reserved for the required packages, even when none are returned
                trainList.add(Any())
                val queryTrainingPkgResult = response.body()
                if (queryTrainingPkgResult != null) {
                    val data = queryTrainingPkgResult.data
                    if (data != null && data.isNotEmpty()) {
                        // Only a non-empty list replaces the placeholder, so slot 0 holds either
                        // that list or a bare Any().
                        trainList[0] = data
                    }
                }
                queryCategories(sortBy, id)
            }
        })
    }

    private fun queryCategories(sortBy: String?, id: Int?) {
        Api.getInstance().queryCategories(object : Callback<QueryCategoriesResult> {
            override fun onFailure(call: Call<QueryCategoriesResult>, t: Throwable) {
                if (startRefresh) {
                    endRefresh.value = true
                }
            }

            override fun onResponse(
                call: Call<QueryCategoriesResult>,
                response: Response<QueryCategoriesResult>
            ) {
                val queryCategoriesResult = response.body()
                val data = queryCategoriesResult?.data
                if (data != null) {
                    // An empty category list stops the chain: no library page is requested and
                    // data is not published for this reload.
                    if (data.isEmpty()) return
                    val category = QueryCategoriesResult.Category().apply {
                        optionName = "All"
                    }
                    // The synthetic All entry goes first, so three categories from the server
                    // become four, with All at position 0.
                    data.add(0, category)
                    trainList.add(data)
                    getPkgLib(sortBy, id, 0)
                }
            }
        })
    }

    fun getPkgLib(sortBy: String?, category: Int?, index: Int) {
        val queryTrainingLibBody = QueryTrainingLibBody()
        queryTrainingLibBody.consn = userEncrySn
        queryTrainingLibBody.categoryId = category
        queryTrainingLibBody.sortBy = sortBy
        queryTrainingLibBody.pageStart = index
        // Pages are fixed at 10 entries, and index is sent as pageStart unchanged.
        queryTrainingLibBody.pageSize = 10
        Api.getInstance().queryTrainingPkgLibrary(queryTrainingLibBody, object : Callback<QueryTrainingLibResult> {
            override fun onFailure(call: Call<QueryTrainingLibResult>, t: Throwable) {
                if (startRefresh) {
                    endRefresh.value = true
                }
                startMore = false
            }

            override fun onResponse(
                call: Call<QueryTrainingLibResult>,
                response: Response<QueryTrainingLibResult>
            ) {
                // Cleared before any checks, so a load-more attempt ends even when the body or its
                // data is null.
                startMore = false
                val queryTrainingLibResult = response.body()
                if (queryTrainingLibResult != null) {
                    val data = queryTrainingLibResult.data
                    if (data != null) {
                        count = data.count
                        val pkgList = data.pkgList
                        // When a later page brings no packages, count is still updated but data is
                        // not published, so observers keep the previous list.
                        if (pkgList.isNullOrEmpty() && index != 0) return
                        // A first page rebuilds the list, keeping slots 0 and 1 and dropping every
                        // older package. For example, 2 header slots plus 20 packages shrink to 2
                        // before the new 10 are appended, giving 12.
                        if (index == 0) {
                            val rec: Any? = if (trainList.size > 0) trainList[0] else null
                            val cate: Any? = if (trainList.size > 1) trainList[1] else null
                            trainList.clear()
                            if (rec != null) {
                                trainList.add(rec)
                            }
                            if (cate != null) {
                                trainList.add(cate)
                            }
                        }
                        // On later pages this only appends, so the list grows by the page's size
                        // each time.
                        for (data in pkgList.orEmpty()) {
                            trainList.add(data)
                        }
                        currentId = category
                        // Publishing the same list instance again still notifies observers,
                        // because LiveData.setValue dispatches without comparing against the old
                        // value.
                        this@TrainingViewModel.data.value = trainList
                    }
                }
            }
        })
    }

    fun searchPkgLib(sortBy: String?, content: String?, id: Int?, index: Int) {
        val queryTrainingLibBody = QueryTrainingLibBody()
        queryTrainingLibBody.consn = userEncrySn
        queryTrainingLibBody.categoryId = id
        queryTrainingLibBody.content = content
        queryTrainingLibBody.sortBy = sortBy
        queryTrainingLibBody.pageStart = index
        queryTrainingLibBody.pageSize = 10
        Api.getInstance().queryTrainingPkgLibrary(queryTrainingLibBody, object : Callback<QueryTrainingLibResult> {
            override fun onFailure(call: Call<QueryTrainingLibResult>, t: Throwable) {
                if (startRefresh) {
                    endRefresh.value = true
                }
                startMore = false
            }

            override fun onResponse(
                call: Call<QueryTrainingLibResult>,
                response: Response<QueryTrainingLibResult>
            ) {
                startMore = false
                val queryTrainingLibResult = response.body()
                if (queryTrainingLibResult != null) {
                    val data = queryTrainingLibResult.data
                    if (data != null) {
                        count = data.count
                        // Page 0 replaces the results outright, with null or an empty list when
                        // nothing matches.
                        if (index == 0) {
                            searchData.value = data.pkgList
                        } else {
                            val pkgList = data.pkgList
                            // A later page is merged only when its category matches the previous
                            // page; otherwise it is dropped, though currentId is still updated
                            // below. If no earlier results exist, datas is null and the value
                            // stays null.
                            if (!pkgList.isNullOrEmpty() && currentId == id) {
                                val datas = searchData.value
                                datas?.addAll(pkgList)
                                searchData.value = datas
                            }
                        }
                        currentId = id
                    }
                }
            }
        })
    }

    fun searchCategory() {
        Api.getInstance().queryCategories(object : Callback<QueryCategoriesResult> {
            override fun onFailure(call: Call<QueryCategoriesResult>, t: Throwable) {
                // A failure publishes null, whereas a success whose data field is null publishes
                // nothing.
                searchCategory.value = null
            }

            override fun onResponse(
                call: Call<QueryCategoriesResult>,
                response: Response<QueryCategoriesResult>
            ) {
                val queryCategoriesResult = response.body()
                val data = queryCategoriesResult?.data
                if (data != null) {
                    val category = QueryCategoriesResult.Category().apply {
                        optionName = "All"
                    }
                    // Unlike queryCategories, an empty list is still published here, holding only
                    // the All entry.
                    data.add(0, category)
                    searchCategory.value = data
                }
            }
        })
    }
}
