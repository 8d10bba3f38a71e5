/*
 * An Animation whose per-frame transform is delegated entirely to a listener; when listener is
 * null, frames run but change nothing.
 */
package com.evlario.old.view

import android.view.animation.Animation
import android.view.animation.Transformation

class MyAnimation(var listener: OnApplyTransformationListener?) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        listener?.onApplyTransformation(interpolatedTime, t)
    }

    interface OnApplyTransformationListener {
        fun onApplyTransformation(interpolatedTime: Float, t: Transformation?)
    }
}
