package com.belrevex.commercialsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belrevex.commercialsdk.ads_configuration.AdsConfiguration
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.ads_configuration.LocalPageConfigurationContext
import com.belrevex.commercialsdk.ads_configuration.parser.AdsConfigurationParser
import com.belrevex.commercialsdk.ads_configuration.toAdSlotConfig
import com.belrevex.commercialsdk.backfill.BackfillListener
import com.belrevex.commercialsdk.di.LibertyServiceLocator
import com.belrevex.commercialsdk.init_status.LibertyInitStatusManager
import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import com.belrevex.commercialsdk.partners.AdNetwork
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.utils.LOG
import com.belrevex.commercialsdk.utils.enrichConfiguration
import com.belrevex.commercialsdk.utils.getNetworkByType
import com.belrevex.commercialsdk.utils.hasBackFill
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.annotations.VisibleForTesting

/**
 * Liberty facade object
 * Provides main access point to commercial SDK in order to integrate ads
 * to your Android Application.
 */
@SuppressLint("NewApi")
object Liberty {

    /**
     * Held in a static object for the whole process.
     */
    @SuppressLint("StaticFieldLeak")
    @Volatile
    var adsConfiguration: AdsConfiguration? = null
        /**
         * The setter is internal so tests can inject a configuration.
         */
        @VisibleForTesting
        internal set

    /**
     * Set only by init. Reading it before init throws.
     */
    lateinit var libertyConfig: LibertyConfig
        private set
    var TAG: String = "Liberty SDK"

    /**
     * Networks used by getNetworkByType to resolve a configuration type.
     */
    var networks: List<AdNetwork> = emptyList()

    /**
     * Initializes the Liberty SDK
     * <b>This function must be called from {@link Application#onCreate()}}</b>.
     *
     * @param application Application instance
     * @param libertyConfig object which holds the config for {@link AdsConfiguration}
     * @param supportedAdNetworks
     *
     * @see Liberty
     */
    fun init(application: Application, libertyConfig: LibertyConfig, vararg supportedAdNetworks: AdNetwork) {
        // Stored first because initAdsConfiguration reads libertyConfig,
        // and it is a lateinit property.
        this.libertyConfig = libertyConfig
        LibertyServiceLocator.apply {
            initAppContextListener(application)
            initDataStore(application)
            if (libertyConfig.shouldInitGoogleAdsSDK) {
                initGoogleAdsSdk(application, libertyConfig.volume, libertyConfig.isAppMuted)
            }
        }
        // An empty vararg keeps the previously assigned networks list instead of clearing it.
        if (supportedAdNetworks.isNotEmpty()) {
            networks = supportedAdNetworks.toList()
        }
        // Passing USE_HARDCODED_FILE skips the remote configuration request entirely.
        initAdsConfiguration(application, libertyConfig.group)

        // Marked initialized once the setup calls above have returned.
        libertyInitStatusManager.updateInitializationStatus(true)
    }

