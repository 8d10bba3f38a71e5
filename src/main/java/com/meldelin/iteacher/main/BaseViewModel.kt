/*
 * Gives view models shared loading and finish LiveData and a main-thread coroutine scope that is
 * cancelled when the model is cleared.
 */
package com.meldelin.iteacher.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseViewModel : ViewModel() {

    val showLoading = MutableLiveData<Boolean>()
    val isFinish = MutableLiveData<Boolean>()
    private val viewModelJob = Job()

    /**
     * Coroutines started in uiScope run on the main dispatcher as children of viewModelJob, so
     * cancelling that job in onCleared stops them.
     */
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
