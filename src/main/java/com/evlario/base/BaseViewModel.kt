/*
 * Links a repository's lifetime to the lifetime of the view model that holds it.
 */
package com.evlario.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * Base of the view models built on a repository: exposes its loading flag and stops its requests
 * when the view model is cleared.
 */
open class BaseViewModel(private val baseRepository: BaseRepository) : ViewModel() {

    fun observeLoading(owner: LifecycleOwner, observer: Observer<Boolean>) {
        // The observer is removed automatically when owner is destroyed.
        baseRepository.loading.observe(owner, observer)
    }

    override fun onCleared() {
        super.onCleared()
        // After this call the repository's scope can launch no more work, so a repository shared
        // with another view model stops for both.
        baseRepository.cancel()
    }
}
