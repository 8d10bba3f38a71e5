/*
 * Opens the certificate list screen, passing the profile's teachingCertificates as a Serializable
 * under the "object" key that TeachCertListActivity reads in onCreate.
 */
package com.meldelin.iteacher.main.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evlario.old.model.ProfileInfoResult

import java.io.Serializable

fun goTeacherCertList(context: Context,result : ProfileInfoResult){
    val intent = Intent(context, TeachCertListActivity::class.java)

    val bundle = Bundle()
    bundle.putSerializable("object",  result.data?.teachingCertificates as Serializable)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
