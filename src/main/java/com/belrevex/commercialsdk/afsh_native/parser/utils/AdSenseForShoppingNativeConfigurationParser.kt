/*
 * Turns the sponsoredAdSettings array of a configuration JSON into a map of native shopping ad
 * configurations keyed by settingsId. Each entry is checked for an accepted type and a settingsId.
 * The entry's settings object is then copied field by field into a fresh configuration through the
 * ParsingUtils helpers. Entries that fail the check are left out, and a later entry with the same
 * settingsId replaces an earlier one in the map.
 */
package com.belrevex.commercialsdk.afsh_native.parser.utils

import com.belrevex.commercialsdk.afsh_native.AdSenseForShoppingNativeConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.utils.ParsingUtils
import com.google.gson.JsonObject

object AdSenseForShoppingNativeConfigurationParser {

    fun parseConfigurations(configJson: JsonObject): Map<String, AdNetworkConfiguration>? {
        val sponsoredAdNode = with(ParsingUtils) { configJson.getElementSafely("sponsoredAdSettings") }
        // A missing or non-array node returns null, while an empty array returns an empty map.
        if (sponsoredAdNode == null || !sponsoredAdNode.isJsonArray) return null
        val map = hashMapOf<String, AdNetworkConfiguration>()
        sponsoredAdNode.asJsonArray.forEach {
            // Gson's asJsonObject throws if an array element is not a JSON object.
            val config = parseAdSenseForShoppingNativeConfiguration(it.asJsonObject)
            if (config != null) {
                // Configurations whose configurationId is null are not added, because there is no
                // key for them.
                config.configurationId?.let { id -> map[id] = config }
            }
        }
        return map
    }

    private fun parseAdSenseForShoppingNativeConfiguration(adsenseForShoppingNodeParent: JsonObject): AdSenseForShoppingNativeConfiguration? {
        val type = adsenseForShoppingNodeParent.get("type").asString
        val isInvalid =
            type !in setOf(
                ParsingConstants.TYPE_ADSENSE_VALUE,
                ParsingConstants.TYPE_AFSH_NATIVE_VALUE
            )

        // Returning null makes parseConfigurations skip the entry.
        if (!adsenseForShoppingNodeParent.has("settingsId") || isInvalid) {
            return null
        }

        val adsenseForShoppingNativeConfiguration = AdSenseForShoppingNativeConfiguration()
        val settings = adsenseForShoppingNodeParent.getAsJsonObject("settings")

        // If settings is absent, the whole block is skipped, so configurationId is not set from
        // settingsId either.
        settings?.apply {
            with(ParsingUtils) {
                with(adsenseForShoppingNativeConfiguration) {
                    adUnitId = getStringFromNode(ParsingConstants.TYPE_AFSH_NATIVE_CLIENT_ID)
                    templateId = getStringFromNode(ParsingConstants.TYPE_AFSH_NATIVE_TEMPLATE_ID)
                    darkModeTemplateId =
                        getStringFromNode(ParsingConstants.TYPE_AFSH_NATIVE_DM_TEMPLATE_ID)
                    numberOfAds = getIntFromNode(ParsingConstants.TYPE_AFSH_NATIVE_ADS_NUMBER)
                    requestThreshold =
                        getIntFromNodeOrNull(ParsingConstants.TYPE_AFSH_NATIVE_ADS_REQUEST_THRESHOLD)
                    populateAdOnCreate =
                        getBooleanFromNodeOrNull(ParsingConstants.TYPE_AFSH_NATIVE_POPULATE_ON_CREATE)
                    prefetch = getBooleanFromNodeOrNull(ParsingConstants.TYPE_AFSH_NATIVE_PREFETCH)
                    forceLoadMore = getBooleanFromNodeOrNull(ParsingConstants.TYPE_AFSH_NATIVE_FORCE_LOAD)
                    loadBefore = getIntFromNode("loadBefore")
                    // The id comes from the parent entry, not from settings, and becomes the map
                    // key in parseConfigurations.
                    configurationId =
                        adsenseForShoppingNodeParent.get("settingsId").asString
                    subtype = getStringFromNodeOrNull(ParsingConstants.TYPE_AFSH_NATIVE_SUB_TYPE)
                    cacheEnabled =
                        getBooleanFromNodeOrNull(ParsingConstants.TYPE_AFSH_NATIVE_CACHE_ENABLED)
                    adSafe = getStringFromNodeOrNull(ParsingConstants.TYPE_AFSH_NATIVE_AD_SAFE)
                    adTest = getBooleanFromNodeOrNull(ParsingConstants.TYPE_AFSH_NATIVE_AD_TEST)
                    // Unknown strategy names are skipped
                    prioritizedKeywordStrategies =
                        getListOfStringsFromNode(ParsingConstants.TYPE_AFSH_NATIVE_PRIORITIZED_KEYWORD_STRATEGIES)
                            .mapNotNull { keywordString ->
                                AdSenseForShoppingNativeConfiguration.KeywordType.entries
                                    .firstOrNull { it.value == keywordString }
                            }
                }
            }
        }

        return adsenseForShoppingNativeConfiguration
    }
}
