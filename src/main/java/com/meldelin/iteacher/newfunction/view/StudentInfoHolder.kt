/*
 * Fills one student info row from a ClientBaseInfo with session counts, level, name, age range,
 * gender and focus list, putting placeholders wherever a value is missing. Both the binding and
 * the item are safe casts. A binding of another type leaves the row untouched, and an item of
 * another type fills the row with placeholders.
 */
package com.meldelin.iteacher.newfunction.view

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.evlario.old.model.ClientBaseInfo
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemStudentInfoBinding

class StudentInfoHolder(viewDataBinding: ViewDataBinding) : BaseRecyclerHolder<Any, ViewDataBinding>(viewDataBinding) {
    var viewDataBinding: ViewDataBinding = viewDataBinding

    override fun setData(data: Any?, position: Int, totalCount: Int) {
        // If the binding is not an ItemStudentInfoBinding, the cast gives null and the let block
        // is skipped, so no view is set.
        val binding = viewDataBinding as? ItemStudentInfoBinding
        val item = data as? ClientBaseInfo

        binding?.let {
            it.tvTotalSession.text = "${item?.totalSessions ?: "--"}"
            it.tvAttend.text = "${item?.togetherSessions ?: "--"}"
            it.sivLevel.setTextRight(item?.levelName)
            var name = item?.simpleName?.trim()
            if (TextUtils.isEmpty(name)) {
                name = "Student"
            }

            it.sivName.setTextRight(name)

            var age = item?.ageRange
            // A blank age or a lone "-" shows "--". Any other value gets a suffix, so "6-8" is
            // shown as "6-8 yrs".
            age = if (TextUtils.isEmpty(age) || TextUtils.equals(age, "-")) {
                "--"
            } else {
                "$age yrs"
            }
            it.sivAge.setTextRight(age)

            // Only gender code 1 maps to male; any other code, and a missing item, shows female.
            val gender = if (item?.gender == 1) R.string.male else R.string.female
            it.sivGender.setTextRight(itemView.context.getString(gender))

            val focus = item?.englishDcgs?.focus;

            // stays null when there is no focus list at all
            var result: String? = if (focus != null) "" else null
            // Every entry but the last gets a trailing comma, so ["grammar","speaking"] becomes
            // "grammar,speaking", and an empty list leaves the empty string.
            focus?.indices?.forEach { i ->
                result += if (i == focus.size - 1) {
                    focus[i]
                } else {
                    "${focus[i]},"
                }
            }
            it.sivFocus.setTextRight(result)

        }
    }

}
