/*
 * Builds ad-request configurations from a remote JSON config and uses them to start banner and
 * interstitial ad auctions. applyRemoteConfig turns each matching entry of the sponsoredAdSettings
 * array into an AdRequestParams keyed by its settingsId. If at least one entry was kept, it then
 * initializes BidParams and, when geolocation is enabled, registers Amazon. getConfigs returns an
 * empty map until that call has produced entries. createAd builds a DashboardStatsSource for
 * non-interstitial configurations, while requestBids builds a UnifiedAuctionInterstitial and
 * launches its timeout watcher and its ad load in that object's own scope, both reading the Amazon
 * state set during configuration.
 */
package ads.bidding

import ads.adapter.BidAdapter
import ads.interstitial.UnifiedAuctionInterstitial
import ads.logging.AdLogger
import ads.search.LbcSearchAdType
import ads.utils.getBooleanOrNull
import ads.utils.getIntOrNull
import ads.utils.getStringOrNull
import ads.utils.getStringWithoutNull
import ads.utils.hasText
import app.ads.liberty.LibertyAdSlot
import app.auction.AmazonState
import ad.tracking2.AdSizes
import app.room.tracker.CoroutineLauncher
import ad.provider.AdProvider
import ad.provider.PageConfiguration
import ad.provider.PageLogger
import bids.params.AmazonFormat
import bids.params.BidParams
import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.amazon.device.ads.AdRegistration
import com.google.android.gms.internal.measurement.H1_2
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import org.prebid.mobile.api.data.AdUnitFormat

/**
 * A null prefetchEnabled is treated as false when ads are built, and Amazon geolocation
 * registration runs only when geoLocationEnabled is exactly true.
 */
