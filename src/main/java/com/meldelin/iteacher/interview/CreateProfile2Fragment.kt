/*
 * Collects the second step of a teacher profile and hands it to profileListener on submit:
 * education, certificates, experience, Chinese ability, industry, position and how the user heard
 * of us. Each field is picked from a BottomMenu sheet, and each pick is stored in a fragment field
 * and shown in the matching TextView, both of which isLegal later reads. Option lists come from
 * Api on first use and are cached in contractInfoResult, industryList and positionList. Industry
 * and position lists get an extra entry with code -1 that swaps the position picker for the
 * free-text etPosition. Choosing a new industry clears the position and its cached list, so the
 * next position pick reloads for that industry.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.enums.HearUs
import com.evlario.old.model.ContractInfoResult
import com.evlario.old.model.GetIndustryBody
import com.evlario.old.model.RegionInfoResult
import com.evlario.old.view.BottomMenu
import com.evlario.old.view.CertificateBottomMenu
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.databinding.FragCreateProfile2Binding
import java.util.ArrayList

class CreateProfile2Fragment : BaseFragment(), View.OnClickListener, GAScreenView {

    /**
     * Fixed choices for the Chinese-ability sheet. The chosen string is kept only as the text of
     * tvChineseAbility, and that text is what submit sends.
     */
    private val chineseAbility = listOf(
        "I can't speak Chinese",
        "Basic",
        "Intermediate",
        "Advanced",
        "Fluent"
    )

    /**
     * Receives the collected values through onStep2Save once submit passes isLegal. When it is
     * null, submit still validates and logs the done event but sends nothing.
     */
    var profileListener: CreateProfileActivity.ProfileListener? = null

    /**
     * Picks made in the sheets. Each stays null until its sheet reports a pick, and isLegal
     * requires all of them.
     */
    private var education: ContractInfoResult.Item? = null
    /**
     * Joined certificate texts and values built by processCertificate, which shows the format.
     */
    private var certificateName: String? = null
    private var certificateCode: String? = null
    private var experience: ContractInfoResult.Item? = null
    /**
     * Holds the value of the chosen HearUs entry, not its label; the label is only shown in
     * tvHearUs.
     */
    private var hearUs: String? = null
    /**
     * Read only in onCreateView to prefill tvReferralCode, so it must be set before the view is
     * created. Submit sends the field's current text, not this value.
     */
    var referralCode: String? = null
    /**
     * Cache for the education, certificate and experience lists, filled lazily by chooseOption.
     */
    private var contractInfoResult: ContractInfoResult? = null
    /**
     * Industries plus the appended code -1 entry. It is filled by the prefetch in onCreateView or
     * on the first tap.
     */
    private var industryList: List<RegionInfoResult>? = null
    /**
     * Positions reported by the last certificate pick. They are passed back so the multi-select
     * sheet reopens with the same items marked.
     */
    private var selectedCerPositions: String? = null

    /**
     * Keys that chooseOption, getOptionsByType and setOptionByType use to pick the list and the
     * target field.
     */
    private val typeEducation = 0
    private val typeCertificate = 1
    private val typeExperience = 2

    /**
     * Current industry and position picks. Code -1 on either means the user types the position
     * into etPosition.
     */
    var currentIndustry: RegionInfoResult? = null
    var currentPosition: RegionInfoResult? = null
    /**
     * Positions for currentIndustry. Set to null when the industry changes so that loadPosition
     * fetches again.
     */
    var positionList: ArrayList<RegionInfoResult>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the click listener and the error visibility are bound here. Every later read and
        // write goes through findViewById.
        val binding = FragCreateProfile2Binding.inflate(inflater, container, false)
        binding.clickListener = this
        binding.errorVisible = View.GONE

        if (!referralCode.isNullOrEmpty()) {
            binding.tvReferralCode.setText(referralCode)
        }

        // Prefetches industries without opening a sheet, so the first tap on tvIndustry can show
        // the cached list at once.
        loadIndustry(show = false)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.tutorabc.iTeach.R.id.tvSubmit -> {
                if (isLegal()) {
                    // Shadows the field so that an Other pick is sent as the text typed in
                    // tvOtherHearUs, while the stored value stays unchanged.
                    var hearUs: String? = hearUs
                    if (hearUs == HearUs.Other.value) {
                        hearUs =
                            requireView().findViewById<EditText>(R.id.tvOtherHearUs).text.toString()
                    }

                    // The position sent is the typed text whenever industry or position is the
                    // code -1 entry, and the chosen name otherwise. For example, picking industry
                    // Other sends whatever is in etPosition.
                    val position: String?
                    if (currentIndustry?.code == -1 || currentPosition?.code == -1) {
                        position = requireView().findViewById<EditText>(R.id.etPosition).text.toString()
                    } else {
                        position = currentPosition?.name
                    }

                    // The non-null assertions lean on isLegal, which has just checked education,
                    // both certificate fields, experience and hearUs for null. speakChinese and
                    // referralCode are read straight from the screen.
                    profileListener?.onStep2Save(
                        education = education!!,
                        certificateName = certificateName!!,
                        certificateCode = certificateCode!!,
                        experience = experience!!,
                        hearUs = hearUs!!,
                        referralCode = requireView().findViewById<EditText>(R.id.tvReferralCode).text.toString(),
                        position = position!!,
                        industry = currentIndustry?.name!!,
                        speakChinese = requireView().findViewById<TextView>(R.id.tvChineseAbility)
                            .text.toString()
                    )
                    // Reached only when isLegal passes. A failing check shows a toast instead and
                    // logs nothing.
                    GATracker.getInstance(requireContext()).logEvent("create_profile_done")
                } else {
                    ToastUtil.show(R.string.profile_info2)
                }
            }

            R.id.tvBack -> {
                activity?.onBackPressed()
            }

            com.tutorabc.iTeach.R.id.tvEducation -> {
                chooseOption(typeEducation)
            }

            com.tutorabc.iTeach.R.id.tvCertificate -> {
                chooseOption(typeCertificate)
            }

            com.tutorabc.iTeach.R.id.tvExperience -> {
                chooseOption(typeExperience)
            }

            com.tutorabc.iTeach.R.id.tvChineseAbility -> {
                showChineseAbility(requireActivity())
            }

            com.tutorabc.iTeach.R.id.tvIndustry -> {
                loadIndustry(show = true)
            }

            com.tutorabc.iTeach.R.id.tvPosition -> {
                loadPosition()
            }

            // Uses the activity only while the fragment is attached; otherwise the tap is ignored.
            com.tutorabc.iTeach.R.id.tvHearUs -> activity?.let { showHearUsOptions(it) }
            else -> {}
        }
    }

    /**
     * Single-pick sheet of all HearUs values. A pick sets hearUs, shows its label, and shows
     * tvOtherHearUs only for Other so the user can type a source.
     */
    private fun showHearUsOptions(activity: FragmentActivity) {
        BottomMenu.Builder<HearUs>(activity)
            .setSelectClickListener(object : BottomMenu.OnSelectListener<HearUs> {
                override fun onSelectItems(data: List<HearUs>?, selectedPositions: String?) {
                    // A null pick leaves the previous choice in place.
                    data ?: return
                    hearUs = data[0].value
                    requireView().findViewById<TextView>(R.id.tvHearUs).text = data[0].label
                    if (hearUs == HearUs.Other.value) {
                        requireView().findViewById<EditText>(R.id.tvOtherHearUs).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<EditText>(R.id.tvOtherHearUs).visibility =
                            View.GONE
                    }
                }
            })
            .setItemAdapter(object : BottomMenu.BizSelectBaseDataAdapter<HearUs>() {
                override fun getItemText(hearUs: HearUs): String = hearUs.label
            })
            .setItemList(HearUs.values().toList())
            .build()
            .show(activity.supportFragmentManager, BottomMenu::class.java.name)
    }

    /**
     * Certificates get their own multi-select sheet, while education and experience share a
     * single-pick sheet filled from getOptionsByType. contractInfoResult must already be loaded,
     * which chooseOption ensures before calling this.
     */
    private fun showOptionsByType(activity: FragmentActivity, type: Int) {
        if (type == typeCertificate) {
            showCertificateOptions(activity)
        } else {
            val menu = BottomMenu.Builder<ContractInfoResult.Item>(activity)
                .setSelectClickListener(object : BottomMenu.OnSelectListener<ContractInfoResult.Item> {
                    override fun onSelectItems(
                        data: List<ContractInfoResult.Item>?,
                        selectedPositions: String?
                    ) {
                        if (data != null) {
                            if (type == typeCertificate) {
                                selectedCerPositions = selectedPositions
                            }
                            setOptionByType(type, data)
                        }
                    }
                })
                .setItemAdapter(object :
                    BottomMenu.BizSelectBaseDataAdapter<ContractInfoResult.Item>() {
                    override fun getItemText(item: ContractInfoResult.Item): String {
                        return item.text
                    }
                })
                .setItemList(getOptionsByType(type, contractInfoResult!!))
                .build()
            menu.show(activity.supportFragmentManager, BottomMenu::class.java.name)
        }
    }

    /**
     * Reopens with selectedCerPositions marked, so the user edits the earlier pick instead of
     * starting over. The whole new selection replaces certificateName and certificateCode.
     */
    private fun showCertificateOptions(activity: FragmentActivity) {
        val menu = CertificateBottomMenu.Builder(activity)
            .setSelectClickListener(object : BottomMenu.OnSelectListener<ContractInfoResult.Item> {
                override fun onSelectItems(
                    data: List<ContractInfoResult.Item>?,
                    selectedPositions: String?
                ) {
                    if (data != null) {
                        selectedCerPositions = selectedPositions
                        setOptionByType(typeCertificate, data)
                    }
                }
            })
            .setItemAdapter(object : BottomMenu.BizSelectBaseDataAdapter<ContractInfoResult.Item>() {
                override fun getItemText(item: ContractInfoResult.Item): String {
                    return item.text
                }
            })
            .setItemList(getOptionsByType(typeCertificate, contractInfoResult!!))
            .setMultiSelect(true)
            .setSelectedPositions(selectedCerPositions)
            .build()
        menu.show(activity.supportFragmentManager, BottomMenu::class.java.name)
    }


    /**
     * Loads contract info once, then calls itself from the callback so that the second pass takes
     * the cached branch and opens the sheet. Repeated taps before the reply each start their own
     * load. The host activity must be a TeacherBaseActivity for the cast to succeed.
     */
    private fun chooseOption(type: Int) {
        if (contractInfoResult == null) {
            Api.getInstance().loadContractInfo(
                activity as TeacherBaseActivity,
                object : ApiCallback<ContractInfoResult>() {
                    override fun onResponse(
                        activity: TeacherBaseActivity?,
                        responseBody: ContractInfoResult
                    ) {
                        super.onResponse(activity, responseBody)
                        contractInfoResult = responseBody
                        chooseOption(type)
                    }
                })
        } else activity?.let { showOptionsByType(it, type) }
    }

    /**
     * Unknown types get an empty list, so the sheet opens with no items.
     */
    private fun getOptionsByType(
        type: Int,
        contractInfoResult: ContractInfoResult
    ): List<ContractInfoResult.Item> {
        return when (type) {
            typeEducation -> contractInfoResult.education
            typeCertificate -> contractInfoResult.teachingCertificate
            typeExperience -> contractInfoResult.experience
            else -> ArrayList()
        }
    }

    /**
     * For single-pick types only the first item is kept, and get(0) assumes the sheet reports at
     * least one item.
     */
    private fun setOptionByType(type: Int, data: List<ContractInfoResult.Item>?) {
        when (type) {
            typeEducation -> {
                education = data?.get(0)
                requireView().findViewById<TextView>(R.id.tvEducation).text = education?.text
            }

            typeCertificate -> {
                processCertificate(data)
                requireView().findViewById<TextView>(R.id.tvCertificate).text = certificateName
            }

            typeExperience -> {
                experience = data?.get(0)
                requireView().findViewById<TextView>(R.id.tvExperience).text = experience?.text
            }
        }
    }

    /**
     * Flags each blank required field by setting its view selected, then combines all checks.
     * Every flag is rewritten on each call, so a field filled since the last attempt loses its
     * flag.
     */
    private fun isLegal(): Boolean {
        requireView().findViewById<TextView>(R.id.tvEducation).isSelected =
            requireView().findViewById<TextView>(R.id.tvEducation).text.isBlank()
        requireView().findViewById<TextView>(R.id.tvExperience).isSelected =
            requireView().findViewById<TextView>(R.id.tvExperience).text.isBlank()
        requireView().findViewById<TextView>(R.id.tvCertificate).isSelected =
            requireView().findViewById<TextView>(R.id.tvCertificate).text.isBlank()
        requireView().findViewById<TextView>(R.id.tvChineseAbility).isSelected =
            requireView().findViewById<TextView>(R.id.tvChineseAbility).text.isBlank()

        requireView().findViewById<TextView>(R.id.tvIndustry).isSelected =
            requireView().findViewById<TextView>(R.id.tvIndustry).text.isBlank()

        var otherHearUsLegal = true
        if (hearUs == HearUs.Other.value) {
            otherHearUsLegal = !requireView().findViewById<EditText>(R.id.tvOtherHearUs).text.isBlank()
        }

        requireView().findViewById<TextView>(R.id.tvHearUs).isSelected =
            requireView().findViewById<TextView>(R.id.tvHearUs).text.isBlank()

        requireView().findViewById<EditText>(R.id.tvOtherHearUs).isSelected = !otherHearUsLegal

        // Position is optional only when industry is the code -1 entry, because etPosition
        // replaces it then. With no industry chosen, the null code does not equal -1, so position
        // stays mandatory.
        val positionMandatory = currentIndustry?.code != -1
        val positionVerified = if (positionMandatory) {
            !requireView().findViewById<TextView>(R.id.tvPosition).text.isBlank()
        } else true
        requireView().findViewById<TextView>(R.id.tvPosition).isSelected = !positionVerified

        // Free text is required whenever either pick has code -1. For example, a real industry
        // with a position of code -1 needs a non-blank etPosition.
        val otherPositionEmpty =
            if (currentIndustry?.code == -1 || currentPosition?.code == -1) {
                requireView().findViewById<EditText>(R.id.etPosition).text.isBlank()
            } else false

        requireView().findViewById<EditText>(R.id.etPosition).isSelected = otherPositionEmpty

        // Every condition is evaluated, with no short-circuiting, because and is an infix function
        // on Boolean whose argument is computed before the call.
        val isLegal = (education != null)
            .and(certificateName != null)
            .and(certificateCode != null)
            .and(experience != null)
            .and(hearUs != null)
            .and(!requireView().findViewById<TextView>(R.id.tvChineseAbility).text.isBlank())
            .and(!requireView().findViewById<TextView>(R.id.tvIndustry).text.isBlank())
            .and(positionVerified)
            .and(otherHearUsLegal)
            .and(!otherPositionEmpty)
        return isLegal;
    }

    /**
     * Joins the picked items in order: texts are separated by newlines for display, and values by
     * commas for the code sent on submit. Items A and B with values 1 and 2 give the name A,
     * newline, B and the code "1,2". A null or empty list gives two empty strings, which are not
     * null.
     */
    private fun processCertificate(data: List<ContractInfoResult.Item>?) {
        var name = ""
        var code = ""
        data?.let {
            for (i in it.indices) {
                name += it[i].text
                code += it[i].value
                if (i != it.size - 1) {
                    name += "\n"
                    code += ","
                }
            }
        }

        certificateName = name
        certificateCode = code
    }

    /**
     * The chosen text itself is the stored value; no field holds it.
     */
    private fun showChineseAbility(activity: FragmentActivity) {
        val menu: BottomMenu<String> = BottomMenu.Builder<String>(activity)
            .setSelectClickListener(object : BottomMenu.OnSelectListener<String> {
                override fun onSelectItems(data: List<String>?, selectedPositions: String?) {
                    if (data != null) {
                        requireView().findViewById<TextView>(R.id.tvChineseAbility).text = data[0]
                    }
                }
            })
            .setItemAdapter(object : BottomMenu.BizSelectBaseDataAdapter<String>() {
                override fun getItemText(ability: String): String = ability
            })
            .setItemList(chineseAbility)
            .build()
        menu.show(activity.supportFragmentManager, BottomMenu::class.java.name)
    }

    /**
     * When show is true and the list is cached, the sheet opens directly. Otherwise the list is
     * fetched, the code -1 entry is appended, and the list is cached; the sheet opens only if show
     * is true. A tap while the prefetch is still in flight starts a second fetch.
     */
    private fun loadIndustry(show: Boolean) {
        if (show && !industryList.isNullOrEmpty()) {
            showIndustry()
            return
        }

        activity?.let {
            val body = GetIndustryBody()
            Api.getInstance().loadIndustry(it as TeacherBaseActivity, body,
                object : ApiCallback<ArrayList<RegionInfoResult>>() {
                    override fun onResponse(
                        activity: TeacherBaseActivity?, responseBody: ArrayList<RegionInfoResult>
                    ) {
                        super.onResponse(activity, responseBody)
                        // code -1 marks the free-text "Other" entry
                        responseBody.add(
                            RegionInfoResult(
                                code = -1,
                                name = "Other"
                            )
                        )
                        industryList = responseBody
                        if (show) {
                            showIndustry()
                        }
                    }
                })
        }
    }

    /**
     * Picking an industry switches between the position sheet and free text. It then resets
     * currentPosition, positionList and tvPosition so that a position from another industry cannot
     * carry over. Picking Other keeps any text already in etPosition, while a real industry clears
     * it.
     */
    private fun showIndustry() {
        val activity = activity
        if (activity != null) {
            BottomMenu.Builder<RegionInfoResult>(activity)
                .setSelectClickListener(object : BottomMenu.OnSelectListener<RegionInfoResult> {
                    override fun onSelectItems(
                        data: List<RegionInfoResult>?, selectedPositions: String?
                    ) {
                        if (data != null) {
                            currentIndustry = data[0]
                            activity.findViewById<TextView>(R.id.tvIndustry).text =
                                data[0].name
                            if (data[0].code == -1) {
                                activity.findViewById<TextView>(R.id.tvPosition).visibility =
                                    View.GONE
                                activity.findViewById<EditText>(R.id.etPosition).visibility =
                                    View.VISIBLE
                            } else {
                                activity.findViewById<TextView>(R.id.tvPosition).visibility =
                                    View.VISIBLE
                                activity.findViewById<EditText>(R.id.etPosition).visibility =
                                    View.GONE
                                activity.findViewById<EditText>(R.id.etPosition).setText("")
                            }
                            currentPosition = null
                            positionList?.clear()
                            positionList = null
                            activity.findViewById<TextView>(R.id.tvPosition).text = ""
                        }
                    }
                })
                .setItemAdapter(object :
                    BottomMenu.BizSelectBaseDataAdapter<RegionInfoResult>() {
                    override fun getItemText(industry: RegionInfoResult): String? = industry.name
                })
                .setItemList(industryList)
                .build()
                .show(activity.supportFragmentManager, BottomMenu::class.java.name)
        }
    }

    /**
     * A cached list opens at once. Otherwise positions are fetched only for a chosen real
     * industry; with no industry chosen, or with Other, the tap does nothing.
     */
    private fun loadPosition() {
        if (!positionList.isNullOrEmpty()) {
            showPosition()
            return
        }
        val code = currentIndustry?.code
        if (code != null && code != -1) {
            activity?.let {
                // Requests positions under currentIndustry's code. The reply gets the same code -1
                // entry as the industry list.
                val body = GetIndustryBody(2, code);
                Api.getInstance().loadIndustry(it as TeacherBaseActivity, body,
                    object : ApiCallback<ArrayList<RegionInfoResult>>() {
                        override fun onResponse(
                            activity: TeacherBaseActivity?, responseBody: ArrayList<RegionInfoResult>
                        ) {
                            super.onResponse(activity, responseBody)
                            responseBody.add(
                                RegionInfoResult(
                                    code = -1,
                                    name = "Other"
                                )
                            )
                            positionList = responseBody
                            showPosition()
                        }
                    })
            }
        }
    }

    /**
     * Picking the code -1 entry shows etPosition for typing, and any other pick clears and hides
     * it. tvPosition shows the picked name in both cases.
     */
    fun showPosition() {
        val activity = activity
        if (activity != null) {
            BottomMenu.Builder<RegionInfoResult>(activity)
                .setSelectClickListener(object : BottomMenu.OnSelectListener<RegionInfoResult> {
                    override fun onSelectItems(
                        data: List<RegionInfoResult>?, selectedPositions: String?
                    ) {
                        if (data != null) {
                            currentPosition = data[0]
                            activity.findViewById<TextView>(R.id.tvPosition).text = data[0].name
                            if (data[0].code == -1) {
                                activity.findViewById<EditText>(R.id.etPosition).visibility =
                                    View.VISIBLE
                            } else {
                                activity.findViewById<EditText>(R.id.etPosition).setText("")
                                activity.findViewById<EditText>(R.id.etPosition).visibility =
                                    View.GONE
                            }
                        }
                    }
                })
                .setItemAdapter(object :
                    BottomMenu.BizSelectBaseDataAdapter<RegionInfoResult>() {
                    override fun getItemText(position: RegionInfoResult): String? = position.name
                })
                .setItemList(positionList)
                .build()
                .show(activity.supportFragmentManager, BottomMenu::class.java.name)
        }
    }

    /**
     * Name this screen reports through GAScreenView.
     */
    override fun getScreenName(): String = "create_profile"

    override fun initViewId(): Int = 0
}
