/*
 * Runs one video interview question screen. onCreate binds the layout, reads the intent extras and
 * builds a VideoInterviewPresenter from the recording views. Clicks and lifecycle events are then
 * forwarded to the presenter, which drives the screen back through the public show, hide,
 * countdown and setter methods; these only change views looked up by id. The presenter must exist
 * before onResume, because the first resume calls actionInit and later resumes call restartPlayer.
 */
package com.meldelin.iteacher.interview

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil

import com.evlario.module.IInterviewModule
import com.evlario.old.BaseTeacherApp
import com.evlario.old.StringUtil
import com.evlario.old.view.MicDB
import com.evlario.old.view.RoundProgressBar
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.VideoBaseActivity
import com.meldelin.iteacher.databinding.ActivityVideoInterviewBinding
import com.meldelin.iteacher.interview.presenter.VideoInterviewPresenter
import com.meldelin.iteacher.utils.ProgressUtil
import com.meldelin.iteacher.video.PlayerHolder

class VideoInterviewActivity : VideoBaseActivity() , View.OnClickListener{

    /**
     * Assigned once in onCreate; every click, lifecycle and player callback below dereferences it.
     */
    lateinit var presenter : VideoInterviewPresenter
    /**
     * Stays true until the first onResume, so actionInit runs exactly once per activity instance.
     */
    var isInit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityVideoInterviewBinding>(
            this,
            R.layout.activity_video_interview
        )
        // The layout's click bindings use this activity, so their clicks arrive in onClick below.
        binding.clickListener = this
        // Missing extras fall back to false and index 0.
        val canChangeInterview = intent.getBooleanExtra("key_can_change_interview",false)
        val videoIndex = intent.getIntExtra("key_video_num",0)
        val recordView = findViewById<TextureView>(R.id.recordView)
        // The rotation is read once at creation and handed to the presenter with the recording
        // views.
        val rotation = windowManager.defaultDisplay.rotation
        val clRecorder = findViewById<FrameLayout>(R.id.flRecorder)
        presenter = VideoInterviewPresenter(this, recordView, rotation, clRecorder,canChangeInterview,videoIndex)

