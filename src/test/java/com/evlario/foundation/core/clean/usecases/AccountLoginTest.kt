/*
 * Tests the login use case over FlowRepository with a plain Application, so nothing runs at start
 * and the setup calls CoreHelper.init itself after the server URL is set. Each test starts from a
 * logged-out database. Saved rows are read straight through the DAO's immediate getters or through
 * GetUserData.
 */
package com.evlario.foundation.core.clean.usecases

import android.app.Application
import com.evlario.foundation.core.CoreHelper
import com.evlario.foundation.core.TestServer
import com.evlario.foundation.core.api.model.common.Status
import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData
import com.evlario.foundation.core.api.model.login.LoginRequest
import com.evlario.foundation.core.clean.repository.local.BaseLocalDataBase
import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.None
import com.evlario.foundation.core.clean.usecases.login.AccountLogin
import com.evlario.foundation.core.clean.usecases.login.GetUserData
import com.evlario.foundation.core.clean.usecases.login.LogoutUseCase
import com.evlario.foundation.core.http.retrofit.RetrofitManager
import com.evlario.foundation.core.http.ua.CoreInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** F2: a use case over FlowRepository against the stand-in server, and the Room BaseLocalDataBase it fills. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountLoginTest {
    private lateinit var db: BaseLocalDataBase
    private lateinit var repository: FlowRepository

    @Before
    fun init() = runBlocking<Unit> {
        // Sets the server URL before CoreHelper.init builds its clients.
        TestServer.url()
        val app = RuntimeEnvironment.getApplication()
        CoreHelper.init(app, 1, app.packageName, "0", "0", false, "2.3.0")
        db = BaseLocalDataBase.getDatabase(app)
        repository = FlowRepository(RetrofitManager.getInstance(), db)
        // Logging out clears any user saved by an earlier test; first waits for the flow's first
        // value, so the clearing is done before the test runs.
        LogoutUseCase(repository).getFlow(None).first()
    }

    /**
     * Each call builds a new AccountLogin with an empty CoreInfo and blocks until its Resource
     * comes back.
     */
    private fun login(password: String) = runBlocking {
        AccountLogin(repository, CoreInfoRepository(CoreInfo()))
            .getResource(LoginRequest(account = "amy.chen@example.com", password = password))
    }

    @Test
    fun loginSavesTheUserThatGetUserDataReads() {
        val result = login("amy-pass-1")

        assertEquals(Status.SUCCESS, result?.status)
        assertEquals("1001", db.loginDao().getTutorUserDataImmediately()?.clientSn)
        // GetUserData reads the same saved user and yields the token the login returned.
        assertEquals("tk-1001", runBlocking { GetUserData(repository).getFlow(None).first() }?.token)
    }

    @Test
    fun aWrongPasswordGivesTheServersCodeAndSavesNothing() {
        val result = login("wrong")

        assertEquals(Status.ERROR, result?.status)
        // The code and message are the server's own, passed through unchanged.
        assertEquals(10001, result?.code)
        assertEquals("Incorrect account or password", result?.message)
        // A failed login leaves the table empty.
        assertNull(db.loginDao().getTutorUserDataImmediately())
    }

    @Test
    fun aSavedContractReadsBackWithItsListElementsTyped() {
        val saved = EffectiveContractData(1L, listOf(EffectiveContractData.SessionType(sessionType = 3)))
        runBlocking { repository.saveEffectiveContractData(saved) }

        // Reading sessionType off element 0 checks that the stored list comes back as SessionType
        // objects, not only with the right size.
        assertEquals(3, db.loginDao().getEffectiveContractDataImmediately()!!.availableSessionType[0].sessionType)
    }
}
