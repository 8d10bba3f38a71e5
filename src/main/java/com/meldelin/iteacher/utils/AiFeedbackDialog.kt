/*
 * Shows a bottom-anchored feedback dialog with three mutually exclusive reasons and a free-text
 * field, and reports the user's choice to a listener. onCreate sets the style, onCreateView
 * inflates the layout, onStart stretches the window across the bottom, and onViewCreated wires the
 * option rows and the submit button. Each option row toggles its own check image and hides the
 * other two, so at most one check is visible, and submit is enabled exactly while one is shown.
 * The activity field must be assigned before either show overload runs, since both pass it to
 * InputMethodUtil.hideInputMethod.
 */
package com.meldelin.iteacher.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.evlario.old.InputMethodUtil
import com.meldelin.iteacher.R

class AiFeedbackDialog : DialogFragment() {
    /**
     * Being lateinit, reading it in show before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomMenu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_ai_feedback, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Bottom gravity and full width make the window span the screen's bottom edge, and the
        // transparent background leaves only the inflated layout visible.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Written back, as the window is already shown.
        dialog?.window?.let { it.attributes = it.attributes }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val submit: TextView = view.findViewById(com.tutorabc.iTeach.R.id.tvSubmit)
        // Submit starts disabled, and only the option click listeners below turn it back on.
        submit.isEnabled = false
        val notClear = view.findViewById<View>(R.id.notClear)
        val notAnswer = view.findViewById<View>(R.id.notAnswer)
        val needFurther = view.findViewById<View>(R.id.needFurther)
        val etAiFeedback = view.findViewById<TextView>(R.id.etAiFeedback)
        // All three rows reuse the same ivSelect and tvQuizOption ids, so each lookup is scoped to
        // its own row view.
        val ivNotClear = notClear?.findViewById<ImageView>(R.id.ivSelect)
        val tvNotClear = notClear?.findViewById<TextView>(R.id.tvQuizOption)
        val ivNotAnswer = notAnswer?.findViewById<ImageView>(R.id.ivSelect)
        val tvNotAnswer = notAnswer?.findViewById<TextView>(R.id.tvQuizOption)
        val ivNeedFurther = needFurther?.findViewById<ImageView>(R.id.ivSelect)
        val tvNeedFurther = needFurther?.findViewById<TextView>(R.id.tvQuizOption)

        tvNotClear?.setText(R.string.ai_not_clear)
        tvNotAnswer?.setText(R.string.ai_not_answer)
        tvNeedFurther?.setText(R.string.ai_need_further)

        // Each option toggles its own check mark and clears the other two
        val notClearClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ivNotClear?.visibility == View.VISIBLE) {
                    ivNotClear.visibility = View.GONE
                    setSubmitEnable(false, submit)
                } else {
                    ivNotClear?.visibility = View.VISIBLE
                    setSubmitEnable(true, submit)
                }
                ivNotAnswer?.visibility = View.GONE
                ivNeedFurther?.visibility = View.GONE
            }
        }
        val notAnswerClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ivNotAnswer?.visibility == View.VISIBLE) {
                    ivNotAnswer.visibility = View.GONE
                    setSubmitEnable(false, submit)
                } else {
                    ivNotAnswer?.visibility = View.VISIBLE
                    setSubmitEnable(true, submit)
                }
                ivNotClear?.visibility = View.GONE
                ivNeedFurther?.visibility = View.GONE
            }
        }
        val needFurtherClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ivNeedFurther?.visibility == View.VISIBLE) {
                    ivNeedFurther.visibility = View.GONE
                    setSubmitEnable(false, submit)
                } else {
                    ivNeedFurther?.visibility = View.VISIBLE
                    setSubmitEnable(true, submit)
                }
                ivNotAnswer?.visibility = View.GONE
                ivNotClear?.visibility = View.GONE
            }
        }
        notClear?.setOnClickListener(notClearClick)
        notAnswer?.setOnClickListener(notAnswerClick)
        needFurther?.setOnClickListener(needFurtherClick)
        submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Exactly one check is visible whenever submit is enabled, so only one of these
                // branches assigns, and that row's label text becomes the feedback.
                var feedbackContent = ""
                if (ivNotClear?.visibility == View.VISIBLE) {
                    feedbackContent = tvNotClear?.text.toString()
                }
                if (ivNotAnswer?.visibility == View.VISIBLE) {
                    feedbackContent = tvNotAnswer?.text.toString()
                }
                if (ivNeedFurther?.visibility == View.VISIBLE) {
                    feedbackContent = tvNeedFurther?.text.toString()
                }
                // The dialog is dismissed first, then the listener receives the selected label and
                // the text from the free-text field.
                dismiss()
                listener?.onFeedback(feedbackContent, etAiFeedback?.text.toString())
            }
        })
    }

    private fun setSubmitEnable(isEnable: Boolean, submitView: View) {
        submitView.isEnabled = isEnable
    }

    /**
     * If no listener is set, submit just closes the dialog and nothing is reported.
     */
    var listener: FeedbackListener? = null
    interface FeedbackListener {
        fun onFeedback(feedback: String, feedbackMsg: String)
    }

    /**
     * Both show overloads call hideInputMethod with activity before handing off to DialogFragment.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        InputMethodUtil.hideInputMethod(activity)
        super.show(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        InputMethodUtil.hideInputMethod(activity)
        return super.show(transaction, tag)
    }
}
