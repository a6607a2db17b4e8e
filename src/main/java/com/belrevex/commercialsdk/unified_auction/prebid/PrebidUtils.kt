/*
 * Converts a JSON array of format names into Prebid ad unit formats, returning null when the key
 * is absent or not an array.
 */
package com.belrevex.commercialsdk.unified_auction.prebid

import com.google.gson.JsonObject
import org.prebid.mobile.api.data.AdUnitFormat
import java.util.Locale

object PrebidUtils {
    fun getPrebidFormatsFromNode(node: JsonObject, key: String): Array<AdUnitFormat>? {
        val formatsJsonArray = node.get(key)
        return if (formatsJsonArray != null && formatsJsonArray.isJsonArray) {
            val nodeFormats = node
                .get(key)
                .asJsonArray
            // Names are upper-cased with Locale.ROOT and unknown ones are dropped, so
            // ["banner","xyz"] yields [BANNER]; an empty array yields an empty array, not null.
            nodeFormats.mapNotNull {
                val str = it.asString
                val upperCaseStr = str.uppercase(Locale.ROOT)
                try {
                    AdUnitFormat.valueOf(upperCaseStr)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }.toTypedArray()
        } else {
            null
        }
    }
}
