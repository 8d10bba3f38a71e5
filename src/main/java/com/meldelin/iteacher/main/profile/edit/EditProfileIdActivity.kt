/*
 * Lets the user view or edit one identity document entry, made of a type, a number and a photo,
 * and send it to the server. onCreate wires the click handlers and then fills the fields from the
 * "object" extra when one is given. Tapping the photo asks for permissions and opens a capture
 * dialog. The camera writes to tempPath, and onActivityResult then fixes rotation, starts a square
 * crop and uploads the crop, keeping the returned URL in imageUrl. Save checks the fields and
 * posts them with imageUrl. When the existing record's status is 1, editing is locked.
 */
package com.meldelin.iteacher.main.profile.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.SingleItemArrowView
import com.evlario.old.adaptation.permission.PermissionDialogHelper
import com.evlario.old.adaptation.permission.PermissionUtils
import com.evlario.old.adaptation.utils.FileProvider7
import com.evlario.old.model.ConnResult
import com.evlario.old.model.ProfileInfoResult
import com.evlario.old.model.UpdateProfileInfoBody
import com.evlario.old.model.UploadImageResult
import com.evlario.old.ui.photo.crop.Crop
import com.evlario.old.ui.photo.picker.utils.PhotoUtils
import com.evlario.old.utils.FileUtils
import com.evlario.old.utils.ui.AvatarPhotoHelper
import com.evlario.old.view.PhotoSelectDialog
import com.evlario.old.view.SinglePickerView
import com.meldelin.iteacher.R
import com.meldelin.iteacher.service.ApiManager
import com.meldelin.iteacher.utils.RotateUtil

