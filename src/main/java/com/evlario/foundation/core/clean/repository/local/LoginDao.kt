/*
 * Room DAO for three tables: tutor user data, effective contract data and login account data. Each
 * table has a read, a replacing save and a clear. The reads select every row but return one
 * object, so an empty table yields null. Suspend methods run off the main thread. The two
 * Immediately reads block the caller and depend on allowMainThreadQueries in BaseLocalDataBase.
 * Saves return the new row id.
 */
package com.evlario.foundation.core.clean.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData
import com.evlario.foundation.core.api.model.login.LoginAccountData
import com.evlario.foundation.core.api.model.login.TutorUserData

/**
 * With REPLACE, a save whose primary key already exists deletes that row and inserts the new one,
 * so repeated saves of the same key keep a single row. The queries have no WHERE or ORDER BY, so a
 * table holding several rows gives back only whichever row SQLite returns first. Clears delete
 * every row. LoginAccountData has no blocking read.
 */
@Dao
interface LoginDao {

    // 获取登录用户信息数据
    @Query("SELECT * FROM TutorUserData")
    suspend fun getTutorUserData(): TutorUserData?

    // 获取登录用户信息数据
    @Query("SELECT * FROM TutorUserData")
    fun getTutorUserDataImmediately(): TutorUserData?

    // 记录登录用户信息
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTutorUserData(tutorUserData: TutorUserData) : Long

    // 清除登录数据
    @Query("DELETE FROM TutorUserData")
    suspend fun clearTutorUserData()

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////// effectivecontract ////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 获取授课合同信息
    @Query("SELECT * FROM EffectiveContractData")
    suspend fun getEffectiveContractData(): EffectiveContractData?

    /**
     * Returns null when no contract row exists, as the suspend variant does.
     */
    @Query("SELECT * FROM EffectiveContractData")
    fun getEffectiveContractDataImmediately(): EffectiveContractData?

    // 记录授课合同信息
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveEffectiveContractData(effectiveContractData: EffectiveContractData) : Long

    // 清除授课合同信息
    @Query("DELETE FROM EffectiveContractData")
    suspend fun clearEffectiveContractData()

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////// login ////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 获取账号管理顶部多套皮状态管理
    @Query("SELECT * FROM LoginAccountData")
    suspend fun getLoginAccountData(): LoginAccountData?

    // 记录多套皮
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLoginAccountData(loginAccountData: LoginAccountData) : Long

    // 清除记录多套皮
    @Query("DELETE FROM LoginAccountData")
    suspend fun clearLoginAccountData()

}
