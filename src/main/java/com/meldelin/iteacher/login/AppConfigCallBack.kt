/*
 * Listener called with no arguments once fetched app config is stored.
 */
package com.meldelin.iteacher.login

interface AppConfigCallBack {
    fun onAppConfig()
}
