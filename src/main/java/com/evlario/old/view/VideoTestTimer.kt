/*
 * Shows the seconds left in a TextView, using a string resource, during a timed view animation,
 * and switches to a "done" text at the end. startAnimation takes seconds, sets the listener and
 * starts a linear MyAnimation with this view as its listener. onApplyTransformation updates the
 * text per whole second and notifies progressListener once at the end.
 */
package com.evlario.old.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.TextView

import com.evlario.comm.R
import com.evlario.old.LogUtil

class VideoTestTimer : TextView, MyAnimation.OnApplyTransformationListener {

    private val interpolatedTimeEnd = 1.0f
    private var mInterpolatedTime = 1.0f
    var progressListener: ProgressListener? = null
    private var mInterpolator : LinearInterpolator = LinearInterpolator()

    private var mAnimationTime: Long = 0

    constructor(context: Context) : super(context){
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }


    /**
     * time s
     */
    fun startAnimation(time : Long, listener: ProgressListener?) {
        this.progressListener = listener
        mAnimationTime = time * 1000
        val animation = MyAnimation(this)
        animation.duration = mAnimationTime
        animation.interpolator = mInterpolator
        startAnimation(animation)
        LogUtil.d("round progress bar animation start")
    }

    override fun onApplyTransformation(interpolatedTime: Float, t: Transformation?) {
        // This runs only on a frame at exactly 1.0 whose previous stored time differs, so the done
        // text and the callback happen once per run.
        if (interpolatedTime == interpolatedTimeEnd  && interpolatedTime != mInterpolatedTime) {
            // set to "done"
            setText(R.string.record_done)
            progressListener?.onProgressAnimationEnd()
            LogUtil.d("round progress bar animation end")
        }
        mInterpolatedTime = interpolatedTime

        // The seconds left are passed as an integer argument to R.string.time_left; for example,
        // 30 s at time 0.25 gives 22.
        val time = context.getString(R.string.time_left, (mAnimationTime * (1 - interpolatedTime) / 1000).toInt())
        // Skipping the final frame keeps record_done, set above, from being overwritten by the
        // last remaining-time text.
        if (!TextUtils.equals(time, text) && interpolatedTime != interpolatedTimeEnd) {
            text = time
        }
    }


    /**
     * Listener for timer animation, notify animation end
     */
    interface ProgressListener {
        fun onProgressAnimationEnd()
    }

}
