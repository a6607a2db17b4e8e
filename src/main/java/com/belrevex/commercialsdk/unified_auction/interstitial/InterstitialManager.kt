/*
 * Loads one Ad Manager interstitial through a unified-auction bid request, shows it on the current
 * activity, and reports each stage to an AdSlotEventListener. loadAndShowInterstitial starts two
 * things on the main scope at once: an observer job that watches activity pause and resume flows,
 * and the load itself. The shared flags hasActivityChanged and isInterstitialFetched decide
 * whether the ad shows right after loading or waits until a non-excluded activity resumes. Once
 * the ad is shown, ContentCallback receives its full-screen events and calls dispose to release
 * the ad and stop the observer.
 */
package com.belrevex.commercialsdk.unified_auction.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import com.belrevex.commercialsdk.di.LibertyServiceLocator
import com.belrevex.commercialsdk.cache.PageCounterCache
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionBiddingManager
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionConfiguration
import com.belrevex.commercialsdk.unified_auction.criteo.CriteoConfigUnifiedAuction
import com.belrevex.commercialsdk.unified_auction.model.SdkInitFlags
import com.belrevex.commercialsdk.unified_auction.utils.createAdManagerAdRequestBuilder
import com.belrevex.commercialsdk.utils.ReportingService
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullAndIsTrue
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

private const val TAG = "Liberty UA Interstitial"
private const val TEST_INTERSTITIAL_AD_UNIT_ID = "/6499/example/interstitial"

