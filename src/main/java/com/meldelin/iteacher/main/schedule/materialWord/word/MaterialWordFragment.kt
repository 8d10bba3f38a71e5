/*
 * Hosts the word list for one material: arguments written by newInstance are read in onCreate, and
 * each onResume asks the Api for the words using the material serial, brand and period. A
 * successful response fills the adapter with the first vocabulary group and its server paths,
 * while a failure only dismisses the loading indicator. onPause calls the adapter's destory to
 * release its audio player.
 */
package com.meldelin.iteacher.main.schedule.materialWord.word

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.WordBody
import com.evlario.old.model.WordResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.utils.dowload.Mp3DownLoader
import kotlinx.android.synthetic.main.fr_material_word.*

class MaterialWordFragment : BaseFragment() {

    private var materialSn: String? = null
    private var period: Int? = null
    private var isJr: Boolean? = null
    private var level: String? = null

    // Lazy and held for the fragment's life, so repeated fetches reuse one adapter and its single
    // player.
    private val materialWordAdapter : MaterialWordAdapter by lazy { MaterialWordAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            materialSn = it.getString(MATERIAL_INFO)
            level = it.getString(LEVEL)
            // getBoolean and getInt give false and 0 for a missing key.
            isJr = it.getBoolean(IS_JR)
            period = it.getInt(PERIOD)
        }
        // Done before any row binds, since binding calls Mp3DownLoader.download.
        Mp3DownLoader.init()

    }

    override fun initViewId(): Int = R.layout.fr_material_word

    override fun onResume() {
        super.onResume()

        // Fetches on every resume, so coming back to the screen reloads the list.
        getWords()
    }

    override fun onPause() {
        super.onPause()

        materialWordAdapter.destory()
    }

    private fun getWords() {
        var req = WordBody()
        // StringUtil turns the serial text into an int, which is sent as a one-element id list.
        req.materialIds = arrayListOf(StringUtil.getIntFromStr(materialSn))
        req.brandId = brandId
        req.period = period

        showLoading()
        Api.getInstance().getWords(req,  object : ApiCallback<WordResult>() {

            override fun onResponse(
                activity: TeacherBaseActivity?,
                responseBody: WordResult
            ) {
                super.onResponse(activity, responseBody)

                dimissLoading()

                loadDataToUI(responseBody)
            }

            override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                super.onFailure(activity, message)

                dimissLoading()
            }

        })
    }

    class RequestData {
        var brandid : String? = null
        var course : String? = null
    }

    private fun loadDataToUI(wordData : WordResult) {

        // Only the first vocabulary group is shown; an empty response, or a view already torn down
        // (recyclerView null), leaves the list untouched.
        if ((wordData.vocabularyInfos?.size ?: 0) > 0 && recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            materialWordAdapter.setWords(wordData.vocabularyInfos!![0].vocabularies, wordData.masterServerPath, wordData.slaveServerPath)
            recyclerView.adapter = materialWordAdapter
            materialWordAdapter.notifyDataSetChanged()
        }

    }

    // 3 when isJr is true, otherwise 2, including when isJr is null.
    private val brandId : Int
        get() = if (isJr == true) 3 else 2

    companion object {
        private val MATERIAL_INFO = "materialSn"
        private val IS_JR = "IsJr"
        private val PERIOD = "period"
        private val LEVEL = "level"


        /**
         * A null isJr or period is stored as false or 0, so onCreate never reads either back as
         * null.
         */
        @JvmStatic
        fun newInstance(materialSn : String?, isJr : Boolean?, period : Int?, level : String?) =
            MaterialWordFragment().apply {
                arguments = Bundle().apply {
                    putString(MATERIAL_INFO, materialSn)
                    putBoolean(IS_JR, isJr ?: false)
                    putInt(PERIOD, period ?: 0)
                    putString(LEVEL, level)
                }
            }
    }
}
