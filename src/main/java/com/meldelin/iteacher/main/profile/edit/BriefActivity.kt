/*
 * Edits a profile's brief self-introduction and its optional video clip, then saves both. onCreate
 * reads an existing attachment from the intent and fills the editor. The add-video buttons go
 * through a permission check and a capture-or-pick dialog, and onActivityResult records the chosen
 * clip in currentPath. On save, the text is sent first. If currentPath is a local file, the clip
 * is then compressed when it is too large and uploaded before the activity finishes. getOnStartUrl
 * turns the same currentPath into the playback source, so the remote URL and local path states
 * must stay consistent.
 */
package com.meldelin.iteacher.main.profile.edit

import android.content.Intent
import android.media.CamcorderProfile
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.iceteck.silicompressorr.SiliCompressor
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.adaptation.permission.PermissionDialogHelper
import com.evlario.old.adaptation.permission.PermissionUtils
import com.evlario.old.adaptation.utils.FileProvider7
import com.evlario.old.enums.UploadFileName
import com.evlario.old.enums.UploadFileType
import com.evlario.old.enums.VideoClipType
import com.evlario.old.image.PhotoPickerActivity
import com.evlario.old.model.ProfileInfoResult
import com.evlario.old.model.UpdateProfileInfoBody
import com.evlario.old.model.UploadLoadidResult
import com.evlario.old.store.userConsn
import com.evlario.old.ui.photo.picker.utils.PhotoUtils
import com.evlario.old.view.PhotoSelectDialog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.VideoBaseActivity
import com.meldelin.iteacher.databinding.ActivityBriefBinding
import com.meldelin.iteacher.service.toRequestBody
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Click handling comes through the data-bound layout, which receives this activity as its
 * clickListener in onCreate.
 */
