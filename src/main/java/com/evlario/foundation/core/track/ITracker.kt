/*
 * Defines the analytics tracker contract the app codes against. It covers identifying the user,
 * setting user properties and resetting both on logout or account switch. It also records the
 * current screen, sets a session timeout, logs named events, resets collected data and toggles
 * collection.
 */
package com.evlario.foundation.core.track

import android.app.Activity
import java.util.HashMap

interface ITracker {
    /**
     * 设置用户信息
     */
    fun setUserId(uid: String?)

    /**
     * 设置用户信息
     */
    fun setUserIdAndStatus(uid: String?, status: String?)

    /**
     * 退出登录或者账户切换时候重置一次
     */
    fun clearUserId()

    /**
     * 设置用户属性
     */
    fun setUserProperty(name: String?, value: String?)

    /**
     * 退出登录或者账户切换时候执行
     */
    fun clearUserProperty()

    /**
     * 退出登录或者账户切换时候重置一次
     */
    fun clearUserIdAndProperty()

    fun destroy()

    /**
     * 设置页面序列
     */
    fun setCurrentScreen(activity: Activity, screenName: String?) {
        // Forwards with a null class override, so implementers only write the three-argument
        // overload.
        setCurrentScreen(activity, screenName, null)
    }

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?)

    /**
     * 设置并启动会话
     */
    fun setSessionTimeoutDuration(milliseconds: Long)

    /**
     * 记录事件埋点
     */
    fun logEvent(name: String){
        // Forwards with null params, so implementers need only the map overload.
        logEvent(name,null)
    }

    /**
     * 记录事件埋点
     * bundle:map结构
     */
    fun logEvent(name: String, params: HashMap<String?, String?>?)


    /**
     * 重置清空数据，排除用户在线行为统计
     */
    fun resetAnalyticsData()


    /**
     * 数据收集开关
     */
    fun setAnalyticsCollectionEnabled(enabled: Boolean)

}
