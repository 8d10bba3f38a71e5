/*
 * A base activity for interview screens that marks itself as an interview before the parent's
 * onCreate runs. After each setContentView it looks up the toolbar views, which may be absent and
 * are then used through safe calls. It also shows the activity title in the toolbar, offers
 * setters for the right-hand icon or text, and closes all activities on a second back press within
 * two seconds.
 */
package com.evlario.old

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evlario.comm.R

open class InterviewBaseActivity : TeacherBaseActivity() {
    var toolBarBack: View? = null
    var toolBarTitle: TextView? = null
    var toolBarRightIcon: ImageView? = null
    var toolBarRightText: TextView? = null

    private val resourceNone = 0

    var lastBackTime: Long? = null

    var toolbar: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already true while the parent's onCreate runs.
        isInterview = true
        super.onCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        toolbar = findViewById(R.id.appToolBar)
        toolBarBack = findViewById(R.id.toolBarBack)
        toolBarTitle = findViewById(R.id.toolBarTitle)
        toolBarRightIcon = findViewById(R.id.toolBarRightIcon)
        toolBarRightText = findViewById(R.id.toolBarRightText)

        // Lookups return null when the layout lacks these IDs; the back button then has no
        // listener.
        toolBarBack?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart so a title changed during onCreate is shown.
        toolBarTitle?.text = title
    }

    fun setRightIcon(icon: Int, listener: View.OnClickListener?) {
        toolBarRightIcon?.setImageResource(icon)
        toolBarRightIcon?.setOnClickListener(listener)
        // An icon of 0 hides the view, though the listener is still attached.
        if (icon == resourceNone) {
            toolBarRightIcon?.visibility = View.GONE
        } else {
            toolBarRightIcon?.visibility = View.VISIBLE
        }
    }

    fun setRightText(text: String, listener: View.OnClickListener?) {
        toolBarRightText?.setOnClickListener(listener)
        toolBarRightText?.text = text
        // Always shown; no path here hides the right-hand text again.
        toolBarRightText?.visibility = View.VISIBLE
    }

    fun setRightText(text: Int, listener: View.OnClickListener?) {
        setRightText(getString(text), listener)
    }

    fun exit() {
        // Example: the first press has no lastBackTime, so the deadline is 2000, which is below
        // now, and a toast appears; a second press within 2000 ms finishes all activities. Each
        // press resets lastBackTime.
        val deadline = (lastBackTime ?: 0L) + 2000
        val now = System.currentTimeMillis()
        lastBackTime = now
        if (deadline < now) {
            ToastUtil.show(R.string.finish_by_back_again)
        } else {
            MyActivityManager.getInstance().finishAll()
        }
    }
}
