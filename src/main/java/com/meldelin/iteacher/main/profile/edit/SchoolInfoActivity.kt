/*
 * Lets the user edit their school details and attach a graduation certificate photo, then saves
 * them to the server. On start, any school info passed in the launch intent fills the form. The
 * photo comes from the camera: it is straightened if needed, cropped, straightened again and shown
 * as a preview. Save checks the form, sends the profile update and, only when a new photo was
 * taken, uploads it before going back. The form views themselves hold the state that Save reads,
 * including the 1-based education level kept in the education row's tag.
 */
package com.meldelin.iteacher.main.profile.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.SingleItemArrowView
import com.evlario.old.adaptation.permission.PermissionDialogHelper
import com.evlario.old.adaptation.permission.PermissionUtils
import com.evlario.old.adaptation.utils.FileProvider7
import com.evlario.old.model.ConnResult
import com.evlario.old.model.ProfileInfoResult
import com.evlario.old.model.UpdateProfileInfoBody
import com.evlario.old.model.UploadImageResult
import com.evlario.old.ToastUtil
import com.evlario.old.ui.photo.crop.Crop
import com.evlario.old.ui.photo.picker.utils.PhotoUtils
import com.evlario.old.utils.FileUtils
import com.evlario.old.utils.TimeUtils
import com.evlario.old.view.PhotoSelectDialog
import com.evlario.old.view.SinglePickerView
import com.meldelin.iteacher.R
import com.meldelin.iteacher.service.ApiManager
import com.meldelin.iteacher.utils.RotateUtil