class UnifiedAuctionAdapter(
    private val sdkOptions: H1_2,
    private val adUnitPath: String,
    private val slotName: String,
    private val geoLocationEnabled: Boolean?,
    private val prefetchEnabled: Boolean?
) : BidAdapter {
    private  var amazonState: AmazonState = AmazonState(isInitialized = false, isEnabled = false)
    /**
     * Stays null until applyRemoteConfig runs, and becomes null again if a later remote config has
     * no sponsoredAdSettings array.
     */
    var configsById: HashMap<String, AdRequestParams>? = null

    /**
     * Replaces configsById on every call rather than merging, so entries missing from a newer
     * config disappear.
     */
    override fun applyRemoteConfig(application: Application, remoteConfig: JsonObject) {
        val adConfigs = if (remoteConfig.has("sponsoredAdSettings")) remoteConfig["sponsoredAdSettings"] else null
        // When the key is absent or not an array, configsById becomes null, activeConfigs is empty
        // and neither BidParams nor Amazon is initialized.
        val allAdSettings = if (adConfigs != null && adConfigs.isJsonArray) adConfigs.asJsonArray else null

        configsById = if (allAdSettings != null) {
            val configMap = HashMap<String, AdRequestParams>()
            for (onlyAdSettings in allAdSettings) {
                // Gson's asJsonObject throws for an element that is not an object, which aborts
                // parsing of the whole array.
                val adSetting = onlyAdSettings.asJsonObject
                if (adSetting.has("type") && adSetting.has("settingsId")) {

                    // Only the two unified-auction types are kept, so an entry of any other type
                    // is skipped even when it has a settingsId.
                    if (adSetting["type"].asString == "display_app_unified_auction" || adSetting["type"].asString == "display_app_unified_auction_TestHBV") {
                        val adRequestParams = AdRequestParams()
                        adRequestParams.settingsId = getStringWithoutNull(adSetting, "settingsId")

                        // An absent "settings" key gives null and leaves every field except
                        // settingsId unset, while a present non-object value makes this cast
                        // throw.
                        val settings = adSetting["settings"] as JsonObject?
                        settings?.let {
                            adRequestParams.adUnitId = getStringWithoutNull(settings, "adUnitIdAndroid")
                            adRequestParams.placeholderSize = getStringOrNull(settings, "placeholderSize")
                            // The size is parsed only when the key exists, so configurations
                            // without it keep a null adSize rather than ZERO_SIZE.
                            adRequestParams.adSize = if (settings.has("size")) {
                                AdSizes.loadAdSizes(settings, application, "size", AdSizes.ZERO_SIZE)
                            } else {
                                null
                            }
                            adRequestParams.prebidConfigID = getStringOrNull(settings, "prebidConfigId")
                            adRequestParams.amazonPublisherId = getStringOrNull(settings, "amazonPublisherId")
                            adRequestParams.timeout = getIntOrNull(settings, "timeout")
                            val amazonSize = getStringWithoutNull(settings, "amazonSize")
                            // The string is read before the presence check, but it is parsed only
                            // when "amazonSize" exists, otherwise amazonSize stays null.
                            adRequestParams.amazonSize = if (settings.has("amazonSize")) {
                                AdSizes.parseAdSize(application, amazonSize)
                            } else {
                                null
                            }
                            adRequestParams.amazonUuid = getStringOrNull(settings, "amazonUuid")
                            adRequestParams.page = getStringOrNull(settings, "page")
                            adRequestParams.onlyBanner = getBooleanOrNull(settings, "onlyBanner")
                            // Unlike the other optional flags, which stay null when absent, this
                            // one defaults to false.
                            adRequestParams.isHbvEnabled = getBooleanOrNull(settings, "isHbvEnabled") ?: false
                            // width in pixels
                            @Suppress("DEPRECATION")
                            adRequestParams.maxWidth = application.resources.displayMetrics.widthPixels
                            // height in pixels
                            @Suppress("DEPRECATION")
                            adRequestParams.maxHeight = application.resources.displayMetrics.heightPixels

                            adRequestParams.onlyCustomRendering =
                                getBooleanOrNull(settings, "onlyCustomRendering")

                            adRequestParams.onlyNativeWithTemplateId =
                                getBooleanOrNull(settings, "onlyNativeWithTemplateId")

                            adRequestParams.templateId = getStringOrNull(settings, "templateId")
                            adRequestParams.templateTitleKey =
                                getStringOrNull(
                                    settings,
                                    "templateHeadlineKey",
                                )

                            adRequestParams.templateDescriptionKey =
                                getStringOrNull(
                                    settings,
                                    "templateBodyKey",
                                )

                            adRequestParams.templateImageKey =
                                getStringOrNull(
                                    settings,
                                    "templateImageKey",
                                )

                            adRequestParams.templateContentKey =
                                getStringOrNull(
                                    settings,
                                    "templateContentKey",
                                )

                            adRequestParams.isInterstitial = getBooleanOrNull(settings, "isInterstitial")
                            adRequestParams.interstitialMinWidthPerc =
                                getIntOrNull(
                                    settings,
                                    "interstitialMinWidthPerc",
                                )

                            adRequestParams.interstitialMinHeightPerc =
                                getIntOrNull(
                                    settings,
                                    "interstitialMinHeightPerc",
                                )

                            adRequestParams.prebidFormat =
                                if (settings.has("prebidFormat")) {
                                    settings["prebidFormat"]?.asJsonArray?.mapNotNull { elem ->
                                        try {
                                            // Names are upper-cased before lookup, so ["banner",
                                            // "bogus"] yields [BANNER]: unknown names are dropped
                                            // instead of failing the entry.
                                            AdUnitFormat.valueOf(elem.asString.uppercase())
                                        } catch (e: IllegalArgumentException) {
                                            // Do nothing
                                            null
                                        }
                                    }
                                } else {
                                    null
                                }

                            adRequestParams.collapsible = getBooleanOrNull(settings, "collapsible")
                            adRequestParams.refreshOnImages = getIntOrNull(settings, "refreshOnImages")

                            adRequestParams.lbcSearchAdType = getStringWithoutNull(settings, "LBCSearchAdType")
                                .let { lbcSearchAdType ->
                                    LbcSearchAdType.values().firstOrNull { it.value == lbcSearchAdType } ?: LbcSearchAdType.UNKNOWN
                                }

                            // Only a JSON array is used, so an absent key or a single non-array
                            // value such as a plain string gives an empty list rather than null.
                            adRequestParams.showInterstitialOnEvent =
                                when (val jsonElement: JsonElement? =
                                    if (settings.has("showInterstitialOnEvent")) {
                                        settings["showInterstitialOnEvent"]
                                    } else {
                                        null
                                    }) {
                                    is JsonArray -> jsonElement.asJsonArray.map { it.asString }
                                    else -> emptyList()
                                }

                            adRequestParams.amazonFormat =
                                if (settings.has("amazonFormat")) {
                                    settings["amazonFormat"]?.asJsonArray?.mapNotNull { elem ->
                                        try {
                                            AmazonFormat.valueOf(elem.asString.uppercase())
                                        } catch (e: IllegalArgumentException) {
                                            // Do nothing
                                            null
                                        }
                                    }
                                } else {
                                    null
                                }

                            adRequestParams.openwrapProfileId =
                                getIntOrNull(
                                    settings,
                                    "openwrapProfileId",
                                )

                            adRequestParams.usePrefetching =
                                getBooleanOrNull(
                                    settings,
                                    "usePrefetching",
                                )
                            // Depends only on the device, not on the remote settings: a 360dp-wide
                            // phone gives false, an 800dp tablet gives true.
                            adRequestParams.isAmazonEnabled =
                                application.resources.configuration.smallestScreenWidthDp >=
                                    600
                        }
                        // Entries without a settingsId are not stored, and a repeated settingsId
                        // replaces the earlier entry with the later one.
                        adRequestParams.settingsId?.let { configMap[it] = adRequestParams }
                    }
                }
            }
            configMap
        } else {
            null
        }

        activeConfigs = configsById?.values?.filterIsInstance<AdRequestParams>() ?: emptyList()
        // BidParams and Amazon setup run only when at least one unified-auction entry was parsed.
        if (activeConfigs.isNotEmpty()) {
            // BidParams.initialize is posted to the main looper, so it runs after this method
            // returns rather than inline.
            if ((sdkOptions.d as Boolean?) == true) {
                Handler(Looper.getMainLooper()).post { BidParams.initialize(application, this) }
            }
            if (geoLocationEnabled == true) {
                // Only the first configuration with a non-empty amazonPublisherId is used for
                // registration, and registration is skipped when none has one.
                activeConfigs
                    .firstOrNull { it.amazonPublisherId.hasText() }
                    ?.amazonPublisherId
                    ?.let { publisherId ->
                        try {
                            AdRegistration.getInstance(publisherId, application)
                            AdRegistration.useGeoLocation(true)
                            // The state is replaced through copy, never mutated, so objects that
                            // received the previous instance keep the old values.
                            amazonState = amazonState.copy(isEnabled = true)
                        } catch (e: Exception) {
                            amazonState = amazonState.copy(isEnabled = false)
                            AdLogger.log(4, "Amazon failed to initialize due to: " + e.message, e)
                        } finally {
                            // Runs after both success and failure, so initialization is reported
                            // as finished even when Amazon did not start.
                            BidParams.amazonConfig.onInitializationFinished()
                        }
                    }
            }
        }
    }

    /**
     * As a property, this is initialized to an empty list at construction, before
     * applyRemoteConfig can run, despite being declared after it.
     */
    private var activeConfigs: Collection<AdRequestParams> = emptyList()


    override fun getConfigs(): Map<String, AdRequestParams> = configsById ?: emptyMap()

    override fun createAd(
        configuration: PageConfiguration,
        adSlot: LibertyAdSlot,
        forceBackfill: Boolean,
    ): PageLogger? {
        // The cast throws if the configuration is not an AdRequestParams, and interstitial
        // configurations get no inline ad here, so the method returns null.
        return if ((configuration as AdRequestParams).isInterstitial == true) {
            null
        } else {
            CoroutineLauncher.obtainApplication().checkInitialized()
            // The current amazonState instance is passed as a value, so a later Amazon update made
            // by applyRemoteConfig does not reach this ad.
            DashboardStatsSource(
                position = adSlot.absolutePosition,
                adRequestParams = configuration,
                amazonState = amazonState,
                forceBackfill = forceBackfill,
                prefetchEnabled = (prefetchEnabled == true),
                adUnitPath = adUnitPath,
                slotName = slotName,
                adListener = adSlot.eventListener,
            )
        }
    }

    override fun requestBids(
        configuration: PageConfiguration,
        adSlot: LibertyAdSlot,
        excludedActivities: Set<Activity>,
    ) {
        // Unlike createAd, this path does not check isInterstitial and builds an interstitial
        // auction for any configuration it receives.
        val adRequestParams = configuration as AdRequestParams
        CoroutineLauncher.obtainApplication().checkInitialized()
        val auctionPage =
            UnifiedAuctionInterstitial(
                position = adSlot.absolutePosition,
                adRequestParams = adRequestParams,
                adListener = adSlot.eventListener,
                amazonState = amazonState,
                prefetchEnabled = (prefetchEnabled == true),
                adUnitPath = adUnitPath,
                slotName = slotName,
            )
        // Gives the running auction the latest Amazon state
        val amazonStateProvider = { amazonState }
        val application = CoroutineLauncher.obtainApplication()

        // Only the timeout reactor's job is stored on auctionPage, and the ad load is launched as
        // a separate coroutine in the same scope, so the two run concurrently.
        auctionPage.job = auctionPage.scope.launch {
            auctionPage.startTimeoutReactor(application, excludedActivities, amazonStateProvider)
        }
        auctionPage.scope.launch {
            auctionPage.loadAd(excludedActivities, application, amazonStateProvider)
        }
    }

    override fun getAuctionType(): AdProvider {
        return AdProvider.UNIFIED_AUCTION
    }
}