class BriefActivity : VideoBaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any listener or click can use it.
     */
    lateinit var binding: ActivityBriefBinding

    /**
     * The type of this attachment chooses the JR or adult labels, toast text and upload category;
     * when it is null, every check falls to the adult branch.
     */
    private var briefInfo: ProfileInfoResult.Attachment? = null
    /**
     * Holds a remote URL (starting with "http") for an already uploaded clip, or a local file path
     * after capture or picking, or an empty string if the picker returned nothing.
     */
    var currentPath: String? = null
    var homeAddr: String? = null

    /**
     * File handed to the camera app; it becomes currentCaptureFile only on a successful capture
     * result, and is deleted if the result is cancelled.
     */
    var tmpCaptureFile: File? = null
    var currentCaptureFile: File? = null

    /**
     * Byte limit compared with File.length(); files above it are compressed, and output still
     * above it is rejected.
     */
    val maxVideoSize = 30720000L
    /**
     * A permission grant can arrive while the activity is not resumed, so the dialog is deferred
     * to onResume.
     */
    var showDialogWhenResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_brief)
        binding.clickListener = this

        // Starts the counter at zero; the setText at the end of onCreate fires the watcher and
        // updates it to the loaded text length.
        binding.tvBriefCount.text = getString(R.string.brief_count, 0)
        binding.etBriefInfo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val count = s?.length ?: 0
                binding.tvBriefCount.text = getString(R.string.brief_count, count)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // When the editor's text can scroll, this stops the parent from stealing the gesture until
        // ACTION_UP. Returning false keeps the EditText's own touch handling.
        binding.etBriefInfo.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {

                if (view?.id == binding.etBriefInfo.id) {
                    if (canVerticalScroll(binding.etBriefInfo)) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        if (event?.action == MotionEvent.ACTION_UP) {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }

                return false
            }
        })
        // The nullable cast means a missing extra yields null instead of throwing.
        briefInfo = intent.getSerializableExtra("KEY_BRIEF") as ProfileInfoResult.Attachment?
        homeAddr = intent.getStringExtra("KEY_HOME_ADDRESS")
        currentPath = briefInfo?.videoClip
        val type = briefInfo?.type
        val typeJR = VideoClipType.JR.type
        if (type != null && type == typeJR) {
            setTitle(R.string.brief_info_jr)
            findViewById<TextView>(R.id.tvBriefTitle).setText(R.string.brief_info_jr_label)
            findViewById<TextView>(R.id.tvVideoTitle).setText(R.string.video_clip_jr)
        }
        binding.etBriefInfo.setText(briefInfo?.briefSelfIntr)
        // Any non-empty existing clip URL counts as having a video.
        binding.hasVideo = !TextUtils.isEmpty(briefInfo?.videoClip)
    }

    override fun onResume() {
        super.onResume()
        if (showDialogWhenResume) {
            // The flag is cleared before showing, so a later resume does not open a second dialog.
            showDialogWhenResume = false
            showSelectDialog()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivAddVideoClip,
            R.id.tvAddVideoClip -> checkPermission()
            R.id.tvSave -> saveInfo()
        }
    }

    /**
     * Only the text is required; the video is optional. The toast wording differs for the JR type.
     */
    private fun isLegal(): Boolean {
        val desc = findViewById<EditText>(R.id.etBriefInfo).text
        if (desc.isBlank()) {
            val type = briefInfo?.type
            val typeJR = VideoClipType.JR.type
            if (type == null || type != typeJR) {
                ToastUtil.show(R.string.input_brief_info)
            } else {
                ToastUtil.show(R.string.input_brief_info_JR)
            }
            return false
        }
        return true
    }

    private fun saveInfo() {
        if (!isLegal()) {
            return
        }
        showLoading()

        val body = UpdateProfileInfoBody().apply {
            basicInfo = UpdateProfileInfoBody.BasicInfo().apply {
                conSn = userConsn
            }
            attachments = UpdateProfileInfoBody.Attachment().apply {
                type = briefInfo?.type
                briefSelfIntr = findViewById<EditText>(R.id.etBriefInfo).text.toString()
            }
            homeAddr = this@BriefActivity.homeAddr
        }
        // The profile text is saved before any video upload, so a later upload failure leaves the
        // new text already stored.
        Api.getInstance().updateConProfileInfo2(null, body, object : ApiCallback<Any>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {

                // A non-empty path that does not start with "http" means a new local clip was
                // chosen. Loading stays visible until the upload chain finishes, and the upload
                // chain calls finish.
                if (!TextUtils.isEmpty(currentPath) && !currentPath!!.startsWith("http")) {
                    processResultFile(File(currentPath))
                    return
                }

                dimissLoading()
                finish()
            }

            override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                dimissLoading()
                super.onFailure(activity, message)
            }
        })
    }

    /**
     * If getFileUri returns null, no camera is started and tmpCaptureFile stays set.
     */
    private fun captureVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        tmpCaptureFile = PhotoUtils.createVideoFile(this)
        val uri = getFileUri(tmpCaptureFile!!)
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            // Request code 5 marks a camera capture in onActivityResult.
            startActivityForResult(intent, 5)
        }
    }

    private fun selectVideo() {
        val intent = Intent(this@BriefActivity, PhotoPickerActivity::class.java)
        intent.putExtra("select_mode", 0)
        intent.putExtra("is_select_video", true)
        // onActivityResult treats every successful result other than code 5 as a picker result.
        startActivityForResult(intent, 4)
    }

    private fun getFileUri(file: File): Uri? {
        var contentUri: Uri? = null
        try {
            contentUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.fromFile(file)
            } else {
                FileProvider7.getUriForFile(this, file)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return contentUri
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {

            if (requestCode == 5) {
                // The captured file is kept so it can be deleted after a successful upload.
                currentCaptureFile = tmpCaptureFile
                tmpCaptureFile = null
                currentPath = currentCaptureFile?.path
            } else {
                // Choosing from the picker discards any earlier captured file, so only picked
                // media remains.
                currentCaptureFile?.delete()
                tmpCaptureFile = null
                currentCaptureFile = null

                val paths = data?.getStringArrayListExtra("picker_result")
                // An empty string makes later isEmpty checks skip both upload and playback.
                currentPath = if (paths != null && paths.size > 0) paths[0] else ""
            }
        } else {
            // On cancel only the pending temp file is removed; the previous currentPath stays in
            // effect.
            tmpCaptureFile?.delete()
            tmpCaptureFile = null
        }
    }

    /**
     * Example: a length of 40,000,000 exceeds 30,720,000, so the file is compressed on the io
     * scheduler and the result is handled on the main thread. A length of 1,000,000 is uploaded
     * directly with needDelete false.
     */
    private fun processResultFile(file: File) {
        if (file.length() > maxVideoSize) {
            //需要处理文件
            Observable.create<String> {
                val profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P)
                val uri = getFileUri(file)
                // Compression uses the 480p camcorder profile's width, height and bitrate, and
                // writes next to the source file.
                val path = SiliCompressor.with(this).compressVideo(
                        uri, file.parent, profile.videoFrameWidth, profile.videoFrameHeight,
                        profile.videoBitRate)

                it.onNext(path)
                it.onCompleted()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val resultFile = File(it)

                        uploadVideo(resultFile, true)
                    }, { e ->
                        e.printStackTrace()
                        // After a compression error only the loading view is dismissed; the
                        // activity stays open with the text already saved.
                        dimissLoading()
                    })
        } else {
            uploadVideo(file, false)
        }
    }

    private fun uploadVideo(file: File, needDelete: Boolean) {
        // This second check catches compressed output that is still above the limit.
        if (file.length() > maxVideoSize) {
            dimissLoading()
            ToastUtil.show(R.string.video_not_allow)
            return
        }
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val uploadData = MultipartBody.Part.createFormData("file", file.name, requestFile)
        var uploadType = 0
        var fileName = ""
        val type = briefInfo?.type
        val typeJR = VideoClipType.JR.type
        // The JR type uploads under the JR file type and name, and every other type uses the adult
        // values.
        if (type != null && type == typeJR) {
            uploadType = UploadFileType.VIDEO_CLIP_JR.type
            fileName = UploadFileName.JR.nameStr
        } else {
            uploadType = UploadFileType.VIDEO_CLIP.type
            fileName = UploadFileName.ADULT.nameStr
        }
        // Text fields are sent as separate multipart bodies alongside the file part.
        val params = hashMapOf(
            "conSn" to toRequestBody(userConsn),
            "name" to toRequestBody(fileName),
            "uploadType" to toRequestBody(uploadType.toString())
        )

        Api.getInstance().uploadFile(this,
            params,
            uploadData,
            object : ApiCallback<UploadLoadidResult.LoadData>() {
                override fun onResponse(activity: TeacherBaseActivity?, responseBody: UploadLoadidResult.LoadData) {
                    if (needDelete) {
                        // Only the compressed copy is deleted here; a picked original is left in
                        // place.
                        file.delete()
                    }

                    // A captured clip is removed after a successful upload; for picked media this
                    // is null.
                    currentCaptureFile?.delete()

                    dimissLoading()
                    finish()
                }

                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                    if (needDelete) {
                        file.delete()
                    }
                    dimissLoading()
                    super.onFailure(activity, message)
                }
            })
    }

    /**
     * The dialog opens only after storage, camera and microphone groups are granted.
     */
    private fun checkPermission() {
        PermissionUtils
            .permission(
                "android.permission-group.STORAGE",
                "android.permission-group.CAMERA",
                "android.permission-group.MICROPHONE"
            )
            .setDialogStr(R.string.dialog_permission_profile)
            .rationale { shouldRequest ->
                PermissionDialogHelper.showRationaleDialog(this@BriefActivity, shouldRequest)
            }
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    if (isResume()) {
                        showSelectDialog()
                    } else {
                        showDialogWhenResume = true
                    }
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    // Only permanent denial leads to the settings dialog; an ordinary denial does
                    // nothing.
                    if (permissionsDeniedForever.isNotEmpty()) {
                        // go to settings
                        PermissionDialogHelper.showOpenAppSettingDialog(this@BriefActivity)
                    }
                }
            })
            .request()
    }

    private fun showSelectDialog() {
        val dialog = PhotoSelectDialog()
            .setActivity(this)
            .setSelectClickListener(object : PhotoSelectDialog.OnSelectListener {
                override fun onSelectItems(type: Int) {
                    // 0 records with the camera and 1 opens the picker; other values are ignored.
                    when (type) {
                        0 -> {
                            captureVideo()
                        }
                        1 -> {
                            selectVideo()
                        }
                    }
                }
            })
        dialog.show(this.supportFragmentManager, PhotoSelectDialog::class.java.name)
    }

    /**
     * scrollRange is the text layout height minus the visible content height. Example: layout 500,
     * view 300, paddings 10 and 10 give visible 280 and range 220. At scrollY 0, 0 < 219, so the
     * result is true. A range of 0, or a negative range for short text at scrollY 0, gives false.
     */
    private fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        val scrollRange = editText.layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        if (scrollRange == 0) {
            return false
        }

        return scrollY > 0 || scrollY < scrollRange - 1
    }

    /**
     * Remote URLs are returned unchanged, local paths become file or content URI strings, and a
     * null or empty path gives null.
     */
    override fun getOnStartUrl(): String? {
        return if (currentPath != null && currentPath!!.startsWith("http")) {
            currentPath!!
        } else {
            if (!TextUtils.isEmpty(currentPath)) {
                getFileUri(File(currentPath))?.toString()
            } else {
                null
            }
        }
    }

    override fun playReady() {
        // Hides the placeholder background once playback is ready.
        findViewById<ImageView>(R.id.loadingBg).visibility = View.GONE
    }

    override fun playWhenReady(): Boolean {
        return false
    }
}
