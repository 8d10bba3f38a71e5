/*
 * Full-screen guide overlay for the robot that back presses and outside touches cannot close. Only
 * a tap on its root view closes it, and that tap calls saveFirstRobot before dismissing.
 */
package com.meldelin.iteacher.robot

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.evlario.old.store.saveFirstRobot
import com.meldelin.iteacher.R

class GuideRobotDialog(context: Context) : Dialog(context, R.style.commDialog) {

    init {
        init()
    }

    private fun init() {
        setContentView(R.layout.robot_guide_dailog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // A transparent background and MATCH_PARENT width and height let the layout's own content
        // cover the whole window.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
        findViewById<FrameLayout>(R.id.rootView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    saveFirstRobot()
                    dismiss()
                }
            })
    }
}
