/*
 * Ties every coroutine launched in uiScope to one Job, so cancel ends them all together.
 */
package com.evlario.base

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Base of the data repositories: a main-thread coroutine scope for the requests and a shared
 * loading flag that the view model exposes.
 */
open class BaseRepository {
    /**
     * Once cancelled this job stays cancelled, so uiScope starts nothing new after cancel.
     */
    private val repositoryJob = Job()

    val uiScope = CoroutineScope(Dispatchers.Main + repositoryJob)

    /**
     * Starts with no value, so observers hear nothing until a subclass sets one.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Stops every request still running in uiScope.
     */
    open fun cancel() {
        repositoryJob.cancel()
    }
}
