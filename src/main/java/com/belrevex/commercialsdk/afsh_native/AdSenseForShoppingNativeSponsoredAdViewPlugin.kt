/*
 * Requests native or text search ads through SearchAdController and places them into containers.
 * loadAd takes one of two paths. It either reuses a cached controller wrapper, found by template
 * id, whose query and ad unit match the current configuration, or it builds and caches a new
 * controller and issues a fresh request. Wrappers live in an AdSenseForShoppingNativeCache built
 * from the hosting activity, so plugins can share controllers and queued requests. createAdView or
 * populateAdView later attaches a controller-made view for this plugin's position.
 * failedAdToPopulateForAdsInQueue and loadMoreAdsIfNeeded work through the wrapper's queue of
 * pending requests.
 */
package com.belrevex.commercialsdk.afsh_native

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AndroidRuntimeException
import android.util.Log
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.belrevex.commercialsdk.isPolarisPlatform
import com.belrevex.commercialsdk.afsh_native.cache.AdSenseForShoppingNativeCache
import com.belrevex.commercialsdk.afsh_native.cache.AdSenseForShoppingNativeCache.SearchAdControllerWrapper
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.SponsoredAdViewPlugin
import com.belrevex.commercialsdk.utils.ReportingService
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullAndIsTrue
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.google.android.gms.ads.afsn.AdListener
import com.google.android.gms.ads.afsn.SearchAdController
import com.google.android.gms.ads.afsn.search.SearchAdOptions
import com.google.android.gms.ads.afsn.search.SearchAdRequest

