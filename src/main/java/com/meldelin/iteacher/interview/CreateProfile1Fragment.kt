/*
 * Collects the first profile step: names, gender, birthday, nationality, location with an optional
 * state, phone number and, for some nationality and location pairs, a work permit. Clicks on the
 * layout's fields open a date picker or bottom-sheet menus. Each menu callback stores the chosen
 * object in a field and writes its name into the matching TextView. The country list is fetched
 * once and shared by the nationality and location menus, while the state list is fetched again for
 * each chosen location. On the next button, isLegal checks the shown texts and flags the empty
 * ones, and only then does saveProfile1 pass the values to the profile listener.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.enums.Gender
import com.evlario.old.enums.RegionInfoLevel
import com.evlario.old.model.GetRegionInfoBody
import com.evlario.old.model.RegionInfoResult
import com.evlario.old.utils.TimeUtils
import com.evlario.old.view.BottomMenu
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.databinding.FragCreateProfile1Binding
import com.meldelin.iteacher.utils.DateUtil

import java.util.Date

class CreateProfile1Fragment : BaseFragment(), View.OnClickListener {
    /**
     * Receives the step-one values in saveProfile1. While it is null, pressing next with valid
     * input passes nothing on and shows no message.
     */
    private var profileListener: CreateProfileActivity.ProfileListener? = null

    private var gender: Gender? = null

    /**
     * Set only by the bottom-menu callbacks in showList. location also drives the state request
     * and, with nationality, the work-permit rule in isNeedLanguageAbility.
     */
    private var location: RegionInfoResult? = null
    private var nationality: RegionInfoResult? = null
    private var state: RegionInfoResult? = null

    /**
     * countryList is cached after the first successful load and reused by both the nationality and
     * the location menu. stateList is cleared on every new location and stays null until its
     * request answers.
     */
    private var countryList: List<RegionInfoResult>? = null
    private var stateList: List<RegionInfoResult>? = null
    /**
     * Parent code sent with the country-level region request. It stays 0 because nothing in this
     * class changes it.
     */
    private var parentCodeCountry = 0

    /**
     * Must equal the last entry of workPermit exactly, since the text comparisons in isLegal,
     * saveProfile1 and showWorkPermit match the chosen text against it.
     */
    private val workPermitOther = "Others"
    private val workPermit = listOf(
        "Citizenship",
        "Permanent Residency",
        "Working Visa",
        "Student Visa with working permit",
        workPermitOther
    )

    /**
     * Keys passed to showList so that its single selection callback knows which field the chosen
     * region belongs to.
     */
    private var typeLocation = 0
    private val typeNationality = 1
    private val typeState = 2

    fun getProfileListener(): CreateProfileActivity.ProfileListener? {
        return profileListener
    }

    fun setProfileListener(profileListener: CreateProfileActivity.ProfileListener?) {
        this.profileListener = profileListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragCreateProfile1Binding.inflate(inflater, container, false)
        binding.clickListener = this
        // The error view starts hidden. The validation in isLegal marks individual fields instead
        // of changing this flag.
        binding.errorVisible = View.GONE

        initNameWatcher(binding)

        return binding.root
    }

    /**
     * Both watchers act only when the first character is lowercase. After processName rewrites the
     * text, the new first letter is uppercase, so the watcher that fires again stops there instead
     * of looping.
     */
    private fun initNameWatcher(binding: FragCreateProfile1Binding) {
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.isNotEmpty() && Character.isLowerCase(editable.toString()[0])) {
                    processName(binding.etFirstName, editable.toString())
                }
            }
        })

        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.isNotEmpty() && Character.isLowerCase(editable.toString()[0])) {
                    processName(binding.etLastName, editable.toString())
                }
            }
        })
    }

    // Capitalizes the first letter and keeps the cursor where it was
    private fun processName(editText: EditText, text: String) {
        val currentPosition = editText.selectionStart

        // Char.toUpperCase returns one character, so the text keeps its length. For example,
        // "anna" with the cursor at 4 becomes "Anna", and setSelection(4) is still in range.
        editText.setText(text[0].toUpperCase() + text.substring(1))
        editText.setSelection(currentPosition)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The picker's callback finds tvBirthday through the activity, not the fragment view,
            // and writes the date in TimeUtils' date-only format. isLegal only checks that this
            // text is not empty.
            com.tutorabc.iTeach.R.id.tvBirthday -> {
                activity?.apply {
                    DateUtil.showYMDPicker(this, object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date?, v: View?) {
                            val tvBirthday: TextView = findViewById(R.id.tvBirthday)
                            tvBirthday.text =
                                TimeUtils.formatTime(date, TimeUtils.DATE_FORMAT_DATE)
                        }
                    })
                }
            }
            com.tutorabc.iTeach.R.id.tvGender -> {
                activity?.let { showGender(it) }
            }
            com.tutorabc.iTeach.R.id.tvNationality -> {
                showMenuList(typeNationality)
            }
            com.tutorabc.iTeach.R.id.tvLocation -> {
                showMenuList(typeLocation)
            }
            // The state menu opens only after loadStateList has stored a list. Before that, or
            // after a failed load, the click does nothing.
            com.tutorabc.iTeach.R.id.tvState -> {
                activity?.let {
                    this.stateList?.let { states -> showList(it, typeState, states) }
                }
            }
            com.tutorabc.iTeach.R.id.tvWorkPermit -> {
                showWorkPermit(requireActivity())
            }
            // Saving happens only when every required field is filled. Otherwise a toast appears,
            // and isLegal has already marked the missing fields.
            R.id.tvNext -> {
                if (isLegal()) {
                    saveProfile1()
                } else {
                    ToastUtil.show(R.string.profile_info1)
                }
            }
        }
    }

    /**
     * Sets each field's selected flag to true when the field is required but empty, then returns
     * true only if no such field remains. State is required only once a location is chosen and its
     * state list has loaded with entries. The work permit is required only when
     * isNeedLanguageAbility holds, and the free-text field is required only if the permit is
     * exactly "Others".
     */
    private fun isLegal(): Boolean {
        val etFirstName = requireView().findViewById<EditText>(R.id.etFirstName)
        val etLastName = requireView().findViewById<EditText>(R.id.etLastName)
        val tvGender = requireView().findViewById<TextView>(R.id.tvGender)
        val tvBirthday = requireView().findViewById<TextView>(R.id.tvBirthday)
        val tvNationality = requireView().findViewById<TextView>(R.id.tvNationality)
        val tvLocation = requireView().findViewById<TextView>(R.id.tvLocation)
        val tvState = requireView().findViewById<TextView>(R.id.tvState)
        val tvWorkPermit = requireView().findViewById<TextView>(R.id.tvWorkPermit)
        val tvWorkPermitOther = requireView().findViewById<EditText>(R.id.tvWorkPermitOther)

        etFirstName.isSelected = etFirstName.text.isNullOrBlank()
        etLastName.isSelected = etLastName.text.isNullOrBlank()

        tvGender.isSelected = tvGender.text.isEmpty()
        tvBirthday.isSelected = tvBirthday.text.isEmpty()
        tvNationality.isSelected = tvNationality.text.isEmpty()
        tvLocation.isSelected = tvLocation.text.isEmpty()

        // Because stateList stays null while its request is pending, an unanswered state request
        // makes the state optional here.
        val hasState = this.location != null && this.stateList?.isNotEmpty() == true
        tvState.isSelected =
            hasState && tvState.text.isEmpty()

        val needLanguageAbility = isNeedLanguageAbility()
        tvWorkPermit.isSelected =
            needLanguageAbility && tvWorkPermit.text.isEmpty()
        tvWorkPermitOther.isSelected =
            needLanguageAbility && TextUtils.equals(
                tvWorkPermit.text,
                workPermitOther
            ) && tvWorkPermitOther.text.isEmpty()

        return !etFirstName.text.isNullOrBlank()
                && !etLastName.text.isNullOrBlank()
                && !tvGender.text.isEmpty()
                && !tvBirthday.text.isEmpty()
                && !tvNationality.text.isEmpty()
                && !tvLocation.text.isEmpty()
                && !(hasState && tvState.text.isEmpty())
                && !(needLanguageAbility && tvWorkPermit.text.isEmpty())
                && !(needLanguageAbility && TextUtils.equals(
            tvWorkPermit.text,
            workPermitOther
        ) && tvWorkPermitOther.text.isEmpty())
    }

    /**
     * The values are read straight from the views, and gender, nationality and location come from
     * the menu callbacks that also fill the texts isLegal required. state may be null when no
     * states apply.
     */
    private fun saveProfile1() {
        val tvWorkPermit = requireView().findViewById<TextView>(R.id.tvWorkPermit)
        // A blank or "Others" work permit is replaced by the free text entered by the user
        val workPermitText = if (tvWorkPermit.text.isNullOrBlank() ||
            TextUtils.equals(tvWorkPermit.text, workPermitOther)
        )
            // For example, choosing "Others" and typing "Refugee status" sends "Refugee status".
            // When the permit was never required and is blank, the free-text content, often empty,
            // is sent instead.
            requireView().findViewById<EditText>(R.id.tvWorkPermitOther).text.toString()
        else tvWorkPermit.text.toString()

        profileListener?.onStep1Save(
            requireView().findViewById<EditText>(R.id.etFirstName).text.toString(),
            requireView().findViewById<EditText>(R.id.etLastName).text.toString(),
            this.gender!!,
            requireView().findViewById<TextView>(R.id.tvBirthday).text.toString(),
            this.nationality!!,
            this.location!!,
            this.state,
            requireView().findViewById<TextView>(R.id.tvCountryCode).text.toString(),
            requireView().findViewById<EditText>(R.id.etCellphone).text.toString(),
            workPermitText
        )
    }

    /**
     * Opens the country menu from the cache. If the cache is missing or empty, it loads the list
     * first, and that load's callback calls back here with the same type.
     */
    private fun showMenuList(type: Int) {
        if (this.countryList != null && this.countryList!!.isNotEmpty()) {
            activity?.let { showList(it, type, this.countryList!!) }
        } else {
            loadCountryList(type)
        }
    }

    private fun showList(
        activity: FragmentActivity,
        type: Int,
        list: List<RegionInfoResult>
    ) {
        // Only the first item of the selection is used, and a null selection leaves everything
        // unchanged.
        val menu =
            BottomMenu.Builder<RegionInfoResult>(activity)
                .setSelectClickListener(object : BottomMenu.OnSelectListener<RegionInfoResult> {
                    override fun onSelectItems(
                        data: List<RegionInfoResult>?,
                        selectedPositions: String?
                    ) {
                        data?.let {
                            when (type) {
                                typeLocation -> {
                                    location = it[0]
                                    requireView().findViewById<TextView>(R.id.tvLocation).text = location?.name
                                    requireView().findViewById<TextView>(R.id.tvCountryCode).text = location?.countryCode

                                    // A new location makes any earlier state invalid. The state,
                                    // its list and its text are cleared before the new states are
                                    // requested, so isLegal treats the state as optional until
                                    // they arrive.
                                    state = null
                                    stateList = null
                                    requireView().findViewById<TextView>(R.id.tvState).text = ""
                                    loadStateList()

                                    setLanguageAbilityVisibility()
                                }
                                typeNationality -> {
                                    nationality = it[0]
                                    requireView().findViewById<TextView>(R.id.tvNationality).text = nationality?.name

                                    // Nationality and location together decide the work-permit
                                    // rule, so a change to either one updates the visibility of
                                    // the language-ability group.
                                    setLanguageAbilityVisibility()
                                }
                                typeState -> {
                                    state = it[0]
                                    requireView().findViewById<TextView>(R.id.tvState).text = state?.name
                                }
                            }
                        }
                    }
                })
                .setItemAdapter(object :
                    BottomMenu.BizSelectBaseDataAdapter<RegionInfoResult>() {
                    override fun getItemText(result: RegionInfoResult): String? {
                        return result.name
                    }
                })
                .setItemList(list)
                .setNeedSearch(true)
                .build()
        menu.show(activity.supportFragmentManager, BottomMenu::class.java.name)
    }

    private fun showGender(activity: FragmentActivity) {
        BottomMenu.Builder<Gender>(activity)
            .setSelectClickListener(object : BottomMenu.OnSelectListener<Gender> {
                override fun onSelectItems(data: List<Gender>?, selectedPositions: String?) {
                    data?.let {
                        // The label qualifier reaches the fragment's gender field rather than the
                        // listener's scope, and the TextView then shows that enum value's gName.
                        this@CreateProfile1Fragment.gender = it[0]
                        requireView().findViewById<TextView>(R.id.tvGender).text = gender?.gName
                    }
                }
            })
            .setItemAdapter(object : BottomMenu.BizSelectBaseDataAdapter<Gender>() {
                override fun getItemText(gender: Gender): String {
                    return gender.gName
                }
            })
            .setItemList(Gender.values().toList())
            .build().show(activity.supportFragmentManager, BottomMenu::class.java.name)
    }

    /**
     * Picking "Others" shows the free-text field and clears it, even if "Others" was already
     * chosen. Any other choice hides the field but keeps its text.
     */
    private fun showWorkPermit(activity: FragmentActivity) {
        BottomMenu.Builder<String>(activity)
            .setSelectClickListener(object : BottomMenu.OnSelectListener<String> {
                override fun onSelectItems(data: List<String>?, selectedPositions: String?) {
                    data?.let {
                        requireView().findViewById<TextView>(R.id.tvWorkPermit).text = it[0]

                        if (TextUtils.equals(requireView().findViewById<TextView>(R.id.tvWorkPermit).text, workPermitOther)) {
                            requireView().findViewById<EditText>(R.id.tvWorkPermitOther).visibility = View.VISIBLE
                            requireView().findViewById<EditText>(R.id.tvWorkPermitOther).setText("")
                        } else {
                            requireView().findViewById<EditText>(R.id.tvWorkPermitOther).visibility = View.GONE
                        }
                    }
                }
            })
            .setItemAdapter(object : BottomMenu.BizSelectBaseDataAdapter<String>() {
                override fun getItemText(ability: String): String {
                    return ability
                }
            })
            .setItemList(workPermit)
            .build().show(activity.supportFragmentManager, BottomMenu::class.java.name)
    }

    /**
     * Runs only while the fragment is attached to an activity. The callback replaces the cache and
     * then re-enters showMenuList with the original type.
     */
    private fun loadCountryList(type: Int) {
        if (activity != null) {
            val data = GetRegionInfoBody(
                RegionInfoLevel.COUNTRY.level,
                parentCodeCountry
            )
            Api.getInstance()
                .getRegionInfo(activity as TeacherBaseActivity, data, object : ApiCallback<Any?>() {
                    override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any?) {
                        // The untyped response is cast to a region list and handed to the typed
                        // overload below, which calls the base onResponse before storing the
                        // result.
                        onResponse(activity, responseBody as List<RegionInfoResult>)
                    }

                    fun onResponse(
                        activity: TeacherBaseActivity?,
                        responseBody: List<RegionInfoResult>
                    ) {
                        super.onResponse(activity, responseBody)
                        countryList = responseBody
                        showMenuList(type)
                    }
                })
        }
    }

    /**
     * Requests the state level for the chosen location's code, or for 0 if no location is set. No
     * activity is passed to this request.
     */
    private fun loadStateList() {
        if (activity != null) {
            val data = GetRegionInfoBody(
                RegionInfoLevel.STATE.level,
                location?.code ?: 0
            )
            Api.getInstance()
                .getRegionInfo(null, data, object : ApiCallback<Any?>() {
                    override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any?) {
                        onResponse(activity, responseBody as List<RegionInfoResult>)
                    }

                    fun onResponse(
                        activity: TeacherBaseActivity?,
                        responseBody: List<RegionInfoResult>
                    ) {
                        super.onResponse(activity, responseBody)
                        stateList = responseBody

                        // The state field is shown only for a non-empty list. An empty answer or a
                        // failure hides it, and a failure leaves stateList null.
                        if (stateList?.isEmpty() == false) {
                            requireView().findViewById<TextView>(R.id.tvState).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<TextView>(R.id.tvState).visibility = View.GONE
                        }
                    }

                    override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                        requireView().findViewById<TextView>(R.id.tvState).visibility = View.GONE
                    }
                })
        }
    }

    /**
     * Both conditions must hold: nationality code 1011 with location 1089 gives true, while
     * nationality 1011 with a location outside the listed codes, or no nationality, gives false.
     */
    private fun isNeedLanguageAbility(): Boolean {
        val isNationalityNeed = nationality?.code == 1011 || nationality?.code == 1062

        val tempCode = location?.code
        val isLocationNeed = tempCode == 1089 || tempCode == 1110 || tempCode == 1174 ||
                tempCode == 1232 || tempCode == 1052 || tempCode == 1200 || tempCode == 1246 ||
                tempCode == 1031

        return isNationalityNeed && isLocationNeed
    }

    /**
     * Called after each nationality or location choice, so the group's visibility always follows
     * the current pair of codes.
     */
    private fun setLanguageAbilityVisibility() {
        if (isNeedLanguageAbility()) {
            requireView().findViewById<Group>(R.id.gLanguageAbility).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Group>(R.id.gLanguageAbility).visibility = View.GONE
        }
    }

    override fun initViewId() = 0
}
