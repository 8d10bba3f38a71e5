/*
 * Shows the activity_infotip screen, and tapping its close image finishes the activity.
 */
package com.meldelin.iteacher.main.book

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.evlario.old.TeacherBaseActivity
import com.meldelin.iteacher.R

class InfoTipActivity : TeacherBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_infotip)
        (findViewById<ImageView>(R.id.imvClosed)).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }
}