    /**
     * Initializes the Google Mobile Ads SDK and logs the status of every adapter.
     * Volume and mute state are taken from the parameters.
     */
    fun initGoogleAdsSdk(context: Context, volume: Float? = null, isAppMuted: Boolean? = null) {
        try {
            // The callback only logs adapter status. Nothing else waits for it.
            MobileAds.initialize(context) { initializationStatus: InitializationStatus ->
                LOG.info("Google ads SDK has been initialised")
                val adapterStatusMap = initializationStatus.adapterStatusMap
                for (adapterName in adapterStatusMap.keys) {
                    adapterStatusMap[adapterName]?.let { status ->
                        Log.d(
                            "Liberty",
                            String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterName,
                                status.description,
                                status.latency
                            )
                        )
                    }
                }
            }
            // Volume and mute come from the parameters. They are applied right after initialize
            // is called, without waiting for its callback.
            volume?.let { MobileAds.setAppVolume(it) }
            isAppMuted?.let { MobileAds.setAppMuted(it) }
        } catch (e: Exception) {
            // Any failure here is logged and swallowed, so init still continues.
            Log.wtf("Exception initializing Google SDK", e)
        }
    }

    /**
     * Checks if the liberty SDK has been initialised successfully and ready to be used
     *
     * @return A boolean value, indicating the status of the initialization.
     */
    fun isLibertyInitialized(): StateFlow<Boolean> = libertyInitStatusManager.isInitialized()

    /**
     * Gets liberty group information
     *
     * @return A String value, indicating the liberty group that can be used for testing purposes
     */
    fun getLibertyGroup(): String {
        // Returns an empty string while no ads configuration exists.
        return adsConfiguration?.testVariationOnly ?: return ""
    }

    /**
     * Gets Google Ads SDK version information
     *
     * @return A String value, indicating the Google Ads SDK version.
     */
    fun getGoogleAdsSdkVersion(): String {
        // Checked first because reading an unset lateinit property throws.
        return if (this::libertyConfig.isInitialized) {
            if (libertyConfig.shouldInitGoogleAdsSDK) {
                // Version lookup failures fall back to an empty string rather than propagating.
                runCatching {
                    MobileAds.getVersion().toString()
                }.getOrDefault("")
            } else {
                ""
            }
        } else ""
    }

    /**
     * Checks if the current activity instance is attached or not
     *
     * @return A boolean value, indicating if the current activity is attached.
     */
    fun isCurrentActivityAttached(): StateFlow<Boolean> = LibertyServiceLocator.appContextListener.isActivityAttached()


    /**
     * Sets the active activity instance
     */
    fun setCurrentActivity(activity: Activity) {
        // The stored activity becomes the default for getSponsoredAdView and
        // showPrefetchedSponsoredAd.
        LibertyServiceLocator.appContextListener.setCurrentActivity(activity)
    }

    /**
     * Creates a single ad view for a given tab and position
     *
     * @param fragmentActivity The [FragmentActivity] to which this view will be added; needed for some ad types
     * @param pageType The [LibertyPageType] of the page where the ad will be displayed
     * @param categoryId The [String] category id of the listing where the ad will be displayed
     * @param localPageConfigurationContext The [LocalPageConfigurationContext] contains information of
     *        slot information to show the ad
     *
     * @return an instance of LibertyBaseAdView or null if there was an error
     */
    @Deprecated("please use getSponsoredAdView without fragmentActivity as parameter")
    fun getSponsoredAdView(
        fragmentActivity: FragmentActivity,
        pageType: LibertyPageType,
        categoryId: String,
        localPageConfigurationContext: LocalPageConfigurationContext
    ): BaseSponsoredAdView? {
        val adSlot = localPageConfigurationContext.toAdSlotConfig(pageType, categoryId)
        // This overload passes the given activity explicitly, so the current activity is not
        // consulted.
        return getSponsoredAdView(adSlot, fragmentActivity)
    }

    /**
     * Creates a single ad view for a given tab and position
     *
     * @param pageType The [LibertyPageType] of the page where the ad will be displayed
     * @param categoryId The [String] category id of the listing where the ad will be displayed
     * @param localPageConfigurationContext The [LocalPageConfigurationContext] contains information of
     *        slot information to show the ad
     *
     * @return an instance of LibertyBaseAdView or null if there was an error
     */
    @Deprecated(
        "please use getSponsoredAdView with LibertyAdSlot",
        ReplaceWith(
            "getSponsoredAdView(adSlot = localPageConfigurationContext.toAdSlotConfig(pageType = pageType, categoryId = categoryId))",
            imports = arrayOf("com.belrevex.commercialsdk.Liberty.getSponsoredAdView",
                "com.belrevex.commercialsdk.ads_configuration.toAdSlotConfig"))
    )
    fun getSponsoredAdView(
        pageType: LibertyPageType,
        categoryId: String,
        localPageConfigurationContext: LocalPageConfigurationContext
    ): BaseSponsoredAdView? {
        // The deprecated overload converts to an ad slot and relies on the current activity
        // default.
        val adSlot = localPageConfigurationContext.toAdSlotConfig(pageType, categoryId)
        return getSponsoredAdView(adSlot)
    }

    /**
     * Creates a single ad view for a given tab and position
     *
     * @param adSlot [LibertyAdSlot] instance
     *
     * @return an instance of LibertyBaseAdView or null if there was an error
     */
    @Throws(IllegalStateException::class)
    @Suppress("DEPRECATION")
    fun getSponsoredAdView(
        adSlot: LibertyAdSlot,
        fragmentActivity: FragmentActivity = LibertyServiceLocator
            .appContextListener
            .currentActivity as? FragmentActivity ?: throw IllegalStateException(
            "Can not get SponsoredAdView - no active Activity found or active Activity is no FragmentActivity"
        )
    ): BaseSponsoredAdView? {
        // If no FragmentActivity is current, the default for fragmentActivity throws before this
        // body runs. The method returns null when there is no configuration yet or no
        // configuration for the slot.
        val config =
            adsConfiguration?.getSponsoredAdConfiguration(adSlot) ?: return null
        val adNetwork = getNetworkByType(config.type)
        val mergedConfiguration = enrichConfiguration(config, adSlot, config.type)
        // A view needs both a registered network for the type and an enriched configuration.
        // Either one missing yields null.
        if (adNetwork == null || mergedConfiguration == null) return null
        // The backfill flag reflects the slot and is set after enrichment, so the network sees it.
        mergedConfiguration.hasBackfill = hasBackFill(adSlot)

        // The flowable emits synchronously on subscribe, so the first element is the main view as
        // soon as it is created, or null if none. A backfill that arrives later is not emitted
        // here, because the emitter has already completed. It reaches the caller through
        // mainFill.addBackFillView instead.
        return observeBaseSponsoredAdView(fragmentActivity, adSlot, mergedConfiguration, adNetwork)
            .firstElement()
            .blockingGet()
            ?.also { destroySponsoredAdViewWhenActivityIsGone(it, fragmentActivity) }
    }

    /**
     * Gets the ad ranking positions given a tab and category identifiers
     *
     * @param pageType The [LibertyPageType] of the page where the ad will be displayed
     * @param categoryId the [String] category id of the listing where the ad will be displayed
     * @param positionRange Optional [IntRange][IntRange] parameter that allows you to filter which ads will be
     * returned. Default is IntRange(0, Int.MAX_VALUE)
     *
     * @return A list of [Int] containing the positions where the ad should be displayed
     */
    fun getAdPositions(
        pageType: LibertyPageType, categoryId: String, positionRange: IntRange = IntRange(0, Integer.MAX_VALUE)
    ): List<Int> = adsConfiguration
        ?.getPageConfiguration()
        ?.get(pageType)
        ?.getPositionsList(categoryId)
        ?.let { positions ->
            positions.filter { positionRange.contains(it) }
        }.orEmpty()

    /**
     * Gets the ad types associated with positions given a page type and category id
     *
     * @param pageType The [LibertyPageType] of the page where the ad will be displayed
     * @param categoryId the [String] category id of the listing where the ad will be displayed
     * @param positionRange Optional [IntRange][IntRange] parameter that allows you to filter which ads will be
     * returned. Default is IntRange(0, Int.MAX_VALUE)
     *
     * @return A map of ad positions and ad types.
     */
    fun getAdPositionLbcTypes(
        pageType: LibertyPageType,
        categoryId: String,
        positionRange: IntRange = IntRange(0, Integer.MAX_VALUE)
    ): Map<Int, LbcSearchAdType> = getAdPositions(
        pageType,
        categoryId,
        positionRange
    ).mapNotNull {
        // Positions whose configuration has no lbcSearchAdType are dropped from the map.
        adsConfiguration
            ?.getSponsoredAdConfiguration(pageType, it, categoryId)
            ?.lbcSearchAdType
            ?.let { type -> it to type }
    }.toMap()

    /**
     * Pre-fetch the ad that will be displayed in given tab and position
     *
     * @param pageType The [LibertyPageType] of the page where the ad will be pre-fetched
     * @param categoryId the [String] category id of the listing where the ad will be pre-fetched
     * @param localPageConfigurationContext The [LocalPageConfigurationContext] contains information of
     *        slot information to pre-fetch the ad
     *
     */
    @Deprecated("please use prefetchSponsoredAd with LibertyAdSlot")
    fun prefetchSponsoredAd(
        pageType: LibertyPageType,
        categoryId: String,
        localPageConfigurationContext: LocalPageConfigurationContext
    ) {
        val adSlot = localPageConfigurationContext.toAdSlotConfig(pageType, categoryId)
        prefetchSponsoredAd(adSlot)
    }

    /**
     * Pre-fetch the ad that will be displayed in given tab and position
     *
     * @param adSlot [LibertyAdSlot] instance
     *
     */
    fun prefetchSponsoredAd(
        adSlot: LibertyAdSlot
    ) {
        // Without a configuration, or without a matching network and enriched configuration,
        // prefetch silently does nothing.
        val config = adsConfiguration?.getSponsoredAdConfiguration(adSlot) ?: return
        val adNetwork = getNetworkByType(config.type)
        val mergedConfiguration = enrichConfiguration(config, adSlot, config.type)
        if (adNetwork != null && mergedConfiguration != null) {
            mergedConfiguration.hasBackfill = hasBackFill(adSlot)
            // Prefetch uses the application context, not an activity, so it can run before a
            // screen is shown.
            adNetwork.prefetchSponsoredAd(
                LibertyServiceLocator.appContextListener.appContext,
                mergedConfiguration,
                adSlot,
                isBackfill = false
            )
        }
    }

    /**
     * Show a pre-fetched Ad.
     * Make sure to call prefetchSponsoredAd before calling this method.
     *
     * @param pageType The [LibertyPageType] of the page where the ad will be shown
     * @param categoryId the [String] category id of the listing where the ad will be shown
     * @param positionInPage The numeric position that will be shown
     *
     * @throws IllegalStateException if there is no active activity
     */
    fun showPrefetchedSponsoredAd(
        pageType: LibertyPageType,
        categoryId: String,
        positionInPage: Int
    ) {
        // Unlike prefetch, showing needs a live activity, and this overload throws when there is
        // none.
        val activity = LibertyServiceLocator.appContextListener
            .currentActivity
            ?: throw IllegalStateException("Can not show prefetched Ad - no active Activity found")

        showPrefetchedSponsoredAd(activity, pageType, categoryId, positionInPage)
    }

    /**
     * Show a pre-fetched Ad.
     * Make sure to call prefetchSponsoredAd before calling this method.
     *
     * @param activity activity instance
     * @param pageType The [LibertyPageType] of the page where the ad will be shown
     * @param categoryId the [String] category id of the listing where the ad will be shown
     * @param positionInPage The numeric position that will be shown
     */
    @Deprecated("please use showPrefetchedSponsoredAd without fragmentActivity as parameter")
    fun showPrefetchedSponsoredAd(
        activity: Activity,
        pageType: LibertyPageType,
        categoryId: String,
        positionInPage: Int
    ) {
        // The lookup here uses page type, position and category, not a LibertyAdSlot. It returns
        // silently when no configuration matches.
        val config =
            adsConfiguration?.getSponsoredAdConfiguration(pageType, positionInPage, categoryId)
                ?: return
        val adNetwork = getNetworkByType(config.type)
        if (adNetwork != null) {
            // A type with no registered network shows nothing.
            adNetwork.showPrefetchedSponsoredAd(activity)
        }
    }

    /**
     * Loads and shows an interstitial ad for the given [LibertyAdSlot], using the ad network
     * selected by the ads configuration.
     * Activities in excludedActivities are excluded from showing the ad.
     */
    fun loadAndShowInterstitial(
        adSlot: LibertyAdSlot,
        excludedActivities: Set<KClass<out Activity>>
    ) {
        // Returns silently when no configuration, network or enriched configuration is available.
        val config = adsConfiguration?.getSponsoredAdConfiguration(adSlot) ?: return
        val adNetwork = getNetworkByType(config.type)
        val mergedConfiguration = enrichConfiguration(config, adSlot, config.type)
        if (adNetwork != null && mergedConfiguration != null) {
            mergedConfiguration.hasBackfill = hasBackFill(adSlot)
            adNetwork.loadAndShowInterstitial(
                adNetworkConfig = mergedConfiguration,
                adSlot = adSlot,
                isBackfill = false,
                excludeActivityFromAdDisplay = excludedActivities
            )
        }
    }

    /**
     * Triggers a new request of the ads configuration.
     */
    fun refreshLibertyConfiguration() {
        // Forces a new fetch even if the cached configuration is still valid. Does nothing before
        // init.
        adsConfiguration?.requestOrRefreshConfiguration(forceRefresh = true)
    }


    /**
     * You can update dynamic conditions dynamically so that when user performs
     * setup business logic, you can update map items so new values kick in
     *
     * @param dynamicConditions new map of dynamic conditions
     */
    fun updateDynamicConditions(dynamicConditions: Map<String, String>) {
        // Throws if called before init, since libertyConfig is lateinit.
        libertyConfig.dynamicConditions = dynamicConditions
    }

    private fun destroySponsoredAdViewWhenActivityIsGone(
        sponsoredAd: BaseSponsoredAdView,
        activity: FragmentActivity
    ) {
        // Releases the ad view when the hosting activity is destroyed, so ad resources do not
        // outlive it.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                sponsoredAd.onDestroy()
            }
        })
    }

    private fun getSponsoredBackfillAdView(
        activity: FragmentActivity,
        adSlot: LibertyAdSlot,
        mainFill: BaseSponsoredAdView?
    ): BaseSponsoredAdView? {
        val config =
            adsConfiguration?.getSponsoredAdConfiguration(adSlot, isBackfill = true) ?: return null
        // A backfill is hosted inside the main view, so without one there is nothing to attach it
        // to.
        if (mainFill == null) return null
        val adNetwork = getNetworkByType(config.type) ?: return null
        val mergedConfiguration = enrichConfiguration(config, adSlot, config.type)
        // Clears the backfill flags so the backfill ad cannot itself trigger another backfill.
        adjustBackfillConfiguration(mergedConfiguration)

        val sponsoredBackfillAdView = mergedConfiguration?.let {
            adNetwork.getSponsoredAdView(
                activity,
                it,
                adSlot,
                listener = object : BackfillListener {
                    // Failure of the backfill ad is ignored, so no further fallback chain starts.
                    override fun onAdFailedToLoad(shouldRequestBackfill: Boolean) {}
                },
                isBackfill = true
            )
        }.also { backfill ->
            if (backfill != null) {
                // The backfill view is tied to the activity lifecycle separately from the main
                // view.
                destroySponsoredAdViewWhenActivityIsGone(backfill, activity)
            }
        }

        // Called even when the backfill view is null, so the main view receives whatever the
        // network returned.
        mainFill.addBackFillView(sponsoredBackfillAdView, mainFill)
        return mainFill
    }

    /**
     * A null configuration is left untouched.
     */
    private fun adjustBackfillConfiguration(mergedConfiguration: AdNetworkConfiguration?) {
        mergedConfiguration?.apply {
            forceBackfill = false
            hasBackfill = false
        }
    }

    private fun initAdsConfiguration(context: Context, libertyGroup: LibertyGroup) {
        val parser = AdsConfigurationParser(context)
        // The timer is passed to AdsConfiguration to control fetch timing.
        val fetchTimer = libertyConfig.fetchTimer
        adsConfiguration = AdsConfiguration(context, parser, fetchTimer)
        if (libertyGroup == LibertyGroup.USE_HARDCODED_FILE) {
            adsConfiguration?.forceUseHardCodedFile()
        } else {
            // An empty group value means the server assigns the group, with no override.
            if (libertyGroup.groupValue.isNotEmpty()) {
                adsConfiguration?.overrideTestGroup(libertyGroup.groupValue)
            }
            // The true argument forces a fetch at start-up.
            adsConfiguration?.requestOrRefreshConfiguration(true)
        }
    }

    private fun observeBaseSponsoredAdView(
        activity: FragmentActivity,
        adSlot: LibertyAdSlot,
        mergedConfiguration: AdNetworkConfiguration,
        adNetwork: AdNetwork
    ): Flowable<BaseSponsoredAdView> = Flowable.create<BaseSponsoredAdView>({ emitter ->
        val views = arrayOfNulls<BaseSponsoredAdView>(1)
        adNetwork.getSponsoredAdView(
            activity,
            mergedConfiguration,
            adSlot,
            listener = object : BackfillListener {
                override fun onAdFailedToLoad(shouldRequestBackfill: Boolean) {
                    if (shouldRequestBackfill) {
                        // Backfill is requested only when the network asks for it. The result is
                        // attached to the main view.
                        getSponsoredBackfillAdView(activity, adSlot, views.first())
                            ?.let { emitter.onNext(it) }
                    }
                }
            },
            isBackfill = false
        ).let {
            if (it != null) {
                // Kept so the failure listener can find the main view. If the listener fires
                // before getSponsoredAdView returns, the slot is still null and no backfill is
                // attached.
                views[0] = it
                emitter.onNext(it)
            }
        }
        // Completion follows the synchronous call, so any onNext made later from the listener is
        // ignored by the emitter. The BUFFER strategy keeps any early emissions until they are
        // consumed.
        emitter.onComplete()
    }, BackpressureStrategy.BUFFER)

    /**
     * Created lazily on first use, whether from init or from isLibertyInitialized.
     */
    private val libertyInitStatusManager by lazy { LibertyInitStatusManager() }
}