import kotlinx.android.synthetic.main.activity_edit_profile_id.*

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileIdActivity : InterviewBaseActivity(), GAScreenView {

    /**
     * Request code passed to startActivityForResult for the camera and matched again in
     * onActivityResult.
     */
    val TAKE_PICTURE = 1

    /**
     * Choices for the ID type picker; the first one is shown as the default before any existing
     * record is applied.
     */
    val ITEMS_ID = arrayListOf<String>("Passport Copy", "Local ID", "Social Security", "Birth Certificate")
    /**
     * tempUri and tempPath point at the file the camera writes to; both are kept in the saved
     * instance state so they survive if the activity is recreated while the camera is open.
     */
    private var tempUri: Uri? = null
    private var tempPath: String? = null

    var mAvatarPhotoHelper: AvatarPhotoHelper? = null

    var identifyInfosResult: ProfileInfoResult.IdentifyInfos? = null
    /**
     * Set when permissions are granted while the activity is not resumed, so onResume can open the
     * dialog later.
     */
    var showDialogWhenResume: Boolean = false
    /**
     * Remote URL of the ID photo; it starts from the existing record and is replaced only after an
     * upload succeeds.
     */
    var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_profile_id)
        setContentView(R.layout.activity_edit_profile_id)
        setListener()
        initData()
    }

    private fun initData() {
        view_sia.setTextRight(ITEMS_ID[0])

        // The safe cast leaves this null when the extra is missing or of another type, and then
        // the whole block below is skipped.
        identifyInfosResult = intent?.getSerializableExtra("object") as? ProfileInfoResult.IdentifyInfos
        identifyInfosResult?.let {
            // The status group is only made visible when an existing record is present.
            gStatus.visibility = View.VISIBLE
            imageUrl = it.idUrl
            view_sia.setTextRight(it.idName)
            et_chacters.setText(it.idNumber)

            // Memory and disk caching are both turned off so the image at idUrl is always fetched
            // fresh.
            Glide.with(this)
                    .load(it.idUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .fitCenter()
                    .into(iv_id)

            // Status 0 shows Pending, and 1 shows Approved and also disables the number field and
            // hides save; any other value shows Disapproved.
            val status = when (it.status) {
                0 -> "Pending"
                1 -> {
                    et_chacters.isEnabled = false
                    tv_save.visibility = View.GONE
                    "Approved"
                }
                else -> "Disapproved"
            }
            tvStatus.text = status
        }
    }

    override fun onResume() {
        super.onResume()
        if (showDialogWhenResume) {
            // The flag is cleared before the dialog is shown so the dialog opens only once per
            // grant.
            showDialogWhenResume = false
            showCameraDialog()
        }
    }

    fun showCameraDialog() {
        PhotoSelectDialog().setActivity(this).setAlbumDisplay(false)
                .setSelectClickListener(object : PhotoSelectDialog.OnSelectListener {
                    override fun onSelectItems(type: Int) {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // Always the same file name, so each capture overwrites the previous
                        // temporary image.
                        val imagePath = File(FileUtils.getExternalPath(true) + File.separator, "image.tmp")
                        if (!imagePath.parentFile.exists()) {
                            imagePath.parentFile.mkdirs()
                        }
                        tempPath = imagePath.path
                        // The camera app receives a content URI for tempPath, so it writes the
                        // photo to that file instead of returning it in the result data.
                        tempUri = FileProvider7.getUriForFile(this@EditProfileIdActivity, imagePath)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri)
                        startActivityForResult(intent, TAKE_PICTURE)
                    }
                }).show(supportFragmentManager, PhotoSelectDialog::class.java.name)
    }

    override fun setListener() {
        view_sia.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Picking a type is disabled for an approved record; any other status, or no
                // record, opens the picker.
                when (identifyInfosResult?.status) {
                    1 -> {
                    }
                    else -> {
                        // The chosen item's text becomes the right text of view_sia, which save
                        // and upload both read as the ID type.
                        SinglePickerView(this@EditProfileIdActivity, ITEMS_ID, OnOptionsSelectListener { options1, option2, options3, v -> view_sia.setTextRight(ITEMS_ID.get(option2)!!) }).show()
                    }
                }
            }
        })

        mAvatarPhotoHelper = AvatarPhotoHelper(this)

        iv_id.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (identifyInfosResult?.status) {
                    1 -> {
                    }
                    else -> {
                        // Asks for the camera and storage groups together and shows a rationale
                        // dialog when the system asks for one.
                        PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.STORAGE")
                                .setDialogStr(R.string.dialog_permission_camera_profile)
                                .rationale(object : PermissionUtils.OnRationaleListener {
                                    override fun rationale(shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                                        PermissionDialogHelper.showRationaleDialog(this@EditProfileIdActivity, shouldRequest)
                                    }
                                })
                                .callback(object : PermissionUtils.FullCallback {
                                    override fun onGranted(permissionsGranted: MutableList<String>) {
                                        // If the activity is not resumed, the dialog is deferred
                                        // to onResume through showDialogWhenResume.
                                        if (isResume()) {
                                            showCameraDialog()
                                        } else {
                                            showDialogWhenResume = true
                                        }
                                    }

                                    override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                                        // Only permissions denied forever lead to the settings
                                        // dialog; a plain denial does nothing.
                                        if (permissionsDeniedForever.isNotEmpty()) {
                                            PermissionDialogHelper.showOpenAppSettingDialog(this@EditProfileIdActivity)
                                        }
                                    }
                                }).request()
                    }
                }
            }
        })

        tv_save.setOnClickListener {
            val type: String = view_sia.rightText
            // Checks run in order and the first one that fails shows its toast; for example,
            // "12345 " trims to 5 characters and fails the length check.
            when {
                type.isEmpty() -> showToast("Please select the ID!")
                TextUtils.isEmpty(et_chacters.text.toString().trim()) -> showToast("Please input the ID Number!")
                et_chacters.text.toString().trim().length < 6 -> showToast("Please input the correct ID number in accordance with your ID document!")
                // imageUrl is empty here when there was no existing photo and no upload has
                // succeeded yet.
                imageUrl.isNullOrEmpty() -> showToast("Photo cannot be empty!")
                else -> {
                    imageUrl?.let {
                        showLoading()

                        val updateProfileInfoBody = UpdateProfileInfoBody()
                        updateProfileInfoBody.identifyInfos = ArrayList<UpdateProfileInfoBody.IdentifyInfos>(1)

                        val identifyInfos = UpdateProfileInfoBody.IdentifyInfos()
                        identifyInfos.idName = view_sia.rightText
                        // The number is sent as typed, without the trim used in the checks above.
                        identifyInfos.idNumber = et_chacters.text.toString()
                        identifyInfos.idUrl = it
                        // The record id is copied only when the existing record has a non-empty
                        // one, so a new entry is sent without an id.
                        if (identifyInfosResult != null && identifyInfosResult!!.id?.isNotEmpty() == true) {
                            identifyInfos.id = identifyInfosResult!!.id!!
                        }
                        updateProfileInfoBody.identifyInfos!!.add(identifyInfos)

                        ApiManager.updateProfileRequest(updateProfileInfoBody, object : Callback<ConnResult> {
                            override fun onResponse(call: Call<ConnResult>, response: Response<ConnResult>) {
                                dimissLoading()

                                // Only a successful body logs the events and closes the screen; a
                                // failed call or a false success just removes the loading view and
                                // keeps the screen open.
                                if (response.body()?.success == true) {
                                    val trackParams = mapOf("ID_type" to view_sia.rightText)
                                    GATracker.getInstance(this@EditProfileIdActivity).logEvent("profile_id_save", hashMapOf("type" to view_sia.rightText))
                                    TrackUtil.event("Function_Click", "{\"detailId\":\"601\",\"Function_Name\":\"ID\"}", trackParams)
                                    onBackPressed()
                                }
                            }

                            override fun onFailure(call: Call<ConnResult>, t: Throwable) {
                                dimissLoading()
                            }

                        })
                    }
                }
            }
        }
    }

    /**
     * Keeps the camera target so a recreated activity can still find the captured photo.
     */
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
        // The helper receives every result, before the result code is checked.
        mAvatarPhotoHelper?.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == TAKE_PICTURE) {
            // Destination file for the crop, created before any rotation step.
            val cropImagePath = PhotoUtils.createFile(this)
            // When the photo carries a rotation, a rotated copy is written to a new file, and only
            // if that copy is non-empty is the original deleted and tempUri switched to the copy;
            // otherwise the crop uses the unrotated original.
            val rotate = RotateUtil.getRotate(tempPath)
            if (rotate != 0) {
                val newCropImagePath = PhotoUtils.createFile(this)
                RotateUtil.rotatePic(tempPath, rotate, newCropImagePath)
                if (newCropImagePath.exists() && newCropImagePath.length() > 0) {
                    val f = File(tempPath)
                    if (f.exists()) {
                        f.delete()
                    }
                    tempUri = FileProvider7.getUriForFile(this, newCropImagePath)
                }
            }

            val desUir = FileProvider7.getUriForFile(this, cropImagePath)
            // The square crop result comes back with Crop.REQUEST_CROP, carrying the output path
            // in the "path" extra.
            Crop.of(tempUri, desUir, cropImagePath.path).asSquare().start(this)
        } else if (requestCode == Crop.REQUEST_CROP) {
            // result of the crop screen started above
            val path = data?.getStringExtra("path")
            // imageUrl keeps its previous value until the upload succeeds, so save never sends
            // the local path.
            path?.let {
                showLoading()
                // Uploads the cropped file with the currently selected type text as the second
                // argument.
                ApiManager.uploadImageRequest(path, view_sia.rightText, 3.toString(), object : Callback<UploadImageResult> {
                    override fun onResponse(call: Call<UploadImageResult>, response: Response<UploadImageResult>) {
                        dimissLoading()
                        if (response.body()?.success == true) {
                            Glide.with(this@EditProfileIdActivity)
                                    .load(path)
                                    .fitCenter()
                                    .into(iv_id)
                            // The preview above loads the local crop path; imageUrl is set to the
                            // uploaded URL returned by the server, which is what tv_save sends.
                            imageUrl = response.body()!!.data
                        }
                    }

                    // On failure the loading view is removed, and the preview and imageUrl stay as
                    // they were.
                    override fun onFailure(call: Call<UploadImageResult>, t: Throwable) {
                        dimissLoading()
                    }
                })
            }
        }
    }

    /**
     * Screen name reported for this activity through GAScreenView.
     */
    override fun getScreenName(): String {
        return "profile_id"
    }
}
