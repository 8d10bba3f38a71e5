/*
 * Screen that edits one profile field, chosen by the integer "type" extra (0 City, 1 Home Address,
 * 2 Cell Phone, 3 School Name, 4 School Location, 5 Major), with per-type length limits and hints.
 * onCreate reads the type, inflates the layout, wires listeners and then prefills the field from
 * the "content" extra. Save sends the trimmed text through ApiManager.updateProfileRequest and
 * closes the screen only on a successful reply. Cell phone edits also need a calling code, kept in
 * telCodeData and tv_right, and are stored as "[nationCode](code)number".
 */
package com.meldelin.iteacher.main.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.model.ConnResult
import com.evlario.old.model.SelectNationCountryCodeResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.service.ApiManager
import kotlinx.android.synthetic.main.activity_profile_edit.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileEditActivity : InterviewBaseActivity() {

    /**
     * Field selector taken from the "type" extra; it indexes title_2 and picks the input rules and
     * save format. A type outside 0..5 gets a null title from the map lookup and the 50-character
     * rules.
     */
    var type = 0
    val title_2 = mapOf(
            Pair(0, "City"),
            Pair(1, "Home Address"),
            Pair(2, "Cell Phone"),
            Pair(3, "School Name"),
            Pair(4, "School Location"),
            Pair(5, "Major")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
        title = title_2[type]
        // setContentView must run before setListener and initData, because both use synthetic view
        // references that exist only once the layout is inflated.
        setContentView(R.layout.activity_profile_edit)
        setListener()
        initData()
    }

    override fun setListener() {
        // Only the cell phone type makes the top row call startTelephoneCodeActivity and limits
        // the keyboard to digits.
        if (2 == type) {
            llTop.setOnClickListener {
                startTelephoneCodeActivity()
            }
            et_chacters.inputType = InputType.TYPE_CLASS_NUMBER
        }
        tv_save.setOnClickListener {
            var content = et_chacters.text.toString().trim()
            if (content.isEmpty()) {
                showToast("Please input the ${title_2[type]}!")
            } else {
                if (2 == type){
                    // A phone number is rejected without a calling code; return@setOnClickListener
                    // leaves only the click lambda, so no loading indicator or request starts.
                    if (tv_right.text.isEmpty()){
                        showToast("Please select the international telephone code!")
                        return@setOnClickListener
                    }else{
                        // Builds the same bracket format that initData parses back; for example,
                        // nation code A, code +1 and number 5551234 give "[A](+1)5551234".
                        content = "[${telCodeData?.nationCode}](${tv_right.text})$content"
                    }
                }
                showLoading()
                ApiManager.updateProfileRequest(type, content, object : Callback<ConnResult> {
                    override fun onFailure(call: Call<ConnResult>, t: Throwable) {
                        dimissLoading()
                    }

                    override fun onResponse(call: Call<ConnResult>, response: Response<ConnResult>) {
                        dimissLoading()
                        // Loading is dismissed on either outcome, but the screen closes only when
                        // the body reports success, so a failed save keeps the entered text.
                        if (response.body()?.success == true) {
                            onBackPressed()
                        }
                    }

                })
            }
        }
    }


    private fun initData() {
        view_sia.text = title_2[type]
        // Sets the length filter and hint for each type: 20 characters for city and phone, 150 for
        // home address and 50 for every other type.
        when (type) {
            0 -> {
                et_chacters.filters = arrayOf(InputFilter.LengthFilter(20))
                et_chacters.setHint(R.string.max_20_characters)
            }
            1 -> {
                et_chacters.filters = arrayOf(InputFilter.LengthFilter(150))
                et_chacters.setHint(R.string.max_150_characters)
            }
            2 -> {
                iv_right.visibility = View.VISIBLE
                tv_right.visibility = View.VISIBLE
                tv_right.setHint(R.string.title_telphone_code)
                et_chacters.filters = arrayOf(InputFilter.LengthFilter(20))
                et_chacters.setHint(R.string.max_20_characters)
            }
            else -> {
                et_chacters.filters = arrayOf(InputFilter.LengthFilter(50))
                et_chacters.setHint(R.string.max_50_characters)
            }
        }
        intent?.apply {
            getStringExtra("content")?.run {
                if (2 == this@ProfileEditActivity.type) {
                    // Stored phone format is "[nationCode](code)number"
                    val str = filterNot { it == '[' || it == '(' }
                            .replace(")", "]").split("]")
                    // Dropping '[' and '(' and turning ')' into ']' makes "[A](+1)5551234" into
                    // "A]+1]5551234", which splits into nation code, calling code and number. Any
                    // other shape gives a part count other than 3, and the field stays empty.
                    if (str.size == 3) {
                        // telCodeData is created here so that save can use the restored nation
                        // code when it rebuilds the string.
                        if (telCodeData == null) {
                            telCodeData = SelectNationCountryCodeResult.TelCodeData()
                        }
                        telCodeData!!.nationCode = str[0]
                        tv_right.text = str[1]
                        et_chacters.setText(str[2])
                    }
                } else {
                    et_chacters.setText(this)
                }
            }
        }
    }


    /**
     * Selected calling-code entry. It is set by the picker result or by parsing the prefilled
     * phone value, and it is read when a phone number is saved.
     */
    var telCodeData: SelectNationCountryCodeResult.TelCodeData? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the previous selection as it was.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            RESULT_CODE_SELECT_CODE -> {
                if (null != data) {
                    // The picker result arrives as a serializable under "object". Its nationValue
                    // goes into tv_right, and save puts that text inside the parentheses.
                    data.getSerializableExtra("object")?.run {
                        telCodeData = this as SelectNationCountryCodeResult.TelCodeData
                        tv_right.text = telCodeData?.nationValue
                    }
                }
            }
        }
    }

}
