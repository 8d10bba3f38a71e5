/*
 * Requests the app config from the server and identifies the app by package name, version name and
 * version code. When a response arrives with a body, AppConfigTool.configData is replaced before
 * the optional callback fires, so the callback can read the new config from there. On network
 * failure, or on a response with no body, nothing is stored and the callback is never invoked.
 */
package com.meldelin.iteacher.login

import com.evlario.old.Api
import com.evlario.old.AppUtils
import com.evlario.old.model.AppConfigBody
import com.evlario.old.model.AppConfigResult
import com.evlario.old.store.AppConfigTool
import com.meldelin.iteacher.main.TeacherApp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppConfigUtils {

    companion object {
        @JvmStatic
        fun getAppConfig(appConfigCallBack: AppConfigCallBack?) {
            Api.getInstance().getAppConfig(AppConfigBody().apply {
                appId = TeacherApp.getInstance().getPackageName()
                versionName = AppUtils.getAppVersion()
                versionCode = AppUtils.getVersionCode()
            }, object : Callback<AppConfigResult> {
                override fun onFailure(call: Call<AppConfigResult>?, t: Throwable?) {
                }

                override fun onResponse(call: Call<AppConfigResult>?, response: Response<AppConfigResult>?) {
                    if (response != null && response.body() != null) {
                        AppConfigTool.configData = response.body()?.data
                        appConfigCallBack?.onAppConfig()
                    }
                }

            })
        }
    }
}
