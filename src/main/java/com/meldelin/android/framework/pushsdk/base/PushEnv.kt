package com.meldelin.android.framework.pushsdk.base

/**
 * Stage and Pre use plain http; only the prod hosts use https.
 */
enum class PushEnv(val host: String) {

    Stage("http://api.stage.example"),
    Pre("http://api.pre.example"),
    ProdCn("https://push-cn.example"),
    ProdHk("https://push-hk.example")
    ;

}
