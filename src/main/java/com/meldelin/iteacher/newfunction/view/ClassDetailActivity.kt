/*
 * Shows the details of one lesson passed in through the "lessonItem" intent extra, and closes at
 * once if that extra is missing. onCreate binds the layout, subscribes to the loading and
 * class-detail streams of ClassVM, then asks the view model to load the detail from the lesson's
 * fields. The detail observer fills the title, description, cover, type, time, status and
 * suggestion styling. Clicks on the vocabulary, material, student and suggestion rows log tracking
 * events and open another screen or a dialog. lessonItem is set once in onCreate and then read by
 * the observer and by every click handler.
 */
package com.meldelin.iteacher.newfunction.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.StringUtil
import com.evlario.old.ToastUtil
import com.evlario.old.VALUE_STUDENT_DETAIL
import com.evlario.old.VALUE_SESSION_DETAIL_PAGE
import com.evlario.old.VALUE_VIEW_MATERIAL
import com.evlario.old.VALUE_VIEW_TEACHING_SUGGESTION
import com.evlario.old.VALUE_VIEW_VOCABULARY
import com.evlario.old.getSAEvent
import com.evlario.old.model.ClassDetailResult
import com.evlario.old.model.MaterialWordData
import com.evlario.old.model.SessionLessonListResult
import com.evlario.old.store.getUserObj
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityClassDetailBinding
import com.meldelin.iteacher.main.schedule.materialWord.materialWord.MaterialWordPreviewActivity
import com.meldelin.iteacher.newfunction.viewmodel.ClassVM
import kotlinx.android.synthetic.main.activity_class_detail.*

