/*
 * Builds unified auction configurations from a Gson config object. parseConfigurations walks the
 * "sponsoredAdSettings" array and hands each element to parseUnifiedAuctionConfiguration, then
 * keys the results by settings id. parseUnifiedAuctionConfiguration keeps only entries whose
 * "type" matches TYPE_UNIFIED_AUCTION_VALUE and that have a "settingsId". It then copies the
 * fields of their "settings" object onto a new UnifiedAuctionConfiguration. Most constants here
 * name keys inside that settings object.
 */
package com.belrevex.commercialsdk.unified_auction.parsers

import android.content.Context
import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionConfiguration
import com.belrevex.commercialsdk.unified_auction.amazon.AmazonFormat
import com.belrevex.commercialsdk.utils.AdSizeUtil.getAdSizeListOrNull
import com.belrevex.commercialsdk.utils.AdSizeUtil.getAdSizeOrNull
import com.belrevex.commercialsdk.utils.ParsingUtils.getBooleanFromNodeOrNull
import com.belrevex.commercialsdk.utils.ParsingUtils.getElementSafely
import com.belrevex.commercialsdk.utils.ParsingUtils.getIntFromNodeOrNull
import com.belrevex.commercialsdk.utils.ParsingUtils.getListOfStringsFromNode
import com.belrevex.commercialsdk.utils.ParsingUtils.getStringFromNode
import com.belrevex.commercialsdk.utils.ParsingUtils.getStringFromNodeOrNull
import com.google.gson.JsonObject
import java.util.Locale
import org.prebid.mobile.api.data.AdUnitFormat

object UnifiedAuctionConfigurationParser {

    const val PREBID_CONFIG_ID_KEY = "prebidConfigId"
    const val PREBID_FORMAT = "prebidFormat"
    const val AMAZON_FORMAT = "amazonFormat"
    const val IS_INTERSTITIAL = "isInterstitial"
    const val INTERSTITIAL_MIN_WIDTH_PERC = "interstitialMinWidthPerc"
    const val INTERSTITIAL_MIN_HEIGHT_PERC = "interstitialMinHeightPerc"
    const val SHOW_INTERSTITIAL_ON_EVENT = "showInterstitialOnEvent"
    const val AMAZON_PUBLISHER_ID = "amazonPublisherId"
    const val CRITEO_SIZE = "criteoSize"
    const val TIMEOUT = "timeout"
    const val AMAZON_SIZE = "amazonSize"
    const val AMAZON_UUID = "amazonUuid"
    const val PAGE = "page"
    const val ONLY_BANNER = "onlyBanner"
    const val ONLY_CUSTOM_RENDERING = "onlyCustomRendering"
    const val ONLY_NATIVE_WITH_TEMPLATE_ID = "onlyNativeWithTemplateId"
    /**
     * This is compared against the entry's "type" value, not used as a key.
     */
    const val TYPE_UNIFIED_AUCTION_VALUE = "display_app_unified_auction"


    fun parseConfigurations(
        configJson: JsonObject,
        context: Context
    ): Map<String, AdNetworkConfiguration>? {
        val adNetworkConfigurations = configJson
            .getElementSafely("sponsoredAdSettings")
            .let { gson ->
                when {
                    // A missing or non-array "sponsoredAdSettings" yields null. An array in which
                    // no entry qualifies yields an empty map instead.
                    gson == null -> null
                    !gson.isJsonArray -> null
                    else -> {
                        val unifiedAuctionSettingList = HashMap<String, AdNetworkConfiguration>()
                        // Each array element must be a JSON object, because Gson's asJsonObject
                        // throws for any other element kind.
                        gson.asJsonArray.forEach { jsonElement ->
                            val unifiedAuctionConfiguration = parseUnifiedAuctionConfiguration(
                                jsonElement.asJsonObject,
                                context
                            )
                            // Entries that fail the type checks or have a null configurationId are
                            // dropped. If two entries share a settingsId, the later one replaces
                            // the earlier in the HashMap.
                            unifiedAuctionConfiguration?.configurationId?.let {
                                unifiedAuctionSettingList.put(
                                    it,
                                    unifiedAuctionConfiguration
                                )
                            }
                        }
                        unifiedAuctionSettingList
                    }
                }
            }
        return adNetworkConfigurations
    }

