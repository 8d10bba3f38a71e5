/*
 * Runs and clears countdowns on a RoundProgressBar. The bar is set up as an animated countdown
 * whose maximum is the time in seconds. A simpler listener can be wrapped so the caller receives
 * only the end event. stopCountdown replaces the config with one that has no animation and
 * detaches the listener.
 */
package com.meldelin.iteacher.utils

import com.evlario.old.view.ProgressBarConfig
import com.evlario.old.view.RoundProgressBar

object ProgressUtil {
    fun startCountdown(bar: RoundProgressBar, time: Int, listener: CountdownListener?) {
        startCountdown(bar, time, object : RoundProgressBar.ProgressListener {
            override fun formatCenterText(interpolatedTime: Float): String {
                // Rounds up: time 10 at 0.35 gives 3.5, shown as 4, while whole values are shown
                // as they are.
                return if (time * interpolatedTime % 1 > 0) {
                    (time * interpolatedTime + 1).toInt().toString()
                } else {
                    (time * interpolatedTime).toInt().toString()
                }
            }

            override fun onProgressAnimationEnd() {
                listener?.onCountdownEnd()
            }
        })
    }

    fun startCountdown(bar: RoundProgressBar, time: Int, listener: RoundProgressBar.ProgressListener?) {
        // Animation time is the count in seconds times 1000 milliseconds.
        bar.setBarConfig(
            ProgressBarConfig.Builder().setMaxProgress(time.toFloat()).setNeedAnimation(true)
                .setAnimationTime(time * 1000).setStartAngle(270f).setSweepDirection(1)
                .setCountdown(true).build()
        )
        bar.progressListener = listener
        bar.setProgress(time.toFloat())
    }

    fun stopCountdown(bar: RoundProgressBar) {
        bar.setBarConfig(
            ProgressBarConfig.Builder().setNeedAnimation(false).build()
        )
        bar.progressListener = null
        bar.setProgress(0F)
    }

    interface CountdownListener {

        fun onCountdownEnd()
    }
}
