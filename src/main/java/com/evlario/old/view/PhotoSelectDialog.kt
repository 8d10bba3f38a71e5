/*
 * A bottom-anchored dialog that offers camera and album choices. Callers chain setActivity, the
 * optional visibility setters and setSelectClickListener, then call show, which first hides the
 * soft keyboard for the stored activity. When the view is created, the two display flags decide
 * which groups appear. Tapping an icon reports TYPE_CAMERA or TYPE_ALBUM to the listener and then
 * dismisses. onStart then stretches the window to full width at the bottom of the screen.
 */
package com.evlario.old.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.evlario.comm.R
import com.evlario.old.InputMethodUtil

open class PhotoSelectDialog : DialogFragment() {

    /**
     * Has no default: calling either show overload before setActivity throws, because show reads
     * this field.
     */
    lateinit var mActivity: FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomMenu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_photo_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flags are read once here, so setCameraDisplay and setAlbumDisplay only take effect
        // if called before the view is created.
        if (cameraDisplay) {
            requireView().findViewById<Group>(R.id.gCamera).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Group>(R.id.gCamera).visibility = View.GONE
        }
        if (albumDisplay) {
            requireView().findViewById<Group>(R.id.gAlbum).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Group>(R.id.gAlbum).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.ivCamera)?.setOnClickListener {
            // The listener hears the choice before dismissal; with no listener set, a tap just
            // closes the dialog.
            selectListener?.onSelectItems(TYPE_CAMERA)
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.ivAlbum)?.setOnClickListener {
            selectListener?.onSelectItems(TYPE_ALBUM)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // The dialog spans the full width and sits at the bottom; the attributes are written back
        // because the window is already shown.
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.let { it.attributes = it.attributes }
        // A transparent window background lets only the layout's own drawing show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun show(manager: FragmentManager, tag: String?) {

        // Hides the keyboard before the dialog is added.
        InputMethodUtil.hideInputMethod(mActivity)

        super.show(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        InputMethodUtil.hideInputMethod(mActivity)
        return super.show(transaction, tag)
    }

    private var selectListener: OnSelectListener? = null

    /**
     * Returns this so calls chain, matching the other setters.
     */
    fun setSelectClickListener(listener: OnSelectListener?): PhotoSelectDialog {
        this.selectListener = listener
        return this
    }

    fun setActivity(activity: FragmentActivity): PhotoSelectDialog {
        mActivity = activity
        return this
    }

    companion object {
        /**
         * Values passed to OnSelectListener.onSelectItems to say which icon was tapped.
         */
        const val TYPE_CAMERA = 0
        const val TYPE_ALBUM = 1
    }

    /**
     * Both default to true, so both options show unless hidden.
     */
    var cameraDisplay: Boolean = true
    var albumDisplay: Boolean = true


    fun setCameraDisplay(visible: Boolean): PhotoSelectDialog {
        this.cameraDisplay = visible
        return this
    }

    fun setAlbumDisplay(visible: Boolean): PhotoSelectDialog {
        this.albumDisplay = visible
        return this
    }


    interface OnSelectListener {
        fun onSelectItems(type: Int)
    }


}
