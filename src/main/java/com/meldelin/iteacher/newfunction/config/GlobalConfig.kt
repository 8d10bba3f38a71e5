/*
 * Supplies app-wide settings through IGlobalConfig. It appends a default app lifecycle handler to
 * a caller-owned list, and for each tag it appends an ActivityLifeObserver to another. It also
 * returns a fixed base URL.
 */
package com.meldelin.iteacher.newfunction.config

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.evlario.base.IGlobalConfig
import com.evlario.base.delegate.IAppLifecycle
import com.evlario.base.impl.DefaultAppLifecycle
import java.util.ArrayList

class GlobalConfig: IGlobalConfig {
    override fun configAppLifecycle(appLifecycle: ArrayList<IAppLifecycle>) {
        appLifecycle.add(DefaultAppLifecycle())
    }

    override fun configLifeObserver(tag: String, observerList: ArrayList<LifecycleObserver>) {
        observerList.add(ActivityLifeObserver(tag))
    }

    override fun configBaseUrl(): String {
        return "https://www.school.example"
    }

    /**
     * Returning null means no custom loading dialog is supplied.
     */
    override fun configLoadingDialog(context: Context): Dialog? {
        return null
    }
}
