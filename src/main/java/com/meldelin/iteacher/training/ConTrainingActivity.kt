/*
 * Runs one training package: onCreate reads the PkgTrainData extra, fills the header, and binds
 * TrainingViewModel LiveData to views before it shows the first TrainingCommonFragment. The view
 * model then drives navigation through intrClickStatus, which swaps one fragment slot between
 * common content, quiz, video test and completion screens. currentFragment tracks whatever
 * replaceFragment last put in that slot, so the quiz timer callback and back handling both branch
 * on its type. viewModel must be assigned before init runs, because init observes the view model's
 * LiveData.
 */
package com.meldelin.iteacher.training

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.PixelUtil
import com.evlario.old.RoundedCornersTransformation
import com.evlario.old.adaptation.permission.PermissionDialogHelper
import com.evlario.old.adaptation.permission.PermissionUtils
import com.evlario.old.model.ConTrainingContent
import com.evlario.old.model.PkgTrainData
import com.evlario.old.utils.ui.ScreenUtil
import com.evlario.old.view.CommDialog2
import com.evlario.old.view.QuizTestTimer
import com.evlario.old.loadBitmapFromView
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.obtainViewModel
import com.meldelin.iteacher.databinding.ActivityConTrainingBinding
import com.meldelin.iteacher.utils.dowload.util.FileUtil

class ConTrainingActivity : InterviewBaseActivity() {

    lateinit var binding: ActivityConTrainingBinding
    lateinit var viewModel: TrainingViewModel
    lateinit var trainingPackage: PkgTrainData
    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or is not a PkgTrainData, so every caller must
        // pass this extra.
        trainingPackage = intent.getSerializableExtra("TRAINING_PACKAGE") as PkgTrainData
        binding = DataBindingUtil.setContentView(this, R.layout.activity_con_training)

        binding.packageNameStr = trainingPackage.title
        // A missing video length or content count is treated as zero instead of failing.
        val displayTime = TrainingModuleService.getDisplayTime(trainingPackage.videoLength ?: 0)
        val trainContentNum = trainingPackage.trainContentNum ?: 0
        // Only counts above one take the plural, so 0 and 1 both read "topic"; for example, 3
        // gives "3 topics" followed by two spaces and the display time.
        binding.packageTipStr =
            (if (trainContentNum > 1) {
                "$trainContentNum topics"
            } else {
                "$trainContentNum topic"
            }) + "  " + displayTime
        Glide.with(this)
            .load(trainingPackage.coverUrl)
            .placeholder(R.mipmap.icon_itg_video)
            .into(binding.ivCover)

        // The view model must exist before the observers below and before init are set up.
        viewModel = obtainViewModel(this, TrainingViewModel())
        viewModel.pkgTrainData = trainingPackage
        // The value is set before the observer is attached, so the first delivery draws the
        // package's stored rate.
        viewModel.percent.value = trainingPackage.completeRate?.toDouble()
        viewModel.percent.observe(this, Observer {
            if (it == null)
                binding.percent = ""
            else {
                // The rate is a fraction and toInt truncates, so 0.456 is shown as "45%".
                binding.percent = "${(it * 100).toInt()}%"
            }
            // A null percent draws the bar at zero, which matches the blank text.
            binding.progressLayout.setImageBitmap(roundProgress(it ?: 0.0))
        })

