/*
 * Shows sample-lesson images in a pager with a horizontal thumbnail strip kept in step with it.
 * onCreate asks getInfoPath for "sampleLesson", passing a TypeToken so the response parses as
 * List<String>, and nothing is built until that arrives. initUI then feeds the same list to both
 * adapters: selecting a page updates the thumbnail highlight, and tapping a thumbnail moves the
 * pager.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.reflect.TypeToken
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.TeacherBaseActivity
import com.meldelin.iteacher.R
import com.meldelin.iteacher.interview.adapter.SampleLessonAdapter
import com.meldelin.iteacher.interview.adapter.ThumbAdapter

class SampleLessonActivity : InterviewBaseActivity() {
    /**
     * Assigned only inside initUI, after the page listener that reads it has been registered.
     */
    lateinit var thumbAdapter : ThumbAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sample_lesson)
        // No failure handler is supplied, so on an error the pager and strip are never set up.
        Api.getInstance().getInfoPath("sampleLesson",object : ApiCallback<List<String>>(){
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: List<String>) {
                super.onResponse(activity, responseBody)
                this@SampleLessonActivity.initUI(responseBody)
            }

        },object  : TypeToken<List<String>>(){}.type)
    }

    private fun initUI(images : List<String>){
        findViewById<ViewPager>(R.id.vpSample).adapter = SampleLessonAdapter(this,images)
        findViewById<ViewPager>(R.id.vpSample).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                thumbAdapter.setCurrentImage(position)
            }

        })
        val rvThumb = findViewById<RecyclerView>(R.id.rvThumb)
        val layoutManager = LinearLayoutManager(this)
        // Lays the thumbnails out in one horizontal row.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        rvThumb.layoutManager = layoutManager
        thumbAdapter = ThumbAdapter(object  : ThumbAdapter.ThumbListener{
            override fun onClickThumb(position: Int) {
                // Changing the page also fires onPageSelected, so the highlight follows the tap.
                findViewById<ViewPager>(R.id.vpSample).setCurrentItem(position)
            }

        },images)
        rvThumb.adapter = thumbAdapter
    }
}
