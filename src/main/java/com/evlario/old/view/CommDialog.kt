/*
 * Shows a centred, full-width dialog whose icon, title, message, custom body view, positive and
 * negative buttons and close icon each appear only when configured. Builder gathers these
 * settings, and build copies them onto a new CommDialog and calls init once, so the views are set
 * up before the caller shows the dialog. init inflates the layout and hides every part left unset.
 * It wires the buttons so each runs its listener and then dismisses, and last hands the body view
 * to the CommDialogListener. The dialog can always be cancelled with the back key or a touch
 * outside it.
 */
package com.evlario.old.view

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.evlario.comm.R
import com.evlario.old.BaseTeacherApp

/**
 * A generic dialog
 */
class CommDialog(context: Context) :  Dialog(context, R.style.commDialog) {
    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    /**
     * Drawable resource id; 0 means no icon, and init then hides the icon view.
     */
    private var icon: Int = 0
    private var negativeListener: View.OnClickListener? = null
    /**
     * Both buttons stay hidden until a setPositiveButton or setNegativeButton overload turns these
     * on.
     */
    private var positiveDisplay: Boolean = false
    private var negativeDisplay: Boolean = false
    private var closeDisplay: Boolean = false
    private var positiveEnable:Boolean = true
    private var negativeEnable:Boolean = true

    private var commDialogListener: CommDialogListener? = null

    /**
     * Called once at the end of init with the body view and the dialog. The body view is null when
     * none was set; otherwise it is already inside the container.
     */
    interface CommDialogListener {
        fun onCreateBodyView(contentView: View?, dialog: CommDialog)
    }

    private var bodyView: View? = null
    private var positiveListener: View.OnClickListener? = null

    /**
     * Reads every field once, so all of them must be set before it runs; build sets them all and
     * then calls it.
     */
    private fun init() {
        setContentView(R.layout.dialog_comm)

        // The body view is added as a child here, after being detached from any parent it
        // already has.
        if (bodyView == null) {
            findViewById<FrameLayout>(R.id.bodyContainer).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.bodyContainer).visibility = View.VISIBLE
            (bodyView?.parent as? ViewGroup)?.removeView(bodyView)
            findViewById<FrameLayout>(R.id.bodyContainer).addView(bodyView)
        }


