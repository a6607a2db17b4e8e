/*
 * Room type converters that store string lists as JSON arrays through Gson. Null, empty or
 * malformed text reads back as an empty list, and a null list is written as "[]", so writes never
 * produce a null column.
 */
package com.oblera.domain.messaging.database.typeconverter

import androidx.room.TypeConverter

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oblera.domain.messaging.utils.MessagingGsonAdapterFactory

import timber.log.Timber

private val GSON = GsonBuilder()
    .registerTypeAdapterFactory(MessagingGsonAdapterFactory.create())
    .create()

class ListOfStringTypeConverter {

    @TypeConverter
    fun listFromString(value: String?): List<String>? {
        if (value != null && value.isNotEmpty()) {
            val type = object : TypeToken<List<String>>() {}.type
            try {
                // The text "null" parses to null and is returned as null, unlike the other empty
                // cases.
                return GSON.fromJson<List<String>>(value, type)
            } catch (e: JsonSyntaxException) {
                Timber.e(e, "JsonSyntaxException with: " + value)
            }
        }
        return emptyList()
    }

    @TypeConverter
    fun stringFromList(list: List<String>?): String {
        return list?.let { GSON.toJson(it) } ?: "[]"
    }
}
