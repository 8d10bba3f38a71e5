/*
 * Loads a lesson's material page URLs by one of two routes and passes them to the preview view.
 * The first getMaterial stores the serial and flag in fields and fetches an XML file list. parse
 * then turns each file element's name attribute into an image URL under a converted serial. The
 * second getMaterial posts a MaterialBody and takes the URLs from the returned courseware. Both
 * routes replace the shared matrials field with a new DataBean and hand it to onGetMaterial on the
 * fragment, which may be null.
 */
package com.meldelin.iteacher.main.schedule.materialWord.materialPreview.presenter

import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.bugreport.BugReportManager
import com.evlario.old.model.ConvertedMaterialReq
import com.evlario.old.model.MaterialBody
import com.evlario.old.model.MaterialData
import com.evlario.old.model.MaterialResult
import com.evlario.old.model.MaterialWordData
import com.meldelin.iteacher.main.schedule.materialWord.materialPreview.views.IMaterialPreviewFragment
import com.meldelin.iteacher.utils.TraceLog
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.DOMException
import org.xml.sax.InputSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MaterialPreviewPresenterImpl(private val materialPreviewFragment: IMaterialPreviewFragment?) : IMaterialPreviewPresenter {
    /**
     * Written by getMaterial before the request starts and read later by parse, so a second call
     * made before the first reply arrives changes the serial that reply is resolved under.
     */
    private var materialSn = ""
    private var isJr: Boolean? = null
    /**
     * Replaced with a fresh DataBean on every reply, so the view never receives URLs left over
     * from an earlier load.
     */
    private var matrials: MaterialData.DataBean? = null

    override fun getMaterial(materialSn: String?, isJr: Boolean?) {
        TraceLog.i()
        this.materialSn = materialSn ?: ""
        this.isJr = isJr
        Api.getInstance().getMaterialList(this.materialSn, object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                TraceLog.e()
            }

            // A null body still reaches parse, which then passes the view a DataBean with no URL
            // list set; onFailure only logs, and the view is not notified at all.
            override fun onResponse(call: Call<String>, response: Response<String>) {
                TraceLog.i(response?.body())
                parse(response?.body())
            }
        })
    }

    fun getMaterial(data: MaterialWordData) {
        // list
        var list = ArrayList<ConvertedMaterialReq>()
        var materialReq = ConvertedMaterialReq().apply {
            IsJunior = data.isJR
            MaterialSn = data.materialSn
            SessionPeriod = data.sessionPeriodStr
            SessionSn = data.SessionSn
        }
        list.add(materialReq)
        // Body
        var body = MaterialBody().apply {
            classStartTime = data.startTime
            materialId = StringUtil.getIntFromStr(data.materialSn)
            period = StringUtil.getIntFromStr(data.sessionPeriodStr)
            brandId = if (data.isJR) 3 else 1
        }
        Api.getInstance().getConvertedMaterialList(body, object : ApiCallback<MaterialResult>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: MaterialResult) {
                super.onResponse(activity, responseBody)
                matrials = MaterialData.DataBean()
                var matList = arrayListOf<String>()
                // A null courseware list yields an empty URL list, and entries whose url is null
                // are skipped, so the list can be shorter than the courseware.
                responseBody.courseware?.forEach {it ->
                    it.url?.let {
                        matList.add(it)
                    }
                }
                matrials!!.materialUrl = matList
                materialPreviewFragment?.onGetMaterial(matrials!!)
            }

        })
    }

    /**
     * Any parse failure, including a NumberFormatException from convertMaterialSn, is reported and
     * leaves materialUrl unset, but the view is still called at the end.
     */
    private fun parse(xml: String?) {
        matrials = MaterialData.DataBean()
        if (xml != null) {
            try {
                val documentBuilderFactory = DocumentBuilderFactory.newInstance()
                try {
                    // refuse DOCTYPE declarations so external entities are never resolved
                    documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                } catch (e: ParserConfigurationException) {
                    // the platform parser does not support this feature
                }
                val doc = documentBuilderFactory.newDocumentBuilder().parse(InputSource(StringReader(xml)))
                // Only elements named file are read, at any depth; a document with none gives an
                // empty list.
                val root = doc.getElementsByTagName("file")
                var list = arrayListOf<String>()
                for (i in 0 until root.length) {
                    val itemNode = root.item(i)
                    val key = itemNode.attributes.getNamedItem("name")
                    TraceLog.i(key.nodeValue)
                    // Recomputed on each pass with the same inputs, so every URL in one reply
                    // shares the same converted serial.
                    val convertMaterialSn = convertMaterialSn(materialSn, isJr)
                    list.add("https://cdn.example/materials-png/" + convertMaterialSn + "/" + root.item(i).attributes.getNamedItem("name").nodeValue)
                }
                // Assigned only after the whole loop succeeds, so a failure partway gives no
                // partial list.
                matrials?.materialUrl = list
            } catch (e: DOMException) {
                e.printStackTrace()
                BugReportManager.getsInstance().reportIssue(e)
            } catch (e: Exception) {
                e.printStackTrace()
                BugReportManager.getsInstance().reportIssue(e)
            }
        }
        // Runs for null input and after caught errors too, so the view always gets a reply unless
        // parse throws an error that is not an Exception.
        materialPreviewFragment?.onGetMaterial(matrials!!)
    }

    /**
     * When isJr is true and the serial has no j in any case, the serial is prefixed with j.
     * Examples: "1234" becomes "j801234", "900000" becomes "j900000", and "J12" is unchanged. A
     * false or null flag returns the serial as is.
     */
    private fun convertMaterialSn(materialSn: String, isJr: Boolean?): String {
        var convertMaterialSn = materialSn
        if (isJr == true) {
            if (!convertMaterialSn.toLowerCase().contains("j")) {
                val parsedSn = materialSn.toInt()
                // Serials below 800000 are shifted up by 800000. A serial with no j that is not a
                // plain integer throws here.
                convertMaterialSn = "j" + if (materialSn.toLong() < 800000) parsedSn + 800000 else parsedSn
            }
        }
        return convertMaterialSn
    }
}