        if (icon == 0) {
            findViewById<ImageView>(R.id.dialogIcon).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.dialogIcon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.dialogIcon).setImageResource(icon)
        }

        // TextUtils.isEmpty treats null and "" alike, so a title that is unset or empty hides the
        // text view. The message below follows the same rule.
        if (TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.dialogTitle).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.dialogTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dialogTitle).text = title
        }

        if (TextUtils.isEmpty(message)) {
            findViewById<TextView>(R.id.dialogMsg).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.dialogMsg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dialogMsg).text = message
        }

        // The leftGone view is shown or hidden together with the positive button. A click runs the
        // listener first and then dismisses, so a null listener just closes the dialog.
        if(positiveDisplay){
            findViewById<View>(R.id.leftGone).visibility = View.VISIBLE
            findViewById<TextView>(R.id.positiveBtn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.positiveBtn).text = positiveText
            findViewById<TextView>(R.id.positiveBtn).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    positiveListener?.onClick(view)
                    dismiss()
                }
            })
        }else{
            findViewById<View>(R.id.leftGone).visibility = View.GONE
            findViewById<TextView>(R.id.positiveBtn).visibility = View.GONE
        }

        if(negativeDisplay){
            findViewById<View>(R.id.rightGone).visibility = View.VISIBLE
            findViewById<TextView>(R.id.negativeBtn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.negativeBtn).text = negativeText
            findViewById<TextView>(R.id.negativeBtn).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    negativeListener?.onClick(view)
                    dismiss()
                }
            })
        }else{
            findViewById<View>(R.id.rightGone).visibility = View.GONE
            findViewById<TextView>(R.id.negativeBtn).visibility = View.GONE
        }

        // These run outside the display checks, so the enabled flag is applied even to a hidden
        // button.
        findViewById<TextView>(R.id.negativeBtn).isEnabled = negativeEnable
        findViewById<TextView>(R.id.positiveBtn).isEnabled = positiveEnable

        if (closeDisplay) {
            findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })
        } else {
            findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // The transparent window background leaves only the inflated layout visible. The window
        // attributes are read, edited and then assigned back, so the centre gravity and full width
        // take effect.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams

        // Runs last, so the listener can change any view that init has already set.
        commDialogListener?.onCreateBodyView(bodyView, this)
    }

    /**
     * Holds the same settings and defaults as the dialog. Each setter returns this for chaining.
     */
    class Builder(var context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var positiveText: String? = null
        private var negativeText: String? = null
        private var icon: Int = 0
        private var negativeListener: View.OnClickListener? = null
        private var positiveDisplay: Boolean = false
        private var negativeDisplay: Boolean = false
        private var closeDisplay: Boolean = false
        private var positiveEnable : Boolean = true
        private var negativeEnable : Boolean = true

        private var commDialogListener: CommDialogListener? = null

        fun setIcon(icon: Int): Builder {
            this.icon = icon
            return this
        }

        /**
         * String ids are looked up through the application instance, not the builder's context,
         * when the setter is called.
         */
        fun setTitle(title: Int): Builder {
            this.title = BaseTeacherApp.getInstance().getString(title)
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: Int): Builder {
            this.message = BaseTeacherApp.getInstance().getString(message)
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        private var bodyView: View? = null

        fun setBodyView(bodyView: View): Builder {
            this.bodyView = bodyView
            return this
        }

        fun setBodyView(bodyView: Int): Builder {
            // Inflated with a null root, so the view has no parent yet and the root element's
            // layout attributes are not kept.
            val view = LayoutInflater.from(context).inflate(bodyView, null)
            return setBodyView(view)
        }

        private var positiveListener: View.OnClickListener? = null
        /**
         * Every negative overload ends here and turns the button on. A later call replaces both
         * the text and the listener.
         */
        fun setNegativeButton(text: String, negativeListener: View.OnClickListener?): Builder {
            this.negativeDisplay = true
            this.negativeText = text
            this.negativeListener = negativeListener
            return this
        }

        fun setNegativeButtonEnable(enable: Boolean): Builder {
            this.negativeEnable = enable
            return this
        }

        /**
         * Uses the R.string.cancel label and no listener, so a tap only dismisses.
         */
        fun setNegativeButton(): Builder {
            return setNegativeButton(BaseTeacherApp.getInstance().getString(R.string.cancel), null)
        }

        fun setNegativeButton(text: Int, negativeListener: View.OnClickListener?): Builder {
            return setNegativeButton(BaseTeacherApp.getInstance().getString(text), negativeListener)
        }

        fun setNegativeButton(negativeListener: View.OnClickListener): Builder {
            return setNegativeButton(BaseTeacherApp.getInstance().getString(R.string.cancel), negativeListener)
        }

        fun setPositiveButton(text: String, positiveListener: View.OnClickListener?): Builder {
            this.positiveDisplay = true
            this.positiveText = text
            this.positiveListener = positiveListener
            return this
        }

        fun setPositiveButtonEnable(enable: Boolean): Builder {
            this.positiveEnable = enable
            return this
        }

        /**
         * Uses the R.string.confirm_str label and no listener, so a tap only dismisses.
         */
        fun setPositiveButton(): Builder {
            return setPositiveButton(BaseTeacherApp.getInstance().getString(R.string.confirm_str), null)
        }

        fun setPositiveButton(text: Int, positiveListener: View.OnClickListener?): Builder {
            return setPositiveButton(BaseTeacherApp.getInstance().getString(text), positiveListener)
        }

        fun setPositiveButton(positiveListener: View.OnClickListener): Builder {
            return setPositiveButton(BaseTeacherApp.getInstance().getString(R.string.confirm_str), positiveListener)
        }

        fun setCommDialogListener(commDialogListener: CommDialogListener): Builder {
            this.commDialogListener = commDialogListener
            return this
        }

        /**
         * Controls whether the close icon is shown. When shown, a tap on it only dismisses and
         * runs no listener.
         */
        fun setCloseBtnEnabled(enabled: Boolean): Builder {
            this.closeDisplay = enabled
            return this
        }

        fun build(): CommDialog {
            val dialog = CommDialog(context)
            dialog.title = title
            dialog.message = message
            dialog.icon = icon
            dialog.bodyView = bodyView
            dialog.positiveText = positiveText
            dialog.positiveDisplay = positiveDisplay
            dialog.closeDisplay = closeDisplay
            dialog.positiveListener = positiveListener
            dialog.negativeText = negativeText
            dialog.negativeListener = negativeListener
            dialog.negativeDisplay = negativeDisplay
            dialog.commDialogListener = commDialogListener
            dialog.positiveEnable = positiveEnable
            dialog.negativeEnable = negativeEnable
            // init runs here, before the dialog is returned, so the caller can call show() on it
            // directly.
            dialog.init()
            return dialog
        }
    }
}