@Suppress("TooManyFunctions")
internal class AdSenseForShoppingNativeSponsoredAdViewPlugin(
    context: Context?,
    configuration: AdSenseForShoppingNativeConfiguration,
    isBackFill: Boolean
) :
    SponsoredAdViewPlugin(configuration, isBackFill) {
    private val configuration: AdSenseForShoppingNativeConfiguration
    private val cache: AdSenseForShoppingNativeCache

    /**
     * Guards loadAd so it runs at most once per plugin; a caught Play Services exception leaves it
     * false, so a later call tries again.
     */
    private var adLoaded = false
    /**
     * Slot index used to claim ads from a shared wrapper and to build the key passed to
     * populateAdView.
     */
    var position = 0

    override val type: AdNetworkType
        get() = AdNetworkType.AdSenseForShoppingNative

    /**
     * A subtype classed as text reports AdSenseNative; a null or non-text subtype reports
     * AdSenseForShoppingNative.
     */
    val typeOfAd: AdNetworkType
        get() = if ((configuration.subtype != null
                        && AdSenseForShoppingNativeConfiguration.SubTypes.isTextType(configuration.subtype)))
            AdNetworkType.AdSenseNative
        else
            AdNetworkType.AdSenseForShoppingNative

    private val searchAdControllerForTemplateId: SearchAdControllerWrapper?
        get() = cache.getSearchAdController(configuration.usedTemplateId)

    fun loadAd(context: Context?, adListener: AdListener?) {
        if (!adLoaded) {
            // When isNotForceBackfill() returns false, no request is made and the listener
            // receives failure code 0 on the main thread.
            if (!isNotForceBackfill()) {
                adLoaded = true
                val h = Handler(Looper.getMainLooper())
                h.post(object : Runnable {
                    override fun run() {
                        adLoaded = true
                        adListener?.onAdFailedToLoad(0)
                    }
                })
                return
            }
            try {
                // Without a listener nothing could receive the result, so the load is only marked
                // done.
                if (adListener == null) {
                    adLoaded = true
                    return
                }
                val searchAdRequestBuilder: SearchAdRequest.Builder = SearchAdRequest.Builder()
                // The computed query is written back into the configuration, and
                // shouldUseExistingSearchAdRequest compares the cached request against it. A
                // changed query therefore makes loadAd build a new controller.
                configuration.query = AdsenseConfigurationUtils.getQuery(
                    configuration.query ?: "", configuration.categoryId ?: "", configuration.categoryName
                        ?: "", configuration.lsk ?: "",
                    configuration.keyword ?: "", configuration.prioritizedKeywordStrategies ?: listOf())
                searchAdRequestBuilder.setQuery(configuration.query)

                // An empty query fails with code 3 without any request. The page counter below
                // still increments.
                if (configuration.query.isNullOrEmpty()) {
                    adListener.onAdFailedToLoad(3)
                } else {
                    if (shouldUseExistingSearchAdRequest()) {
                        // On the reuse path a position that is already filled succeeds at once.
                        // Otherwise a wrapper with ads left assigns the next one to this position.
                        // When none are left, the listener is queued and more ads are fetched.
                        if (hasAdInPositionPopulated(position)) {
                            adListener.onAdLoaded()
                        } else {
                            val wrapper = searchAdControllerForTemplateId
                            if (wrapper != null && wrapper.adsRemaining() > 0) {
                                wrapper.populatedPosition = position
                                adListener.onAdLoaded()
                            } else {
                                wrapper?.addRequestInQueue(configuration, adListener)
                                loadMoreAds()
                            }
                        }

                    } else {
                        // Creates and caches a new controller only when context and required parameters are present.
                        val request = searchAdRequestBuilder.build()
                        // If any of these is missing no controller is created, and the lookup
                        // below finds only one cached earlier, if any; with none, it fails with 3.
                        if (context != null && configuration.adUnitId != null && configuration.usedTemplateId != null) {
                            val options =
                                createSearchAdOptionsBuilder().build()
                            val adController = SearchAdController(
                                context,
                                configuration.adUnitId!!,
                                configuration.usedTemplateId!!,
                                options,
                                adListener
                            )
                            val controllerWrapper =
                                SearchAdControllerWrapper(
                                    adController,
                                    request,
                                    configuration.adUnitId!!
                                )
                            cache.cacheInstance?.putSearchAdControllerWrapperInMap(
                                configuration.usedTemplateId,
                                controllerWrapper
                            )
                        }

                        // After any new controller has been stored, the lookup reads the cache
                        // again, so the request goes through whatever wrapper the cache now holds
                        // for this template id.
                        val wrapper = searchAdControllerForTemplateId
                        wrapper?.let { searchController ->
                            sendAdRequestsReport()
                            searchController.loadAds(request)
                        }
                        if (wrapper == null) adListener.onAdFailedToLoad(3)
                    }
                }
                // Reached on success, on the empty-query failure and on the missing-controller
                // failure alike.
                increasePageCounter(type.toString())
                adLoaded = true
            } catch (exception: IllegalStateException) {
                // Both catch blocks only log and skip the lines that set adLoaded.
                Log.wtf(PLAY_SERVICES_ERROR, exception)
            } catch (exception: AndroidRuntimeException) {
                Log.wtf(PLAY_SERVICES_ERROR, exception)
            }
        }
    }

    /**
     * Returns true only when a cached wrapper exists and its populatedPositions contains the given
     * position; a null list gives false.
     */
    fun hasAdInPositionPopulated(position: Int): Boolean {
        val searchAdControllerForTemplateId = searchAdControllerForTemplateId
        if (searchAdControllerForTemplateId != null) {
            val positions = searchAdControllerForTemplateId.populatedPositions
            return positions?.contains(position) == true
        }

        return false
    }

    /**
     * Sets if to request native or text ads
     */
    private fun setAdType(
        adOptionsBuilder: SearchAdOptions.Builder,
        subType: String?
    ) {
        if (subType.isNotNullOrEmpty()) {
            // Text subtypes request ad type 0; every other subtype, including null or empty,
            // requests type 1.
            adOptionsBuilder.setAdType(if (AdSenseForShoppingNativeConfiguration.SubTypes.isTextType(subType)) 0 else 1)
        } else {
            adOptionsBuilder.setAdType(1)
        }
    }

    /**
     * Reuse requires several conditions together. Caching must be enabled, and a wrapper must be
     * cached for the template. The wrapper needs both a controller and a request, the request's
     * query must equal configuration.query, and its ad unit id must match the configuration's.
     */
    fun shouldUseExistingSearchAdRequest(): Boolean {
        return (configuration.isCacheEnabled.isNotNullAndIsTrue() &&
                cache.cacheInstance?.getSearchAdControllerWrapperMap(configuration.usedTemplateId) != null &&
                searchAdControllerForTemplateId != null &&
                searchAdControllerForTemplateId?.searchAdController != null &&
                searchAdControllerForTemplateId?.searchAdRequest != null &&
                searchAdControllerForTemplateId?.searchAdRequest?.query == configuration.query &&
                searchAdControllerForTemplateId?.adUnitId != null &&
                searchAdControllerForTemplateId?.adUnitId == configuration.adUnitId
                )
    }

    /*  Loads a template into a container on the page
    */
    fun createAdView(container: ViewGroup?) {
        // When this check fails, nothing is added and populateAdView must be called separately.
        if (container != null && configuration.shouldPopulateOnCreate()) {
            populateAdView(container)
        }
    }

    fun populateAdView(container: ViewGroup?) {
        // Clears the in-progress flag even when the container is null, so the wrapper can serve
        // further requests.
        setCacheRequestFinished()
        if (container != null)
            searchAdControllerForTemplateId?.let { controllerWrapper ->
                val searchAdView = controllerWrapper.createAdView()

                searchAdView.contentDescription = AFS_NATIVE_AD_VIEW
                container.addView(searchAdView)
                // Position 4 with adKey "x" gives "ad4x"; with a null adKey it gives "ad4".
                val adPosition =
                    AD_CACHE_PREFIX + position.toString() + (configuration.adKey ?: "")
                controllerWrapper.populatedPosition = position
                controllerWrapper.populateAdView(searchAdView, adPosition)
            }
    }

    fun setCacheRequestFinished() {
        searchAdControllerForTemplateId?.isRequestInProgress(false)
    }

    /**
     * Each call fails only the next queued request with code 3, after the in-progress flag has
     * been cleared.
     */
    fun failedAdToPopulateForAdsInQueue() {
        searchAdControllerForTemplateId?.let { cacheWrapper ->
            setCacheRequestFinished()
            cacheWrapper.getNextAdFromQueue()?.let { cacheInstance ->
                cacheInstance.listener?.onAdFailedToLoad(3)
            }
        }
    }

    /**
     * Fetches only when requests are waiting in the wrapper's queue.
     */
    fun loadMoreAdsIfNeeded() {
        searchAdControllerForTemplateId?.let { cacheWrapper ->
            if (cacheWrapper.requestQueue.isNotNullOrEmpty()) {
                loadMoreAds()
            }
        }
    }

    fun clearCache() {
        cache.cacheInstance?.resetSearchAdControllerWrapperMap()
    }

    private fun loadMoreAds() {
        sendAdRequestsReport()
        // A null threshold is passed as 0.
        val adThreshold = configuration.requestThreshold ?: 0
        searchAdControllerForTemplateId?.let { cacheWrapper ->
            cacheWrapper.fetchAds(
                adThreshold,
                configuration.shouldForceLoadMore()
            )
        }
    }

    private fun createSearchAdOptionsBuilder(): SearchAdOptions.Builder {
        val adOptionsBuilder = SearchAdOptions.Builder()

        configuration.isAdTest?.also { adOptionsBuilder.setAdtest(it) }

        // Sets ad type and prefetch.
        setAdType(adOptionsBuilder, configuration.subtype)
        adOptionsBuilder.setPrefetch(this.configuration.shouldPrefetch())

        // A null, zero or negative numberOfAds requests 1 ad; a value of 3 requests 3.
        val numAdsRequested = if (configuration.numberOfAds == null || configuration.numberOfAds!! <= 0 ) 1 else configuration.numberOfAds
        adOptionsBuilder.setNumAdsRequested(numAdsRequested!!)

        // A null or empty adSafe falls back to "high".
        val adSafe = if (configuration.adSafe.isNullOrEmpty()) "high" else configuration.adSafe!!
        adOptionsBuilder.setAdsafe(adSafe)

        // The channel is chosen by whether this plugin serves backfill, with the page type and
        // category added as attribution.
        AdsenseConfigurationUtils.setChannelAttribution(
            adOptionsBuilder,
            isBackfill(),
            configuration.channelMainFill ?: "",
            configuration.channelBackFill ?: "",
            configuration.pageType?.value ?: "",
            configuration.categoryId ?: ""
        )

        return adOptionsBuilder
    }

    private fun sendAdRequestsReport() {
        configuration.pageType?.value?.let { type ->
            ReportingService.sendAdRequestReport(type, if (isPolarisPlatform) "adsense_app" else "afsh_native")
        }
    }

    companion object {
        private const val PLAY_SERVICES_ERROR = "Crash related to PlayServices"
        private const val AD_CACHE_PREFIX = "ad"
        private const val AFS_NATIVE_AD_VIEW = "AfsNativeAdView"
    }

    init {
        this.configuration = configuration
        // The context must be a FragmentActivity; a null context or any other type makes this cast
        // throw during construction. The cache is created from the activity and its simple class
        // name, then the placeholder view is set up.
        val sourceView = context as FragmentActivity
        val sourceActivityName = sourceView::class.java.simpleName
        cache = AdSenseForShoppingNativeCache(sourceView, sourceActivityName)
        initPlaceholderView(context)
    }
}
