/*
 * Turns the "sponsoredAdSettings" array of a configuration JSON into DfpConfiguration objects
 * keyed by their "settingsId". parseConfigurations walks the array and hands each element to
 * parseDfpConfiguration. Only elements whose "type" is "display" produce a configuration. Elements
 * that yield none, or that lack an id, are left out of the map. The whole result is null when the
 * array is absent or is not an array.
 */
package com.belrevex.commercialsdk.dfp.utils.parsers

import android.content.Context

import com.belrevex.commercialsdk.dfp.DfpConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.utils.AdSizeUtil
import com.belrevex.commercialsdk.utils.ParsingUtils
import com.google.gson.JsonObject

import java.util.HashMap

internal object DfpConfigurationParser {

    const val TYPE_DFP_VALUE = "display"

    fun parseConfigurations(context: Context, configJson: JsonObject): Map<String, AdNetworkConfiguration>? {
        val sponsoredConfigElement = ParsingUtils.getElementSafely(configJson, "sponsoredAdSettings")
        return if (sponsoredConfigElement?.isJsonArray == true) {

            val configurationsMap = HashMap<String, AdNetworkConfiguration>()

            // Each element must be a JSON object, since asJsonObject throws otherwise; when two
            // elements share an id, the later one overwrites the earlier.
            sponsoredConfigElement.asJsonArray.forEach {
                val jsonConfigObject = it.asJsonObject
                parseDfpConfiguration(context, jsonConfigObject)?.let { dfpConfig ->
                    dfpConfig.configurationId?.let { configId ->
                        configurationsMap[configId] = dfpConfig
                    }
                }
            }
            configurationsMap
        } else {
            null
        }
    }

    fun parseDfpConfiguration(context: Context, dfpNativeNodeParent: JsonObject): DfpConfiguration? {
        // Elements without "type" or with another value, such as "native", fall through and return
        // null.
        if (dfpNativeNodeParent.has("type") && dfpNativeNodeParent["type"].asString == TYPE_DFP_VALUE) {
            return DfpConfiguration().apply {
                // When "settings" is missing, the cast yields null and an empty DfpConfiguration
                // is returned; its configurationId stays null, so parseConfigurations drops it.
                val settingsButton = dfpNativeNodeParent["settings"] as JsonObject?
                if (settingsButton != null) {
                    // A missing "settingsId" leaves configurationId null, so the map skips it.
                    configurationId = dfpNativeNodeParent["settingsId"]?.asString
                    adUnitId = ParsingUtils.getStringFromNode(settingsButton, "adUnitIdAndroid")
                    // Phone and tablet sizes are parsed separately from the "size" and
                    // "tabletSize" keys.
                    adSize = AdSizeUtil.getAdSizeList(settingsButton,context,"size")
                    tabletAdSize = AdSizeUtil.getAdSizeList(settingsButton,context,"tabletSize")
                    placeholderSize = ParsingUtils.getStringFromNode(settingsButton, "placeholderSize")

                    // These four optional settings use the OrNull helpers.
                    loadBefore = ParsingUtils.getIntFromNodeOrNull(settingsButton, "loadBefore")
                    subType = ParsingUtils.getStringFromNodeOrNull(settingsButton, "subtype")
                    collapsible = ParsingUtils.getBooleanFromNodeOrNull(settingsButton, "collapsible")
                    refreshOnImages = ParsingUtils.getIntFromNodeOrNull(settingsButton, "refreshOnImages")

                }
            }
        }
        // A null here tells parseConfigurations to skip the element.
        return null
    }
}
