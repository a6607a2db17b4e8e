/*
 * Loads one Ad Manager ad slot, either native or interstitial, and reports the outcome to an event
 * listener and to observers. Construction first sets the process-wide test device list.
 * initComponents then builds the extras bundle and the request builder, applies custom targeting
 * and creates the bidding manager from that builder. load() does one of three things: serves a
 * cached ad, fails at once when isNotForceBackfill is false, or runs bidding on the main thread
 * and sends the enriched request to the native ad loader or the interstitial manager. dispose()
 * cancels pending bidding and drops the listener, views, cache and observers.
 */
package com.belrevex.commercialsdk.unified_auction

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
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import com.belrevex.commercialsdk.plugin.base.MobileNativeAdViewPlugin
import com.belrevex.commercialsdk.unified_auction.adLoader.AdLoaderBuilder
import com.belrevex.commercialsdk.unified_auction.criteo.CriteoConfigUnifiedAuction
import com.belrevex.commercialsdk.unified_auction.interstitial.InterstitialAdManager
import com.belrevex.commercialsdk.unified_auction.model.SdkInitFlags
import com.belrevex.commercialsdk.unified_auction.model.UnifiedAuctionModel
import com.belrevex.commercialsdk.utils.AttributionCodeGenerator
import com.belrevex.commercialsdk.utils.ReportingService
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import java.util.LinkedList
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Unified Auction Plugin for Display Ads.
 * Loads native and interstitial ads with an Ad Manager request built from the provided configuration,
 * enriched with bidding data before it is sent.
 */
