/*
 * Activity that only sets the activity_todo_list layout over InterviewBaseActivity's behaviour and
 * adds no logic of its own.
 */
package com.meldelin.iteacher.main.home

import android.os.Bundle

import com.evlario.old.InterviewBaseActivity
import com.meldelin.iteacher.R

class ToListActivity : InterviewBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_todo_list)
    }
}
