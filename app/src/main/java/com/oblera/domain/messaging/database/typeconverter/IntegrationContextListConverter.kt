/*
 * Room type converters that store IntegrationContext values as JSON text, using a file-level Gson
 * built with the messaging adapter factory. Reading never yields null: null input, a JSON null or
 * malformed JSON each produce an empty list, and malformed input is logged with its text. Writing
 * passes a null list or object through as null.
 */
package com.oblera.domain.messaging.database.typeconverter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oblera.domain.messaging.model.IntegrationContext
import com.oblera.domain.messaging.utils.MessagingGsonAdapterFactory

import timber.log.Timber

private val GSON = GsonBuilder()
    .registerTypeAdapterFactory(MessagingGsonAdapterFactory.create())
    .create()

class IntegrationContextListConverter private constructor(
    private val gson: Gson
) {

    @TypeConverter
    fun listFromString(v: String?): List<IntegrationContext> {
        if (v != null) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // IntegrationContext objects rather than untyped maps.
            val type = object : TypeToken<List<IntegrationContext>>() {}.type
            try {
                return gson.fromJson<List<IntegrationContext>>(v, type) ?: emptyList()
            } catch (error: JsonSyntaxException) {
                Timber.e(error, "listFromString: JsonSyntaxException %s", v)
            }
        }
        return emptyList()
    }

    @TypeConverter
    fun stringFromList(list: List<IntegrationContext>?): String? {
        return if (list != null) gson.toJson(list) else null
    }

    @TypeConverter
    fun stringFromObject(integrationContext: IntegrationContext?): String? {
        return if (integrationContext != null) gson.toJson(integrationContext) else null
    }

    // The public no-argument constructor binds the shared file-level Gson instance.
    constructor() : this(GSON)
}
