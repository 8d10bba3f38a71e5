/*
 * Runs under TeacherApp, the application Robolectric creates here, whose start calls
 * CoreHelper.init. The class setup puts the server URL in place before that app exists. Each test
 * clears the saved core info and calls Repository.getClientInfo with a fresh LiveData, and await
 * turns that asynchronous answer into a value.
 */
package com.evlario.foundation.core

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evlario.foundation.core.api.model.common.BaseClientIdentityRequest
import com.evlario.foundation.core.api.model.common.Resource
import com.evlario.foundation.core.api.model.common.Status
import com.evlario.foundation.core.api.model.login.TutorUserData
import com.evlario.foundation.core.api.utils.Repository
import com.evlario.foundation.core.env.ServerEnv
import com.evlario.foundation.core.env.ServerEnvManager
import com.evlario.foundation.core.http.ua.CoreInfo
import com.evlario.foundation.core.http.ua.DeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.meldelin.iteacher.main.TeacherApp

/** F1: CoreHelper.init run by TeacherApp's start, then requests through the foundation's own clients. */
@RunWith(RobolectricTestRunner::class)
class CoreHelperTest {
    companion object {
        /** Before TeacherApp starts and picks its hosts. */
        @BeforeClass
        @JvmStatic
        fun standIn() {
            // Only the side effect counts: the property is set if missing, and the returned URL is
            // unused.
            TestServer.url()
        }
    }

    @Before
    fun init() {
        assertTrue(RuntimeEnvironment.getApplication() is TeacherApp)
        // Leaves no client number or token saved, which the error-code test depends on.
        CoreHelper.cleanCoreInfo()
    }

    @Test
    fun clientInfoReachesTheStandInWithTheInterceptorsToken() {
        // The app picked the Stage environment on start.
        assertEquals(ServerEnv.Stage, ServerEnvManager.getInstance().currentServerEnv)
        assertFalse(DeviceInfo.deviceID.isNullOrEmpty())
        // Saves the client number and token that the request interceptor then sends.
        CoreHelper.setCoreData(CoreInfo().apply { clientSn = "1001"; token = "tk-1001" }, "en")

        val result = await { Repository.getClientInfo(it, BaseClientIdentityRequest()) }

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("Amy", result.data?.englishName)
    }

    @Test
    fun anErrorCodeInTheEnvelopeBecomesAnErrorResource() {
        // no token saved: the server answers status code 10002, which the converter turns into an error
        val result = await { Repository.getClientInfo(it, BaseClientIdentityRequest()) }

        assertEquals(Status.ERROR, result.status)
        assertTrue(result.message, result.message!!.contains("10002"))
        assertTrue(result.message, result.message!!.contains("Please log in again"))
    }

    /**
     * Hands call a new LiveData to post into. For up to 10 s of real time it idles the main
     * looper, so posted values get set, and returns the first value that is no longer LOADING. A
     * null or LOADING value keeps it waiting 20 ms more.
     */
    private fun await(call: (MutableLiveData<Resource<TutorUserData>>) -> Unit): Resource<TutorUserData> {
        val live = MutableLiveData<Resource<TutorUserData>>()
        call(live)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.takeIf { it.status != Status.LOADING }?.let { return it }
            Thread.sleep(20)
        }
        fail("no answer from the stand-in server")
        // fail always throws, but Kotlin sees it as returning Unit, so this throw gives the
        // function its non-null return type.
        throw IllegalStateException()
    }
}
