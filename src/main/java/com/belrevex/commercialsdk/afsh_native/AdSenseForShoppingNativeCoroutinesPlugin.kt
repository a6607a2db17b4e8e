/*
 * Loads one AdSense for Shopping native ad through SearchAdController and turns its listener
 * callbacks into a suspending call that returns a LibertyAdResource. loadSuspend reports the
 * request, builds options and a query from the configuration, and suspends until the AdListener
 * reports a load or a failure. On success the view is built on the main thread; on failure the
 * event listener is told and Failed is returned. The controller field is shared by the load and
 * createAdView, and dispose clears it, including on cancellation.
 */
package com.belrevex.commercialsdk.afsh_native

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.belrevex.commercialsdk.isPolarisPlatform
import com.belrevex.commercialsdk.cache.PageCounterCache
import com.belrevex.commercialsdk.di.LibertyServiceLocator
import com.belrevex.commercialsdk.model.LibertyAdResource
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import com.belrevex.commercialsdk.plugin.base.CoroutinesPlugin
import com.belrevex.commercialsdk.utils.ReportingService
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.google.android.gms.ads.afsn.AdListener
import com.google.android.gms.ads.afsn.SearchAdController
import com.google.android.gms.ads.afsn.search.SearchAdOptions
import com.google.android.gms.ads.afsn.search.SearchAdRequest

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Start of the key passed to populateAdView: position 3 with adKey "x" gives "ad3x", and with no
 * adKey gives "ad3".
 */
const val AD_CACHE_PREFIX = "ad"
const val AFS_NATIVE_AD_VIEW = "AfsNativeAdView"
/**
 * Adsafe level used when the configuration gives none or an empty one.
 */
const val AD_SAFE_HIGH = "high"

