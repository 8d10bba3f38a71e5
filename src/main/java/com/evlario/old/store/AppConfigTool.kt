/*
 * Keeps one app config object in memory, backed by shared preferences under the APP_CONFIG key.
 */
package com.evlario.old.store

import com.evlario.old.SharedPreferencesHelper
import com.evlario.old.model.AppConfigData

class AppConfigTool{

    companion object {
        const val APP_CONFIG = "APP_CONFIG"
        private var config: AppConfigData? = null

        @JvmStatic
        var configData: AppConfigData?
            get() {
                // Loads from storage lazily on the first read; if storage also yields null, the
                // next read tries again.
                if (config == null) {
                    config = SharedPreferencesHelper.getObject(APP_CONFIG, AppConfigData::class.java)
                }
                return config
            }
            set(obj) {
                config = obj
                SharedPreferencesHelper.saveObject(APP_CONFIG, obj)
            }
    }

}