class InterstitialManager(
    private val position: Int,
    private val configuration: UnifiedAuctionConfiguration,
    private val criteoConfig: CriteoConfigUnifiedAuction,
    private val eventListener: AdSlotEventListener,
    private val sdkInitFlags: SdkInitFlags,
    private val isBackfill: Boolean,
    private val context: Context = LibertyServiceLocator.getAppContextListener().getAppContext()
) {

    private val coroutineScope = MainScope()
    private var interstitialAd: AdManagerInterstitialAd? = null
    /**
     * Set on the first pause of an activity whose class is not in excludedActivities. Nothing
     * resets it, so it stays true for the rest of this instance's life.
     */
    private var hasActivityChanged = false
    /**
     * Set only in the load success callback. The resume collector reads it so that it shows
     * nothing before an ad exists.
     */
    private var isInterstitialFetched = false
    /**
     * Parent of both flow collectors. Cancelling it stops both, which happens before each show
     * call and on load failure.
     */
    private var interstitialActivityObserverJob: Job? = null

    init {
        // Runs at construction, so the test-device list is in place before any load request.
        setTestDevices()
    }

    /**
     * `loadAndShowInterstitial` loads and shows the interstitial ad as soon as it is available and
     * if the Activity hasn't changed while the interstitial is being loaded.
     */
    fun loadAndShowInterstitial(
        excludedActivities: Set<KClass<out Activity>>,
        onFinish: () -> Unit
    ) {
        // Assigned before the load coroutine is launched, so the cancel calls in onSuccess, onFail
        // and the resume collector have a job to cancel.
        interstitialActivityObserverJob =
            coroutineScope.launch {
                // Example: the user leaves screen A, which is not excluded, while the load is
                // pending. The flag becomes true, so the success path does not show and the resume
                // collector takes over.
                launch {
                    LibertyServiceLocator.getAppContextListener()
                        .activityPauseFlow
                        .collect { activity: Activity ->
                            if (!hasActivityChanged && !excludedActivities.contains(activity::class)
                            ) {
                                hasActivityChanged = true
                            }
                        }
                }
                launch {
                    LibertyServiceLocator.getAppContextListener()
                        .activityResumeFlow
                        .collect { activity: Activity ->
                            if (
                                !excludedActivities.contains(activity::class) &&
                                hasActivityChanged &&
                                isInterstitialFetched
                            ) {
                                // Cancels its own parent job before showing, so a later resume
                                // cannot trigger a second show.
                                interstitialActivityObserverJob?.cancel()
                                showInterstitial(onFinish)
                            }
                        }
                }
            }

        coroutineScope.launch {
            loadInterstitial(
                onSuccess = {
                    isInterstitialFetched = true
                    if (!hasActivityChanged) {
                        // With no activity change, the ad shows as soon as it loads. Otherwise it
                        // waits for the resume collector to see a non-excluded activity come back.
                        interstitialActivityObserverJob?.cancel()
                        showInterstitial(onFinish)
                    }
                },
                onFail = {
                    interstitialActivityObserverJob?.cancel()
                    onFinish()
                }
            )
        }
    }

    private suspend fun loadInterstitial(onSuccess: () -> Unit, onFail: () -> Unit) {
        // A forced backfill skips the auction entirely and reports failure, so the listener can
        // fall back.
        if (configuration.isForceBackfill == true) {
            handleFailure()
            onFail()
            return
        }

        // Only an explicit false disables the interstitial, so a null isInterstitial still
        // proceeds. The adUnitId null check guarantees that the requireNotNull below passes.
        if (configuration.isInterstitial == false || configuration.adUnitId == null) {
            handleFailure()
            onFail()
            return
        }

        val unifiedAuctionBiddingManager =
            UnifiedAuctionBiddingManager(
                adManagerAdRequestBuilder =
                    createAdManagerAdRequestBuilder(
                        configuration = configuration,
                        isBackfill = isBackfill
                    ),
                configuration = configuration,
                criteoConfig = criteoConfig,
                sdkInitFlags = sdkInitFlags
            )
        // Suspends until bidding completes. The returned request carries the bids.
        val adRequest = unifiedAuctionBiddingManager.createAdRequestWithBiddingsSuspend()
        // Sent once per request, after bidding and before the load starts.
        sendAdRequestReport()

        val adUnitId: String =
            if (configuration.useInterstitialTestAdUnitId.isNotNullAndIsTrue()) {
                // Used instead of the configured unit when useInterstitialTestAdUnitId is true.
                TEST_INTERSTITIAL_AD_UNIT_ID
            } else {
                requireNotNull(configuration.adUnitId)
            }

        AdManagerInterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Logs the load error message before the failure is reported.
                    Log.d(TAG, adError.message)
                    handleFailure()
                    onFail()
                }

                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    Log.d(TAG, "UA Interstitial Ad was loaded.")
                    interstitialAd = ad
                    onSuccess()
                }
            }
        )
        // Runs right after the load is started, not inside its callback. The page counter
        // therefore rises on every attempt that reaches the load call, whatever the load result.
        increasePageCounter()
    }

    private fun showInterstitial(onFinish: () -> Unit) {
        // With no current activity nothing happens here, including onFinish and all listener
        // events.
        LibertyServiceLocator.getAppContextListener().currentActivity?.let { activity ->
            eventListener.onAdLoaded(AdNetworkType.UNIFIED_AUCTION, position)

            if (interstitialAd != null) {
                // The callback is attached before show so that no full-screen event is missed.
                interstitialAd?.fullScreenContentCallback = ContentCallback()
                interstitialAd?.show(activity)
            } else {
                eventListener.onAdEventSend(
                    AdNetworkType.UNIFIED_AUCTION,
                    position,
                    InterstitialState.NOT_LOADED.toString()
                )
                Log.e(TAG, "UA Interstitial Ad did not load.")
                // When no ad is present, dispose releases state and stops the observer.
                dispose()
            }
            // Called straight after show is requested, not when the ad is dismissed.
            onFinish()
        }
    }

    private fun handleFailure() {
        // Passes hasBackfill so the listener can decide whether to use a backfill source.
        eventListener.onAdLoadingFailed(
            AdNetworkType.UNIFIED_AUCTION,
            position,
            configuration.hasBackfill
        )
    }

    private fun setTestDevices() {
        // The fixed id comes first, followed by any configured ids. A null testDeviceIds array
        // yields a list holding only the fixed id.
        val requestConfiguration =
            RequestConfiguration.Builder()
                .setTestDeviceIds(
                    listOf(
                        "B3EEABB8EE11C2BE770B684D95219ECB",
                        *(configuration.testDeviceIds ?: emptyArray())
                    )
                )
                .build()

        // This MobileAds setting is global, so it applies process-wide and each new manager
        // replaces the previous list.
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    private fun sendAdRequestReport() {
        // Skipped when pageType or its value is null.
        configuration.pageType?.value?.let {
            ReportingService.sendAdRequestReport(it, "display_app_unified_auction")
        }
    }

    private fun increasePageCounter() {
        // Does nothing when pageType is null.
        configuration.pageType?.let {
            PageCounterCache.increasePageCounter(
                pageType = it,
                adSlotId = AdNetworkType.UNIFIED_AUCTION.toString()
            )
        }
    }

    /**
     * Clears the callback first so the released ad no longer reaches ContentCallback, then drops
     * the ad and stops the activity observer.
     */
    private fun dispose() {
        interstitialAd?.fullScreenContentCallback = null
        interstitialAd = null
        interstitialActivityObserverJob?.cancel()
    }

    /**
     * Inner class, so its handlers read and clear the manager's interstitialAd and call dispose
     * directly.
     */
    private inner class ContentCallback() : FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
            eventListener.onAdEventSend(
                AdNetworkType.UNIFIED_AUCTION,
                position,
                InterstitialState.INTERSTITIAL_CLOSED.toString()
            )
            Log.d(TAG, "UA Interstitial Ad was dismissed")
            // Dismissal is the normal end of a shown ad and releases all state.
            dispose()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            interstitialAd = null
            // A failure to show is reported through the same loading-failed event as a failed
            // load.
            handleFailure()
            Log.d(TAG, "UA Interstitial Ad failed to show.")
            dispose()
        }

        override fun onAdShowedFullScreenContent() {
            // Fires when the ad takes the screen. Nothing is released here, as release waits for
            // dismissal.
            eventListener.onAdEventSend(
                AdNetworkType.UNIFIED_AUCTION,
                position,
                InterstitialState.INTERSTITIAL_OPENED.toString()
            )
            Log.d(TAG, "UA Interstitial Ad showed fullscreen content.")
        }

        override fun onAdClicked() {
            // Clicks go to the listener's dedicated click event rather than the generic event
            // channel.
            eventListener.onAdClicked(AdNetworkType.UNIFIED_AUCTION, position)
            Log.d(TAG, "UA Interstitial Ad was clicked.")
        }

        override fun onAdImpression() {
            // Reported separately from the opened event, since the SDK signals the impression
            // through its own callback.
            eventListener.onAdEventSend(
                AdNetworkType.UNIFIED_AUCTION,
                position,
                InterstitialState.INTERSTITIAL_IMPRESSION_RECORDED.toString()
            )
            Log.d(TAG, "UA Interstitial Ad recorded an impression.")
        }
    }
}
