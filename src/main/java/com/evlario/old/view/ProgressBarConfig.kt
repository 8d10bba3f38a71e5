/*
 * Holds the settings for a progress bar view, built through Builder, which fills in defaults for
 * anything left at zero or null. The constructor is internal, so code outside this module gets
 * instances only from build.
 */
package com.evlario.old.view

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

class ProgressBarConfig internal constructor(
    var needAnimation: Boolean,
    var countdown: Boolean,
    var maxProgress: Float = 0f,
    var animationTime: Int,
    var interpolator: Interpolator,
    var sweepDirection: Int, var startAngle: Float,
    var paintWidth: Float?
) {
    companion object {
        /**
         * Values meant for sweepDirection; the Builder default of 0 equals CLOCKWISE.
         */
        const val CLOCKWISE = 0
        const val COUNTERCLOCKWISE = 1
    }

    class Builder {
        private var needAnimation = false
        /**
         * Stays 0f unless set; build applies no fallback to it.
         */
        private var maxProgress = 0f
        private var animationTime = 0
        private var interpolator: Interpolator? = null
        private var sweepDirection = 0
        private var startAngle = 0f
        private var countdown = false

        private var mPaintWidth: Float? = null


        fun setPaintWidth(paintWidth: Float): Builder {
            mPaintWidth = paintWidth
            return this
        }

        fun setNeedAnimation(needAnimation: Boolean): Builder {
            this.needAnimation = needAnimation
            return this
        }

        fun setMaxProgress(maxProgress: Float): Builder {
            this.maxProgress = maxProgress
            return this
        }

        fun setAnimationTime(animationTime: Int): Builder {
            this.animationTime = animationTime
            return this
        }

        fun setInterpolator(interpolator: Interpolator): Builder {
            this.interpolator = interpolator
            return this
        }

        /**
         * Any Int is accepted; nothing limits it to CLOCKWISE or COUNTERCLOCKWISE.
         */
        fun setSweepDirection(sweepDirection: Int): Builder {
            this.sweepDirection = sweepDirection
            return this
        }

        /**
         * startAngle has no fallback; 0f is kept as given.
         */
        fun setStartAngle(startAngle: Float): Builder {
            this.startAngle = startAngle
            return this
        }

        fun setCountdown(countdown: Boolean): Builder {
            this.countdown = countdown
            return this
        }

        fun build(): ProgressBarConfig {
            // Only exactly 0 is replaced: an unset time or setAnimationTime(0) yields 1000, while
            // a negative value passes through unchanged.
            if (animationTime == 0) {
                animationTime = 1000
            }
            // A LinearInterpolator makes progress advance at a constant rate when none was chosen.
            if (interpolator == null) {
                interpolator = LinearInterpolator()
            }

            // Left unset, paintWidth stays null and the view keeps its own width (its paintWidth
            // attribute); a width of exactly 0f becomes 20f.
            if (mPaintWidth == 0f) {
                mPaintWidth = 20f
            }
            return ProgressBarConfig(
                needAnimation,
                countdown,
                maxProgress,
                animationTime,
                interpolator!!,
                sweepDirection,
                startAngle,
                mPaintWidth
            )
        }
    }
}
