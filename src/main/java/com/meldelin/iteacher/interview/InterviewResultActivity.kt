/*
 * Shows the outcome of a teacher interview, picking one of four layouts from the status code
 * passed in the intent. Only the waiting-for-agreement layout asks for an address: it fetches the
 * state list for the given location, then the city list for the chosen state, and enables the
 * submit button through checkInfo as fields change. Submitting sends the address, then fetches the
 * user status and hands it to the interview module before finishing. On later resumes it fetches
 * the status again and goes to the interview home if it differs from the status the screen opened
 * with.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.enums.RegionInfoLevel
import com.evlario.old.enums.StatusCode
import com.evlario.old.model.GetRegionInfoBody
import com.evlario.old.model.RegionInfoResult
import com.evlario.old.model.SupplementInfoBody
import com.evlario.old.model.UserStatusResult
import com.evlario.old.view.BottomMenu
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityInterviewResultBinding

class InterviewResultActivity : InterviewBaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityInterviewResultBinding

    /**
     * Region passed in through the intent. Its code is the parent used to fetch states, and a null
     * value means a state is never required.
     */
    private var location: RegionInfoResult? = null
    /**
     * Starts as the state passed in through the intent and is replaced when the user picks one.
     * Its code is the parent used to fetch cities.
     */
    private var state: RegionInfoResult? = null
    /**
     * Set when a city is picked and reset to null whenever the city list is reloaded or fails to
     * load, because a city only belongs to the state it was fetched for.
     */
    private var city: RegionInfoResult? = null

    private var userName: String? = null
    /**
     * Both lists stay null until their request answers. A null or empty list hides its picker and
     * drops that field from what checkInfo requires.
     */
    private var stateList: List<RegionInfoResult>? = null
    private var cityList: List<RegionInfoResult>? = null

    /**
     * Status the screen was opened with. loadStatus compares it with the server's status to tell
     * whether the user has moved on.
     */
    private var statusCode: Int = 0
    /**
     * Lets onResume skip its status refresh on the first resume, which comes right after onCreate.
     */
    private var isInit: Boolean = true

    /**
     * Tags passed to showList so the selection callback knows whether to fill the state or the
     * city field.
     */
    private val typeState = 1
    private val typeCity = 2

    /**
     * Re-checks the submit button after any edit to the state, city or street field. Only
     * initSuccess registers it, so the other layouts never run checkInfo from it.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            checkInfo()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * The binding passes clicks here. A picker opens only after its list has loaded, so a tap
     * before then, or after a failed load, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.tutorabc.iTeach.R.id.tvState -> {
                stateList?.let {
                    showList(typeState, it)
                }
            }
            com.tutorabc.iTeach.R.id.tvCity -> {
                cityList?.let {
                    showList(typeCity, it)
                }
            }
            R.id.tvShowOffer -> {
                submitSupplementInfo()
            }
        }
    }

    /**
     * Sends the text shown in the fields, not the picked region objects, so a hidden, empty field
     * goes out as an empty string. Only success is handled here, where loadStatus(true) moves on
     * to the offer.
     */
    private fun submitSupplementInfo() {
        val cirtStr = findViewById<TextView>(R.id.tvCity).text.toString()
        val stateStr = findViewById<TextView>(R.id.tvState).text.toString()
        val streetStr = findViewById<EditText>(R.id.tvStreet).text.toString()
        val info = SupplementInfoBody.Body(cirtStr, stateStr, streetStr)
        val body = SupplementInfoBody(info)
        Api.getInstance()
                .supplementInfo(this, body, object : ApiCallback<Any>() {
                    override fun onResponse(activity: TeacherBaseActivity?, data: Any) {
                        super.onResponse(activity, data)
                        loadStatus(true)
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interview_result)
        binding.clickListener = this
        // Either extra may be missing. A null location or state makes the matching region request
        // use parent code 0, and a null user name shows as an empty string in the title.
        location = intent.getSerializableExtra("key_location") as RegionInfoResult?
        state = intent.getSerializableExtra("key_state") as RegionInfoResult?
        userName = intent.getStringExtra("key_user_name")
        initUI()
        toolbar?.setBackgroundResource(R.color.color_primary_background)
    }

    override fun onResume() {
        super.onResume()
        // The first resume only clears the flag. Later resumes, such as coming back from another
        // screen, fetch the status again without going to the offer.
        if (!isInit) {
            loadStatus(false)
        } else {
            isInit = false
        }
    }

    /**
     * The module is looked up by name with a safe cast, so if it is missing no navigation happens,
     * although with goOffer the screen still finishes. With goOffer false and a status that
     * changed, for example opened with WAIT_AGREEMENT and the server now answering PASS, it opens
     * the interview home and this screen stays open.
     */
    private fun loadStatus(goOffer: Boolean) {
        val iInterviewModule = BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule") as? IInterviewModule
        Api.getInstance()
                .getUserStatus(this, object : ApiCallback<UserStatusResult>() {
                    override fun onResponse(activity: TeacherBaseActivity?, data: UserStatusResult) {
                        super.onResponse(activity, data)
                        if (goOffer) {
                            iInterviewModule?.startCheckOffer(this@InterviewResultActivity, data)
                            finish()
                        } else {
                            if (statusCode != data.statusCode)
                                iInterviewModule?.startInterviewHome(this@InterviewResultActivity)
                        }
                    }
                })
    }

    private fun initUI() {
        // A missing extra defaults to FAILED. A code that matches none of the four branches leaves
        // the layout exactly as it was inflated.
        statusCode = intent.getIntExtra("key_status_code", StatusCode.FAILED.code)
        if (statusCode == StatusCode.WAIT_AGREEMENT.code) {
            initSuccess()
        } else if (statusCode == StatusCode.FAILED.code) {
            initFail()
        } else if (statusCode == StatusCode.SCHEDULING.code) {
            initScheduling()
        } else if (statusCode == StatusCode.PASS.code) {
            initPass()
        }
    }

    /**
     * Marks steps one and two as done and hides the address groups and the back button, so no
     * address can be entered.
     */
    private fun initPass() {
        title = ""
        setTopProgress2()
        findViewById<Group>(R.id.gState).visibility = View.GONE
        findViewById<Group>(R.id.gCity).visibility = View.GONE
        findViewById<Group>(R.id.gSupplementInfo).visibility = View.GONE
        toolBarBack?.visibility = View.GONE
        findViewById<TextView>(R.id.suppTitle).setText(R.string.interview_success)
        findViewById<ImageView>(R.id.suppIcon).setImageResource(R.mipmap.icon_done)
        findViewById<TextView>(R.id.suppTip).setText(R.string.interview_success_tip)
    }

    /**
     * Marks only step one as done. The tip is built as a spannable with the email on a new line
     * after the text, using separate colors for the text and the email.
     */
    private fun initScheduling() {
        title = ""
        setTopProgress1()
        findViewById<Group>(R.id.gState).visibility = View.GONE
        findViewById<Group>(R.id.gCity).visibility = View.GONE
        findViewById<Group>(R.id.gSupplementInfo).visibility = View.GONE
        toolBarBack?.visibility = View.GONE
        findViewById<TextView>(R.id.suppTitle).setText(R.string.evaluating)
        findViewById<ImageView>(R.id.suppIcon).setImageResource(R.mipmap.icon_time_waiting)
        findViewById<TextView>(R.id.suppTip).apply {
            text = StringUtil.registerSpannableString(
                    this@InterviewResultActivity,
                    getString(R.string.evaluating_tip) + "\n",
                    getString(R.string.evlario_email),
                    R.color.color_black_text, R.color.color_red_text,
                    1f, 1f, null, null, null, null
            )
        }
    }

    /**
     * Hides the whole progress strip as well as the address groups and the back button.
     */
    private fun initFail() {
        title = ""
        findViewById<ConstraintLayout>(R.id.interviewProgress).visibility = View.GONE
        findViewById<Group>(R.id.gState).visibility = View.GONE
        findViewById<Group>(R.id.gCity).visibility = View.GONE
        findViewById<Group>(R.id.gSupplementInfo).visibility = View.GONE
        toolBarBack?.visibility = View.GONE
        findViewById<TextView>(R.id.suppTitle).setText(R.string.interview_fail_title)
        findViewById<ImageView>(R.id.suppIcon).setImageResource(R.mipmap.icon_regret)
        findViewById<TextView>(R.id.suppTip).setText(R.string.interview_fail_content)
    }

    /**
     * The only layout that asks for an address and keeps the back button visible. The watchers are
     * added before the state list loads so later changes to the fields re-check the button.
     */
    private fun initSuccess() {
        setTopProgress()
        findViewById<TextView>(R.id.tvLocation).text = location?.name
        findViewById<TextView>(R.id.tvState).text = state?.name
        findViewById<TextView>(R.id.suppTitle).text = getString(R.string.congratulations, userName ?: "")

        findViewById<TextView>(R.id.tvState).addTextChangedListener(textWatcher)
        findViewById<TextView>(R.id.tvCity).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.tvStreet).addTextChangedListener(textWatcher)

        loadStateList()
    }

    /**
     * Marks every step as done, including the progress bars between the steps and all three step
     * labels.
     */
    private fun setTopProgress() {
        findViewById<TextView>(R.id.tvStep1).visibility = View.GONE
        findViewById<ImageView>(R.id.ivStep1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStep2).visibility = View.GONE
        findViewById<ImageView>(R.id.ivStep2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.vStep1Progress).isEnabled = true
        findViewById<TextView>(R.id.vStep2Progress).isEnabled = true
        findViewById<TextView>(R.id.desc_create_profile).setTextColor(resources.getColor(R.color.color_primary))
        findViewById<TextView>(R.id.desc_rock_interview).setTextColor(resources.getColor(R.color.color_primary))
        findViewById<TextView>(R.id.desc_start_teaching).setTextColor(resources.getColor(R.color.color_primary))
    }

    /**
     * Step one is shown as done, while the step two and three numbers are disabled.
     */
    private fun setTopProgress1() {
        findViewById<TextView>(R.id.tvStep1).visibility = View.GONE
        findViewById<ImageView>(R.id.ivStep1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStep2).isEnabled = false
        findViewById<TextView>(R.id.tvStep3).isEnabled = false
        findViewById<TextView>(R.id.desc_create_profile).setTextColor(resources.getColor(R.color.color_primary))
    }

    private fun setTopProgress2() {
        findViewById<TextView>(R.id.tvStep1).visibility = View.GONE
        findViewById<ImageView>(R.id.ivStep1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStep2).visibility = View.GONE
        findViewById<ImageView>(R.id.ivStep2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStep3).isEnabled = false
        findViewById<TextView>(R.id.vStep1Progress).isEnabled = true
        findViewById<TextView>(R.id.desc_create_profile).setTextColor(resources.getColor(R.color.color_primary))
        findViewById<TextView>(R.id.desc_rock_interview).setTextColor(resources.getColor(R.color.color_primary))
    }

    // State and city are only required when a list is available for them; the street is always required.
    private fun checkInfo() {
        val hasStateArea = location != null && stateList?.isEmpty() == false
        val hasCity = state != null && cityList?.isEmpty() == false
        var hasState = true
        if (hasStateArea) {
            // For example, with a location and three states loaded, an empty state field keeps the
            // button disabled even when the street is filled in.
            hasState = findViewById<TextView>(R.id.tvState).text.isNotEmpty() && hasStateArea
        }
        var hasCityResult = true
        if (hasCity) {
            hasCityResult = findViewById<TextView>(R.id.tvCity).text.isNotEmpty() && hasCity
        }
        // The street must contain a non-whitespace character, so a street of only spaces keeps the
        // button disabled.
        var hasStreet = findViewById<EditText>(R.id.tvStreet).text.isNotBlank()
        // The combined result is written to the binding, not to the button directly.
        binding.canShowOffer = hasState && hasCityResult && hasStreet
    }

    private fun loadStateList() {
        // Asks for the states under the location, falling back to code 0 when there is no
        // location.
        val body = GetRegionInfoBody(RegionInfoLevel.STATE.level, location?.code ?: 0)
        Api.getInstance()
                .getRegionInfo(null, body, object : ApiCallback<List<RegionInfoResult>>() {
                    override fun onResponse(activity: TeacherBaseActivity?, data: List<RegionInfoResult>) {
                        super.onResponse(activity, data)
                        stateList = data
                        // With no states both pickers are hidden. A preset state then never leads
                        // to a city request from here.
                        if (stateList == null || stateList?.isEmpty() == true) {
                            findViewById<Group>(R.id.gState).visibility = View.GONE
                            findViewById<Group>(R.id.gCity).visibility = View.GONE
                            return
                        }
                        findViewById<Group>(R.id.gState).visibility = View.VISIBLE
                        // The city group stays hidden until loadCityList returns a non-empty list.
                        findViewById<Group>(R.id.gCity).visibility = View.GONE

                        // Whether a state is required depends on stateList, which just changed.
                        checkInfo()

                        // Cities are fetched here only for a state passed in through the intent.
                        // Otherwise the request waits until the user picks a state in showList.
                        if (state != null)
                            loadCityList()
                    }

                    // stateList stays null after a failure, so the state is not required and taps
                    // on the state field do nothing.
                    override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                        findViewById<Group>(R.id.gState).visibility = View.GONE
                        findViewById<Group>(R.id.gCity).visibility = View.GONE
                    }
                })
    }

    private fun loadCityList() {
        val body = GetRegionInfoBody(RegionInfoLevel.CITY.level, state?.code ?: 0)
        Api.getInstance()
                .getRegionInfo(null, body, object : ApiCallback<List<RegionInfoResult>>() {
                    override fun onResponse(activity: TeacherBaseActivity?, data: List<RegionInfoResult>) {
                        super.onResponse(activity, data)
                        city = null
                        // Clearing the text also fires the watcher, and the checkInfo call below
                        // runs again with the new list.
                        findViewById<TextView>(R.id.tvCity).text = ""
                        cityList = data
                        if (cityList == null || cityList?.isEmpty() == true) {
                            findViewById<Group>(R.id.gCity).visibility = View.GONE
                        } else {
                            findViewById<Group>(R.id.gCity).visibility = View.VISIBLE
                        }
                        checkInfo()
                    }

                    // Resets the city the same way a response does but leaves cityList null, so
                    // the city is not required and its picker cannot open.
                    override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                        super.onFailure(activity, message)
                        city = null
                        findViewById<TextView>(R.id.tvCity).text = ""
                        cityList = null
                        findViewById<Group>(R.id.gCity).visibility = View.GONE
                        checkInfo()
                    }
                })
    }

    /**
     * Opens a searchable bottom menu over the given list, with each item labelled by its name. The
     * selection callback takes the first selected item, so it assumes that data is never empty
     * when it is non-null.
     */
    private fun showList(type: Int, result: List<RegionInfoResult>) {
        val builder = BottomMenu.Builder<RegionInfoResult>(this)
                .setSelectClickListener(object : BottomMenu.OnSelectListener<RegionInfoResult> {
                    override fun onSelectItems(data: List<RegionInfoResult>?, selectedPositions: String?) {
                        data?.let {
                            if (type == typeCity) {
                                city = it[0]
                                findViewById<TextView>(R.id.tvCity).text = city?.name
                            } else if (type == typeState) {
                                // A new state makes loadCityList clear any city picked earlier and
                                // fetch the cities of this state.
                                state = it[0]
                                findViewById<TextView>(R.id.tvState).text = state?.name
                                loadCityList()
                            }
                            checkInfo()
                        }
                    }
                })
                .setItemAdapter(object : BottomMenu.BizSelectBaseDataAdapter<RegionInfoResult>() {
                    override fun getItemText(data: RegionInfoResult): String? {
                        return data.name
                    }

                })
                .setItemList(result).setNeedSearch(true).build()
        // The class name is used as the fragment tag.
        builder.show(supportFragmentManager, BottomMenu::class.java.name)
    }
}
