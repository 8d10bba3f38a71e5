/*
 * Base fragment that inflates the layout from initViewId, then in onViewCreated keeps the root
 * view, runs injection and EventBusManager registration when the subclass hooks ask for them, and
 * finally calls createView. The two hook answers are cached in fields so onDestroyView unregisters
 * only what was registered. onResume reports the screen name to GATracker for visible fragments
 * implementing GAScreenView. The loading helpers forward to the host only when it is a
 * CommonBaseActivity.
 */
package com.meldelin.iteacher.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.CommonBaseActivity
import com.evlario.old.EventBusManager
import com.meldelin.android.foundation.log.VLog
import com.meldelin.iteacher.utils.inject.Injector

/**
 * Fragment的基类
 */
abstract class BaseFragment : Fragment() {
    private var isInject: Boolean = false //是否需要注入
    protected var rootView: View? = null //Fragment的根view
    /**
     * Cached so onDestroyView unregisters exactly when onViewCreated registered, even if
     * getEventBus would answer differently later.
     */
    private var isEventBus: Boolean = false //是否需要EventBus

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(initViewId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view

        isInject = getInject()
        if (isInject) {
            Injector.injectInto(this, rootView)
        }

        isEventBus = getEventBus()
        if (isEventBus) {
            EventBusManager.getInstance().register(this)
        }

        // Runs last, so subclass setup sees rootView set and injection and registration already
        // done.
        createView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // A fragment hidden in a transaction still gets onResume, so this check keeps hidden
        // fragments from reporting a screen.
        if (this is GAScreenView && !isHidden) {
            setCurrentScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()


        if (isEventBus) {
            EventBusManager.getInstance().unregister(this)
        }
    }

    protected fun showLoading() {
        // Does nothing when the fragment is detached or hosted by another activity type.
        if (activity is CommonBaseActivity) {
            val baseActivity = activity as CommonBaseActivity?
            if (baseActivity != null) {
                baseActivity.showLoading()
            }
        }
    }

    protected fun dimissLoading() {
        if (activity is CommonBaseActivity) {
            val baseActivity = activity as CommonBaseActivity?
            if (baseActivity != null) {
                baseActivity.dimissLoading()
            }
        }
    }

    private fun setCurrentScreen() {
        val activity = activity
        if (activity != null && this is GAScreenView) {
            GATracker.getInstance(activity).setCurrentScreen(activity, (this as GAScreenView).screenName)
        } else if (activity == null) {
            VLog.e("activity is null, ignore setCurrentScreen")
        } else {

            VLog.e("Fragment: " + javaClass.simpleName + ", hasn't implement currentScreen, ignore setCurrentScreen")
        }

    }

    /**
     * 返回view的布局ID
     * @return
     */
    protected abstract fun initViewId(): Int

    /**
     * 是否需要EventBus，需要注册的fragment需要重写此方法
     * @return
     */
    protected open fun getEventBus(): Boolean {
        return false
    }

    /**
     * 是否需要注入，需要的fragment需要重写此方法
     * @return
     */
    protected open fun getInject(): Boolean {
        return false
    }

    /**
     * 创建view
     * @param savedInstanceState
     */
    protected open fun createView(savedInstanceState: Bundle?) {}


}