class ClassDetailActivity : InterviewBaseActivity(), View.OnClickListener ,
    GAScreenView {
    // Stays null until onCreate reads the intent extra; the observer and click handlers reuse this
    // value instead of reading the intent again.
    private var lessonItem: SessionLessonListResult.LessonItem? = null
    val viewModel: ClassVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityClassDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_class_detail)
        // Hands this activity to the binding as its click listener so that the bound rows reach
        // onClick below.
        binding.clickListener = this

        // The safe cast gives null when the extra is absent or has another type, and the activity
        // then finishes.
        lessonItem = intent.getSerializableExtra("lessonItem") as? SessionLessonListResult.LessonItem
        if(lessonItem == null) {
            finish()
            // finish() does not end onCreate, so this return keeps the lessonItem!! calls below
            // from throwing.
            return
        }
        viewModel.observeLoading(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // A null flag is ignored: true shows the loading indicator and false hides it.
                t?.apply {
                    if (t) {
                        showLoading()
                    } else {
                        dimissLoading()
                    }
                }
            }
        })
        viewModel.observeClassDetail(this, object : Observer<ClassDetailResult> {
            override fun onChanged(t: ClassDetailResult?) {
                tvClassTitle.text = t?.materialBasic?.title
                tvClassIntroduction.text = t?.materialBasic?.description
                var coverUrl = t?.materialBasic?.cover

                // Without a cover, fall back to the image of the first material file
                if(TextUtils.isEmpty(coverUrl)){
                    // Size falls back to 0 when the list is null, so the !! below only runs on a
                    // non-empty list. For example, an empty cover with two files uses the first
                    // file's image.
                    val size = t?.materialFileList?.size?: 0
                    if(size > 0) {
                        coverUrl = t?.materialFileList!!.get(0).image
                    }
                }
                Glide.with(this@ClassDetailActivity).load(coverUrl)
                    .placeholder(R.mipmap.icon_default_cover)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivCover)

                val abbreviation = lessonItem?.abbreviation
                // The string sessionPeriod is put into the txt_mins format and joined to the
                // abbreviation with a space; a null abbreviation prints as "null".
                val sessionPeriod = String.format(getString(R.string.txt_mins), lessonItem?.sessionPeriod)
                tvClassType.setText("$abbreviation $sessionPeriod")
                tvClassTime.text = StringUtil.getYMDHM2(lessonItem?.localStartTime)
                tvClassStatus.text = lessonItem?.sessionStatus

                // Without suggestion text the row gets a grey icon and the disabled colour;
                // onClick then shows a toast instead of the dialog.
                if(TextUtils.isEmpty(t?.materialBasic?.suggestions)) {
                    sivSuggestions.setLeftIcon(R.mipmap.icon_suggestion_gray)
                    sivSuggestions.setTextLeftColor(resources.getColor(R.color.color_suggestion_disable))
                } else {
                    sivSuggestions.setLeftIcon(R.mipmap.icon_suggestions)
                    sivSuggestions.setTextLeftColor(resources.getColor(R.color.color_text_black))
                }
            }
        })
        // The !! calls are safe after the null check above. Null numeric fields become 0 and a
        // null sessionSn becomes "". sessionPeriod and materialNo are strings parsed by
        // StringUtil.
        viewModel.loadClassDetail(lessonItem!!.classType?: 0, lessonItem!!.brandId?: 0,
            StringUtil.getIntFromStr(lessonItem!!.sessionPeriod),
            lessonItem!!.lobbySn?: 0,
            StringUtil.getLongFromStr(lessonItem!!.materialNo),
            lessonItem!!.sessionKindSn?: 0,
            lessonItem!!.sessionLocation?: 0, lessonItem!!.sessionSn?: "",
            lessonItem!!.sst?: 0)

        // Records the page view once each time onCreate gets this far.
        TrackUtil.event("page_name", getSAEvent(VALUE_SESSION_DETAIL_PAGE, getUserObj()?.status, getUserObj()?.areaId?.toString()))
    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id; any other id does nothing.
        when(v?.id) {
            R.id.sivVocabulary -> {
                lessonItem?.let { lessonItem ->
                    GATracker.getInstance(this).logEvent("session_detail_vocabulary")
                    TrackUtil.event("session_detail_page_click_action", getSAEvent(VALUE_VIEW_VOCABULARY,getUserObj()?.status, getUserObj()?.areaId?.toString()))
                    // false picks the vocabulary page, index 1 in clickMaterialOrVocabulary.
                    clickMaterialOrVocabulary(lessonItem, false)
                }
            }
            R.id.sivMaterial -> {
                lessonItem?.let { lessonItem ->
                    GATracker.getInstance(this).logEvent("session_detail_material")
                    TrackUtil.event("session_detail_page_click_action", getSAEvent(VALUE_VIEW_MATERIAL,getUserObj()?.status, getUserObj()?.areaId?.toString()))
                    clickMaterialOrVocabulary(lessonItem, true)
                }
            }
            R.id.sivStudentDetail -> {
                GATracker.getInstance(this).logEvent("session_detail_teaching_suggestion")
                TrackUtil.event("session_detail_page_click_action", getSAEvent(VALUE_STUDENT_DETAIL,getUserObj()?.status, getUserObj()?.areaId?.toString()))
                // The lesson item is forwarded under the same "lessonItem" key that this activity
                // reads.
                startActivity(Intent(this@ClassDetailActivity,StudentDetailActivity::class.java).apply {
                    putExtra("lessonItem",lessonItem)
                })
            }
            R.id.sivSuggestions -> {
                GATracker.getInstance(this).logEvent("session_detail_vocabulary")
                // Reads the latest detail held by the repository; before the first load finishes
                // this is null, and the toast is shown.
                var suggestion = viewModel.repository.classDetail.value?.materialBasic?.suggestions
                if(TextUtils.isEmpty(suggestion)) {
                    ToastUtil.show(R.string.no_suggestion)
                } else {
                    TrackUtil.event("session_detail_page_click_action", getSAEvent(VALUE_VIEW_TEACHING_SUGGESTION,getUserObj()?.status, getUserObj()?.areaId?.toString()))
                    // isEmpty returned false, so suggestion is non-null here.
                    TeachSuggestionDialog(suggestion!!).show(supportFragmentManager, TeachSuggestionDialog::class.java.name)
                }
            }
        }
    }


    // Copies the lesson fields the preview page needs. isJR is true only for the exact string
    // "true", and null gives false. Page index 0 opens the material and 1 opens the vocabulary.
    private fun clickMaterialOrVocabulary(lessonItem: SessionLessonListResult.LessonItem,isMaterial: Boolean) {
        val materialWordData = MaterialWordData()
        materialWordData.materialSn = lessonItem.materialNo
        materialWordData.isJR = "true" == lessonItem.isJr
        materialWordData.SessionSn = lessonItem.sessionSn ?: ""
        materialWordData.sessionPeriodStr = lessonItem.sessionPeriod
        materialWordData.startTime = lessonItem.localStartTime
        materialWordData.level = lessonItem.level
        if (isMaterial) {
            MaterialWordPreviewActivity.startMaterialPage(0, materialWordData, this)
        } else {
            MaterialWordPreviewActivity.startMaterialPage(
                1,
                materialWordData,
                this
            )
        }
    }

    // Screen name reported through GAScreenView for this page.
    override fun getScreenName(): String {
        return "session_detail"
    }
}