        // A null quiz time hides and stops the timer, and a non-null value starts its countdown
        // animation.
        viewModel.quizTime.observe(this, Observer {
            if (it == null) {
                binding.quizTimer.clearAnimation()
                binding.quizTimer.visibility = View.GONE
            } else {
                binding.quizTimer.visibility = View.VISIBLE
                binding.quizTimer.startAnimation(it, object : QuizTestTimer.ProgressListener {
                    override fun onProgressAnimationEnd() {
                        // When the countdown ends, only a quiz in the slot is moved to its next
                        // question; any other fragment is left alone.
                        when (currentFragment) {
                            is QuizTestFragment -> {
                                (currentFragment as QuizTestFragment).nextQuestion()
                            }
                        }
                    }
                })
            }
        })
        viewModel.quizIndex.observe(this, Observer {
            binding.quizIndex.text = it ?: ""
        })
        // Content loads only when the package has an id, but the common fragment is shown either
        // way.
        trainingPackage.pkgId?.let { viewModel.loadTrainingContent(this, it) }
        next(null)
        init()
    }

    /**
     * Renders the progress strip off-screen into a bitmap: the bar's width is the screen width
     * times percent, and the view is measured at full screen width and 22dp tall. For example,
     * 0.25 on a 1080px screen gives a 270px bar.
     */
    private fun roundProgress(percent: Double): Bitmap? {
        val view = View.inflate(this, R.layout.round_bar_item, null)
        val screenWidth = ScreenUtil.getScreenWidth(this)
        // Zero or a negative value leaves the bar at its layout width.
        if (percent > 0) {
            val bar = view.findViewById<View>(R.id.bar)
            bar.layoutParams.width = (screenWidth * percent).toInt()
        }

        view.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(
                PixelUtil.dp2px(22.toFloat()),
                View.MeasureSpec.EXACTLY
            )
        )
        // The view is never attached, so it needs this explicit layout to have a size before it is
        // drawn to a bitmap.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = loadBitmapFromView(view)
        val transformation =
            RoundedCornersTransformation(this, 22, 0, RoundedCornersTransformation.CornerType.TOP_LEFT)
        val bitmapFromView = transformation.createRoundBitmap(
            null,
            bitmap!!,
            bitmap.width,
            bitmap.height
        )
        // The intermediate bitmap is recycled once createRoundBitmap has run; only that call's
        // result is returned.
        bitmap.recycle()
        return bitmapFromView
    }


    private fun next(bundle: Bundle?) {
        // Clearing quizTime hides the timer before non-quiz content takes the slot.
        viewModel.quizTime.value = null
        replaceFragment(TrainingCommonFragment(), bundle)
    }

    fun onClickTip(v: View) {
        CommDialog2.Builder(this)
            .setTitle(R.string.shared_message_default_title)
            .setMessage(R.string.train_tip)
            .setNegativeDisplay(false)
            .setMessageGravity(Gravity.LEFT)
            .setPositiveStr(R.string.cancel_yes)
            .build()
            .show()

    }

    fun init() {

        viewModel.showLoading.observe(this, Observer {
            when (it) {
                true -> {
                    showLoading()
                }
                else -> {
                    dimissLoading()
                }
            }
        })

        viewModel.pptPath.observe(this, Observer {
            val openIntent = FileUtil.getPPTFileIntent(it)
            startActivity(Intent.createChooser(openIntent, null))
        })

        // 1: single quiz, 2: video test, 3: next content, 4: finished
        viewModel.intrClickStatus.observe(this, Observer {
            // For cases 1 and 2, nothing happens when there is no current content or the content
            // has no id.
            when (it) {
                1 -> {
                    val content = getCurrentContent()
                    content?.id?.let { it1 -> startSingleQuiz(it1) }
                }
                2 -> {
                    val content = getCurrentContent()
                    content?.id?.let { it1 -> startVideoTest(it1) }
                }
                3 -> {
                    // The step is to advance first and then check: a null from popContent
                    // afterwards is treated as the end and shows completion, and otherwise a new
                    // common fragment opens with TRAINING_SHOW_ALL set to true.
                    viewModel.popContentDown()
                    if (viewModel.popContent() == null) {
                        replaceFragment(CompleteFragment(), null)
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("TRAINING_SHOW_ALL", true)
                        next(bundle)
                    }
                }
                4 -> {
                    replaceFragment(CompleteFragment(), null)
                }


            }
        })
    }


    /**
     * Delegates to popContent, the same call that status 3 uses to detect the end of content.
     */
    private fun getCurrentContent(): ConTrainingContent? {
        return viewModel.popContent()


    }

    private fun startSingleQuiz(contentID: Long) {
        viewModel.loadTrainingTest(this, viewModel.testTypeQuiz, contentID)
        replaceFragment(QuizTestFragment(), null)
    }

    private fun startVideoTest(contentID: Long) {
        // The video test opens only after the storage and camera groups are granted. A plain
        // denial does nothing, and a permanent denial offers the app settings.
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.CAMERA")
            .setDialogStr(R.string.dialog_permission_camera_trainning)
            .rationale(object : PermissionUtils.OnRationaleListener {
                override fun rationale(shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                    PermissionDialogHelper.showRationaleDialog(this@ConTrainingActivity, shouldRequest)
                }
            })
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    viewModel.loadTrainingTest(
                        this@ConTrainingActivity,
                        viewModel.testTypeVideo,
                        contentID
                    )
                    replaceFragment(VideoTestFragment(), null)

                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    if (permissionsDeniedForever.isNotEmpty()) {
                        PermissionDialogHelper.showOpenAppSettingDialog(this@ConTrainingActivity)
                    }
                }
            })
            .request()
    }


    /**
     * currentFragment is set before the commit, so the timer callback and onBackPressed see the
     * new fragment at once.
     */
    private fun replaceFragment(fragment: Fragment, b: Bundle?) {
        currentFragment = fragment
        // Arguments are set only for a non-null bundle; a null bundle leaves the fragment's
        // existing arguments untouched.
        if (b != null) {
            fragment.arguments = b
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.trainingContent, fragment)
            .commitAllowingStateLoss()
    }

    private fun showExitDialog() {
        CommDialog2.Builder(this)
            .setMessage(R.string.confirm_exit)
            .setPositiveListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // This calls the base implementation directly, because the override below
                    // would open this dialog again.
                    super@ConTrainingActivity.onBackPressed()
                }
            })
            .build()
            .show()
    }

    /**
     * Back exits straight away only from a common fragment that is not in show-all mode; every
     * other case asks for confirmation first.
     */
    override fun onBackPressed() {
        if (currentFragment is TrainingCommonFragment) {
            (currentFragment as TrainingCommonFragment).let {
                if (it.isShowAll()) {
                    showExitDialog()
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            showExitDialog()
        }
    }
}
