/*
 * Helpers that fetch a ViewModel keyed by the given instance's class from a fragment's or
 * activity's store, through a ViewModelFactory wrapping that instance.
 */
package com.meldelin.iteacher.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.evlario.old.InterviewBaseActivity
import com.meldelin.iteacher.utils.ViewModelFactory

/**
 * If the store already holds one of that class, that one is returned and the passed instance goes
 * unused.
 */
fun <T : ViewModel> BaseFragment.obtainViewModel(viewModel: T) = ViewModelProviders.of(this, ViewModelFactory(viewModel))
        .get(viewModel::class.java)

fun<T : ViewModel> InterviewBaseActivity.obtainViewModel(viewModel: T) = ViewModelProviders.of(this, ViewModelFactory(viewModel))
    .get(viewModel::class.java)

/**
 * The activity version for callers that pass the activity in.
 */
fun <T : ViewModel> obtainViewModel(activity: FragmentActivity, viewModel: T) = ViewModelProviders.of(activity, ViewModelFactory(viewModel))
    .get(viewModel::class.java)
