/*
 * Shows one fixed guide video in its own layout, hides the loading view when the player is ready,
 * and never autoplays.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import android.view.View

import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.VideoBaseActivity
import kotlinx.android.synthetic.main.activity_guide_pc_interview.*

class GuidePCInterviewActivity: VideoBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_pc_interview)
    }

    override fun playReady() {
        gLoading.visibility = View.GONE
    }

    override fun getOnStartUrl(): String {
        return "http://media.example/con/recsrc/Howtoenterinterview.mp4"
    }

    override fun playWhenReady(): Boolean {
       // The user has to start playback themselves.
       return false
    }


}
