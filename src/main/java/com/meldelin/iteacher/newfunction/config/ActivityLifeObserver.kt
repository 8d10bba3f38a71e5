/*
 * Lifecycle observer that writes an error-level log line, prefixed with the caller-supplied text,
 * whenever its owner reaches create, start, resume or destroy; pause and stop are not observed.
 */
package com.meldelin.iteacher.newfunction.config

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * The log tag is fixed, so tagStr only prefixes the message to tell the owners apart.
 */
class ActivityLifeObserver constructor(private val tagStr: String) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.e("DefaultLifeObserver", "$tagStr onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.e("DefaultLifeObserver", "$tagStr onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.e("DefaultLifeObserver", "$tagStr onDestroy")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.e("DefaultLifeObserver", "$tagStr onResume")
    }
}
