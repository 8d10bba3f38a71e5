/*
 * Starts EditProfileIdActivity, optionally passing identity info in its extras under the key
 * "object", where the activity can read it.
 */
package com.meldelin.iteacher.main.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evlario.old.model.ProfileInfoResult
import java.io.Serializable

fun startEditProfileIdActivity(
        context: Context,
        identifyInfos: ProfileInfoResult.IdentifyInfos? = null
) = context.startActivity(
        Intent(context, EditProfileIdActivity::class.java).also {
            it.putExtras(
                    Bundle().also {
                        // The cast fails at runtime if the value is not Serializable; null is
                        // stored as a null extra.
                        it.putSerializable("object", identifyInfos as Serializable?)
                    }
            )
        }
)
