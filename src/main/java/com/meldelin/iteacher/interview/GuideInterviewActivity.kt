/*
 * Plays one of three guide videos, chosen by the "key_guide" extra (1, 2 or 3), and then sends the
 * user on to the next interview step through the interview module; any other value finishes the
 * activity at once. initUI reads from the account module whether this guide was already watched,
 * and that guidePlayed flag decides whether the video autoplays, whether the player shows controls
 * and whether the ready button starts enabled. The player listener tracks an ended flag that
 * checkReadyBtn reads, records parts 1 and 2 as watched when playback ends, and for part 3 moves
 * on by itself 300 ms after the end. loadStatus fetches the user status in the background, and
 * onClick later forwards those values when starting the video interview.
 */
package com.meldelin.iteacher.interview

import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.databinding.DataBindingUtil

import com.evlario.module.IAccountModule
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.adaptation.permission.PermissionDialogHelper
import com.evlario.old.adaptation.permission.PermissionUtils
import com.evlario.old.enums.InterviewFlag
import com.evlario.old.model.UserStatusResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.VideoBaseActivity
import com.meldelin.iteacher.databinding.ActivityGuideAutoInterviewBinding
import com.meldelin.iteacher.video.PlayerHolder
import com.meldelin.iteacher.video.PlayerListener
import kotlinx.android.synthetic.main.activity_guide_auto_interview.*

class GuideInterviewActivity : VideoBaseActivity(), View.OnClickListener {