        //拿到上个页面传过来的userName
        val userName = intent.getStringExtra("key_user_name")
        // TextUtils.isEmpty is true for both null and "", so a missing extra hides the name view.
        if(TextUtils.isEmpty(userName)){
            findViewById<TextView>(R.id.tvUserName).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tvUserName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvUserName).setText(userName)
        }
    }

    override fun onClick(v: View?) {
        // Ids not listed here are ignored.
        when (v!!.id) {
            R.id.btnStopRecording -> {
                presenter.actionClickStopRecording()
            }
            R.id.toolBarBack -> {
                // Routed through the overridden onBackPressed, so the toolbar back button and the
                // system back key both end in presenter.onBackPress.
                onBackPressed()
            }
            R.id.tvNext -> {
                presenter.actionUploadVideo()
            }
            R.id.tvRedo -> {
                presenter.actionRedo()
            }
            R.id.tvStart -> {
                presenter.actionClickStart()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: the first resume calls actionInit and then onResume; returning from the
        // background calls restartPlayer and then onResume.
        if (isInit) {
            isInit = false
            presenter.actionInit()
        } else {
            presenter.restartPlayer()
        }
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter is paused before the superclass pause runs.
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    fun showCountdownTimer(){
        findViewById<RoundProgressBar>(R.id.videoTimer).visibility = View.VISIBLE
    }

    fun hideCountdownTimer(){
        findViewById<RoundProgressBar>(R.id.videoTimer).visibility = View.GONE
    }

    fun showTimeUp(canRedo: Boolean) {
        findViewById<Group>(R.id.gTimeUpGroup).visibility = View.VISIBLE
        // With canRedo false, the time-up group still shows, but its redo button cannot be
        // clicked.
        findViewById<TextView>(R.id.tvRedo).isEnabled = canRedo
    }

    fun hideTimeUp() {
        findViewById<Group>(R.id.gTimeUpGroup).visibility = View.GONE
    }

    fun showStartBg() {
        findViewById<View>(R.id.vStartBg).visibility = View.VISIBLE
    }

    fun hideStartBg() {
        findViewById<View>(R.id.vStartBg).visibility = View.GONE
    }

    fun showStartBtn() {
        findViewById<TextView>(R.id.tvStart).visibility = View.VISIBLE
    }

    fun hideStartBtn() {
        // INVISIBLE keeps the button's layout space, unlike the GONE used by the other hide
        // methods.
        findViewById<TextView>(R.id.tvStart).visibility = View.INVISIBLE
    }

    fun showLoadingView(isDownload : Boolean){
        findViewById<Group>(R.id.gLoadingGroup).visibility = View.VISIBLE
        // True shows the downloading icon and text; false shows the uploading ones.
        if (isDownload){
            findViewById<ImageView>(R.id.ivLoading).setImageResource(R.mipmap.icon_downloading)
            findViewById<TextView>(R.id.tvLoading).setText(R.string.upgrade_desc)
        }else{
            findViewById<ImageView>(R.id.ivLoading).setImageResource(R.mipmap.icon_uploading)
            findViewById<TextView>(R.id.tvLoading).setText(R.string.uploading)
        }

    }

    fun hideLoadingView(){
        findViewById<Group>(R.id.gLoadingGroup).visibility = View.GONE
    }

    fun showStartGroupView(question : String?, timeTip : SpannableStringBuilder){
        findViewById<Group>(R.id.gStartGroup).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvQuestionContent).text = question
        // Lets a long question scroll inside its text view instead of being cut off.
        findViewById<TextView>(R.id.tvQuestionContent).movementMethod = ScrollingMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvTimeTip).text = timeTip

        val start = "Start"
        val recording = "Recording"
        // The start button label is built by StringUtil from "Start" and "\nRecording", which puts
        // the two words on separate lines.
        findViewById<TextView>(R.id.tvStart).text = StringUtil.registerSpannableString(this,start,"\n${recording}",
            R.color.color_red_text,R.color.color_red_text,2.1f,1f
            ,null, null, Typeface.DEFAULT_BOLD, null
        )

    }

    fun hideStartGroupView(){
        findViewById<Group>(R.id.gStartGroup).visibility = View.GONE
    }

    fun setMicDB(db : Double){
        findViewById<MicDB>(R.id.micDB).setMicDB(db)
    }

    fun setVideoIndex(index : String){
        findViewById<TextView>(R.id.tvIndex).text = index
    }

    fun stopCountdown(){
        ProgressUtil.stopCountdown(findViewById(R.id.videoTimer))
    }

    /**
     * Both startCountdown overloads drive the same videoTimer view and differ only in the listener
     * type passed to ProgressUtil.
     */
    fun startCountdown(time : Int,progressListener : ProgressUtil.CountdownListener){
        ProgressUtil.startCountdown(findViewById<RoundProgressBar>(R.id.videoTimer),time,progressListener)
    }

    fun startCountdown(time : Int,progressListener : RoundProgressBar.ProgressListener){
        ProgressUtil.startCountdown(findViewById<RoundProgressBar>(R.id.videoTimer),time,progressListener)
    }

    override fun createPlayerHolder(): PlayerHolder {
        // The player is bound to playerView, and its events go to the listener supplied by the
        // presenter.
        return PlayerHolder(this, playerState, findViewById(R.id.playerView), presenter.createPlayerListener())
    }

    fun hideStopRecordingBtn() {
        findViewById<Group>(R.id.gStopRecording).visibility = View.GONE
    }

    fun showStopRecordingBtn() {
        findViewById<Group>(R.id.gStopRecording).visibility = View.VISIBLE
    }

    fun setStopRecordingSelected(selected: Boolean) {
        // The selected state only changes the button's appearance; clicks are still handled in
        // onClick.
        findViewById<ImageView>(R.id.btnStopRecording).isSelected = selected
    }

    //系统视频问题答完事件
    fun completeVideoQuestion(){
        (BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule") as? IInterviewModule)?.startGuideAutoInterview(this,2)
        // The as? cast skips the guide call when the module is missing or has another type, and
        // finish still runs either way.
        finish()
    }

    override fun onBackPressed() {
        // super is not called, so the activity closes only if the presenter finishes it.
        presenter.onBackPress()
    }


}
