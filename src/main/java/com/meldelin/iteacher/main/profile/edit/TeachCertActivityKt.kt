/*
 * Starts TeachCertActivity for a result, so the caller must be an Activity and gets the reply
 * under the given code; the certificates travel as "object" and hasMax as "content".
 */
package com.meldelin.iteacher.main.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evlario.old.model.ProfileInfoResult

fun startTeachCertActivity(context: Activity, code: Int, teachingCertificates: ProfileInfoResult.TeachingCertificates? = null, hasMax: String?){
    val intent = Intent(context, TeachCertActivity::class.java)
    val bts = Bundle()
    bts.putSerializable("object", teachingCertificates)
    bts.putString("content", hasMax)
    intent.putExtras(bts)
    context.startActivityForResult(intent, code)

}
