/*
 * Stores a FunUserInfo as one Gson JSON string in Room and rebuilds it on read.
 */
package com.evlario.foundation.core.clean.repository.local.converter.userinfo

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.evlario.foundation.core.api.model.login.FunUserInfo

class FunUserInfoConverter {

    @TypeConverter
    fun funUserInfoToString(funUser: FunUserInfo?): String? {
        return Gson().toJson(funUser)
    }

    @TypeConverter
    fun stringToFunUserInfo(string: String?): FunUserInfo? {
        // A null or empty string gives null.
        return Gson().fromJson(string, FunUserInfo::class.java)
    }
}
