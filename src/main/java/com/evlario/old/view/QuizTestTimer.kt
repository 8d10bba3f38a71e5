/*
 * Shows a mm:ss countdown in a TextView, driven by a view animation. startAnimation takes a length
 * in seconds and starts a MyAnimation that has this view as its listener and a linear
 * interpolator. onApplyTransformation turns each interpolated time it receives into the whole
 * seconds left, and notifies progressListener once the end is reached.
 */
package com.evlario.old.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.TextView

import com.evlario.old.LogUtil

class QuizTestTimer : TextView, MyAnimation.OnApplyTransformationListener {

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
        // The length is converted from seconds to milliseconds, and onApplyTransformation reuses
        // this value to work out the seconds left.
        mAnimationTime = time * 1000
        val animation = MyAnimation(this)
        animation.duration = mAnimationTime
        animation.interpolator = mInterpolator
        startAnimation(animation)
        LogUtil.d("round progress bar animation start")
    }

    override fun onApplyTransformation(interpolatedTime: Float, t: Transformation?) {
        // The end callback fires only on a frame at exactly 1.0 whose stored previous time
        // differs, so a repeated final frame does not notify twice.
        if (interpolatedTime == interpolatedTimeEnd  && interpolatedTime != mInterpolatedTime) {
            progressListener?.onProgressAnimationEnd()
            LogUtil.d("round progress bar animation end")
        }
        mInterpolatedTime = interpolatedTime

        // Example: 90 s at interpolated time 0.5 gives 90000 * 0.5 / 1000 = 45, shown as "00:45";
        // toInt drops partial seconds.
        val time = formatText((mAnimationTime * (1 - interpolatedTime) / 1000).toInt())
        if (!TextUtils.equals(time, text)) {
            text = time
        }
    }

    /**
     * Pads minutes and seconds to two digits, so 125 becomes "02:05"; minutes above 99 print in
     * full.
     */
    private fun formatText(time: Int) : String {
        val minutes = time / 60
        val seconds = time % 60
        return (if(minutes < 10) "0$minutes" else "$minutes") + ":" + (if(seconds < 10) "0$seconds" else "$seconds")
    }

    /**
     * Listener for timer animation, notify animation end
     */
    interface ProgressListener {
        fun onProgressAnimationEnd()
    }

}
