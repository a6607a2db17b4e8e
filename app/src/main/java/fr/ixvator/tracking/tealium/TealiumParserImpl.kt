/*
 * Gson-backed TealiumParser: toString serializes the map to JSON, and toMap reads it back through
 * a cached generic type.
 */
package fr.ixvator.tracking.tealium

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject

internal class TealiumParserImpl @Inject constructor(private val gson: Gson) : TealiumParser {

    override fun toString(tealiumMap: Map<String, String>?): String {
        return gson.toJson(tealiumMap)
    }

    override fun toMap(rawTealiumMap: String?): Map<String, String> {
        // Null input yields an empty map without calling Gson.
        return if (rawTealiumMap == null) {
            emptyMap()
        } else {
            gson.fromJson(rawTealiumMap, type)
        }
    }

    private companion object {
        /**
         * The TypeToken keeps the Map<String, String> type argument that erasure would otherwise
         * lose.
         */
        val type: Type = object : TypeToken<Map<String, String>>() {}.type
    }
}