class AdSenseForShoppingNativeCoroutinesPlugin(
    override val position: Int,
    private val configuration: AdSenseForShoppingNativeConfiguration,
    private val eventListener: AdSlotEventListener,
    private val isBackFill: Boolean,
    private val context: Context = LibertyServiceLocator.appContextListener.getCurrentActivity() as Context
) : CoroutinesPlugin {

    /**
     * A null debug flag counts as false.
     */
    override val isDebugMode: Boolean = configuration.isDebugMode == true
    override val tag: String = "afsh-native"
    /**
     * Set only when a request is actually sent; read by createAdView and cleared by dispose.
     */
    private var searchAdController: SearchAdController? = null

    override suspend fun loadSuspend(): LibertyAdResource {
        // Forced backfill fails at once, with no request report, controller or page counter
        // increase.
        return if (configuration.isForceBackfill == true) {
            handleFailure()
        } else withContext(coroutineContext) {
            // Stays suspended until a listener callback resumes it; the isActive checks stop a
            // resume after cancellation.
            suspendCancellableCoroutine {
                sendAFSHAdRequestReport()
                // A blank query or a missing id calls onLoadingFailed right away, so the
                // continuation is resumed before the cancellation hook and counter lines run.
                initSearchAdController(
                    // the ad view is created on the main thread
                    onAdLoaded = { if (it.isActive) launch(Dispatchers.Main) { it.resume(handleSuccess()) } },
                    onLoadingFailed = { if (it.isActive) it.resume(handleFailure()) }
                )
                // Cancelling the waiting caller drops the controller, so a later createAdView
                // falls back to the empty layout.
                it.invokeOnCancellation {
                    dispose()
                }
                // Runs once per load that is not forced backfill, whatever its outcome.
                increasePageCounter()
            }
        }
    }

    override fun onClick() {
        eventListener.onAdClicked(AdNetworkType.AdSenseForShoppingNative, position)
    }

    override fun getPlaceholderView(context: Context): View? {
        // A null or zero resource means no placeholder; the layout is inflated without a parent.
        return configuration.placeholderResource?.takeIf { it != 0 }?.let {
            LayoutInflater.from(context).inflate(it, null)
        }
    }

    override fun dispose() {
        searchAdController = null
    }

    private fun sendAFSHAdRequestReport() {
        // Nothing is reported when the page type or its value is null.
        configuration.pageType?.value?.also {
            ReportingService.sendAdRequestReport(
                pageType = it,
                adNetwork = if (isPolarisPlatform()) {
                    "adsense_app"
                } else {
                    "afsh_native"
                }
            )
        }
    }

    private fun initSearchAdController(onAdLoaded: () -> Unit, onLoadingFailed: () -> Unit) {
        val query = AdsenseConfigurationUtils.getQuery(configuration)
        val adUnitId = configuration.adUnitId
        val usedTemplateId = configuration.usedTemplateId
        when {
            // Either failure case leaves searchAdController null.
            query.isBlank() -> onLoadingFailed()
            adUnitId == null || usedTemplateId == null -> onLoadingFailed()
            else -> {
                searchAdController = SearchAdController(
                    context,
                    adUnitId,
                    usedTemplateId,
                    buildSearchAdOptions(),
                    createAdListener(onAdLoaded, onLoadingFailed)
                ).apply {
                    // The outcome arrives later through the AdListener, not from this call.
                    loadAds(
                        createRequestBuilder(query)
                    )
                }
            }
        }
    }

    private fun handleSuccess(): LibertyAdResource {
        // The listener hears of the load before the view is built.
        eventListener.onAdLoaded(AdNetworkType.AdSenseForShoppingNative, position)
        return LibertyAdResource.ViewBasedAd(
            adView = createAdView()
        )
    }

    private fun handleFailure(): LibertyAdResource.Failed {
        eventListener.onAdLoadingFailed(
            adNetworkType = AdNetworkType.AdSenseForShoppingNative,
            position = position,
            hasBackfill = configuration.hasBackfill
        )
        return LibertyAdResource.Failed
    }

    private fun createAdListener(continueWithLoadingSuccess: () -> Unit, continueWithLoadingFailed: () -> Unit) =
        object : AdListener() {
            // Leaving the app from the ad is reported the same way as onClick.
            override fun onAdLeftApplication() {
                super.onAdLeftApplication()
                eventListener.onAdClicked(
                    adNetworkType = AdNetworkType.AdSenseForShoppingNative,
                    position = position
                )
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                continueWithLoadingSuccess()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                continueWithLoadingFailed()
            }

        }

    private fun createRequestBuilder(query: String) = SearchAdRequest.Builder().apply {
        setQuery(query)
    }.build()

    private fun buildSearchAdOptions() = SearchAdOptions.Builder().apply {
        configuration.isAdTest?.also {
            setAdtest(it)
        }
        setAdType(this, configuration.subtype)
        setPrefetch(configuration.shouldPrefetch())
        // A null, zero or negative count becomes 1, so 0 asks for 1 ad and 3 asks for 3.
        setNumAdsRequested(configuration.numberOfAds?.takeIf { it > 0 } ?: 1)
        setAdsafe(configuration.adSafe?.takeIf { it.isNotEmpty() } ?: AD_SAFE_HIGH)
        // Channels differ for backfill and primary slots because isBackFill is passed in.
        setChannel(AdsenseConfigurationUtils.generateChannels(configuration, isBackFill))
    }.build()

    private fun increasePageCounter() {
        // Counted per page type, keyed by the configuration type as a string, which reads "null"
        // when the type is null.
        configuration.pageType?.also { PageCounterCache.increasePageCounter(it, "${configuration.type}") }
    }

    // ad type 0 is text, 1 is image
    private fun setAdType(adOptionsBuilder: SearchAdOptions.Builder, subtype: String?) {
        // A subtype that is not a text type gives 1 (image), a text type gives 0, and a null or
        // empty one gives 1.
        if (subtype.isNotNullOrEmpty()) {
            adOptionsBuilder.setAdType(if (!AdSenseForShoppingNativeConfiguration.SubTypes.isTextType(subtype)) 1 else 0)
        } else {
            adOptionsBuilder.setAdType(1)
        }
    }

    private fun createAdView(): View {
        val searchAdController = searchAdController
        // Without populate-on-create, or once the controller has been cleared, an empty full-size
        // LinearLayout is returned instead.
        return if (configuration.shouldPopulateOnCreate() && searchAdController != null) {
            searchAdController.createAdView().also {
                // Fixed label that marks the view as this ad view.
                it.contentDescription = AFS_NATIVE_AD_VIEW
                searchAdController.populateAdView(
                    it,
                    "$AD_CACHE_PREFIX$position${configuration.adKey ?: ""}"
                )
            }
        } else {
            LinearLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
