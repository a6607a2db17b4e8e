package ads.interstitial

import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import app.analytics.init.AnalyticsInitializer
import app.interstitial.InterstitialContentCallback
import app.postconfirmation.ActionRunner
import adtracking.AdLogger
import adtracking.AdCounter
import ads.bidding.AdRequestBuilder
import ads.bidding.AdRequestParams
import ads.auction.UaAdRequestFactory
import ads.requests.AuctionRequestFactory
import ad.provider.AdProvider
import ad.provider.AdProviderListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Unified Auction (UA) Interstitial ad manager.
 *
 * Handles:
 * - asynchronous ad loading for interstitial ads
 * - lifecycle management (load, show, cleanup)
 * - reporting load failures and show events back to the listener
 *
 * Use [loadAd] to preload an interstitial ad and [show] to present it.
 */
class UnifiedAuctionInterstitial(
    /**
     * Identifier of the ad unit reported to the listener.
     */
    private val adUnitId: Int,
    /**
     * Configuration used to build the ad request.
     */
    private val configuration: AdRequestParams,
    /**
     * Listener used to report ad lifecycle events to the outside.
     */
    private val eventListener: AdProviderListener,
    /**
     * Factory passed to the ad request builder.
     */
    private val requestFactory: AuctionRequestFactory,
    /**
     * True if the ad is loaded in test mode.
     */
    private val testMode: Boolean,
    /**
     * Ad unit name passed to the ad request builder.
     */
    private val adUnitName: String,
    /**
     * Placement passed to the ad request builder.
     */
    private val placement: String,
) {
    private val context = AnalyticsInitializer.getSessionTracker().requireApplication()
    /**
     * MainScope runs on the main thread; destroy cancels auctionJob but not this scope itself.
     */
    private val scope = MainScope()
    var interstitialAd: AdManagerInterstitialAd? = null
    private var auctionJob: Job? = null
    var isLoading = false
    var isShown = false

    /**
     * The request configuration is global to MobileAds, so each new instance replaces it for every
     * ad in the process.
     */
    init {
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(listOf("YOUR_TEST_DEVICE_ID", *emptyArray<String>()))
                .build(),
        )
    }

    /**
     * Loads the interstitial ad, then calls [onLoaded] or [onFailure].
     */
    suspend fun loadAd(onLoaded: () -> Unit, onFailure: () -> Unit) {
        // Disabled, not enabled, or no ad unit path all fail early, reporting through the listener
        // and onFailure without building a request.
        if (configuration.isDisabled == true || configuration.isEnabled == false || configuration.adUnitPath == null) {
            notifyLoadFailed()
            onFailure()
            return
        }

        val adRequest = AdRequestBuilder(
            baseAdRequest = UaAdRequestFactory.createAdManagerRequest(configuration, false),
            config = configuration,
            requestFactory = requestFactory,
            testMode = testMode,
            placement = placement,
            adUnitName = adUnitName,
        ).build()

        scope.launch {
        }

        // A test ad unit replaces the configured path; otherwise the path is non-null here because
        // the early return rejected null.
        val adUnitId = if (configuration.useTestAdUnit == true) {
            "/6499/example/interstitial"
        } else {
            requireNotNull(configuration.adUnitPath)
        }

        // Loading is asynchronous: onLoaded or onFailure fires later through
        // InterstitialLoadCallback, after this function returns.
        AdManagerInterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            InterstitialLoadCallback(
                onFailure = onFailure,
                onLoaded = onLoaded,
                loader = this,
            ),
        )

        // The counter is bumped once a load is started, not when it succeeds, and only when a page
        // is set.
        configuration.page?.let {
            AdCounter.increment(pageAttr = it, factoryName = AdProvider.UNIFIED_AUCTION.toString())
        }
    }

    /**
     * Clears the loaded ad and cancels the running job.
     */
    fun destroy() {
        // The content callback is detached first so the released ad cannot call back into this
        // instance.
        interstitialAd?.fullScreenContentCallback = null
        interstitialAd = null

        auctionJob?.cancel(
            cause = null,
        )
    }

    /**
     * Shows the loaded ad on the current activity, then calls [onDone].
     */
    fun show(onDone: ActionRunner) {
        // Without a previous activity nothing happens, not even onDone, so callers may wait
        // indefinitely.
        AnalyticsInitializer.getSessionTracker().previousActivity.get()?.let {
            eventListener.onShowRequested(AdProvider.UNIFIED_AUCTION, adUnitId, null)

            interstitialAd?.apply {
                fullScreenContentCallback = InterstitialContentCallback(
                    uaAdInterstitial = this@UnifiedAuctionInterstitial,
                )
                show(it)
            } ?: run {
                eventListener.onShowFailed(
                    AdProvider.UNIFIED_AUCTION,
                    adUnitId,
                    AdRegionContinuation.NOT_LOADED.toString(),
                )
                AdLogger.log(Log.ERROR, null, Exception("Liberty UA Interstitial: UA Interstitial Ad did not load."))
                destroy()
            }
            // onDone runs right after show is requested or fails, not when the ad is dismissed.
            onDone.invoke()
        }
    }

    fun notifyLoadFailed() {
        eventListener.onLoadFailed(AdProvider.UNIFIED_AUCTION, adUnitId)
    }
}
