/*
 * Requests native ads from Google Ad Manager for one slot position and reports the outcome both to
 * an AdSlotEventListener and, through the Observable-style setChanged/notifyObservers calls, to
 * observers. Construction sets the global test devices, inflates the ad view, optionally creates a
 * cache, builds the extras Bundle and the AdManagerAdRequest.Builder, then applies custom
 * targeting. load() either answers from the cache or adds traffic labels to that builder, picks a
 * custom-format or regular native AdLoader by templateId, and sends the request. The nested
 * listener classes write adData and requestState back into the plugin and call one of the
 * notifyResponse overloads. Observers receive an AdManagerAdView, a LinkedList of AdData, or no
 * argument for both a cache-backed success and a failure, so requestState tells those two apart.
 */
package com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.belrevex.commercialsdk.isPolarisPlatform
import com.belrevex.commercialsdk.cache.MobileNativeAdsCache
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.model.DfpCrFacebookMediationModel
import com.belrevex.commercialsdk.floor_pricing.I2wUtils
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import com.belrevex.commercialsdk.plugin.base.MobileNativeAdViewPlugin
import com.belrevex.commercialsdk.utils.AttributionCodeGenerator
import com.belrevex.commercialsdk.utils.ReportingService
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullAndIsTrue
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNullOrIsFalse
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import java.util.Collections
import java.util.LinkedList
import java.util.UUID

/**
 * position identifies the slot in every event sent to eventListener; activity is only used during
 * initialisation, and a reference is kept in public_activity.
 */
