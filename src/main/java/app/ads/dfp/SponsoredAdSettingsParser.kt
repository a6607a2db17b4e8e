/*
 * Builds the sponsored ad provider factory for one of two variants, chosen by the constructor
 * integer. initialize reads the sponsoredAdSettings array and keeps a map from settings id to
 * parsed configuration. Variant 0 accepts display entries as DfpAdConfig, and any other variant
 * accepts display_cr_mediation entries as NativeAdRequestConfig. createProvider and
 * getProviderType switch on the same variant, so the config passed to createProvider must be the
 * class that variant parses, or the cast fails.
 */
package app.ads.dfp

import ad.provider.AdProvider
import ad.provider.PageConfiguration
import ad.provider.PageLogger
import ad.tracking2.ZERO_SIZE
import ad.tracking2.loadAdSizes
import android.app.Application
import app.ads.liberty.LibertyAdSlot
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dfp.DfpNativeAdProvider
import dfp.NativeAdRequestConfig
import extensions.getBooleanOrNull
import extensions.getIntOrNull
import extensions.getStringOrNull
import extensions.getStringWithoutNull
import factory.AdProviderFactory

internal class SponsoredAdSettingsParser(private val variant: Int) : AdProviderFactory {
    /**
     * Null until initialize runs, and also when the key is missing or does not hold an array. In
     * those cases getSettings returns an empty map.
     */
    private var settings: Map<String, PageConfiguration>? = null
    override fun initialize(application: Application, configuration: JsonObject) {
        when (variant) {
            0 -> settings = configuration.findSettings("sponsoredAdSettings") {
                // An entry whose type is not exactly display yields null, and findSettings skips
                // it.
                if (it.has("type") && it["type"].asString == "display") {
                    DfpAdConfig().apply {
                        // "settingsId" is read only when "settings" is present. Otherwise, or
                        // when it is missing, the id stays null, and findSettings keeps only
                        // entries whose id is non-null.
                        val config = it["settings"] as JsonObject?
                        if (config != null) {
                            val configId = it["settingsId"]?.asString
                            this.configurationId = configId
                            adUnitId = config.getStringWithoutNull("adUnitIdAndroid")
                            // ZERO_SIZE is passed as the fallback for both the phone and the
                            // tablet size lists.
                            adSize = config.loadAdSizes(application, "size", ZERO_SIZE)
                            tabletAdSize = config.loadAdSizes(application, "tabletSize", ZERO_SIZE)
                            placeholderSize = config.getStringWithoutNull("placeholderSize")
                            loadBefore = config.getIntOrNull("loadBefore")
                            subType = config.getStringOrNull("subtype")
                            collapsible = config.getBooleanOrNull("collapsible")
                            refreshOnImages = config.getIntOrNull("refreshOnImages")
                        }
                    }
                } else {
                    null
                }
            }
            else -> settings = configuration.findSettings("sponsoredAdSettings") {
                val setting =
                    if (it.has("type") && it.has("settingsId") && it["type"].asString == "display_cr_mediation") {
                        NativeAdRequestConfig()
                    } else {
                        null
                    }
                if (setting != null) {
                    setting.configurationId = it.getStringWithoutNull("settingsId")
                    val config = it["settings"] as JsonObject?
                    if (config != null) {
                        setting.adUnitId = config.getStringWithoutNull("adUnitIdAndroid")
                        setting.isCombineBanner = config.getBooleanOrNull("combineBanner")
                        setting.adSizes = config.loadAdSizes(application, "size", ZERO_SIZE)
                        setting.templateId = config.getStringOrNull("templateId")
                        setting.templateTitleKey = config.getStringOrNull("templateHeadlineKey")
                        setting.templateDescriptionKey = config.getStringOrNull("templateBodyKey")
                        setting.templateImageKey = config.getStringOrNull("templateImageKey")
                        setting.templateContentKey = config.getStringOrNull("templateContentKey")
                        setting.collapsible = config.getBooleanOrNull("collapsible")
                        setting.refreshOnImages = config.getIntOrNull("refreshOnImages")
                    }
                }
                setting
            }
        }
    }

    override fun getSettings() = settings ?: emptyMap()

    /**
     * Leaves the slot and the excluded activities unchanged for both variants.
     */
    override fun configure(
        configuration: PageConfiguration,
        slot: LibertyAdSlot,
        excludedActivities: MutableSet<ViewType>
    ) {
    }

    override fun createProvider(
        config: PageConfiguration,
        adSlot: LibertyAdSlot,
        testMode: Boolean
    ): PageLogger =
        when (variant) {
            // For variant 0 the slot's absolutePosition becomes DfpAdSlot's slotId, which its
            // listener callbacks report back.
            0 -> DfpAdSlot(adSlot.absolutePosition, config as DfpAdConfig, adSlot.eventListener, testMode)
            else -> DfpNativeAdProvider(adSlot.absolutePosition, config as NativeAdRequestConfig, adSlot.eventListener, testMode)
        }

    override fun getProviderType(): AdProvider = when (variant) {
        0 -> AdProvider.DFP
        else -> AdProvider.DFP_CR_FACEBOOK_MEDIATION
    }
}

/**
 * Parses every object of the JSON array stored under [key] and collects the results by their
 * configuration id; returns null when the key is missing or does not hold an array.
 */
private inline fun JsonObject.findSettings(
    key: String,
    parse: (JsonObject) -> PageConfiguration?
): Map<String, PageConfiguration>? {
    // A key that holds a non-array, such as an object, returns null rather than an empty map. An
    // array with no usable entries returns an empty map.
    val element = if (has(key)) get(key) else null
    if (element !is JsonArray) return null
    val map = HashMap<String, PageConfiguration>()
    for (item in element.asJsonArray) {
        // Each item must be a JSON object, because Gson's asJsonObject throws for other elements.
        // When entries share an id, the last one is kept.
        val setting = parse(item.asJsonObject)
        if (setting != null) {
            val id = setting.configurationId
            if (id != null) {
                map[id] = setting
            }
        }
    }
    return map
}