class UnifiedAuctionPlugin(
    activity: FragmentActivity?,
    configuration: UnifiedAuctionConfiguration,
    val criteoConfig: CriteoConfigUnifiedAuction,
    eventListener: AdSlotEventListener,
    isBackfill: Boolean,
    val sdkInitFlags: SdkInitFlags
) : MobileNativeAdViewPlugin(configuration, isBackfill) {
    /**
     * Stays null until generateBundle creates it. setCustomTargeting and the bidding manager
     * creation both use it through safe calls, so they must run after generateBundle.
     */
    var builder: AdManagerAdRequest.Builder? = null
    /**
     * Only created when caching is on and an activity was given. Otherwise load always goes to the
     * network.
     */
    var cache: MobileNativeAdsCache? = null
        private set
    lateinit var configuration: UnifiedAuctionConfiguration
    /**
     * Cleared by dispose, so later callers must treat it as possibly null.
     */
    var activity: FragmentActivity? = null

    var applicationContext: Context? = null
    var eventListener: AdSlotEventListener? = null
    /**
     * Views inflated once at construction. getUnifiedAuctionViews reuses them while any of them is
     * visible.
     */
    private var adViews: MutableList<View>? = null
    /**
     * Slot index used both for the cache lookup and in every listener callback. It defaults to 0
     * unless a caller sets it before load.
     */
    var position = 0
    var bundle: Bundle? = null
        private set
    var adData: UnifiedAuctionModel? = null
    var interstitialAd: AdManagerInterstitialAd? = null
    var interstitialAdLoadCallback: AdManagerInterstitialAdLoadCallback? = null
    private var interstitialAdManager: InterstitialAdManager? = null
    private var unifiedAuctionBiddingManager: UnifiedAuctionBiddingManager? = null
    private var biddingJob: Job? = null
    var adLoader: AdLoader? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Because this block
     * comes after the field declarations, the values set by initComponents are not reset to null
     * afterwards.
     */
    init {
        setTestDevices(configuration)
        initComponents(configuration, activity, eventListener)
    }

    override fun load() {
        // When this flag is false, no request is made and the listener is told the slot failed,
        // together with configuration.hasBackfill.
        if (isNotForceBackfill) {
            cache?.let {
                // A cached ad for this position short-circuits the request: no loader is built,
                // nothing is reported and no bidding runs.
                if (it.hasAdInPosition(position)) {
                    Handler(Looper.getMainLooper()).post {
                        // State and observers are updated only inside the listener block, so after
                        // dispose clears the listener, a posted callback does nothing.
                        eventListener?.let { listener ->
                            listener.onAdLoaded(AdNetworkType.UNIFIED_AUCTION, position)
                            requestState = MobileNativeAdViewPlugin.RequestStatus.ADS_LOADED
                            notifyResponse()
                        }
                    }
                    return
                }
            }
            adLoader = AdLoaderBuilder.buildAdLoader(this)
            requestState = MobileNativeAdViewPlugin.RequestStatus.ADS_REQUESTED
            configuration.pageType?.value?.let {
                ReportingService.sendAdRequestReport(
                    it,
                    "display_app_unified_auction"
                )
            }
            // Cancelling the previous job means that when load is called twice quickly, only the
            // latest bidding result is sent.
            biddingJob?.cancel()
            biddingJob = CoroutineScope(Dispatchers.Main).launch {
                unifiedAuctionBiddingManager?.let {
                    // If the bidding manager returns null, nothing is loaded and the page counter
                    // is not increased. The same happens when the manager itself is null because
                    // builder was never created.
                    val adRequest = it.createAdRequestWithBiddingsSuspend()
                    adRequest?.let { ua ->
                        if (configuration.isInterstitial == true) {
                            loadInterstitialAd(ua)
                        } else {
                            adLoader?.loadAd(ua)
                        }
                        // The counter goes up only after a request is sent. setCounterInBundle
                        // reads it when the next plugin is constructed.
                        increasePageCounter(type.toString())
                    }
                }
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                eventListener?.let { listener ->
                    listener.onAdLoadingFailed(AdNetworkType.UNIFIED_AUCTION, position, configuration.hasBackfill)
                    requestState = MobileNativeAdViewPlugin.RequestStatus.ADS_FAILED_TO_LOAD
                    notifyResponse()
                }
            }
        }
    }

    fun dispose() {
        // Cancelled first so that a bidding coroutine still suspended cannot send a request after
        // teardown.
        biddingJob?.cancel()
        interstitialAd?.fullScreenContentCallback = null
        interstitialAd = null
        eventListener = null
        interstitialAdLoadCallback = null
        activity = null
        applicationContext = null
        bundle = null
        builder = null
        adLoader = null
        // The cache is reset and its retained fragment removed before the reference is dropped,
        // because clearing the field alone would not clean up either one.
        cache?.resetCache()
        cache?.removeAdCacheRetainedFragment()
        cache = null
        adViews = null
        removePlaceholderView()
        deleteObservers()
    }

    /**
     * Returns the stored views if any is visible. If the placeholder is visible, it returns the
     * stored list as is. Otherwise it inflates a fresh list, which is returned without replacing
     * adViews.
     */
    fun getUnifiedAuctionViews(context: Context): List<View>? {
        adViews?.let {
            if (it.any { view -> view.visibility == View.VISIBLE }) {
                return adViews
            }
        }

        getPlaceholderView(context)?.let {
            if (it.visibility == View.VISIBLE) {
                return adViews
            }
        }

        return generateUnifiedAuctionViews(context)
    }

    fun removeView(tag: String) {
        // Tags match those set in generateUnifiedAuctionViews, for example "NATIVE_LAYOUT" removes
        // the native layout and keeps "TEMPLATE_LAYOUT".
        adViews?.apply { removeAll { it.tag == tag } }
    }

    override fun getType(): AdNetworkType {
        return AdNetworkType.UNIFIED_AUCTION
    }

    fun onSponsoredAdClickedEvent() {
        eventListener?.onAdClicked(AdNetworkType.UNIFIED_AUCTION, position, adData)
    }

    fun loadInterstitialAd(adRequest: AdManagerAdRequest) {
        interstitialAdManager?.loadInterstitialAd(this, adRequest)
    }

    /**
     * Shows the interstitial through the interstitial ad manager
     * @param activity Activity displaying the interstitial
     */
    fun showInterstitial(activity: Activity) {
        interstitialAdManager?.showInterstitial(activity)
    }

    fun initComponents(
        configuration: UnifiedAuctionConfiguration,
        activity: FragmentActivity?,
        eventListener: AdSlotEventListener
    ) {
        // Order matters here: bundle generation creates builder, which custom targeting and the
        // bidding manager both depend on.
        this.configuration = configuration
        this.activity = activity
        interstitialAdManager = InterstitialAdManager(this)
        adViews = activity?.let { generateUnifiedAuctionViews(it) }
        // isCacheOn is overwritten from isCacheOn2 on every construction, so any earlier value of
        // isCacheOn is ignored.
        configuration.isCacheOn = configuration.isCacheOn2
        if (configuration.isCacheOn == true) {
            cache = activity?.let { MobileNativeAdsCache(it, UnifiedAuctionPlugin::class.java.simpleName) }
        }
        activity?.let { initPlaceholderView(it) }
        bundle = generateBundle()
        setCustomTargeting()
        this.eventListener = eventListener
        unifiedAuctionBiddingManager =
            builder?.let { UnifiedAuctionBiddingManager(it, configuration, criteoConfig, sdkInitFlags) }
    }

    /**
     * Produces zero, one or two views, one per configured resource. Each is inflated without a
     * parent and tagged so removeView can find it.
     */
    fun generateUnifiedAuctionViews(context: Context): MutableList<View> {
        val resultList = mutableListOf<View>()
        configuration.listItemResource?.let {
            val view: View? = LayoutInflater.from(context)
                .inflate(it.toInt(), null, false)
            view?.apply {
                tag = "NATIVE_LAYOUT"
                resultList.add(this)
            }
        }
        configuration.listItemTemplateResource?.let {
            val view: View? = LayoutInflater.from(context)
                .inflate(it.toInt(), null, false)
            view?.apply {
                tag = "TEMPLATE_LAYOUT"
                resultList.add(this)
            }
        }
        return resultList
    }

    private fun setCustomTargeting() {
        val tempCustomTargeting =
            if (isPolarisPlatform()) {
                // On this platform the raw "liberty" value is not sent as targeting.
                // generateBundle instead uses it as input to the generated attribution code it
                // stores under the same key.
                configuration.customTargeting?.filter { it.key != "liberty" }
            } else {
                configuration.customTargeting
            }
        tempCustomTargeting?.forEach { (key, value) ->
            builder?.addCustomTargeting(key, value)
        }
    }

    private fun generateBundle(): Bundle? {

        // Copying the configured bundle keeps the entries added below out of configuration.bundle.
        // The field is set first because setCounterInBundle writes into it.
        bundle = configuration.bundle?.let { Bundle(it) } ?: Bundle()
        setCounterInBundle()
        bundle?.putString("biddingService", "ua")
        if (isPolarisPlatform()) {
            bundle?.apply {
                putString(
                    "liberty",
                    AttributionCodeGenerator.generatePolarisAttributionCode(
                        configuration.pageType,
                        configuration.l1CategoryId,
                        isBackfill,
                        configuration.customTargeting?.get("liberty") ?: ""
                    )
                )
            }
            bundle?.putString("pos", configuration.positionCode)
        }
        // The builder is created only after the bundle is filled. The bundle is attached as AdMob
        // network extras at the end, so every entry set in between is sent.
        builder = AdManagerAdRequest.Builder()
        configuration.publisherProvidedId?.let {
            builder?.setPublisherProvidedId(it)
        }
        addContentUrl()
        if (configuration.collapsible == true) {
            bundle?.putString("collapsible", "bottom")
            // A new random id is generated each time the bundle is built, so each plugin instance
            // sends its own collapsible request id.
            bundle?.putString("collapsible_request_id", UUID.randomUUID().toString())
        }
        // Example: refreshOnImages 0 and slotRefreshCount 3 put "3" under slot_refresh_count.
        // refreshOnImages -1, or a null count, leaves the key out.
        if (configuration.refreshOnImages != null &&
            configuration.refreshOnImages!! >= 0 && configuration.slotRefreshCount != null
        ) {
            bundle?.putString("slot_refresh_count", configuration.slotRefreshCount.toString())
        }
        bundle?.let { builder?.addNetworkExtrasBundle(AdMobAdapter::class.java, it) }
        return bundle
    }

    private fun addContentUrl() {
        if (configuration.contentUrl.isNotNullOrEmpty()) {
            configuration.contentUrl?.let { Log.i("UNIFIED AUCTION Content URL:%s", it) }
            // The exception is caught so that a rejected content URL only drops that field, and
            // the request is still built without it.
            try {
                configuration.contentUrl?.let { builder?.setContentUrl(it) }
            } catch (e: IllegalArgumentException) {
                Log.e("UNIFIED AUCTION Content URL", "Content url can not be too long", e)
            }
        }
    }

    private fun setCounterInBundle() {
        // Writes under the configured key only when both the key and the stored counter are
        // non-empty, so a first page with no counter sends nothing.
        if (configuration.typeTrackerKey.isNotNullOrEmpty()) {
            val counterValue = getPageCounter(type.toString())
            if (counterValue.isNotNullOrEmpty()) {
                bundle?.putString(configuration.typeTrackerKey, counterValue)
            }
        }
    }

    /**
     * Each notifyResponse overload marks the plugin changed before notifying observers. They
     * differ only in payload: the loaded view, nothing, or a list of ad data.
     */
    fun notifyResponse(adView: AdManagerAdView) {
        setChanged()
        notifyObservers(adView)
    }

    fun notifyResponse(): OnAdManagerAdViewLoadedListener? {
        setChanged()
        notifyObservers()
        return null
    }

    fun notifyResponse(adDataLinkedList: LinkedList<AdData>) {
        setChanged()
        notifyObservers(adDataLinkedList)
    }

    fun setTestDevices(configuration: UnifiedAuctionConfiguration) {
        val testDevicesList = mutableListOf<String>()
        testDevicesList.add("B3EEABB8EE11C2BE770B684D95219ECB")
        // Configured IDs are appended after the fixed entry. MobileAds.setRequestConfiguration
        // applies to every later request in the process, not only this plugin's.
        configuration.testDeviceIds?.let { testDevicesList.addAll(it) }
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDevicesList).build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }
}
