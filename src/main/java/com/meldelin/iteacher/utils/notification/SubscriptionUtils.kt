/*
 * Connects the app to the push SDK and keeps subscription state both in shared preferences and in
 * a listener's LiveData. initPush registers a callback, then binds using the integer stored under
 * key_con_sn. Once the token is bound, the callback requests the subscription list. It fills in
 * defaults if nothing was stored yet, sends the list back through subscribe, saves it as JSON and
 * posts it to the listener. onSubscribed stores and posts the result, and setIsOnSubscribed
 * reduces a list to one all-enabled flag. Unbinding deletes the stored keys, so the next list
 * fetch starts from defaults again.
 */
package com.meldelin.iteacher.utils.notification

import android.content.Context
import com.google.gson.Gson
import com.evlario.old.BaseTeacherApp
import com.evlario.old.utils.TutorLog
import com.meldelin.android.framework.pushsdk.PushPlatformType
import com.meldelin.android.framework.pushsdk.PushSdkHelper
import com.meldelin.android.framework.pushsdk.http.bean.Subscription
import com.meldelin.android.framework.pushsdk.interfaces.IPushCallback
import com.meldelin.android.framework.pushsdk.model.PushMessage
import com.meldelin.iteacher.utils.SharedPreferencesUtils
import kotlin.jvm.JvmStatic

class SubscriptionUtils {

    companion object {
        @JvmStatic
        fun initPush(context: Context?, notificationListener: INotificationListener?) {

            // SDK callback
            setNotificationCallback(context, notificationListener)

            // Bind push with the stored con sn
            val conSn: Int = BaseTeacherApp.getInstance().getSharedPreferences("i_teacher_account", Context.MODE_PRIVATE).getInt("key_con_sn", 0)
            TutorLog.bugCheck("push-sdk initPush con sn: " + conSn)
            // The callback is registered just above, before binding; with no stored value the bind
            // uses "0".
            PushSdkHelper.bind(conSn.toString())
        }

        @JvmStatic
        fun setSubscriptions(context: Context?, subscriptions: List<Subscription>) {
            // Gson serializes the whole list; hasSubscriptions checks only that this key exists,
            // not what it holds.
            SharedPreferencesUtils.setData(context, "key_subscriptions", Gson().toJson(subscriptions))
        }

        @JvmStatic
        fun subscribe(clientSn: String?, subscriptions: List<Subscription>, enableAllStatus: Boolean) {
            PushSdkHelper.subscribe(clientSn, subscriptions, enableAllStatus)
        }


        @JvmStatic
        fun hasSubscriptions(context: Context?) = SharedPreferencesUtils.contains(context, "key_subscriptions")

        fun setNotificationCallback(context: Context?, notificationListener: INotificationListener?) {
            // SDK callback
            PushSdkHelper.setCallback(object : IPushCallback {
                override fun onReceivedToken(platformType: PushPlatformType, token: String) {
                    // Push token received
                    TutorLog.bugCheck("push-sdk onReceivedToken")
                }

                override fun onBoundToken(platformType: PushPlatformType, clientSn: String, token: String) {
                    // Android push, push token been bind to backend
                    PushSdkHelper.getSubscribeList(clientSn)
                    TutorLog.bugCheck("push-sdk onBoundToken")
                }

                override fun onUnBoundToken(platformType: PushPlatformType, clientSn: String, token: String) {
                    // Token unbound, clear stored subscription data
                    SharedPreferencesUtils.removeKey(BaseTeacherApp.getInstance(), "key_enable_all_subscriptions")
                    SharedPreferencesUtils.removeKey(BaseTeacherApp.getInstance(), "key_subscriptions")
                }

                override fun onPushReceived(action: String, message: PushMessage) {
                }

                override fun onMessageProcess(action: String, message: PushMessage): Boolean {
                    return false
                }

                override fun onNavigate(uri: String) {
                }

                override fun onSubscribed(platformType: PushPlatformType, clientSn: String, token: String, subscriptions: List<Subscription>, enableAllStatus: Boolean, isSuccess: Boolean) {

                    TutorLog.bugCheck("push-sdk onSubscribed")
                    if (isSuccess) {
                        TutorLog.bugCheck("push-sdk onSubscribed isSuccess")
                        // Persisting first makes hasSubscriptions true for later fetches; the
                        // listener then gets the list, loading turned off and the all-enabled
                        // flag.
                        setSubscriptions(context, subscriptions = subscriptions)
                        // postValue hands the value to the main thread, so this works from
                        // whatever thread the SDK calls back on; if several posts arrive before it
                        // runs, only the last is delivered.
                        notificationListener?.subscriptionData?.postValue(subscriptions)
                        notificationListener?.isLoading?.postValue(LoadingStatus(false))
                        setIsOnSubscribed(subscriptions, notificationListener)

                    } else {
                        TutorLog.bugCheck("push-sdk onSubscribed faild")
                        // On failure the list the listener already holds is posted again
                        // unchanged, and the all-enabled flag is set to false.
                        notificationListener?.subscriptionData?.postValue(notificationListener.subscriptionData.value)
                        notificationListener?.isLoading?.postValue(LoadingStatus(false))
                        notificationListener?.isOnSubscribed?.postValue(false)
                    }
                }

                /**
                 * Get the list of subscriptions
                 */
                override fun onGetSubscribedList(platformType: PushPlatformType, clientSn: String, token: String, subscriptions: List<Subscription>) {
                    TutorLog.bugCheck("push-sdk onGetSubscribedList")

                    val tempList = mutableListOf<Subscription>()

                    // With a stored list, the server's isSubscribed values are kept as they are.
                    // Otherwise each entry's isSubscribed is overwritten with its default, which
                    // changes the SDK's own objects.
                    if (hasSubscriptions(context)) {
                        tempList.addAll(subscriptions)
                    } else {
                        // No stored subscriptions yet: use the defaults
                        for (data in subscriptions.withIndex()) {
                            data.value.isSubscribed = data.value.default
                            tempList.add(data.value)
                        }
                    }

                    setIsOnSubscribed(tempList, notificationListener)
                    // The merged list is resent with enableAllStatus set to true and then stored,
                    // so later fetches keep server values instead of defaults.
                    subscribe(clientSn, tempList, true)
                    setSubscriptions(context, subscriptions = tempList)
                    notificationListener?.subscriptionData?.postValue(tempList)
                    notificationListener?.isLoading?.postValue(LoadingStatus(false))
                }
            })
        }

        /**
         * Posts true only when every entry has isSubscribed set to true. An empty list also gives
         * true, because a count of 0 equals a size of 0. For example, three entries with two
         * enabled give 2 against 3, so the result is false.
         */
        internal fun setIsOnSubscribed(subscriptionsList: List<Subscription>, notificationListener: INotificationListener?) {
            // Check whether every subscription is enabled
            var isSubscribedSize = 0
            TutorLog.bugCheck("push-sdk onGetSubscribedList subscriptions.size: ${subscriptionsList.size}")
            for (data in subscriptionsList) {
                // Each isSubscribed must be non-null here, because !! throws a
                // NullPointerException otherwise.
                if (data.isSubscribed!!) isSubscribedSize++
            }

            TutorLog.bugCheck("isSubscribedSize size: $isSubscribedSize")
            if (isSubscribedSize == subscriptionsList.size) {
                notificationListener?.isOnSubscribed?.postValue(true)
            } else {
                notificationListener?.isOnSubscribed?.postValue(false)
            }
        }
    }
}
