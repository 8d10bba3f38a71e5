/*
 * Lets the user pick a profile image from the album or take one with the camera, then crops it to
 * a square and passes the cropped file's path to subclasses. showDialog opens a bottom sheet whose
 * buttons ask for permissions and then start either a photo picker (request 4) or the camera
 * (request 5), which writes into Constant.CAMERA_FILE. onActivityResult takes the chosen or
 * captured file, turns camera shots upright when needed, starts Crop into a new file, and on
 * Crop.REQUEST_CROP hands the returned path to onCropImgReturnUrl. The camera file's path is saved
 * and restored with instance state so the capture can still be found after the activity is
 * recreated.
 */
package com.meldelin.iteacher.main.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.LPApp
import com.evlario.old.LogUtil
import com.evlario.old.adaptation.permission.PermissionDialogHelper
import com.evlario.old.adaptation.permission.PermissionUtils
import com.evlario.old.adaptation.utils.FileProvider7
import com.evlario.old.config.Constant
import com.evlario.old.image.PhotoPickerActivity
import com.evlario.old.ui.photo.crop.Crop
import com.evlario.old.ui.photo.picker.utils.PhotoUtils
import com.meldelin.iteacher.R
import com.meldelin.iteacher.utils.RotateUtil
import java.io.File

open class SelectImageActivity : InterviewBaseActivity() {

    /**
     * Built once by showDialog and reused, so later calls only show it again; both permission
     * callbacks dismiss it before they launch anything.
     */
    private var dialog: BottomSheetDialog? = null

    fun showDialog() {
        if (dialog == null) {
            dialog = BottomSheetDialog(this, R.style.BottomSheetDialogStyle)
            val view = layoutInflater.inflate(R.layout.dialog_sele_pic, null)
            view.findViewById<TextView>(R.id.openAlbum).setOnClickListener(::onOpenAlbum)
            view.findViewById<TextView>(R.id.openCamera).setOnClickListener(::onOpenCamera)
            view.findViewById<TextView>(R.id.cancel).setOnClickListener(::onCancel)
            dialog?.setContentView(view)
        }
        dialog?.show()
    }

    fun onCancel(v: View) {
        dialog?.dismiss()
    }

    /**
     * Asks for the storage group and shows the rationale dialog when the permission library calls
     * for one. Once permission is granted, it opens PhotoPickerActivity with request code 4, whose
     * result is handled in onActivityResult.
     */
    fun onOpenAlbum(v: View) {
        PermissionUtils.permission("android.permission-group.STORAGE")
            .setDialogStr(R.string.dialog_permission_camera_profile)
            .rationale(object : PermissionUtils.OnRationaleListener {
                override fun rationale(shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                    PermissionDialogHelper.showRationaleDialog(
                        this@SelectImageActivity,
                        shouldRequest
                    )
                }
            })
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    dialog?.dismiss()

                    val intent = Intent(this@SelectImageActivity, PhotoPickerActivity::class.java)
                    intent.type = "image/*"
                    intent.putExtra("select_mode", 1)
                    // onActivityResult reads only index 0 of picker_result, so a single image is
                    // all that gets used.
                    intent.putExtra("max_num", 1)
                    startActivityForResult(intent, 4)
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                }
            })
            .request()
    }

    /**
     * Needs both camera and storage. The camera returns no path of its own, so the target file is
     * created and stored in Constant.CAMERA_FILE before launch, and the request-5 branch reads the
     * photo back from there.
     */
    fun onOpenCamera(v: View) {
        PermissionUtils.permission(
            "android.permission-group.CAMERA",
            "android.permission-group.STORAGE"
        )
            .setDialogStr(R.string.dialog_permission_camera_profile)
            .rationale(object : PermissionUtils.OnRationaleListener {
                override fun rationale(shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                    PermissionDialogHelper.showRationaleDialog(
                        this@SelectImageActivity,
                        shouldRequest
                    )
                }
            })
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    dialog?.dismiss()

                    val intent =
                        Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE) // 激活相机

                    Constant.CAMERA_FILE = PhotoUtils.createFile(LPApp.getApplicationContext()) // 创建文件用于保存照片
                    // If no file could be created, the camera is not started, but the sheet has
                    // already been dismissed.
                    if (Constant.CAMERA_FILE != null) {
                        // 指定照片的保存位置
                        intent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileProvider7.getUriForFile(
                                this@SelectImageActivity,
                                Constant.CAMERA_FILE
                            )
                        )
                        // The camera writes through the FileProvider7 content URI, and request
                        // code 5 sends the result to the rotation step.
                        startActivityForResult(intent, 5)
                    }
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                }
            })
            .request()
    }


    /**
     * The path is kept in the bundle because Constant.CAMERA_FILE is a static value that may be
     * empty when the activity is rebuilt.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Constant.CAMERA_FILE?.let { outState.putString("camera_file_path", it.path) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A path already set in this process takes priority over the one in the bundle.
        if (Constant.CAMERA_FILE == null) {
            savedInstanceState.getString("camera_file_path")?.let { Constant.CAMERA_FILE = File(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result starts no crop and leaves the camera file as it is.
        if (resultCode != RESULT_OK) return
        var imgString: String? = null
        when (requestCode) {
            // Codes 4 and 2 are handled the same way: the first picked path becomes the crop
            // source.
            4, 2 -> {
                imgString = data?.getStringArrayListExtra("picker_result")?.get(0)
                // The crop output always goes to a new file. The source is a plain file URI, while
                // the destination goes through FileProvider7 so the crop screen can write to it.
                val resultFile = PhotoUtils.createFile(this)
                val sourceImg = Uri.fromFile(File(imgString))
                val desImg = FileProvider7.getUriForFile(this, resultFile)
                Crop.of(sourceImg, desImg, resultFile.path).asSquare().start(this)
            }
            5 -> {
                val resultFile = PhotoUtils.createFile(this)
                imgString = Constant.CAMERA_FILE.path
                var file = Constant.CAMERA_FILE
                // A nonzero value from getRotate means the photo is not upright, so a rotated copy
                // is written into a new file.
                val rotate = RotateUtil.getRotate(imgString)
                if (rotate != 0) {
                    val rotateFile = PhotoUtils.createFile(this)
                    RotateUtil.rotatePic(imgString, rotate, rotateFile)
                    // The original is deleted and replaced only if the rotated copy exists and is
                    // non-empty. Otherwise the crop uses the unrotated photo.
                    if (rotateFile.exists() && rotateFile.length() > 0) {
                        val old = File(imgString)
                        if (old.exists()) {
                            old.delete()
                        }
                        file = rotateFile
                    }
                }
                val sourceImg = Uri.fromFile(file)
                val desImg = FileProvider7.getUriForFile(this, resultFile)
                Crop.of(sourceImg, desImg, resultFile.path).asSquare().start(this)
            }
            // The crop screen returns its output under the "path" extra. The value may be null if
            // that extra is missing.
            Crop.REQUEST_CROP -> {
                imgString = data?.getStringExtra("path")
                onCropImgReturnUrl(imgString)
                LogUtil.i("imageUrl === $imgString")
            }
        }
    }

    /**
     * Does nothing by default. Subclasses override it to upload or display the cropped image.
     */
    open fun onCropImgReturnUrl(imageUrl: String?) {

    }
}