    // Guide selector from the intent; only 1, 2 and 3 are handled, and any other value finishes in
    // initUI.
    private var part: Int = 0
    // These three stay at their defaults until loadStatus's response fills them in, and part 1
    // forwards them to startVideoInterview.
    private var userName: String? = null
    private var canChangeInterview = false
    private var videoNum = 0
    // Watched state for the current guide; false when the account module is missing, and always
    // false for part 3.
    private var guidePlayed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityGuideAutoInterviewBinding>(this, R.layout.activity_guide_auto_interview)
        // Every bound click lands in onClick, which acts on part and not on which view was tapped.
        binding.clickListener = this
        // initUI must run first because it sets part, which getOnStartUrl, playWhenReady and the
        // loadStatus response all read.
        initUI()
        // Volume keys adjust the media stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
        loadStatus()
    }

    private fun initUI() {
        val accountModule =
            BaseTeacherApp.getInstance().moduleManager.getModule("IAccountModule") as? IAccountModule
        part = intent.getIntExtra("key_guide", 0)
        when (part) {
            1 -> {
                guidePlayed = accountModule?.isVideoGuidePlayed() ?: false
                // Controls appear only for a guide watched before, so a first viewing plays
                // without seek controls.
                playerView.setUseController(guidePlayed)
                interviewProgress.visibility = View.VISIBLE
                tvChoiceGuide.visibility = View.GONE
                tvCongratulates.visibility = View.GONE
                setTopProgress()
                checkReadyBtn()
            }
            2 -> {
                toolBarTitle?.visibility = View.GONE
                toolBarBack?.visibility = View.GONE
                guidePlayed = accountModule?.isChoiceGuidePlayed() ?: false
                playerView.setUseController(guidePlayed)
                interviewProgress.visibility = View.GONE
                tvCongratulates.visibility = View.VISIBLE
                checkReadyBtn()
            }
            3 -> {
                toolBarTitle?.visibility = View.GONE
                toolBarBack?.visibility = View.GONE
                // Part 3 is never treated as watched, so it always autoplays without controls, and
                // tvReady is hidden because onEnd moves on by itself.
                guidePlayed = false
                playerView.setUseController(guidePlayed)
                interviewProgress.visibility = View.GONE
                tvChoiceGuide.visibility = View.GONE
                tvCongratulates.visibility = View.GONE
                tvReady.visibility = View.GONE
                checkReadyBtn()
            }
            else -> finish()
        }
    }

    // Enabled when the guide was watched before or the current playback has ended. For a first
    // viewing the button turns on after onEnd, and a later onStart or onPause turns it off again.
    fun checkReadyBtn() {
        tvReady.isEnabled = (guidePlayed || getPlayerEnded())
    }

    private fun setTopProgress() {
        // Swaps step 1's text for its icon, disables step 3, enables the step 1 progress view and
        // colours both descriptions with the primary colour.
        tvStep1.visibility = View.GONE
        ivStep1.visibility = View.VISIBLE
        tvStep3.isEnabled = false
        vStep1Progress.isEnabled = true
        desc_create_profile.setTextColor(resources.getColor(R.color.color_primary))
        desc_rock_interview.setTextColor(resources.getColor(R.color.color_primary))
    }

    override fun onClick(v: View?) {
        val interviewModule =
            BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule") as? IInterviewModule
        when (part) {
            // Part 1 finishes only after the permissions are granted. Parts 2 and 3 finish right
            // away, even when the interview module is missing.
            1 -> checkRecorderPermissionAndStart()
            2 -> {
                interviewModule?.startChoiceInterview(this)
                finish()
            }
            3 -> {
                interviewModule?.startInviteFriends(this)
                finish()
            }
        }
    }

    override fun getOnStartUrl(): String {
        // Other parts get an empty address, but initUI has already called finish for them.
        return when (part) {
            1 -> "http://media.example/con/recsrc/questionBankCompress/Intro.mp4"
            2 -> "http://media.example/con/recsrc/ProficiencyIntro.mp4"
            3 -> "http://media.example/con/recsrc/questionBankCompress/Outro.mp4"
            else -> ""
        }
    }

    override fun playWhenReady(): Boolean {
        // Autoplay happens only when the guide has not been watched yet.
        return !guidePlayed
    }

    override fun onBackPressed() {
        // Back is ignored for part 3, so the screen can only be left through the tap or the
        // automatic hand-off in onEnd.
        if (part == 3) return
        super.onBackPressed()
    }

    override fun createPlayerHolder(): PlayerHolder {
        return PlayerHolder(
            this,
            playerState,
            playerView,
            object : PlayerListener {
                override fun onReady() {
                    gLoading.visibility = View.GONE
                }

                override fun onError() {
                    // An error only shows a toast; the ready button and the ended flag stay as
                    // they were.
                    ToastUtil.show(R.string.network_anomaly)
                }

                override fun onStart() {
                    // Keeps the screen awake during playback and clears the ended flag, so a
                    // replay disables the ready button again for an unwatched guide.
                    registerWakeLock()
                    setPlayerEnded(false)
                    checkReadyBtn()
                }

                override fun onEnd() {
                    val accountModule =
                        BaseTeacherApp.getInstance().moduleManager.getModule("IAccountModule") as? IAccountModule
                    val interviewModule =
                        BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule") as? IInterviewModule
                    releaseWakeLock()
                    // The flag is set before checkReadyBtn so that the button can turn on at the
                    // end.
                    setPlayerEnded(true)
                    checkReadyBtn()
                    when (part) {
                        1 -> {
                            // Once this is saved, guidePlayed is true on the next visit: no
                            // autoplay, controls shown, and the ready button enabled at once.
                            accountModule?.saveVideoGuidePlayed()
                        }
                        2 -> {
                            accountModule?.saveChoiceGuidePlayed()
                        }
                        3 -> {
                            // Part 3 saves nothing; after 300 ms it opens the invite screen and
                            // closes this one.
                            Handler().postDelayed({
                                interviewModule?.startInviteFriends(this@GuideInterviewActivity)
                                finish()
                            }, 300)
                        }
                    }
                }

                override fun onPause() {
                    // A pause counts as not ended, so the ready button follows the same rule as a
                    // fresh start.
                    setPlayerEnded(false)
                    checkReadyBtn()
                }
            })
    }

    private fun checkRecorderPermissionAndStart() {
        // Asks for the storage, camera and microphone groups together, and shows the helper's
        // rationale dialog when one is needed.
        PermissionUtils.permission(
            "android.permission-group.STORAGE", "android.permission-group.CAMERA",
            "android.permission-group.MICROPHONE"
        )
            .setDialogStr(R.string.dialog_permission_interview)
            .rationale { PermissionDialogHelper.showRationaleDialog(this, it) }
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    val interviewModule =
                        BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule") as? IInterviewModule
                    interviewModule?.startVideoInterview(
                        this@GuideInterviewActivity,
                        userName,
                        canChangeInterview,
                        videoNum
                    )
                    // Finishes only after the interview has been started, so denial leaves this
                    // screen open for another tap.
                    finish()
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    // Only a permanent denial leads to the app-settings dialog; an ordinary denial
                    // does nothing, and the user can tap again.
                    if (!permissionsDeniedForever.isEmpty()) {
                        PermissionDialogHelper.showOpenAppSettingDialog(this@GuideInterviewActivity)
                    }
                }
            })
            .request()
    }

    private fun loadStatus() {
        Api.getInstance().getUserStatus(null, object : ApiCallback<UserStatusResult>() {
            override fun onResponse(activity: TeacherBaseActivity?, userStatusResult: UserStatusResult) {
                super.onResponse(activity, userStatusResult)
                userName = userStatusResult.candidateInfo?.fullName
                canChangeInterview =
                    userStatusResult.interviewFlag != null && userStatusResult.interviewFlag == InterviewFlag.ALL.value
                // A missing count becomes 0.
                videoNum = userStatusResult.videoNum ?: 0
                if (part == 2) {
                    // The choice-guide line is shown only for part 2, and only once the response
                    // arrives, with generalNum defaulting to 0.
                    tvChoiceGuide.visibility = View.VISIBLE
                    tvChoiceGuide.text = getString(R.string.choice_guide, userStatusResult.generalNum ?: 0)
                }
            }
        })
    }
}
