/*
 * Hosts two pager tabs for one lesson material: a material preview at index 0 and a vocabulary
 * list at index 1, both built from a MaterialWordData passed in the launch intent.
 * startMaterialPage packs that data and the starting tab into the intent. onCreate reads them in
 * initUI, builds the fragments and titles in matching order, and links the tab bar to the pager.
 * Each page change updates the toolbar's right icon through setLand and logs analytics when
 * vocabulary is opened. The activity takes over the volume keys to change the volume and show it
 * in a toast.
 */
package com.meldelin.iteacher.main.schedule.materialWord.materialWord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.StringUtil
import com.evlario.old.ToastUtil
import com.evlario.old.model.MaterialWordData
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.schedule.materialWord.materialPreview.views.MaterialPreviewFragment
import com.meldelin.iteacher.main.schedule.materialWord.word.MaterialWordFragment
import com.meldelin.iteacher.utils.AudioMngHelper
import com.meldelin.iteacher.utils.TraceLog
import kotlinx.android.synthetic.main.activity_material_word_preview.*

/**
 * 上課資料
 */
class MaterialWordPreviewActivity : InterviewBaseActivity(), GAScreenView {

    // Index-aligned with titles, and the order of adds in initUI fixes which page sits at
    // PAGE_VOCABULARY.
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    // Starts as an empty instance and is replaced only when the intent carries
    // KEY_MATERIA_WORD_DATA.
    private var materialWordData: MaterialWordData? = MaterialWordData()
    private var materialWordAdapter: MaterialWordAdapter? = null
    private var audioMngHelper: AudioMngHelper? = null
    private val PAGE_VOCABULARY = 1
    private var PAGE_MATERIAL = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_material_word_preview)
        audioMngHelper = AudioMngHelper(this)
        viewPager.setLocked(true)
        initUI()
    }

    private fun initUI() {
        TraceLog.i(TAG, "initUI")
        val intent = intent
        if (intent.hasExtra(KEY_MATERIA_WORD_DATA)) {
            materialWordData = intent.getSerializableExtra(KEY_MATERIA_WORD_DATA) as MaterialWordData
        }
        // Defaults to 0, the material page, when no tab was passed.
        val positon = intent.getIntExtra(KEY_MATERIA_TAB, 0)
        val materialData = materialWordData ?: return
        titles.add(getString(R.string.txt_tit_material))
        fragments.add(MaterialPreviewFragment.newInstance(materialData))
        titles.add(getString(R.string.txt_vocabulary))
        fragments.add(
            MaterialWordFragment.newInstance(
                materialData.materialSn,
                materialData.isJR,
                StringUtil.getIntFromStr(materialData.sessionPeriodStr),
                materialData.level
            )
        )
        materialWordAdapter = MaterialWordAdapter(supportFragmentManager, this, fragments, titles)
        viewPager.setAdapter(materialWordAdapter)
        viewPager.setCurrentItem(positon)
        // The page-change listener is attached only below, so the icon for the starting page must
        // be set here.
        setLand(viewPager.getCurrentItem())

        // Called after the adapter is set, so the tabs take their labels from getPageTitle.
        tablayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == PAGE_VOCABULARY) {
                    GATracker.getInstance(this@MaterialWordPreviewActivity)
                        .logEvent("material_vocabulary")

                    TrackUtil.event("Function_Click", "{\"detailId\":\"202\",\"Function_Name\":\"Vocabulary\"}")
                }
                setLand(position)
            }
        })

    }

    // The vocabulary page shows no right icon. Any other position gets the landscape icon, whose
    // click casts the fragment at that position to MaterialPreviewFragment, which holds for index
    // 0 in the list built by initUI.
    fun setLand(position: Int) {
        if (position == PAGE_VOCABULARY) {
            setRightIcon(0, null)
        } else {
            setRightIcon(R.mipmap.icon_land_space, View.OnClickListener {
                val fragment = fragments[position] as MaterialPreviewFragment
                fragment.startLandMaterial(this@MaterialWordPreviewActivity)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        TrackUtil.event("\$pageview", "{\"detailId\":\"201\",\"title\":\"Material\"}")
    }

    // Returning true for the volume keys consumes them, so the default system volume handling does
    // not run. The toast shows whatever value the helper returns.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            //Volume +
            KeyEvent.KEYCODE_VOLUME_UP -> {
                ToastUtil.show("Volume:" + audioMngHelper?.addVoice100())
                return true
            }
            //Volume -
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                ToastUtil.show("Volume:" + audioMngHelper?.subVoice100())
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun getScreenName(): String {
        return "material"
    }

    companion object {

        private val TAG = MaterialWordPreviewActivity::class.java!!.getSimpleName()

        const val KEY_MATERIA_WORD_DATA = "KEY_MATERIA_WORD_DATA"
        const val KEY_MATERIA_TAB = "KEY_MATERIA_TAB"

        /**
         * Opens on tab 0, the material preview.
         */
        fun startMaterialPage(materialWordData: MaterialWordData, context: Context) {
            startMaterialPage(0, materialWordData, context)
        }

        fun startMaterialPage(tab: Int, materialWordData: MaterialWordData, context: Context) {
            val intent = Intent(context, MaterialWordPreviewActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(KEY_MATERIA_WORD_DATA, materialWordData)
            bundle.putInt(KEY_MATERIA_TAB, tab)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
