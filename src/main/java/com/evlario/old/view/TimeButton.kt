/*
 * A text view used as a countdown button. start disables it and shows the seconds left through a
 * CountDownTimer that ticks each second. onFinish or cancel puts back the saved label and enables
 * it again.
 */
package com.evlario.old.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Resend button: start() disables it and counts down the seconds on its label; when the count
 * ends (or cancel() is called) it is enabled again with its first label.
 */
class TimeButton : AppCompatTextView {
    var totalMillis = 60_000L
    private var label: CharSequence? = null
    private var timer: CountDownTimer? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun start() {
        // Any running count is cancelled first, so pressing start twice never leaves two timers
        // writing the text.
        timer?.cancel()
        // The label is saved only once, so a restart in the middle of a count does not store the
        // countdown text as the label.
        if (label == null) label = text
        isEnabled = false
        timer = object : CountDownTimer(totalMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 59,400 ms left shows 60s, and 1 ms left shows 1s.
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                reset()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        reset()
    }

    private fun reset() {
        timer = null
        label?.let { text = it }
        isEnabled = true
    }
}
