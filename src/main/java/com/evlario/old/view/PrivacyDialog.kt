/*
 * A centred dialog with a title, a message and two buttons, configured only through its nested
 * Builder. build creates the dialog, copies every Builder value into its private fields and then
 * calls init. init inflates the layout once and applies those values to the views. Because init
 * reads the fields only once, nothing can be changed after build returns. Button taps run the
 * caller's listener and then dismiss, unless the matching dismissAfter flag was turned off.
 */
package com.evlario.old.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.evlario.comm.R
import com.evlario.old.BaseTeacherApp
import android.app.Dialog

class PrivacyDialog(context: Context) : Dialog(context, R.style.commDialog) {

    /**
     * All of these stay null or at their defaults until build copies the Builder's values in
     * before init.
     */
    private var title: String? = null
    private var message: String? = null
    private var gravity: Int? = null

    private var msgBuilder: SpannableStringBuilder? = null
    private var positiveStr: String? = null
    private var negativeStr: String? = null

    private var positiveDisplay: Boolean = true
    private var negativeDisplay: Boolean = true

    private var dismissAfterNegative: Boolean = true
    private var dismissAfterPositive: Boolean = true


    /**
     * Each setter stores one value and returns the builder for chaining; the int overloads look
     * the string up through BaseTeacherApp's instance at call time rather than through the context
     * given here.
     */
    class Builder(var context: Context) {
        private var positiveStr: String? = null
        private var negativeStr: String? = null
        private var title: String? = null
        private var message: String? = null
        private var msgBuilder: SpannableStringBuilder? = null
        private var positiveListener: View.OnClickListener? = null
        private var negativeListener: View.OnClickListener? = null
        private var positiveDisplay: Boolean = true
        private var negativeDisplay: Boolean = true

        private var gravity: Int? = null

        private var dismissAfterNegative: Boolean = true
        private var dismissAfterPositive: Boolean = true

        private var canceledOnTouchOutside: Boolean = true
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

        /**
         * Kept apart from the plain message; if set, init shows it instead of message, whichever
         * order the two setters were called in.
         */
        fun setMessage(message: SpannableStringBuilder): Builder {
            this.msgBuilder = message
            return this
        }

        fun setPositiveDisplay(positiveDisplay: Boolean): Builder {
            this.positiveDisplay = positiveDisplay
            return this
        }

        fun setNegativeDisplay(negativeDisplay: Boolean): Builder {
            this.negativeDisplay = negativeDisplay
            return this
        }

        fun setPositiveListener(listener: View.OnClickListener?): Builder {
            this.positiveListener = listener
            return this
        }

        fun setNegativeListener(listener: View.OnClickListener?): Builder {
            this.negativeListener = listener
            return this
        }

        /**
         * Despite its name, this value also sets whether the back key can cancel, since init
         * passes it to setCancelable too.
         */
        fun setCanceledOnTouchOutside(cancel: Boolean): Builder {
            this.canceledOnTouchOutside = cancel
            return this
        }

        fun setPositiveStr(str: String): Builder {
            positiveStr = str
            return this
        }

        fun setNegativeStr(str: String): Builder {
            negativeStr = str
            return this
        }


        fun setPositiveStr(str: Int): Builder {
            positiveStr = BaseTeacherApp.getInstance().getString(str)
            return this
        }

        fun setNegativeStr(str: Int): Builder {
            negativeStr = BaseTeacherApp.getInstance().getString(str)
            return this
        }

        fun setDismissAfterNegative(dismiss: Boolean): Builder {
            dismissAfterNegative = dismiss
            return this
        }

        fun setDismissAfterPositive(dismiss: Boolean): Builder {
            dismissAfterPositive = dismiss
            return this
        }


        /**
         * Left unset, the message TextView keeps the gravity its layout gives it.
         */
        fun setMessageGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun build(): PrivacyDialog {

            val dialog = PrivacyDialog(context)

            //设置内容
            dialog.message = message
            dialog.msgBuilder = msgBuilder
            dialog.title = title

            dialog.positiveListener = positiveListener
            dialog.negativeListener = negativeListener
            dialog.dismissAfterNegative = dismissAfterNegative
            dialog.dismissAfterPositive = dismissAfterPositive
            dialog.mCanceledOnTouchOutside = canceledOnTouchOutside
            dialog.negativeStr = negativeStr
            dialog.positiveStr = positiveStr
            dialog.positiveDisplay = positiveDisplay
            dialog.negativeDisplay = negativeDisplay
            dialog.gravity = gravity

            // init must run after the copies above, since it reads these fields to set up the
            // views.
            dialog.init()
            return dialog
        }
    }


    /**
     * Either listener may be null; the button then only dismisses, if its flag allows.
     */
    private var positiveListener: View.OnClickListener? = null
    private var negativeListener: View.OnClickListener? = null

    private var mCanceledOnTouchOutside: Boolean = true


    private fun init() {
        setContentView(R.layout.dialog_privacy)

        // A styled message wins and gets LinkMovementMethod so clickable spans in it respond to
        // taps; only when it is null does the plain message apply.
        msgBuilder?.let {
            findViewById<TextView>(R.id.tvMessage).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMessage).text = it
            findViewById<TextView>(R.id.tvMessage).movementMethod = LinkMovementMethod.getInstance()
        } ?: run {
            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // message view.
            if (TextUtils.isEmpty(message)) {
                findViewById<TextView>(R.id.tvMessage).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvMessage).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMessage).text = message
            }
        }

        gravity?.let {
            findViewById<TextView>(R.id.tvMessage).gravity = it
        }

        // Same rule for the title: null or empty hides tvTitle entirely.
        if (TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTitle).text = title
        }

        if (positiveDisplay) {
            findViewById<TextView>(R.id.tvOk).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvOk).visibility = View.GONE
        }

        if (negativeDisplay) {
            findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
        }

        //取消
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            negativeListener?.onClick(it)
            if (dismissAfterNegative) {
                dismiss()
            }
        }

        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            positiveListener?.onClick(it)
            if (dismissAfterPositive) {
                dismiss()
            }
        }

        // A null or empty label leaves the text the layout defines.
        if (!positiveStr.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvOk).text = positiveStr
        }

        if (!negativeStr.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvCancel).text = negativeStr
        }

        // One flag drives both calls, so false blocks the back key and outside taps alike.
        setCancelable(mCanceledOnTouchOutside)
        setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val dialogWindow = window

        // The window fills the screen with a transparent background, so the visible card's size
        // and position come from the layout itself.
        val lp = dialogWindow?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow!!.attributes = lp
    }
}
