/*
 * Runs one video-answer test screen: it records a spoken answer through VideoTestPresenter and
 * submits it for the question list held in the activity-scoped TrainingViewModel. The presenter is
 * built in onViewCreated. onResume then wires the buttons, starts observing the question list and
 * forwards the resume, and onPause and onDestroy hand the lifecycle on to the presenter. The
 * presenter drives the screen by calling back into the show/hide, countdown, wake-lock and save
 * methods here. Because presenter is lateinit, no listener or lifecycle call may touch it before
 * onViewCreated has run.
 */
package com.meldelin.iteacher.training

import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.evlario.old.BaseActivity
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.adaptation.permission.PermissionDialogHelper
import com.evlario.old.adaptation.permission.PermissionUtils
import com.evlario.old.model.ConTrainingTest
import com.evlario.old.model.TrainingAnswer
import com.evlario.old.view.CommDialog2
import com.evlario.old.view.RoundProgressBar
import com.evlario.old.view.VideoTestTimer
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.databinding.FragConTrainingTestVideoBinding
import com.meldelin.iteacher.utils.ProgressUtil

class VideoTestFragment : BaseFragment() {


    /**
     * The layout is inflated through data binding in onCreateView, not through this id.
     */
    override fun initViewId(): Int {
        return 0
    }

    lateinit var binding: FragConTrainingTestVideoBinding

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity; it stays null if the fragment had no activity when its view was created.
     */
    var viewModel: TrainingViewModel? = null
    lateinit var presenter: VideoTestPresenter


