/*
 * Exposes settings as companion properties stored in shared preferences under private keys.
 */
package com.evlario.old.store

import com.evlario.old.SharedPreferencesHelper

class SettingTool{

    companion object {
        private val SETTING_TIME_ZONE_KEY = "SETTING_TIME_ZONE_KEY"
        private val SETTING_VIBRATE_KEY = "SETTING_VIBRATE_KEY"

         /**
          * Reads through getBooleanValue but writes through saveObject, so each access goes to
          * storage with no in-memory cache.
          */
         var vibrate: Boolean
            get() = SharedPreferencesHelper.getBooleanValue(SETTING_VIBRATE_KEY)
            set(virate) = SharedPreferencesHelper.saveObject(SETTING_VIBRATE_KEY, virate)

        var timeZone: Boolean
            get() = false
            set(timeZone) = SharedPreferencesHelper.saveObject(SETTING_TIME_ZONE_KEY, timeZone)
    }

}
