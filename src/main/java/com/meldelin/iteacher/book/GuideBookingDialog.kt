/*
 * Shows a full-screen overlay that walks the user through four guide images, one tap at a time.
 * Each tap on the root view raises currentStep and calls changeStep, which makes exactly one of
 * guide1 to guide4 visible. Steps 3 and 4 place their images using the pixel offsets
 * firstItemLocation and submitLocation passed to the constructor. The fifth tap calls
 * saveFirstBooking2 and dismisses the dialog.
 */
package com.meldelin.iteacher.book

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evlario.old.PixelUtil
import com.evlario.old.store.saveFirstBooking2
import com.evlario.old.utils.ui.ScreenUtil
import com.meldelin.iteacher.R

/**
 * firstItemLocation and submitLocation are used as top margins in pixels, read only when steps 3
 * and 4 are drawn, so values changed before those taps still take effect.
 */
class GuideBookingDialog constructor(context: Context, var firstItemLocation: Int, var submitLocation: Int):Dialog(context, R.style.commDialog){

    /**
     * Starts at 1 and goes up by one per tap; any value outside 1 to 4 ends the guide.
     */
    var currentStep = 1
    init {
        init()
    }
    private fun init() {
        setContentView(R.layout.booking_guide_dailog)
        // Back presses and outside touches are ignored, so tapping through all steps is the only
        // way shown here to close the guide.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // A transparent background plus MATCH_PARENT size lets the layout cover the whole screen,
        // so the offsets line up with the screen beneath.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
        // Must run after setContentView, because changeStep looks views up in the inflated layout.
        changeStep()
        findViewById<ConstraintLayout>(R.id.rootView).setOnClickListener {
            currentStep ++
            changeStep()
        }
    }

    private fun changeStep(){
        when(currentStep){
            1 -> {
                findViewById<ImageView>(R.id.guide1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.guide2).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.guide3).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.guide4).visibility = View.INVISIBLE
            }
            2 -> {
                val params = findViewById<ImageView>(R.id.guide2).layoutParams as ConstraintLayout.LayoutParams
                // Height is 37.6% of screen width, for example 1080 px wide gives 406.08,
                // truncated to 406 px.
                params.height = (ScreenUtil.getScreenWidth(context)*0.376f).toInt()
                findViewById<ImageView>(R.id.guide2).layoutParams = params

                findViewById<ImageView>(R.id.guide1).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.guide2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.guide3).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.guide4).visibility = View.INVISIBLE
            }
            3 -> {
                val params = findViewById<ImageView>(R.id.guide3).layoutParams as ConstraintLayout.LayoutParams
                // Aligns the top of guide3 with the first item's position.
                params.topMargin = firstItemLocation
                findViewById<ImageView>(R.id.guide3).layoutParams = params

                findViewById<ImageView>(R.id.guide1).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.guide2).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.guide3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.guide4).visibility = View.INVISIBLE
            }
            4 -> {
                val params = findViewById<ImageView>(R.id.guide4).layoutParams as ConstraintLayout.LayoutParams
                // Lifts guide4 10 dp above submitLocation and insets it 10 dp from the right edge.
                params.topMargin = submitLocation - PixelUtil.dp2px(10f)
                params.rightMargin = PixelUtil.dp2px(10f)
                findViewById<ImageView>(R.id.guide4).layoutParams = params

                findViewById<ImageView>(R.id.guide1).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.guide2).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.guide3).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.guide4).visibility = View.VISIBLE
            }
            else -> {
                // Saved before dismiss, so the completion flag is stored by the time the dialog
                // closes.
                saveFirstBooking2()
                dismiss()
            }
        }
    }
}
