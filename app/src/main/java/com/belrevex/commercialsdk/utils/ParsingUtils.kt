/*
 * Gson JsonObject extension helpers that read a named member as a string, string list, boolean or
 * int, and return an empty string, false, 0, null or a caller's fallback when the key is missing.
 * The OrNull variants check has(key) first and then call the non-null readers, so their null
 * result means only that the key is absent.
 */
package com.belrevex.commercialsdk.utils

import android.util.Log

import com.google.gson.JsonElement
import com.google.gson.JsonObject

@Suppress("MemberVisibilityCanBePrivate")
object ParsingUtils {

    fun JsonObject?.getElementSafely(nodeName: String?): JsonElement? {
        return if (this != null && this.has(nodeName)) {
            this[nodeName]
        } else null
    }

    fun JsonObject.getStringFromNode(key: String?): String {
        var out = ""
        if (has(key)) out = this[key].asString.replace("null", "")
        return out
    }

    fun JsonObject.getStringFromNodeOrNull(key: String?): String? {
        return if (has(key)) getStringFromNode(key) else null
    }

    fun JsonObject.getStringFromNode(key: String?, fallback: String): String {
        return if (has(key)) this[key].asString.replace("null", "") else fallback
    }

    /**
     * Returns an empty list when the key is missing or its member is not an array; each element is
     * read with asString.
     */
    fun JsonObject.getListOfStringsFromNode(key: String): List<String> {
        return this
            .takeIf { it.has(key) }
            ?.get(key)
            ?.takeIf { it.isJsonArray }
            ?.asJsonArray
            ?.map { it.asString }
            .orEmpty()
    }

    fun JsonObject.getBooleanFromNode(key: String): Boolean {
        return has(key) && this[key].asBoolean
    }

    fun JsonObject.getBooleanFromNodeOrNull(key: String): Boolean? {
        return if (has(key)) {
            getBooleanFromNode(key)
        } else null
    }

    fun JsonObject.getIntFromNodeOrNull(key: String): Int? {
        return if (has(key)) {
            getIntFromNode(key)
        } else null
    }

    /**
     * The fallback applies only when the key exists but its value is not a number; an absent key
     * still returns null.
     */
    fun JsonObject.getIntFromNodeOrNull(key: String, fallback: Int): Int? {
        return has(key).takeIf { it }?.let { getIntFromNode(key, fallback) }
    }

    fun JsonObject.getIntFromNode(key: String?, fallback: Int): Int {
        return try {
            if (has(key)) this[key].asInt else fallback
        } catch (e: NumberFormatException) {
            Log.wtf("A non number string was passed as a number", e)
            fallback
        }
    }

    /**
     * A null receiver, a missing key and a JSON null all give 0; for example {"n":"x"} also gives
     * 0, through the catch.
     */
    fun JsonObject?.getIntFromNode(key: String): Int {
        return try {
            this?.get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
        } catch (e: NumberFormatException) {
            Log.wtf("A non-number string was passed as a number", e)
            0
        }
    }

}
