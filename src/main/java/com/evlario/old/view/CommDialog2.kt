/*
 * Builds a two-button message dialog. The nested Builder collects text, button labels, listeners
 * and behaviour flags. build() copies them into a new dialog's private fields and then calls
 * init() once. init() inflates the layout and pushes those fields into the views, so every value
 * must be in place before it runs; changing a field later does not touch the views already set up.
 * Each button click runs its listener first, then dismisses unless the matching dismiss flag was
 * cleared.
 */
package com.evlario.old.view

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evlario.comm.R
import com.evlario.old.BaseTeacherApp

class CommDialog2(context: Context) : Dialog(context, R.style.commDialog) {

    private var negativeStr: String? = null
    private var positiveStr: String? = null
    /**
     * Styled message. When non-null it is shown instead of message, and its spans get link
     * handling.
     */
    private var msgBuilder: SpannableStringBuilder? = null
    private var message: String? = null
    private var title: String? = null
    private var negativeListener: View.OnClickListener? = null
    private var positiveListener: View.OnClickListener? = null
    /**
     * Gravity for the message text; null keeps whatever gravity the layout defines.
     */
    private var gravity: Int? = null

    /**
     * These two flags decide whether the ok and cancel buttons are shown at all.
     */
    private var positiveDisplay = true
    private var negativeDisplay = true
    /**
     * When false, tapping cancel still runs negativeListener but leaves the dialog open;
     * dismissAfterPositive does the same for ok.
     */
    private var dismissAfterNegative = true

    private var dismissAfterPositive = true

    /**
     * This one flag drives both back-key cancelling and touch-outside cancelling, not only the
     * latter.
     */
    private var mCanceledOnTouchOutside = true

    /**
     * Reads each field once and applies it to the freshly inflated views. It is called only from
     * Builder.build(), after all fields have been copied.
     */
    private fun init() {
        // set content
        setContentView(R.layout.dialog_comm2)

        // A styled message wins over the plain one, even when both were set.
        if (msgBuilder != null) {
            findViewById<TextView>(R.id.tvMessage).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMessage).text = msgBuilder
            // LinkMovementMethod lets clickable spans inside the styled text respond to taps.
            findViewById<TextView>(R.id.tvMessage).movementMethod = LinkMovementMethod.getInstance()
        } else {
            // A null or empty plain message hides the view so no blank gap is left.
            if (TextUtils.isEmpty(message)) {
                findViewById<TextView>(R.id.tvMessage).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvMessage).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMessage).text = message
            }
        }


        gravity?.let { findViewById<TextView>(R.id.tvMessage).gravity = gravity as Int }

        // The title follows the same rule: null or empty hides it.
        if (TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTitle).text = title
        }


        if (positiveDisplay)
            findViewById<TextView>(R.id.tvOk).visibility = View.VISIBLE
        else
            findViewById<TextView>(R.id.tvOk).visibility = View.GONE

        if (negativeDisplay)
            findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
        else
            findViewById<TextView>(R.id.tvCancel).visibility = View.GONE

        // The listener runs before dismiss(), so it still sees the dialog showing. With a null
        // listener the click only dismisses, or does nothing when dismissAfterNegative is false.
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            negativeListener?.onClick(it)
            if (dismissAfterNegative)
                dismiss()
        }

        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            positiveListener?.onClick(it)
            if (dismissAfterPositive)
                dismiss()
        }

        // Labels are replaced only when non-empty; otherwise the text from the layout stays.
        if (!positiveStr.isNullOrEmpty())
            findViewById<TextView>(R.id.tvOk).setText(positiveStr)

        if (!negativeStr.isNullOrEmpty())
            findViewById<TextView>(R.id.tvCancel).setText(negativeStr)

        // When false, neither the back key nor a tap outside closes the dialog, so only the
        // buttons or code can close it.
        if (mCanceledOnTouchOutside) {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        } else {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // set attributes
        val window = window!!.also { it.setBackgroundDrawableResource(android.R.color.transparent) }
        // The transparent window background leaves only the layout's own background visible. The
        // attributes are assigned back so that centre gravity and full width take effect.
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    /**
     * Holds settings until build(). Each setter returns the builder for chaining, and each build()
     * call creates a new dialog.
     */
    class Builder(var context: Context) {
        private var positiveDisplay = true
        private var negativeDisplay = true
        private var dismissAfterNegative = true

        private var dismissAfterPositive = true

        private var canceledOnTouchOutside = true

        private var message: String? = null
        private var msgBuilder: SpannableStringBuilder? = null
        private var title: String? = null
        private var positiveStr: String? = null
        private var negativeStr: String? = null
        private var positiveListener: View.OnClickListener? = null
        private var negativeListener: View.OnClickListener? = null
        private var gravity: Int? = null

        fun setMessageGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        /**
         * The resource-id overloads resolve the string through the application instance, not
         * through the builder's context.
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

        /**
         * Stored apart from the plain message. If both are set, init() shows this styled one.
         */
        fun setMessage(message: SpannableStringBuilder): Builder {
            this.msgBuilder = message
            return this
        }

        fun setPositiveDisplay(display: Boolean): Builder {
            positiveDisplay = display
            return this
        }

        fun setNegativeDisplay(display: Boolean): Builder {
            negativeDisplay = display
            return this
        }

        fun setPositiveListener(listener: View.OnClickListener?): Builder {
            positiveListener = listener
            return this
        }

        fun setNegativeListener(listener: View.OnClickListener?): Builder {
            negativeListener = listener
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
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
            this.dismissAfterNegative = dismiss
            return this
        }

        fun setDismissAfterPositive(dismiss: Boolean): Builder {
            this.dismissAfterPositive = dismiss
            return this
        }

        /**
         * Copies every setting before calling init(), because init() reads them only once. The
         * caller still has to call show() on the returned dialog.
         */
        fun build(): CommDialog2 {
            val dialog = CommDialog2(context)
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
            dialog.init()

            return dialog
        }
    }

}