    /**
     * Set back to true whenever a new presenter is built, so each presenter gets its own
     * actionInit.
     */
    var isInit = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.frag_con_training_test_video, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            viewModel = ViewModelProviders.of(it).get(TrainingViewModel::class.java)
        }

        val textureView = view.findViewById<TextureView>(R.id.recordView)
        // Falls back to rotation 0 when the fragment is detached.
        val rotation = activity?.windowManager?.defaultDisplay?.rotation ?: 0
        val flRecorder = requireView().findViewById<FrameLayout>(R.id.flRecorder)
        isInit = true
        // A new presenter is built for every new view, and it replaces the one used before.
        presenter = VideoTestPresenter(
            this,
            textureView,
            rotation,
            flRecorder,
            0
        )
    }

    override fun onResume() {
        super.onResume()

        // Listeners are set again on each resume and replace the earlier ones. Next stops an
        // active recording before asking; the stop happens even if the user then dismisses the
        // dialog.
        binding.tvNext.setOnClickListener {
            if (presenter.isRecording()) {
                presenter.actionConfirmStopRecording()
            }
            activity?.let {
                val dialog = CommDialog2.Builder(it).setMessage(R.string.want_submit)
                    .setPositiveListener(View.OnClickListener {
                        presenter.actionUploadVideo()
                    }).build()
                dialog.show()
            }
        }
        // While recording, redo goes through the presenter's confirm path; otherwise it redoes at
        // once.
        binding.tvRedo.setOnClickListener {
            if (presenter.isRecording()) {
                presenter.actionConfirmRedo()
            } else {
                presenter.actionRedo()
            }
        }
        binding.tvStart.setOnClickListener {
            checkPermission()
        }

        // Null or empty emissions are ignored, so the presenter never receives an empty question
        // list.
        viewModel?.currentTest?.observe(viewLifecycleOwner, Observer {
            if (it != null && !it.isEmpty()) {
                presenter.questionList = it
                // isInit makes actionInit run only for the first non-empty question list of each
                // presenter; later emissions, including those seen after a resume, only replace
                // the list through setQuestionList.
                if (isInit) {
                    isInit = false
                    presenter.actionInit()
                }
            }
        })
        // Runs after the observer is registered.
        presenter.onResume()
    }

    /**
     * Does nothing when detached. Recording starts only when every requested group is granted. A
     * denial shows the settings dialog only if some permission was denied forever; a plain denial
     * leaves the screen as it was.
     */
    private fun checkPermission() {
        val activity = activity ?: return
        PermissionUtils
            .permission(
                "android.permission-group.STORAGE",
                "android.permission-group.CAMERA",
                "android.permission-group.MICROPHONE"
            )
            .setDialogStr(R.string.dialog_permission_trainning)
            .rationale(object : PermissionUtils.OnRationaleListener {
                override fun rationale(shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                    PermissionDialogHelper.showRationaleDialog(activity, shouldRequest)
                }

            }).callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    presenter.actionClickStart()
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    if (permissionsDeniedForever.isNotEmpty()) {
                        PermissionDialogHelper.showOpenAppSettingDialog(activity)
                    }
                }
            }).request()
    }

    /**
     * The presenter pauses before the fragment's own pause.
     */
    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Holds the screen bright while held; it is null whenever no lock is held.
     */
    private var mWakeLock: PowerManager.WakeLock? = null

    /**
     * Clearing the field makes a second call a no-op.
     */
    fun releaseWakeLock() {
        mWakeLock?.release()
        mWakeLock = null
    }

    /**
     * Needs an attached fragment, because with no activity the cast of null to PowerManager
     * throws. Each call replaces mWakeLock, so callers pair it with releaseWakeLock.
     */
    fun registerWakeLock() {
        val pm = activity?.getSystemService(Context.POWER_SERVICE) as PowerManager
        mWakeLock = pm.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                    PowerManager.ON_AFTER_RELEASE, resources.getString(R.string.app_name)
        )
        mWakeLock?.acquire()
    }

    fun showLoadingView(canCancel: Boolean) {
        (activity as BaseActivity?)?.showLoading()
    }

    fun hideCountdownTimer() {
        requireView().findViewById<RoundProgressBar>(R.id.timer).visibility = View.GONE
    }

    /**
     * Skips the commit once the fragment is detached.
     */
    fun completeVideoTest() {
        if (activity == null) {
            return
        }
        viewModel?.completeCommit()
    }

    fun hideLoadingView() {
        (activity as BaseActivity?)?.dimissLoading()
    }

    fun showStartBtn() {
        requireView().findViewById<TextView>(R.id.tvStart).visibility = View.VISIBLE
    }

    fun hideStartBtn() {
        requireView().findViewById<TextView>(R.id.tvStart).visibility = View.GONE
    }

    fun showStopRecordingBtn() {

    }

    fun hideStopRecordingBtn() {

    }


    fun showCountdownTimer() {
        requireView().findViewById<RoundProgressBar>(R.id.timer).visibility = View.VISIBLE
    }

    fun stopTimeLeft() {
        binding.timeLeft.clearAnimation()
        binding.timeLeft.visibility = View.GONE
    }

    /**
     * Restarts the remaining-time view with zero duration and no listener, which shows its
     * finished state.
     */
    fun showRecordDone() {
        binding.timeLeft.clearAnimation()
        binding.timeLeft.startAnimation(0L, null)
    }

    /**
     * The Int overload drives the round timer through ProgressUtil; the Long overload below
     * animates the timeLeft view instead.
     */
    fun startCountdown(time: Int, progressListener: RoundProgressBar.ProgressListener) {
        ProgressUtil.startCountdown(
            requireView().findViewById<RoundProgressBar>(R.id.timer),
            time,
            progressListener
        )
    }

    fun startCountdown(time: Long, progressListener: VideoTestTimer.ProgressListener) {
        binding.timeLeft.startAnimation(time, progressListener)
    }

    /**
     * Needs the hosting activity to be a TeacherBaseActivity, or the cast throws. On success the
     * presenter runs actionInit again to move on; on failure nothing changes.
     */
    fun saveAnswer(list: List<TrainingAnswer>) {
        activity?.let {
            val teacherActivity = it as TeacherBaseActivity
            viewModel?.uploadTrainingTestAnswer(
                teacherActivity,
                false,
                list,
                object : OnTestSubmitListener {
                    override fun onTestSubmitSuccess() {
                        presenter.actionInit()
                    }

                    override fun onTestSubmitFail() {
                    }

                }
            )
        }
    }

    /**
     * INVISIBLE keeps the button's space so the layout does not shift.
     */
    fun hideNext() {
        binding.tvNext.visibility = View.INVISIBLE
    }

    fun hideRedo() {
        binding.tvRedo.visibility = View.INVISIBLE
    }

    /**
     * string is a string resource id, not text.
     */
    fun showNext(string: Int) {
        binding.tvNext.setText(string)
        binding.tvNext.visibility = View.VISIBLE
    }

    fun showRedo() {
        binding.tvRedo.visibility = View.VISIBLE
    }


    /**
     * The tip is formatted from process and the question's answerTime, for example process 2 and
     * answerTime 60 fill the two placeholders of mock_test_tip.
     */
    fun setTestInfo(currentVideoQuestion: ConTrainingTest, process: Int) {
        binding.tvVideoTestTip.text =
            getString(R.string.mock_test_tip, process, currentVideoQuestion.answerTime)
        binding.tvVideoTestTitle.text = currentVideoQuestion.title
    }

    fun setVideoIndex(s: String) {

    }

    fun showTimeLeft() {
        binding.timeLeft.visibility = View.VISIBLE
    }

    fun hideTimeLeft() {
        binding.timeLeft.visibility = View.GONE
    }
}
