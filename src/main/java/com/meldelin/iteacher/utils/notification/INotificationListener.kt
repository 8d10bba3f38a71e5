/*
 * Groups the LiveData that a screen exposes for push subscriptions: the subscription list, an
 * all-enabled flag, a success flag and the loading state.
 */
package com.meldelin.iteacher.utils.notification

import androidx.lifecycle.MutableLiveData
import com.meldelin.android.framework.pushsdk.http.bean.Subscription

interface INotificationListener {
    val subscriptionData: MutableLiveData<List<Subscription>>
    val isOnSubscribed: MutableLiveData<Boolean>

    val isSubscribedSuccess: MutableLiveData<Boolean>
    val isLoading: MutableLiveData<LoadingStatus>
}
