/*
 * Starts ProfileEditActivity with the "type" and "content" extras it reads;
 * RESULT_CODE_SELECT_CODE is the request code its onActivityResult matches.
 */
package com.meldelin.iteacher.main.profile.edit

import android.content.Context
import android.content.Intent

const val RESULT_CODE_SELECT_CODE = 17

fun startProfileEditActivity(context: Context, type: Int, content: String? = null){
    val intent = Intent(context, ProfileEditActivity::class.java)
    intent.putExtra("type", type)
    intent.putExtra("content", content)
    context.startActivity(intent)
}
