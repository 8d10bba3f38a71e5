/*
 * Room uses this pair to keep a DisneyInfo as JSON text in a single column.
 */
package com.evlario.foundation.core.clean.repository.local.converter.userinfo

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.evlario.foundation.core.api.model.clientinfo.DisneyInfo

/**
 * DisneyInfo <-> String (Gson) 转换器
 */
class DisneyInfoConverter {
    @TypeConverter
    fun disneyInfoToString(disneyInfo: DisneyInfo?): String? {
        // Null writes the text null.
        return Gson().toJson(disneyInfo)
    }

    @TypeConverter
    fun stringToDisneyInfo(string: String?): DisneyInfo? {
        // Null text reads back as null.
        return Gson().fromJson(string, DisneyInfo::class.java)
    }
}
