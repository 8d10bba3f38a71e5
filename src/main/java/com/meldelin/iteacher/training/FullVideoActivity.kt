/*
 * Plays a single video full screen: the URL read from the VIDEO_URL extra is returned from
 * getOnStartUrl to VideoBaseActivity, and the close button acts like back.
 */
package com.meldelin.iteacher.training

import android.os.Bundle
import android.widget.ImageView
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.VideoBaseActivity

class FullVideoActivity : VideoBaseActivity() {
    lateinit var videoUrl:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_video)
        videoUrl = intent.getStringExtra(TrainingModuleService.VIDEO_URL)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            onBackPressed()
        }
    }
    override fun getOnStartUrl(): String {
        return videoUrl
    }
}
