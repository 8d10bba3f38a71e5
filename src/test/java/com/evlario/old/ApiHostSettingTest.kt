/*
 * Reaches three endpoints of the old Api through one instance, built after the server URL is set.
 * A lookup by email returns the consultant number, and a saved session lets the session info
 * return the name. A wrong password returns the PASSWORD_ERROR code.
 */
package com.evlario.old

import android.app.Application
import com.evlario.foundation.core.TestServer
import com.evlario.old.enums.ConsultantLoginCode
import com.evlario.old.model.ConLoginBody
import com.evlario.old.model.GetConSnBody
import com.evlario.old.store.saveSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** iteacher.server points the old Api's hosts at the stand-in, each host apart so ApiInterceptor adds the session header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiHostSettingTest {

    @Test
    fun consultantLookupSessionInfoAndLoginReachTheStandIn() {
        TestServer.url()
        SharedPreferencesHelper.init(RuntimeEnvironment.getApplication())
        // Api.init follows the property and the preferences set up above, so both come first.
        Api.init()

        assertEquals(30001, Api.getInstance().getConSnByEmailExecute(GetConSnBody("tom.lee@example.com")))
        saveSession("sess-30001")
        assertEquals("Tom Lee", Api.getInstance().sessionInfoExcuse()?.data?.conName)
        assertEquals(ConsultantLoginCode.PASSWORD_ERROR.code,
            Api.getInstance().consultantLoginExcuse(ConLoginBody("tom.lee@example.com", "wrong"))?.data?.errorCode)
    }
}
