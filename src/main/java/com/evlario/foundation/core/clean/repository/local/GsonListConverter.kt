/*
 * Room converter that stores a List<T> as one Gson JSON string; a subclass must fix T to a
 * concrete type, or the ParameterizedType cast throws.
 */
package com.evlario.foundation.core.clean.repository.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

open class GsonListConverter<T> {
    @TypeConverter
    fun stringToObject(value: String?): List<T>? {
        // List of the subclass's type argument, so Gson decodes elements as that class.
        val elementType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val listType = TypeToken.getParameterized(List::class.java, elementType).type
        // Null input returns null.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: List<T>?): String? {
        // A null list is written as the text null.
        return Gson().toJson(list)
    }
}