import java.io.File
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SchoolInfoActivity : InterviewBaseActivity(){

    /**
     * Request code for the camera intent, kept apart from Crop.REQUEST_CROP so onActivityResult
     * can tell the two results apart.
     */
    val TAKE_PICTURE = 0x01
    /**
     * Path of the cropped, straightened photo. It stays null until a crop result arrives, so an
     * empty value means no new photo to upload.
     */
    var filePath: String? = null
    /**
     * Null when the intent has no "object" extra or it is not a SchoolInfo, because of the safe
     * cast; the form then starts empty.
     */
    private var schoolInfo: ProfileInfoResult.SchoolInfo? = null
    /**
     * The server's education level is 1-based into this list, so level 1 is "High School" and
     * level 6 is "Other".
     */
    val ITEMS_EDUCATION = arrayListOf("High School",
        "Bachelor's Level Degree",
        "Master's Level Degree",
        "Ph.D",
        "Post-Doctorate",
        "Other")

    /**
     * Camera output file and its content Uri. They are saved across instance state because the
     * activity can be recreated while the camera app is in front.
     */
    private var tempPath: String? = null
    private var tempUri: Uri? = null
    /**
     * Set when permission is granted while the activity is not resumed, so the photo dialog opens
     * on the next onResume instead of too early.
     */
    var showDialogWhenResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_school_info)
        setContentView(R.layout.activity_school_info)
        setListener()
        initData()
    }


    override fun onResume() {
        super.onResume()
        if(showDialogWhenResume){
            showDialogWhenResume = false
            showSelectDialog()
        }
    }

    private fun initData() {
        schoolInfo = intent?.getSerializableExtra("object") as? ProfileInfoResult.SchoolInfo
        if(schoolInfo != null) {
            // Only levels 1 through ITEMS_EDUCATION.size are shown. For example, level 3 shows
            // "Master's Level Degree" at index 2, while 0 or 7 leaves the row empty and its tag
            // unset.
            if(schoolInfo?.highestLevelEdu?:0 > 0
                && schoolInfo?.highestLevelEdu?:0 <= ITEMS_EDUCATION.size){
                findViewById<SingleItemArrowView>(R.id.sia_highest_education).setTextRight(
                    ITEMS_EDUCATION[schoolInfo?.highestLevelEdu!!.minus(1)]
                )
                // The tag keeps the 1-based level that Save and the upload read back. Inside this
                // branch the level is always above zero, so the -1 fallback is not reached here.
                findViewById<SingleItemArrowView>(R.id.sia_highest_education).tag = schoolInfo?.highestLevelEdu?:-1
            }
            findViewById<SingleItemArrowView>(R.id.sia_education_date).setTextRight(schoolInfo?.schoolStartEndYear)
            findViewById<EditText>(R.id.et_school_name).setText(schoolInfo?.schoolName)
            findViewById<EditText>(R.id.et_school_location).setText(schoolInfo?.schoolLocation)
            findViewById<EditText>(R.id.et_school_major).setText(schoolInfo?.schoolMajor)

            // The existing certificate is previewed from its URL. checkSave also counts this URL
            // as a photo, so the user need not take a new one.
            Glide.with(this)
                .load(schoolInfo?.graduationCertificateUrl)
                .fitCenter()
                .into(findViewById<ImageView>(R.id.iv_id))
        }
    }

    override fun setListener() {
        findViewById<ConstraintLayout>(R.id.clAddImage).setOnClickListener {
            // Asks for the camera and storage permission groups. Granting opens the photo dialog,
            // a permanent denial offers the app settings screen, and a plain denial does nothing.
            PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.STORAGE")
                .setDialogStr(R.string.dialog_permission_camera_profile)
                .rationale(object : PermissionUtils.OnRationaleListener {
                    override fun rationale(shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                        PermissionDialogHelper.showRationaleDialog(
                            this@SchoolInfoActivity,
                            shouldRequest
                        )
                    }
                })
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>) {
                        if (isResume()) {
                            showSelectDialog()
                        } else {
                            showDialogWhenResume = true
                        }
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            PermissionDialogHelper.showOpenAppSettingDialog(this@SchoolInfoActivity)
                        }
                    }
                }).request()
        }

        findViewById<SingleItemArrowView>(R.id.sia_highest_education).setOnClickListener {
            // The picked index is read from options2 and stored as options2 + 1, which keeps the
            // tag in the same 1-based form that initData uses.
            var listener = object : OnOptionsSelectListener{
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    findViewById<SingleItemArrowView>(R.id.sia_highest_education).setTextRight(ITEMS_EDUCATION[options2])
                    findViewById<SingleItemArrowView>(R.id.sia_highest_education).tag = options2+1
                }
            }
            SinglePickerView(this,ITEMS_EDUCATION,listener).show()
        }

        findViewById<SingleItemArrowView>(R.id.sia_education_date).setOnClickListener {
            // The allowed range runs from 1 January 1900 up to the same day twenty years from now,
            // so future graduation dates can be chosen.
            var startDate = Calendar.getInstance()
            startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) + 20)

            var endDate = Calendar.getInstance()
            endDate.set(1900, 0, 1)

            var builder = TimePickerBuilder(
                this,
                OnTimeSelectListener { date, v ->
                    findViewById<SingleItemArrowView>(R.id.sia_education_date).setTextRight(
                        TimeUtils.formatTime(
                            date,
                            TimeUtils.DATE_FORMAT_DATE
                        )
                    )
                })
            // The picker shows only year, month and day. The chosen date is written as the row's
            // text in TimeUtils.DATE_FORMAT_DATE format, and Save sends that text as
            // schoolStartEndYear.
            builder.setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("Cancel")
                .setSubmitText("Sure")
                .setOutSideCancelable(false)
                .setRangDate(endDate, startDate)
                .setLabel("", "", "", "", "", "")
                .setDate(Calendar.getInstance())
                .isCyclic(false)
                .isDialog(false)
                .isCyclic(true)
            var dialog = builder.build()
            dialog.show()

        }

        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            if(!checkSave())
                return@setOnClickListener
            var request = UpdateProfileInfoBody()
            request.schoolInfo = UpdateProfileInfoBody.SchoolInfo()
            request.schoolInfo?.apply {
                // checkSave already requires this row's text, and both places that set the text
                // also set the tag, so the tag is set here when the text was filled that way.
                highestLevelEdu = findViewById<SingleItemArrowView>(R.id.sia_highest_education).tag?.toString()
                schoolStartEndYear = findViewById<SingleItemArrowView>(R.id.sia_education_date).rightText
                schoolName = findViewById<EditText>(R.id.et_school_name).text.toString().trim()
                schoolLocation = findViewById<EditText>(R.id.et_school_location).text.toString().trim()
                schoolMajor = findViewById<EditText>(R.id.et_school_major).text.toString().trim()
            }


            // When a photo must be uploaded, the loading view stays up through the second request
            // and is dismissed in its callback.
            showLoading()
            ApiManager.updateProfileRequest(request, callBack = object : Callback<ConnResult> {
                override fun onFailure(call: Call<ConnResult>, t: Throwable) {
                    dimissLoading()
                    ToastUtil.show(R.string.network_anomaly)
                }

                override fun onResponse(
                    call: Call<ConnResult>,
                    response: Response<ConnResult>
                ) {
                    var result = response.body()
                    // A null body dismisses loading and shows the network message.
                    if(result != null){
                        // When the server reports no success, loading is dismissed without a
                        // message and the form stays open. On success the photo upload runs next,
                        // and the screen closes only after it succeeds.
                        if(result.success){
                            if(TextUtils.isEmpty(filePath)){
                                onBackPressed()
                            }else {
                                uploadImageRequest(filePath!!)
                            }
                        }else{
                            dimissLoading()
                        }
                    }else{
                        dimissLoading()
                        ToastUtil.show(R.string.network_anomaly)
                    }
                }
            })

        }
    }

    /**
     * Album picking is turned off, and every selection starts the camera whatever type is passed.
     * Each capture writes to the same "image.tmp" file in the external path.
     */
    fun showSelectDialog() {
        var dialog = PhotoSelectDialog()
            .setActivity(this)
            .setAlbumDisplay(false)
            .setSelectClickListener(object : PhotoSelectDialog.OnSelectListener {

                override fun onSelectItems(type: Int) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val tempFile =
                        File(FileUtils.getExternalPath(true) + File.separator, "image" + ".tmp")
                    if (!tempFile.parentFile.exists()) {
                        tempFile.parentFile.mkdirs()
                    }
                    tempPath = tempFile.path
                    // The camera gets a content Uri instead of a file path. tempPath stays the
                    // plain path that the rotation step reads.
                    tempUri = FileProvider7.getUriForFile(this@SchoolInfoActivity, tempFile)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri)
                    startActivityForResult(intent, TAKE_PICTURE)
                }
            })
        dialog.show(supportFragmentManager, PhotoSelectDialog::class.java.name)
    }

    /**
     * Checks run in the order the form is laid out and stop at the first failure, so only one
     * toast shows at a time. EditText checks are not trimmed, so spaces pass here even though Save
     * trims them.
     */
    fun checkSave(): Boolean{
        if(findViewById<SingleItemArrowView>(R.id.sia_highest_education).rightText.isEmpty()){
            showToast("Please select the Highest Level of Education!")
            return false
        }
        if(findViewById<SingleItemArrowView>(R.id.sia_education_date).rightText.isEmpty()){
            showToast("Please select the Graduation Date!")
            return false
        }
        if(findViewById<EditText>(R.id.et_school_name).text.isEmpty()){
            showToast("Please input the School Name!")
            return false
        }
        if(findViewById<EditText>(R.id.et_school_location).text.isEmpty()){
            showToast("Please input the School Location!")
            return false
        }
        if(findViewById<EditText>(R.id.et_school_major).text.isEmpty()){
            showToast("Please input the Major!")
            return false
        }
        // A photo is required only when there is neither an existing certificate URL nor a newly
        // cropped file.
        if(TextUtils.isEmpty(schoolInfo?.graduationCertificateUrl) && TextUtils.isEmpty(filePath)){
            showToast("Photo cannot be empty!")
            return false
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("temp_path", tempPath)
        outState.putParcelable("temp_uri", tempUri)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        tempPath = savedInstanceState.getString("temp_path")
        tempUri = savedInstanceState.getParcelable("temp_uri")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or crop screen changes nothing, and the earlier filePath and preview
        // are kept.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == TAKE_PICTURE) {
            // uriDest is the file the crop screen writes into, given both as a content Uri and as
            // a path.
            var uriDest = PhotoUtils.createFile(this)
            var rotate = RotateUtil.getRotate(tempPath)
            // When the photo needs turning, a rotated copy replaces the original only if it was
            // written and is not empty. Otherwise the unrotated capture is cropped. tempPath still
            // names the deleted original after a successful rotation.
            if (rotate != 0) {
                var mFile = PhotoUtils.createFile(this)
                RotateUtil.rotatePic(tempPath, rotate, mFile)
                if (mFile.exists() && mFile.length() > 0) {
                    var f = File(tempPath)
                    if (f.exists())
                        f.delete()
                    tempUri = FileProvider7.getUriForFile(this, mFile)
                }
            }
            Crop.of(tempUri, FileProvider7.getUriForFile(this, uriDest), uriDest.path).start(this)
        } else if (requestCode == Crop.REQUEST_CROP) {
            // Result of the crop screen started above
            filePath = data?.getStringExtra("path")
            // The cropped file goes through the same rotation check. filePath moves to the rotated
            // copy only when that copy is not empty, and the earlier crop file is then deleted.
            var rotate = RotateUtil.getRotate(filePath)
            if (rotate != 0) {
                var mFile = PhotoUtils.createFile(this)
                RotateUtil.rotatePic(filePath, rotate, mFile)
                if (mFile.exists() && mFile.length() > 0) {
                    var f = File(filePath)
                    if (f.exists())
                        f.delete()
                    filePath = mFile.path
                }
            }
            Glide.with(this)
                .load(filePath)
                .fitCenter()
                .into(findViewById<ImageView>(R.id.iv_id))
        }
    }

    /**
     * Sends the local file with the education tag as a string, where null or "-1" becomes "", and
     * with the fixed value "1". A network failure only dismisses loading and shows no message.
     */
    fun uploadImageRequest(imageUrl: String){
        ApiManager.uploadImageRequest(
            imageUrl, findViewById<SingleItemArrowView>(R.id.sia_highest_education).tag?.toString()
                .let { if (it == null || it == "-1") "" else it },"1",callBack = object: Callback<UploadImageResult> {
                        override fun onFailure(call: Call<UploadImageResult>, t: Throwable) {
                            dimissLoading()
                        }

                        override fun onResponse(
                            call: Call<UploadImageResult>,
                            response: Response<UploadImageResult>
                        ) {
                            dimissLoading()
                            // An upload that the server refuses keeps the screen open.
                            if (response.body()?.success == true) {
                                onBackPressed()
                            }
                        }
                    })
    }

}
