/*
 * Lets a ViewModel that the caller built with its own constructor arguments be handed to
 * ViewModelProvider, which would otherwise build the instance itself.
 */
package com.meldelin.iteacher.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the provider the instance it was made with, whatever class is asked for; used by
 * obtainViewModel, which asks for that instance's own class.
 */
class ViewModelFactory(private val viewModel: ViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