    fun parseUnifiedAuctionConfiguration(
        dfpNodeParent: JsonObject,
        context: Context
    ): UnifiedAuctionConfiguration? {

        // Both keys are required before anything else is read. Without them the entry is skipped
        // by the caller.
        if (!dfpNodeParent.has("type") || !dfpNodeParent.has("settingsId"))
            return null

        // Gson's asString requires "type" to be a primitive value.
        val type = dfpNodeParent["type"].asString
        if (type != TYPE_UNIFIED_AUCTION_VALUE) {
            return null
        }

        // The label lets the inner apply, whose receiver is the settings JsonObject (this@apply),
        // assign fields on the configuration through this@config.
        val unifiedAuctionConfiguration = UnifiedAuctionConfiguration().apply config@{
            this.configurationId = dfpNodeParent.getStringFromNode("settingsId")

            // Gson returns null when "settings" is absent. In that case only configurationId is
            // set, and every other field keeps the value UnifiedAuctionConfiguration starts with.
            val jsonObjectSettings = dfpNodeParent.getAsJsonObject("settings")
            jsonObjectSettings?.apply {
                this@config.adUnitId = (this@apply.getStringFromNode("adUnitIdAndroid"))
                this@config.placeholderSize = (this@apply.getStringFromNodeOrNull("placeholderSize"))
                this@config.adSize = this@apply.getAdSizeListOrNull(
                    context = context,
                    key = "size"
                )
                this@config.prebidConfigID = this@apply.getStringFromNodeOrNull(PREBID_CONFIG_ID_KEY)

                this@config.amazonPublisherId = this@apply.getStringFromNodeOrNull(AMAZON_PUBLISHER_ID)
                this@config.criteoPublisherId = this@apply.getStringFromNodeOrNull("criteoPublisherId")

                // The Criteo size is read as a string and converted by getAdSizeOrNull. The key
                // name is passed along with the value.
                this@config.criteoSize = this@apply.getAdSizeOrNull(
                    context = context,
                    value = this@apply.getStringFromNode(CRITEO_SIZE),
                    dfpKey = CRITEO_SIZE
                )

                this@config.timeout = this@apply.getIntFromNodeOrNull(TIMEOUT)
                // The Amazon size follows the same string-then-convert path as the Criteo size.
                this@config.amazonSize = this@apply.getAdSizeOrNull(
                    context = context,
                    value = this@apply.getStringFromNode(AMAZON_SIZE),
                    dfpKey = AMAZON_SIZE
                )
                this@config.amazonUuid = this@apply.getStringFromNodeOrNull(AMAZON_UUID)
                this@config.page = this@apply.getStringFromNodeOrNull(PAGE)

                this@config.onlyBanner = this@apply.getBooleanFromNodeOrNull(ONLY_BANNER)
                this@config.onlyCustomRendering = this@apply.getBooleanFromNodeOrNull(ONLY_CUSTOM_RENDERING)
                this@config.onlyNativeWithTemplateId = this@apply.getBooleanFromNodeOrNull(ONLY_NATIVE_WITH_TEMPLATE_ID)
                this@config.templateId = this@apply.getStringFromNodeOrNull("templateId")

                // The JSON keys differ from the field names: "templateHeadlineKey" feeds
                // templateTitleKey and "templateBodyKey" feeds templateDescriptionKey.
                this@config.templateTitleKey = this@apply.getStringFromNodeOrNull("templateHeadlineKey")
                this@config.templateDescriptionKey = this@apply.getStringFromNodeOrNull("templateBodyKey")
                this@config.templateImageKey = this@apply.getStringFromNodeOrNull("templateImageKey")
                this@config.templateContentKey = this@apply.getStringFromNodeOrNull("templateContentKey")

                this@config.interstitial = this@apply.getBooleanFromNodeOrNull(IS_INTERSTITIAL)
                this@config.interstitialMinWidthPerc = this@apply.getIntFromNodeOrNull(INTERSTITIAL_MIN_WIDTH_PERC)
                this@config.interstitialMinHeightPerc = this@apply.getIntFromNodeOrNull(INTERSTITIAL_MIN_HEIGHT_PERC)
                // Unknown format names are skipped
                this@config.prebidFormat = if (this@apply.has(PREBID_FORMAT)) {
                    // If the key is present, the result is a list, even an empty one when no name
                    // matches. If the key is absent, the result is null.
                    this@apply.get(PREBID_FORMAT)
                        ?.asJsonArray
                        ?.let { jsonElements ->
                            val adUnitFormats = mutableListOf<AdUnitFormat>()
                            jsonElements.forEach { jsonElement ->
                                val adUnitFormat = try {
                                    // Names are upper-cased with Locale.ROOT so matching does not
                                    // depend on the device language. For example, ["banner",
                                    // "Foo"] becomes [BANNER]. Only IllegalArgumentException from
                                    // valueOf is caught; an element that is not a string still
                                    // throws from asString.
                                    AdUnitFormat.valueOf(jsonElement.asString.uppercase(Locale.ROOT))
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                                if (adUnitFormat != null) {
                                    adUnitFormats.add(adUnitFormat)
                                }
                            }
                            adUnitFormats
                        }
                } else {
                    null
                }

                this@config.collapsible = this@apply.getBooleanFromNodeOrNull("collapsible")
                this@config.refreshOnImages = this@apply.getIntFromNodeOrNull("refreshOnImages")

                this@config.lbcSearchAdType = LbcSearchAdType.fromString(this@apply.getStringFromNode("LBCSearchAdType"))

                // This is a list of event names, read from the key in SHOW_INTERSTITIAL_ON_EVENT.
                this@config.showInterstitialOnEvent = this@apply.getListOfStringsFromNode(SHOW_INTERSTITIAL_ON_EVENT)
                this@config.amazonFormat = if (this@apply.has(AMAZON_FORMAT)) {
                    this@apply.get(AMAZON_FORMAT)
                        ?.asJsonArray
                        ?.let { jsonElements ->
                            val amazonFormats = mutableListOf<AmazonFormat>()
                            jsonElements.forEach { jsonElement ->
                                val amazonFormat = try {
                                    // Amazon formats use the same rules as Prebid formats above:
                                    // upper-cased with Locale.ROOT, unknown names dropped, and an
                                    // empty list when none match.
                                    AmazonFormat.valueOf(jsonElement.asString.uppercase(Locale.ROOT))
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                                if (amazonFormat != null) {
                                    amazonFormats.add(amazonFormat)
                                }
                            }
                            amazonFormats
                        }
                } else {
                    null
                }
            }
        }
        // Once the type checks pass, a configuration is always returned, even if "settings" held
        // nothing.
        return unifiedAuctionConfiguration
    }
}
