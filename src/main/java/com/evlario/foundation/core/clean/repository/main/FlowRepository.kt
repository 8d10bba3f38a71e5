/*
 * Wraps remote API calls and local database access for login, user, contract, plan, home and
 * purchase data behind one class. Network methods build a SuspendEvlaRioApi service from one of
 * two Retrofit instances on the injected RetrofitManager and return the call's result unchanged.
 * Tutor user data and effective contract data go through the shared in-memory cache: getters load
 * from loginDao only while the cache is null, and save and clear methods update both the cache and
 * the database. Login account data skips the cache and goes straight to the DAO.
 */
package com.evlario.foundation.core.clean.repository.main

import com.evlario.foundation.core.api.model.common.BaseClientIdentityRequest
import com.evlario.foundation.core.api.model.course.BookedCourseData
import com.evlario.foundation.core.api.model.course.BookedCourseReq
import com.evlario.foundation.core.api.model.disney.DisneyProgressBody
import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData
import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractReq
import com.evlario.foundation.core.api.model.home.HomeModel
import com.evlario.foundation.core.api.model.home.MobileHomeReq
import com.evlario.foundation.core.api.model.iab.ValidPurchaseReq
import com.evlario.foundation.core.api.model.login.ClientSnLoginRequest
import com.evlario.foundation.core.api.model.login.LoginAccountData
import com.evlario.foundation.core.api.model.login.LoginRequest
import com.evlario.foundation.core.api.model.login.TutorUserData
import com.evlario.foundation.core.bean.BaseResp
import com.evlario.foundation.core.bean.GreenDayResp
import com.evlario.foundation.core.clean.repository.local.BaseLocalDataBase
import com.evlario.foundation.core.clean.repository.remote.SuspendEvlaRioApi
import com.evlario.foundation.core.http.retrofit.RetrofitManager
import retrofit2.Response

/**
 * Both dependencies are passed in by the caller, but the cached values live in the companion, so
 * every instance shares them.
 */
class FlowRepository(
    private var retrofitManager: RetrofitManager,
    private var baseLocalDataBase: BaseLocalDataBase
) {
    companion object {
        // In-memory cache shared by all instances, filled from the local database on first access
        private var userData: TutorUserData? = null
        private var effectiveContractData: EffectiveContractData? = null
    }

    /**
     * A new service proxy is created from mobPlusRetrofit on each call, and nothing is kept
     * between calls.
     */
    suspend fun login(loginRequest: LoginRequest) = retrofitManager.mobPlusRetrofit.create(SuspendEvlaRioApi::class.java).login(loginRequest)

    suspend fun clientSnLogin(clientSnLoginRequest: ClientSnLoginRequest) = retrofitManager.mobPlusRetrofit.create(SuspendEvlaRioApi::class.java).clientSnlogin(clientSnLoginRequest)

    /**
     * A null cache triggers a database read, so while no user is stored, each call queries the DAO
     * again.
     */
    suspend fun getTutorUserData(): TutorUserData? {
        if (userData == null) {
            userData = baseLocalDataBase.loginDao().getTutorUserData()
        }
        return userData
    }

    /**
     * The database row is cleared before the cache is nulled, so the next getter reads the
     * now-empty table and not stale memory.
     */
    suspend fun clearTutorUserData() {
        baseLocalDataBase.loginDao().clearTutorUserData()
        userData = null
    }

    /**
     * The cache is set before the DAO write, so getters return the new value even if the write
     * then throws; the Long comes from the DAO unchanged.
     */
    suspend fun saveTutorUserData(tutorUserData: TutorUserData): Long {
        userData = tutorUserData
        return baseLocalDataBase.loginDao().saveTutorUserData(tutorUserData)
    }

    /**
     * Not suspending, so it calls the DAO's immediate read on the caller's thread and fills the
     * same cache as getTutorUserData.
     */
    fun getTutorUserDataImmediately(): TutorUserData? {
        if (userData == null) {
            userData = baseLocalDataBase.loginDao().getTutorUserDataImmediately()
        }
        return userData
    }

    suspend fun getClientInfo(loginRequest: BaseClientIdentityRequest) = retrofitManager.mobPlusRetrofit.create(SuspendEvlaRioApi::class.java).getClientInfo(loginRequest)

    suspend fun fetchEffectiveContract(effectiveContractReq: EffectiveContractReq) = retrofitManager.mobPlusRetrofit.create(SuspendEvlaRioApi::class.java).getEffectiveContract(effectiveContractReq)

    suspend fun getEffectiveContractData(): EffectiveContractData? {
        if (effectiveContractData == null) {
            effectiveContractData = baseLocalDataBase.loginDao().getEffectiveContractData()
        }
        return effectiveContractData
    }

    suspend fun clearEffectiveContractData() {
        baseLocalDataBase.loginDao().clearEffectiveContractData()
        effectiveContractData = null
    }

    /**
     * As with user data, the cache is updated ahead of the DAO write.
     */
    suspend fun saveEffectiveContractData(data: EffectiveContractData) {
        effectiveContractData = data
        baseLocalDataBase.loginDao().saveEffectiveContractData(data)
    }

    /**
     * Non-suspending counterpart of getEffectiveContractData; it shares the contract cache.
     */
    fun getEffectiveContractDataImmediately(): EffectiveContractData? {
        if (effectiveContractData == null) {
            effectiveContractData = baseLocalDataBase.loginDao().getEffectiveContractDataImmediately()
        }
        return effectiveContractData
    }

    suspend fun getPlan(bookedCourseReq: BookedCourseReq) = retrofitManager.mobPlusRetrofit.create(SuspendEvlaRioApi::class.java).getPlan(bookedCourseReq)

    /**
     * Home data goes through greenDayRetrofit, not mobPlusRetrofit; validPurchase below does the
     * same.
     */
    suspend fun fetchMobileHome(mobileHomeReq: MobileHomeReq) = retrofitManager.greenDayRetrofit.create(SuspendEvlaRioApi::class.java).getHomeData(mobileHomeReq)

    suspend fun validPurchase(req: ValidPurchaseReq) = retrofitManager.greenDayRetrofit.create(SuspendEvlaRioApi::class.java).validPurchase(req)

    suspend fun setDisneyProgress(req: DisneyProgressBody) = retrofitManager.mobPlusRetrofit.create(SuspendEvlaRioApi::class.java).setDisneyProgress(req)

    suspend fun saveLoginAccountData(loginAccountData: LoginAccountData): Long = baseLocalDataBase.loginDao().saveLoginAccountData(loginAccountData)

    suspend fun clearLoginAccountData() {
        baseLocalDataBase.loginDao().clearLoginAccountData()
    }

    /**
     * Each call reads the DAO directly, because this data has no cache field.
     */
    suspend fun getLoginAccountData(): LoginAccountData? = baseLocalDataBase.loginDao().getLoginAccountData()
}