internal class DfpCrFacebookMediationPlugin(
    val position: Int,
    activity: FragmentActivity,
    private val configuration: DfpCrFacebookMediationConfiguration,
    private val eventListener: AdSlotEventListener,
    isBackfill: Boolean
) : MobileNativeAdViewPlugin(configuration, isBackfill) {
    /**
     * Set in initComponents and cleared by dispose; after dispose, initAdLoader returns null and
     * setIntoWowCustomTargeting adds nothing, so load sends no request.
     */
    private var public_activity: Activity? = null
    /**
     * Non-null only when configuration.isCacheOn was true during initComponents; otherwise every
     * non-backfill load goes to the network.
     */
    var cache: MobileNativeAdsCache? =  null
        private set

    /**
     * Created in generateBundle; setCustomTargeting and setIntoWowCustomTargeting only add to it,
     * so they have no effect before generateBundle has run. Traffic labels from every load
     * accumulate on this same builder.
     */
    private var builder: AdManagerAdRequest.Builder? = null

    var bundle: Bundle? = null
        private set

    private var adView: View? = null

    /**
     * Latest loaded ad, written by the two loaded listeners and read by click reporting and
     * NativeTemplateAdsListener.onAdLoaded; it stays null until an ad arrives.
     */
    var adData: DfpCrFacebookMediationModel? = null

    /**
     * Test devices are configured before initComponents builds the request, so they are already
     * set when load is first called.
     */
    init {
        setTestDevices(configuration)

        initComponents(activity)
    }

    override val type: AdNetworkType
        get() = AdNetworkType.DFP_CR_FACEBOOK_MEDIATION

    /**
     * When isNotForceBackfill is false, no request is made and a failure is posted with
     * configuration.hasBackfill. A cache hit for this position also skips the network, reporting
     * success through the main-thread handler.
     */
    override fun load() {
        if (isNotForceBackfill) {
            if (cache != null && cache!!.hasAdInPosition(position)) {
                Handler(Looper.getMainLooper()).post {
                    eventListener.onAdLoaded(
                        AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, position
                    )
                    requestState = RequestStatus.ADS_LOADED
                    notifyResponse()
                }

                return
            }
            // Labels must be added before builder.build() below, or they would not be part of this
            // request.
            setIntoWowCustomTargeting(
                public_activity,
                configuration.isCombineBanner == true
            )

            // A non-empty templateId selects the custom-format loader; otherwise regular native
            // ads, optionally combined with banners.
            val loader: AdLoader? = if (configuration.templateId.isNotNullOrEmpty()) {
                buildLoaderForCustomFormatAds()
            } else {
                buildLoaderForNativeAds()
            }

            // Set before loadAd so that a listener's later LOADED or FAILED value is not
            // overwritten here.
            requestState = RequestStatus.ADS_REQUESTED

            // send report for Ads Request
            configuration.pageType?.value?.let {
                ReportingService.sendAdRequestReport(
                    it, "display_cr_mediation"
                )
            }

            // With a null builder or loader nothing is sent, and requestState stays ADS_REQUESTED.
            builder?.build()?.let {
                loader?.loadAd(it)
            }

            // The counter grows once per network load; setCounterInBundle reads it only when
            // generateBundle runs.
            increasePageCounter(type.toString())
        } else {
            // Posted, so the failure reaches listeners and observers asynchronously on the main
            // thread rather than inside load().
            Handler(Looper.getMainLooper()).post {
                eventListener.onAdLoadingFailed(
                    AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, position, configuration.hasBackfill
                )
                requestState = RequestStatus.ADS_FAILED_TO_LOAD
                notifyResponse()
            }
        }
    }

    /**
     * Returns the stored view when it is visible. When only the placeholder is visible, the stored
     * view is returned anyway and may be null. Otherwise a fresh view is inflated, which is not
     * stored in adView.
     */
    fun getDfpCrFacebookMediationView(context: Context): View? {
        if (adView?.visibility == View.VISIBLE) {
            return adView
        }

        if (getPlaceholderView(context)?.visibility == View.VISIBLE) {
            return adView
        }

        return generateDfpCrFacebookMediationView(context)
    }

    /***
     * Method responsible for disposing/destroying all resources
     */
    fun dispose() {
        // Only the activity, bundle and observers are released; cache, builder and adView stay.
        public_activity = null
        bundle = null
        deleteObservers()
    }

    /***
     * Method informing the AdView has been clicked from user.
     */
    fun onSponsoredAdClickedEvent() {
        // adData may still be null if clicked before any ad was loaded.
        eventListener.onAdClicked(
            AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, position, adData
        )
    }

    fun initComponents(activity: FragmentActivity) {
        public_activity = activity

        // Inflated once here; later calls to generateDfpCrFacebookMediationView create separate
        // views.
        adView = generateDfpCrFacebookMediationView(activity)

        // cacheOn is copied from isCacheOn_2, while the cache check below reads isCacheOn.
        configuration.cacheOn = configuration.isCacheOn_2

        if (configuration.isCacheOn != null && configuration.isCacheOn == true) {
            // The key is the simple class name, so every instance of this plugin uses the same
            // cache key.
            val key = DfpCrFacebookMediationPlugin::class.java.simpleName
            cache = MobileNativeAdsCache(activity, key)
        }

        initPlaceholderView(activity)

        // generateBundle also creates the builder, so setCustomTargeting must come after it.
        bundle = generateBundle()

        setCustomTargeting()
    }

    fun generateDfpCrFacebookMediationView(context: Context): View? {
        // The template layout is used for custom-format ads and the list item layout otherwise,
        // matching the loader chosen in load.
        val resource: Number? =
            if (configuration.templateId.isNotNullOrEmpty()) {
                configuration.listItemTemplateResource
            } else {
                configuration.listItemResource
            }

        // Inflated without a parent; a null resource gives a null view.
        return resource?.toInt()?.let {
            LayoutInflater.from(context)
                .inflate(it, null, false)
        }
    }

    fun setCustomTargeting() {
        val customTargeting: Map<String, String>? = when {
            // On the Polaris platform the "liberty" key is dropped, since generateBundle puts an
            // attribution code derived from that same value into the bundle.
            isPolarisPlatform() -> {
                configuration.customTargeting?.let { targets ->
                    targets.filterKeys { key -> key != "liberty" }.toMutableMap()
                }
            }
            else -> {
                configuration.customTargeting
            }
        }

        customTargeting?.let { targeting ->
            targeting.forEach {
                builder?.addCustomTargeting(it.key, it.value)
            }
        }
    }

    fun setIntoWowCustomTargeting(
        acty: Context?,
        isCombineBanner: Boolean = false
    ) {
        val adSizes: List<AdSize>? =
            configuration.adSize?.toList()

        val traffic_type: I2wUtils.TrafficType? = configuration.intoWowTrafficType

        // All four conditions must hold; for example, an empty adSize array or a null traffic type
        // adds no labels.
        if (
            adSizes != null &&
            adSizes.isNotEmpty() &&
            acty != null &&
            traffic_type != null
        ) {
            val adFormat = getIntoWowAdFormat(adSizes, isCombineBanner)
            I2wUtils.genTrafficLabels(
                activity = acty,
                traffic_type = traffic_type,
                ad_format = adFormat
            ).forEach {
                // adding key-value pair to adManagerAdRequest parameters
                builder?.addCustomTargeting(it.key, it.value)
            }
        }
    }

    /**
     * Example: isCombineBanner true with [300x250] gives Banner([FLUID, 300x250]); false or null
     * gives Banner([FLUID]) whatever adSizes holds.
     */
    fun getIntoWowAdFormat(adSizes: List<AdSize>, isCombineBanner: Boolean?): I2wUtils.AdFormat {
        val sizes: List<AdSize> =
            if (isCombineBanner == true) {
                listOf(AdSize.FLUID) + adSizes
            } else {
                listOf(AdSize.FLUID)
            }
        return I2wUtils.AdFormat.Banner(sizes)
    }

    /***
     * Method used to generate properly configured
     * {@link Bundle} with all required extras informations placed.
     *
     * @return Configured {@link Bundle} for
     * {@link com.google.android.gms.ads.AdRequest.Builder#addNetworkExtrasBundle(Class, Bundle)} method.
     */
    fun generateBundle(): Bundle? {
        // The configuration bundle is copied so that the keys put below do not go into the
        // configuration's own Bundle; without one, an empty Bundle is used.
        bundle = configuration.bundle?.let {
            Bundle(it)
        } ?: Bundle()

        // Must follow the assignment above, because setCounterInBundle writes into this.bundle.
        setCounterInBundle()

        if (isPolarisPlatform()) {
            // Missing liberty targeting falls back to an empty string passed to the attribution
            // generator.
            bundle?.putString(
                "liberty",
                AttributionCodeGenerator.generatePolarisAttributionCode(
                    pageType = configuration.pageType,
                    l1CategoryId = configuration.l1CategoryId,
                    isBackFill = isBackfill,
                    libertyString = configuration.customTargeting?.get("liberty") ?: ""
                )
            )

            bundle?.putString(
                "pos",
                configuration.positionCode
            )
        }

        // Each call replaces the builder, discarding targeting added to the previous one;
        // initComponents therefore applies custom targeting afterwards.
        builder = AdManagerAdRequest.Builder()

        configuration.publisherProvidedId?.let {
            builder?.setPublisherProvidedId(it)
        }

        addContentUrl()

        // A new UUID is generated on each bundle generation, so the id changes only when
        // generateBundle runs again.
        if (configuration.collapsible == true) {
            bundle?.putString("collapsible", "bottom")
            bundle?.putString("collapsible_request_id", UUID.randomUUID().toString())
        }

        // Example: refreshOnImages 0 and slotRefreshCount 3 put "3"; refreshOnImages -1 or null
        // puts nothing.
        if (configuration.refreshOnImages != null && configuration.refreshOnImages!! >= 0) {
            configuration.slotRefreshCount?.let {
                bundle?.putString("slot_refresh_count", it.toString())
            }
        }

        // Attached after all keys above are put, so the request carries them as AdMob network
        // extras.
        bundle?.let {
            builder?.addNetworkExtrasBundle(AdMobAdapter::class.java, it)
        }

        return bundle
    }

    private fun addContentUrl() {
        if (configuration.contentUrl.isNotNullOrEmpty()) {
            configuration.contentUrl?.let {
                Log.i("FB-DFP Content URL:%s", it)
            }
            // An IllegalArgumentException from setContentUrl is logged and swallowed, so bundle
            // generation continues without a content URL.
            try {
                configuration.contentUrl?.let {
                    builder?.setContentUrl(it)
                }
            } catch (exception: IllegalArgumentException) {
                Log.e("FB-DFP Content URL", "Content url can not be too long", exception)
            }
        }
    }

    /***
     * Method puts current page counter value into bundle,
     * when type tracker key will be provided.
     *
     */
    fun setCounterInBundle() {
        // Nothing is put when the tracker key is empty or when no counter value exists yet for
        // this type.
        if (configuration.typeTrackerKey.isNotNullOrEmpty()) {
            val pageCounter = getPageCounter(type.toString())

            if (pageCounter.isNotNullOrEmpty()) {
                bundle?.putString(configuration.typeTrackerKey, pageCounter)
            }
        }
    }

    /***
     * Method used to initialize {@link AdLoader.Builder}
     *
     * @return Configured {@link AdLoader.Builder}
     * for requests / loads of preferred ads.
     */
    fun initAdLoader(): AdLoader.Builder? {

        val options = NativeAdOptions.Builder()
        val configurationOrientation = configuration.orientation
        val urlsToImagesAreAllowed = configuration.allowUrlsForImageAssets()

        // Traced: "portrait" sets 3, any other non-empty value such as "landscape" sets 2, and
        // null or empty leaves the option unset.
        if (configurationOrientation.isNotNullOrEmpty()) {
            options.setMediaAspectRatio(if (configurationOrientation == "portrait"){3} else {2})
        }

        urlsToImagesAreAllowed?.let {
            options.setReturnUrlsForImageAssets(it)
        }

        var loader: AdLoader.Builder? = null

        // Uses the application context; returns null without an activity or adUnitId. The
        // AdListener is chosen by templateId, the same test load uses to pick the loader.
        if (public_activity != null && public_activity?.applicationContext != null) {
            configuration.adUnitId?.let {
                loader = AdLoader.Builder(public_activity!!.applicationContext, it)
                    .withAdListener(
                        if (configuration.templateId.isNotNullOrEmpty())
                            NativeTemplateAdsListener(this)
                        else
                            NativeAdsListener(this)
                    )
                    .withNativeAdOptions(options.build())
            }
        }

        return loader
    }

    /***
     * Method used to build loader for regular native ad requests
     *
     * @return Configured {@link AdLoader} for
     * building {@link com.google.android.gms.ads.nativead.NativeAd} and
     * {@link AdManagerAdView} of provided <b>adSizes</b>.
     */
    fun buildLoaderForNativeAds(): AdLoader? =
        if (configuration.isCombineBanner.isNotNullAndIsTrue()) {
            // A null adSize makes the whole loader null, so load sends nothing; loaded banners go
            // straight to observers as an AdManagerAdView.
            configuration.adSize?.let { adSizes ->
                initAdLoader()?.forNativeAd(
                    NativeAdLoadedListener(if (configuration.isCacheOn == true) cache else null, this)
                )?.forAdManagerAdView(
                    { adManagerAdView -> notifyResponse(adManagerAdView) },
                    *adSizes
                )?.build()
            }
        } else {
            // The cache is passed only when isCacheOn is true, which decides whether results go
            // into the cache or to observers as a list.
            initAdLoader()?.forNativeAd(
                NativeAdLoadedListener(if (configuration.isCacheOn == true) cache else null, this)
            )?.build()
        }

    /***
     * Method used to build loader for custom format native ad requests
     *
     * @return Configured {@link AdLoader} for
     * building {@link com.google.android.gms.ads.nativead.NativeCustomFormatAd}
     * of provided <b>templateId</b>.
     */
    fun buildLoaderForCustomFormatAds(): AdLoader? =
        configuration.templateId?.let {
            // The custom click listener is registered only when
            // useTemplateCustomFormatAdClickListener is true; NativeTemplateAdsListener then skips
            // its own click report, so each click is reported once.
            initAdLoader()?.forCustomFormatAd(
                it,
                NativeTemplateAdLoadedListener(
                    if (configuration.isCacheOn.isNotNullAndIsTrue()) cache else null,
                    this
                ),
                if (configuration.useTemplateCustomFormatAdClickListener.isNotNullAndIsTrue())
                    NativeCustomFormatAdClickListener(this) else null
            )?.build()
        }

    /***
     * Method used to notify any observers that
     * new ad is successfully loaded and ready to process.
     */
    private fun notifyResponse(adView: AdManagerAdView) {
        // setChanged must precede notifyObservers, which does nothing for an unchanged Observable.
        setChanged()
        notifyObservers(adView)
    }

    /***
     * Method used to notify any observers about
     * the result of the ad request.
     */
    private fun notifyResponse(): OnAdManagerAdViewLoadedListener? {
        // Called for failures, cache hits and cached loads alike; observers read requestState and
        // the cache to tell them apart.
        setChanged()
        notifyObservers()
        return null
    }

    /**
     * Used when no cache is active, handing the loaded ads directly to observers.
     */
    private fun notifyResponse(adDataLinkedList : LinkedList<AdData>) {
        setChanged()
        notifyObservers(adDataLinkedList)
    }

    fun setTestDevices(configuration: DfpCrFacebookMediationConfiguration) {
        // MobileAds.setRequestConfiguration is process-wide, so each construction replaces the
        // test device list for all ad requests. Configured ids are appended after the default
        // entry.
        val testDevices = ArrayList<String>()
        // default test device
        testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")

        configuration.testDeviceIds?.let {
            Collections.addAll(testDevices, *it)
        }

        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDevices).build()

        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    //region listeners
    /***
     * {@link NativeAdLoadedListener} implementation responsible
     * for handling and caching loaded {@link com.google.android.gms.ads.nativead.NativeAd} items.
     */
    internal class NativeAdLoadedListener(
        private val adsCache: MobileNativeAdsCache?,
        private val plugin: DfpCrFacebookMediationPlugin
    ) : NativeAd.OnNativeAdLoadedListener {
        /**
         * With a cache, the list is stored in recentlyReceivedAds and observers are notified
         * without an argument; without one, they receive the list itself.
         */
        override fun onNativeAdLoaded(nativeAd: NativeAd) {
            val adData = LinkedList<AdData>()

            plugin.adData = DfpCrFacebookMediationModel<NativeAd, NativeCustomFormatAd>(
                builder = nativeAd,
                configuration = plugin.configuration
            )

            plugin.adData?.let { adData.add(it) }

            plugin.requestState = RequestStatus.ADS_LOADED

            if (adsCache != null) {
                adsCache.recentlyReceivedAds = adData

                plugin.notifyResponse()
            } else {
                plugin.notifyResponse(adData)
            }
        }
    }

    /***
     * {@link NativeTemplateAdLoadedListener} implementation responsible
     * for handling and caching loaded {@link com.google.android.gms.ads.nativead.NativeCustomFormatAd} items.
     */
    internal class NativeTemplateAdLoadedListener(
        private val adsCache: MobileNativeAdsCache?,
        private val plugin: DfpCrFacebookMediationPlugin
    ) : NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        /**
         * Same flow as NativeAdLoadedListener, but the model holds the custom-format ad and the
         * impression is recorded as soon as it loads.
         */
        override fun onCustomFormatAdLoaded(nativeCustomFormatAd: NativeCustomFormatAd) {
            val adData = LinkedList<AdData>()
            plugin.adData =
                DfpCrFacebookMediationModel<NativeAd, NativeCustomFormatAd>(
                    null,
                    nativeCustomFormatAd,
                    plugin.configuration
                )

            plugin.adData?.let { adData.add(it) }

            plugin.requestState = RequestStatus.ADS_LOADED

            if (adsCache != null) {
                adsCache.recentlyReceivedAds = adData
                plugin.notifyResponse()
            } else {
                plugin.notifyResponse(adData)
            }

            nativeCustomFormatAd.recordImpression()
        }
    }

    /***
     * {@link NativeAdsListener} implementation responsible
     * for handling events on {@link com.google.android.gms.ads.nativead.NativeAdView}.
     */
    internal class NativeAdsListener(
        private val plugin: DfpCrFacebookMediationPlugin
    ) : AdListener() {
        /**
         * Only the event listener is told here; observers are notified by the loaded listeners or
         * banner callback.
         */
        override fun onAdLoaded() {
            super.onAdLoaded()

            plugin.requestState = RequestStatus.ADS_LOADED

            plugin.eventListener.onAdLoaded(
                AdNetworkType.DFP_CR_FACEBOOK_MEDIATION,
                plugin.position
            )
        }

        override fun onAdClicked() {
            super.onAdClicked()
            plugin.onSponsoredAdClickedEvent()
        }

        /**
         * Observers get a no-argument notification with requestState ADS_FAILED_TO_LOAD;
         * eventListener is not told of the failure.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)

            plugin.requestState = RequestStatus.ADS_FAILED_TO_LOAD

            plugin.notifyResponse()
        }
    }

    /***
     * {@link NativeTemplateAdsListener} implementation responsible
     * for handling events on {@link com.google.android.gms.ads.nativead.NativeCustomFormatAd}.
     */
    internal class NativeTemplateAdsListener(
        private val plugin: DfpCrFacebookMediationPlugin
    ) : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()

            plugin.requestState = RequestStatus.ADS_LOADED

            // Unlike NativeAdsListener, this passes adData, set earlier by
            // NativeTemplateAdLoadedListener.
            plugin.eventListener.onAdLoaded(
                AdNetworkType.DFP_CR_FACEBOOK_MEDIATION,
                plugin.position,
                plugin.adData
            )
        }

        override fun onAdClicked() {
            super.onAdClicked()

            if (plugin.configuration.useTemplateCustomFormatAdClickListener.isNullOrIsFalse()) {
                plugin.onSponsoredAdClickedEvent()
            }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)

            plugin.requestState = RequestStatus.ADS_FAILED_TO_LOAD
            plugin.notifyResponse()
        }
    }

    /***
     * {@link NativeCustomFormatAdClickListener} implementation responsible
     * for handling events on clicking of {@link com.google.android.gms.ads.nativead.NativeCustomFormatAd}.
     */
    internal class NativeCustomFormatAdClickListener(private val plugin: DfpCrFacebookMediationPlugin) :
        NativeCustomFormatAd.OnCustomClickListener {
        /**
         * Every custom click is reported; clickValue is not inspected.
         */
        override fun onCustomClick(ad: NativeCustomFormatAd, clickValue: String) {
            plugin.onSponsoredAdClickedEvent()
        }
    }

    /*
     * endregion Listeners
     */

}
