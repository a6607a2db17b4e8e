/*
 * Turns the sponsoredAdSettings array of a config JSON into display_cr_mediation configurations
 * keyed by their settingsId. parseConfigurations folds over the array and passes each node to
 * parseFacebookMediationDfpCrConfiguration. That function returns null for nodes that lack type or
 * settingsId or that have another type. Otherwise it fills the configuration's fields from the
 * nested settings object. The whole result is null when the array is absent or is not an array.
 */
package com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.parsers

import android.content.Context
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.DfpCrFacebookMediationConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.utils.AdSizeUtil
import com.belrevex.commercialsdk.utils.ParsingUtils
import com.google.gson.JsonObject

object DfpCrFacebookMediationConfigurationParser {
    const val TYPE_FACEBOOK_MEDIATION_DFP_CR_VALUE = "display_cr_mediation"
    const val COMBINE_BANNER = "combineBanner"

    fun parseConfigurations(
        context: Context,
        configJson: JsonObject
    ): Map<String, AdNetworkConfiguration>? {
        // A missing or non-array sponsoredAdSettings yields null rather than an empty map, and
        // entries sharing a settingsId overwrite earlier ones, so the last one wins.
        return ParsingUtils.getElementSafely(
            configJson,
            "sponsoredAdSettings"
        )?.takeIf { it.isJsonArray }?.asJsonArray?.fold(
            hashMapOf<String, AdNetworkConfiguration>()
        ) { accumulator, configNode ->
            val configuration =
                parseFacebookMediationDfpCrConfiguration(context, configNode.asJsonObject)
            if (configuration != null) {
                // Configurations whose settingsId parsed to null are left out of the map.
                configuration.configurationId?.let {
                    accumulator[it] = configuration
                }
            }
            return@fold accumulator
        }
    }

    fun parseFacebookMediationDfpCrConfiguration(
        context: Context,
        dfpNodeParent: JsonObject
    ): DfpCrFacebookMediationConfiguration? {
        // The type is compared only after both has() checks pass, so a node without these keys
        // gives null.
        if (dfpNodeParent.has("type") && dfpNodeParent.has("settingsId")
                && (dfpNodeParent["type"].asString == TYPE_FACEBOOK_MEDIATION_DFP_CR_VALUE)) {
            return DfpCrFacebookMediationConfiguration().apply {
                configurationId = ParsingUtils.getStringFromNode(dfpNodeParent,
                    "settingsId")
                // Without a settings object only configurationId is set, and every other field
                // stays as constructed.
                dfpNodeParent.getAsJsonObject("settings")?.let {
                    adUnitId = ParsingUtils.getStringFromNode(it,
                        "adUnitIdAndroid")
                    combineBanner = ParsingUtils.getBooleanFromNodeOrNull(it, COMBINE_BANNER)
                    // Sizes are read from the size key through AdSizeUtil, using the context
                    // passed in.
                    adSize = AdSizeUtil.getAdSizeList(it, context, "size")
                    templateId = ParsingUtils.getStringFromNodeOrNull(
                        it,
                        "templateId"
                    )
                    // The title and description keys come from the JSON names templateHeadlineKey
                    // and templateBodyKey, not from names matching the fields.
                    templateTitleKey =
                        ParsingUtils.getStringFromNodeOrNull(
                            it,
                            "templateHeadlineKey"
                        )
                    templateDescriptionKey =
                        ParsingUtils.getStringFromNodeOrNull(
                            it,
                            "templateBodyKey"
                        )
                    templateImageKey =
                        ParsingUtils.getStringFromNodeOrNull(
                            it,
                            "templateImageKey"
                        )
                    templateContentKey =
                        ParsingUtils.getStringFromNodeOrNull(
                            it,
                            "templateContentKey"
                        )
                    collapsible =
                        ParsingUtils.getBooleanFromNodeOrNull(
                            it,
                            "collapsible"
                        )
                    refreshOnImages =
                        ParsingUtils.getIntFromNodeOrNull(
                            it,
                            "refreshOnImages"
                        )
                }
            }
        } else return null
    }
}
