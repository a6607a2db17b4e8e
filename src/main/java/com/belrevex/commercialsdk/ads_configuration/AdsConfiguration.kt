/*
 * Holds ad settings read from JSON by AdsConfigurationParser: identifiers, group, segments,
 * categories, network configurations and per-page settings. initObjectsParsing fills every field,
 * and when fallback is allowed it reparses from a file or a hard-coded copy if key data is still
 * missing. Reading testVariation calls requestOrRefreshConfiguration, which at most once per
 * fetchTimer hours reloads the fallback and starts a background update. Lookups go from page type,
 * category and position to a settings id, and then to an AdNetworkConfiguration stamped with its
 * position code. Setting forceUseHardCodedFile stops refreshes until overrideTestGroup clears it.
 */
package com.belrevex.commercialsdk.ads_configuration

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParser
import com.belrevex.commercialsdk.network.LibertyConfigurationUpdater
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.google.gson.JsonObject

import java.util.TreeMap
import java.util.concurrent.TimeUnit

import org.jetbrains.annotations.VisibleForTesting

class AdsConfiguration(
    private val context: Context,
    private var adsConfigurationParser: AdsConfigurationParser,
    private var fetchTimer: Int
) {

    /**
     * Keyed by category id. It stays null until parsing succeeds, and a null value triggers the
     * fallback in initObjectsParsing.
     */
    private var categoriesMap: Map<String, CategorySettings>? = null
    /**
     * A null value here also triggers the fallback. testVariationOnly uses it only when no
     * preferred variation is set.
     */
    private var aBTestGroup: String? = null
    var uuid: String? = null
        private set
    var segmentTreatment: String? = null
        private set
    var userSegments: Map<String, String>? = null
        private set
    var versionId: String? = null
        private set
    var pageConfiguration: Map<LibertyPageType, PageSettings>? = null
        @VisibleForTesting internal set
    /**
     * Keyed by the configuration id strings that page settings refer to.
     */
    private var sponsoredConfigurationsMap: Map<String, AdNetworkConfiguration>? = null
    /** Configuration Auto-refresh variables  */
    private var lastTimeAdsConfigUpdated: Long = 0
    /**
     * While true, requestOrRefreshConfiguration does nothing. Only overrideTestGroup sets it back
     * to false.
     */
    private var forceUseHardCodedFile = false

    private var preferredVariation = ""

    val testVariationOnly: String
        get() {
            // Example: with preferredVariation "" and group "b" this gives "b". With "zc"
            // preferred it gives "zc". With neither set it gives "".
            val variation = preferredVariation.ifEmpty { aBTestGroup ?: "" }
            return variation
        }

    val testVariation: String
        get() {
            // Reading this property can reload the fallback and schedule a background update.
            requestOrRefreshConfiguration(false)
            return testVariationOnly
        }

    init {
        // fetchTimer is a number of hours. A value of zero or less would make the refresh check
        // pass on every read, so it is raised to 1.
        if (fetchTimer <= 0) {
            fetchTimer = 1
        }
    }

    /**
     * Fields are assigned in order. An exception stops at that field, so every later field keeps
     * its previous value.
     */
    fun initObjectsParsing(fallbackToHardcodedFileIfFails: Boolean) {
        try {
            uuid = adsConfigurationParser.parseUUID()
            aBTestGroup = adsConfigurationParser.parseGroupName()
            segmentTreatment = adsConfigurationParser.parseSegmentTreatment()
            userSegments = adsConfigurationParser.parseUserSegments()
            versionId = adsConfigurationParser.parseVersionId()
            categoriesMap = adsConfigurationParser.parseCategoriesMap()
            sponsoredConfigurationsMap = adsConfigurationParser.parseConfigurations()
            pageConfiguration = adsConfigurationParser.parseSettingsMap()
        } catch (e: Exception) {
            Log.wtf("Exception parsing configurations", e)
        } finally {
            // The check runs in finally, so it also runs after an exception. Fallback paths pass
            // false, which stops them from recursing back into the fallback.
            if (fallbackToHardcodedFileIfFails
                && (pageConfiguration == null || categoriesMap == null || aBTestGroup == null)
            ) {
                instantiateFallbackConfig()
            }
        }
    }

    @SuppressLint("NewApi")
    private fun createSponsoredAdConfigurationMap(settingsIdMap: Map<Int, String>): Map<Int, AdNetworkConfiguration?> {
        val sponsoredConfigurationMap: MutableMap<Int, AdNetworkConfiguration?> =
            TreeMap()
        for ((key, adConfigurationID) in settingsIdMap) {
            val adNetworkConfiguration: AdNetworkConfiguration? =
                when {
                    adConfigurationID.isNotNullOrEmpty() && sponsoredConfigurationsMap != null -> {
                        sponsoredConfigurationsMap!![adConfigurationID]
                    }

                    else -> {
                        null
                    }
                }
            sponsoredConfigurationMap[key] = adNetworkConfiguration
        }
        return sponsoredConfigurationMap
    }

    fun getSponsoredAdMapConfiguration(
        pageType: LibertyPageType, categoryId: String
    ): Map<Int, AdNetworkConfiguration?>? {
        return when {
            // Returns null if page settings are empty, the page type is absent, or no id list
            // exists for the category.
            pageConfiguration.isNotNullOrEmpty() -> pageConfiguration!![pageType]?.getSettingsIdList(
                categoryId
            )?.let { createSponsoredAdConfigurationMap(it) }

            else -> null
        }
    }

    fun getSponsoredAdConfiguration(
        adSlot: LibertyAdSlot,
        isBackfill: Boolean = false
    ): AdNetworkConfiguration? {
        return getSponsoredAdConfiguration(
            adSlot.pageType,
            adSlot.libertyConfigPosition,
            adSlot.categoryId,
            isBackfill
        )
    }

    /**
     * Returns null unless the page settings give a non-empty id that exists in
     * sponsoredConfigurationsMap. The instance found in that map has its positionCode overwritten
     * by each lookup.
     */
    fun getSponsoredAdConfiguration(
        pageType: LibertyPageType, position: Int, categoryId: String, isBackfill: Boolean = false
    ): AdNetworkConfiguration? {
        var adNetworkConfiguration: AdNetworkConfiguration? = null
        when {
            pageConfiguration.isNotNullOrEmpty() -> pageConfiguration!![pageType]
                ?.getSettingsId(categoryId, position, isBackfill)?.let {
                    when {
                        it.isNotNullOrEmpty() -> sponsoredConfigurationsMap?.get(it)
                            ?.apply { positionCode = getPositionCode(pageType, position, categoryId) }
                            ?.let { adNetworkConfiguration = it }
                    }
                }
        }
        return adNetworkConfiguration
    }

    /**
     * Takes effect in testVariationOnly at once. The name is passed to the updater on the next
     * refresh.
     */
    fun overrideTestGroup(testGroupName: String) {
        forceUseHardCodedFile = false
        preferredVariation = testGroupName
    }

    fun getShortNameForCategoryId(categoryId: String): String {
        return when {
            categoriesMap.isNullOrEmpty() || categoriesMap!![categoryId] == null -> ""
            else -> categoriesMap!![categoryId]!!.code
        }
    }

    fun getQueriesForCategoryId(categoryId: String): ArrayList<String> {
        return when {
            // Returns the stored list itself, so changes made by callers alter the settings.
            categoriesMap.isNullOrEmpty() || categoriesMap!![categoryId] == null -> arrayListOf()
            else -> categoriesMap!![categoryId]!!.queries
        }
    }

    /**
     * Replaces the parser and then reparses with fallback allowed.
     */
    fun updateConfigJsonWithLatestResult(newConfigJson: JsonObject) {
        adsConfigurationParser = AdsConfigurationParser(context, newConfigJson)
        initObjectsParsing(true)
    }

    fun getPositionCode(pageType: LibertyPageType, position: Int, categoryId: String): String {
        // Returns "" when anything is missing, including a null result from the page settings.
        return when {
            pageConfiguration.isNotNullOrEmpty() -> when {
                pageConfiguration!!.containsKey(pageType) -> pageConfiguration!![pageType]
                    ?.getPositionCode(position, categoryId)
                    ?: ""

                else -> ""
            }

            else -> ""
        }
    }

    fun requestOrRefreshConfiguration(forceRefresh: Boolean) {
        // The first call always refreshes because the timestamp starts at 0. The fallback loads
        // before the background update, so settings are usable in the meantime. Example: with
        // fetchTimer 3 and the last update 4 hours ago, it refreshes.
        if (!forceUseHardCodedFile && (forceRefresh || adsConfigShouldBeRefreshed())) {
            instantiateFallbackConfig()
            LibertyConfigurationUpdater.updateAdsConfigInBackground(
                context,
                preferredVariation
            )
            lastTimeAdsConfigUpdated = System.currentTimeMillis()
        }
    }

    fun instantiateFallbackConfig() {
        when {
            // Parses the file config when one exists, and otherwise uses the hard-coded copy.
            adsConfigurationParser.getJsonConfigFromFile(context) != null -> initObjectsParsing(
                false
            )

            else -> forceUseHardCodedFile()
        }
    }

    fun forceUseHardCodedFile() {
        // Set before reparsing, so later refreshes are blocked.
        forceUseHardCodedFile = true
        adsConfigurationParser.restartWithHardCodedFile().also {
            initObjectsParsing(false)
        }
    }

    private fun adsConfigShouldBeRefreshed(): Boolean {
        // Example: fetchTimer 2 gives 7,200,000 ms, so a refresh is due once more time than that
        // has passed.
        return (System.currentTimeMillis() - lastTimeAdsConfigUpdated
                > TimeUnit.HOURS.toMillis(fetchTimer.toLong()))
    }
}
