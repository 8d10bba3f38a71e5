/*
 * Backs the course subscription screen with the four LiveData fields that INotificationListener
 * requires. The class has no logic of its own, so whoever holds it as the listener posts the
 * loading status, success flag, subscribed flag and subscription list.
 */
package com.meldelin.iteacher.newfunction.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.meldelin.android.framework.pushsdk.http.bean.Subscription
import com.meldelin.iteacher.utils.notification.INotificationListener
import com.meldelin.iteacher.utils.notification.LoadingStatus

class NotificationViewModel : ViewModel(), INotificationListener {

    //顯示訂閱功能是否顯示正在加載中狀態。
    override val isLoading = MutableLiveData<LoadingStatus>()
    //訂閱是否成功。
    override val isSubscribedSuccess = MutableLiveData<Boolean>()
    //是否訂閱了課程通知。
    override val isOnSubscribed = MutableLiveData<Boolean>()
    //課程訂閱資訊。
    override val subscriptionData = MutableLiveData<List<Subscription>>()


}
