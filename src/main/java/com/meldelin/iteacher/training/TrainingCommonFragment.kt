/*
 * Shows one training screen in two modes, chosen by the TRAINING_SHOW_ALL argument and by the
 * binding's showAll flag: an intro mode with the package introduction and a start or continue
 * button, and a full mode for the content returned by the view model's popContent. In full mode,
 * the code renders the title, HTML text, video or cover, slides, praise count and view count, and
 * derives a button state (1 quiz, 2 mock, 3 complete) kept in btnStatus. Taps are reported by
 * writing a status code to intrClickStatus in a TrainingViewModel scoped to the activity, with 4
 * meaning there was no content. createView and its listeners depend on binding and viewModel being
 * set by onCreateView.
 */
package com.meldelin.iteacher.training

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.evlario.old.ToastUtil
import com.evlario.old.adaptation.permission.PermissionUtils
import com.evlario.old.view.CommDialog2
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.databinding.FragConTrainingVideoBinding
import com.meldelin.iteacher.utils.dowload.Mp3DownLoader

class TrainingCommonFragment : BaseFragment() {

    /**
     * Set in onCreateView; the layout's showAll and praise variables are written through it, and a
     * null binding turns those writes into no-ops.
     */
    var binding: FragConTrainingVideoBinding? = null
    var viewModel: TrainingViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragConTrainingVideoBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        binding?.praise = false
        // The view model is scoped to the activity, so the host and sibling fragments share its
        // state; activity!! throws if the fragment is detached.
        viewModel = ViewModelProviders.of(activity!!).get(TrainingViewModel::class.java)
        Mp3DownLoader.init()
        return binding?.root
    }

    /**
     * Records an access and then observes praise count, praise state and view count with this
     * fragment as owner. The closing "get" and count requests fill those LiveData values. Only
     * showAllData calls this, and only when there is content.
     */
    private fun observerData() {
        viewModel?.addAccessRecord()

        viewModel?.praiseCount?.observe(this, Observer {
            // The view is looked up on every emission; requireView throws if an update arrives
            // when no view exists.
            val tvPraise: TextView = requireView().findViewById(R.id.tvPraise)
            tvPraise.text = it.toString()
        })
        viewModel?.praise?.observe(this, Observer {
            // A null praise value is shown as not praised.
            binding?.praise = it ?: false
        })
        viewModel?.accessCount?.observe(this, Observer {
            val tvLooked: TextView = requireView().findViewById(R.id.tvLooked)
            tvLooked.text = it.toString()
        })
        viewModel?.changePraise("get")
        viewModel?.getAccessRecordCount()
    }

    override fun initViewId(): Int {
        return 0
    }

    override fun createView(savedInstanceState: Bundle?) {
        // If the argument is missing, the fragment starts in intro mode.
        val showAll = arguments?.getBoolean("TRAINING_SHOW_ALL") ?: false
        binding?.showAll = showAll
        // context!! throws if the fragment is detached.
        binding?.webView?.webViewClient = IntrWebViewClient(context!!)
        if (showAll) {
            showAllData()
        } else {
            binding?.tvContentTitle?.setText(R.string.what_you_learn)
            // Intro mode shows the package-level introduction, not a content item.
            binding?.webView?.loadDataWithBaseURL(null, viewModel?.pkgTrainData?.introduction, "text/html", "utf-8", null)
            // Both counts are force-unwrapped, so a missing pkgTrainData or a null count throws
            // here.
            val finishNum = viewModel?.pkgTrainData?.finishNum!!
            val trainContentNum = viewModel?.pkgTrainData?.trainContentNum!!
            // With finishNum 0 of 5, or 5 of 5, the button reads start; with 2 of 5 it reads
            // continue.
            val submitStr = if (finishNum == 0 || finishNum == trainContentNum) {
                R.string.training_start_btn
            } else {
                R.string.training_continue_btn
            }
            val tvSubmit: TextView = requireView().findViewById(R.id.tvSubmit)
            tvSubmit.setText(submitStr)

            val tvTakeQuiz: TextView = requireView().findViewById(R.id.tvTakeQuiz)
            // The quiz shortcut is hidden in intro mode; showAllData may show it again.
            tvTakeQuiz.visibility = View.GONE
        }
        binding?.tvTakeQuiz?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Sends the state computed by showAllData; the button is only made visible for
                // state 1 or 2.
                viewModel?.intrClickStatus?.value = btnStatus
            }
        })
        binding?.tvSubmit?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The first tap in intro mode switches to full mode in place and renders the
                // current content.
                if (binding?.showAll == false) {
                    binding?.showAll = true
                    showAllData()
                } else {
                    // Content is fetched again at tap time. Finished content sends 3 directly,
                    // because showAllData relabels its button as next.
                    val currentContent = viewModel?.popContent()
                    val finishFlag = currentContent?.finishFlag
                    if (finishFlag != null && finishFlag == FLAG_FINISH) {
                        viewModel?.intrClickStatus?.value = 3
                    } else if (btnStatus == 3) {
                        //完成
                        activity?.let {
                            // Unfinished content in state 3 needs confirmation before
                            // completeCommit; the negative button has no listener here.
                            CommDialog2.Builder(it)
                                    .setPositiveListener(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            viewModel?.completeCommit()
                                        }
                                    })
                                    .setPositiveStr(R.string.cancel_yes)
                                    .setNegativeStr(R.string.cancel_no)
                                    .setMessage(R.string.want_submit).build().show()
                        }
                    } else if (btnStatus > 0) {
                        // States 1 and 2 are forwarded; 0, set before any content is shown, does
                        // nothing.
                        viewModel?.intrClickStatus?.value = btnStatus
                    }
                }
            }
        })
    }

    /**
     * Reports false when the binding is null.
     */
    fun isShowAll(): Boolean {
        return binding?.showAll ?: false
    }

    /**
     * The videoLinkType value that opens FullVideoActivity; any other value opens the URL through
     * ACTION_VIEW.
     */
    val videoTypeFile = 2
    /**
     * The finishFlag value that marks a content item as done.
     */
    val FLAG_FINISH = 1
    /**
     * Holds 0 until showAllData runs, then 1 (quiz pending), 2 (mock pending) or 3 (ready to
     * complete).
     */
    var btnStatus: Int = 0
    private fun showAllData() {
        val currentContent = viewModel?.popContent()
        if (currentContent == null) {
            // With no content, status 4 is sent and nothing is rendered or observed.
            viewModel?.intrClickStatus?.value = 4
        } else {
            observerData()
            viewModel?.refreshPercent()
            requireView().findViewById<TextView>(R.id.tvContentTitle).text = currentContent.title
            binding?.webView?.loadDataWithBaseURL(null, currentContent.introduction, "text/html", "utf-8", null)

            val quizNum = currentContent.quizNum ?: 0
            val quizScore = currentContent.quizScore ?: 0
            var submitStr: Int = R.string.training_complete
            // Quiz is checked before mock. For quizNum 3 and quizScore 2 the state is 1. For
            // quizNum 0, mockNum 2 and mockAnswerNum 1 it is 2. With mockAnswerNum 2 it is 3. Null
            // counts count as 0.
            val btnState = if (quizNum > 0 && quizScore < quizNum) {
                //有小测未完成
                submitStr = R.string.training_quiz_btn
                1
            } else if (currentContent.mockNum ?: 0 > 0) {
                //有mock未完成
                if ((currentContent.mockAnswerNum ?: 0) < (currentContent.mockNum ?: 0)) {
                    submitStr = R.string.training_quiz_btn
                    2
                } else {
                    submitStr = R.string.training_complete
                    3
                }
            } else {
                //完成
                submitStr = R.string.training_complete
                3
            }
            requireView().findViewById<TextView>(R.id.tvSubmit).setText(submitStr)
            btnStatus = btnState
            // For finished content, the quiz shortcut appears only while a quiz or mock is
            // pending, and the main button reads next.
            if (currentContent.finishFlag != null && currentContent.finishFlag == FLAG_FINISH) {
                if (btnStatus == 1 || btnStatus == 2) {
                    requireView().findViewById<TextView>(R.id.tvTakeQuiz).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tvTakeQuiz).visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.tvSubmit).setText(R.string.input_email_next)
            } else {
                requireView().findViewById<TextView>(R.id.tvTakeQuiz).visibility = View.GONE
            }

            //video
            val hasVideo = !TextUtils.isEmpty(currentContent.videoUrl)
            // A null pptLink counts as no links.
            val hasPptLink = currentContent.pptLink?.isNotEmpty() ?: false
            val hasPpt = !TextUtils.isEmpty(currentContent.pptUrl)
            val hasCover = !TextUtils.isEmpty(currentContent.coverUrl)
            // The media area is shown if any of the video, slide links, slide file or cover is
            // present.
            requireView().findViewById<FrameLayout>(R.id.videoLayout).visibility = if (hasPptLink or hasVideo or hasPpt or hasCover) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (hasVideo) {
                requireView().findViewById<ImageView>(R.id.ivPlay).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivPlay).setOnClickListener {
                    activity?.let {
                        // File-type videos play in the app; the URL is passed as the VIDEO_URL
                        // extra.
                        if (currentContent.videoLinkType == videoTypeFile) {
                            val intent = Intent(activity!!, FullVideoActivity::class.java)
                            intent.putExtra("VIDEO_URL", currentContent.videoUrl)
                            it.startActivity(intent)
                        } else {
                            val uri = Uri.parse(currentContent.videoUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // ACTION_VIEW with no matching app throws ActivityNotFoundException,
                            // so a toast is shown instead of crashing.
                            try {
                                it.startActivity(intent) //防止打开后崩溃
                            } catch (e: ActivityNotFoundException) {
                                ToastUtil.show(R.string.no_browser)
                            }
                        }
                    }

                }
            } else {
                requireView().findViewById<ImageView>(R.id.ivPlay).visibility = View.GONE
            }
            //cover
            if (!TextUtils.isEmpty(currentContent.coverUrl)) {
                // The cover is loaded with Glide into a loadingBg found through the activity's
                // view tree, not requireView.
                activity?.let { Glide.with(it).load(currentContent.coverUrl).into(it.findViewById<ImageView>(R.id.loadingBg)) }
            } else {
                // Without a cover, the placeholder depends on whether a video exists.
                if (hasVideo) {
                    requireView().findViewById<ImageView>(R.id.loadingBg).setImageResource(R.mipmap.icon_video_default)
                } else {
                    requireView().findViewById<ImageView>(R.id.loadingBg).setImageResource(R.mipmap.icon_itg_video)
                }
            }
            //ppt
            requireView().findViewById<TextView>(R.id.pptBtn).visibility = if (hasPpt or hasPptLink) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.pptBtn)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (hasPptLink) {
                        val pptViewLink: ArrayList<String> = ArrayList();
                        // map is used only for its side effect: each link is prefixed with
                        // currentContent.url before the list is handed to goPptView.
                        currentContent.pptLink!!.map { item -> pptViewLink.add(currentContent.url + item) }
                        goPptView(context!!, pptViewLink)
                    } else if (hasPpt) {
                        // The slide file is downloaded only after storage permission is granted;
                        // denial is silently ignored.
                        PermissionUtils.permission("android.permission-group.STORAGE")
                                .setDialogStr(R.string.dialog_permission_sdcard_trainning)
                                .callback(object : PermissionUtils.FullCallback {
                                    override fun onGranted(permissionsGranted: MutableList<String>) {
                                        viewModel?.downFile(currentContent.pptUrl!!)
                                    }

                                    override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                                    }
                                }).request()
                    }

                }
            })
            requireView().findViewById<TextView>(R.id.tvPraise)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Praise is toggled at once: the flag flips, the server is told "add" or
                    // "del", and the local count moves by one. If praiseCount is still null, it
                    // stays null.
                    binding?.praise = !(binding?.praise!!)
                    if (binding?.praise!!) {
                        viewModel?.changePraise("add")
                        viewModel?.praiseCount?.value = viewModel?.praiseCount?.value?.plus(1)
                    } else {
                        viewModel?.changePraise("del")
                        viewModel?.praiseCount?.value = viewModel?.praiseCount?.value?.minus(1)
                    }
                }
            })
        }
    }
}
