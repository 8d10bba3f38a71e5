package com.evlario.foundation.core.clean.repository.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Subclass with a concrete element type, because Room needs a concrete class to register as a type
 * converter.
 */
open class GsonListConverter<T> {
    @TypeConverter
    fun stringToObject(value: String?): List<T>? {
        // The anonymous TypeToken records List<T>, so Gson decodes elements from the subclass's
        // type argument.
        val listType = object : TypeToken<List<T>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: List<T>?): String? {
        // A null list becomes the JSON text "null", which decodes back to null.
        return Gson().toJson(list)
    }
}
