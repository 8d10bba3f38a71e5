/*
 * Starts SchoolInfoActivity with the optional school info packed as a serializable under "object";
 * a null argument still goes into the bundle under that key.
 */
package com.meldelin.iteacher.main.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evlario.old.model.ProfileInfoResult

fun startSchoolInfoActivity(context: Context, schoolInfo: ProfileInfoResult.SchoolInfo? = null){
    val intent = Intent(context, SchoolInfoActivity::class.java).apply {
        val bts = Bundle()
        bts.putSerializable("object", schoolInfo)
        this.putExtras(bts)
    }
    context.startActivity(intent)
}
