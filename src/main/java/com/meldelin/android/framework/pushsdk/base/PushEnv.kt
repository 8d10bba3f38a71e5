package com.meldelin.android.framework.pushsdk.base

/**
 * Stage and Pre use plain http; only the prod hosts use https. The system property
 * iteacher.server, when set, replaces the host of every constant (less its trailing slash, as the
 * paths begin with one).
 */
enum class PushEnv(host: String) {

    Stage("http://api.stage.example"),
    Pre("http://api.pre.example"),
    ProdCn("https://push-cn.example"),
    ProdHk("https://push-hk.example")
    ;

    val host: String = System.getProperty("iteacher.server", host).removeSuffix("/")

}
