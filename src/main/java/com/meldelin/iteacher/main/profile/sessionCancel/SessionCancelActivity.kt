/*
 * Shows the session-cancel menu screen with its layout and title, and its three handlers open the
 * urgent cancel, future cancel or cancel history screens.
 */
package com.meldelin.iteacher.main.profile.sessionCancel

import android.os.Bundle
import android.view.View
import com.evlario.old.InterviewBaseActivity
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.profile.sessionCancel.future.goFutureCancel
import com.meldelin.iteacher.main.profile.sessionCancel.urgent.goUrgentCancel

class SessionCancelActivity : InterviewBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_cancel)
        setTitle(getString(R.string.cancel_list_title))
    }

    /**
     * Each handler ignores its View argument and passes this activity to a navigation function.
     */
    fun onGoUgrent(v: View) {
        goUrgentCancel(this)
    }

    fun onGoFuture(v: View) {
        goFutureCancel(this)
    }

    fun onGoHistory(v: View) {
        goCancelHistory(this)
    }
}
