/*
 * Loads one ad slot through Google Mobile Ads and returns it as a LibertyAdResource. A bidding
 * manager first builds an ad request with bids, then loadSuspend suspends until the AdLoader
 * reports a custom-format, native or banner ad, or a failure. Each outcome is reported to the
 * event listener. A loaded native or custom-format ad is kept in adData, which onClick, the
 * AdListener click callback and dispose all read. The constructor writes test device ids into the
 * global MobileAds configuration.
 */
package com.belrevex.commercialsdk.unified_auction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.belrevex.commercialsdk.cache.PageCounterCache
import com.belrevex.commercialsdk.di.LibertyServiceLocator
import com.belrevex.commercialsdk.model.LibertyAdResource
import com.belrevex.commercialsdk.model.LibertyAdResource.Failed
import com.belrevex.commercialsdk.plugin.base.AdNetworkType.UNIFIED_AUCTION
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import com.belrevex.commercialsdk.plugin.base.CoroutinesPlugin
import com.belrevex.commercialsdk.unified_auction.adLoader.AdLoaderBuilder
import com.belrevex.commercialsdk.unified_auction.criteo.CriteoConfigUnifiedAuction
import com.belrevex.commercialsdk.unified_auction.model.SdkInitFlags
import com.belrevex.commercialsdk.unified_auction.model.toComposeBasedAd
import com.belrevex.commercialsdk.unified_auction.model.UnifiedAuctionModel
import com.belrevex.commercialsdk.unified_auction.utils.createAdManagerAdRequestBuilder
import com.belrevex.commercialsdk.utils.ReportingService
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The context defaults to the application context from the service locator, and isBackfill only
 * affects how the request builder is created.
 */
class UnifiedAuctionCoroutinesPlugin(
    override val position: Int,
    private val configuration: UnifiedAuctionConfiguration,
    private val criteoConfig: CriteoConfigUnifiedAuction,
    private val eventListener: AdSlotEventListener,
    private val sdkInitFlags: SdkInitFlags,
    private val isBackfill: Boolean,
    private val context: Context = LibertyServiceLocator.appContextListener.getAppContext(),
) : CoroutinesPlugin {

    override val tag: String = "unified-auction"
    /**
     * A null debug flag counts as false; only an explicit true enables debug mode.
     */
    override val isDebugMode: Boolean = configuration.isDebugMode == true

    /**
     * Set only for native and custom-format results; a banner result leaves it null, so later
     * clicks report no ad model.
     */
    private var adData: UnifiedAuctionModel? = null
    private var biddingJob: Job? = null

    init {
        // MobileAds.setRequestConfiguration is global, so every new instance replaces the test
        // device list of earlier ones.
        setTestDevices()
    }

    override suspend fun loadSuspend(): LibertyAdResource =
        if (configuration.isForceBackfill == true) {
            eventListener.onAdLoadingFailed(UNIFIED_AUCTION, position, configuration.hasBackfill)
            Failed
        } else {
            val biddingManager = UnifiedAuctionBiddingManager(
                createAdManagerAdRequestBuilder(configuration, isBackfill),
                configuration,
                criteoConfig,
                sdkInitFlags
            )

            // Bidding finishes before the load continuation is created, so the request sent below
            // already carries the bids.
            val request = biddingManager.createAdRequestWithBiddingsSuspend()

            // The continuation is resumed at most once: each callback checks isActive, so a late
            // success after a failure (or after cancellation) is destroyed instead of throwing on a
            // second resume.
            suspendCancellableCoroutine<LibertyAdResource> { cont ->
                sendAdRequestReport()
                val adLoader = createAdLoader(
                    onAdLoaded = { ad ->
                        if (cont.isActive) {
                            cont.resume(handleSuccess(ad))
                        } else {
                            when (ad) {
                                is NativeAd -> ad.destroy()
                                is NativeCustomFormatAd -> ad.destroy()
                            }
                        }
                    },
                    onLoadingFailed = { if (cont.isActive) cont.resume(handleFailure()) }
                )
                // When adLoader is null (no adUnitId, or no ad format enabled) no request is sent
                // and the load fails at once.
                adLoader?.loadAd(request) ?: cont.resume(handleFailure())

                // Cancelling the waiting coroutine destroys any ad already stored in adData.
                cont.invokeOnCancellation { dispose() }

                // This also runs when the load failed at once because no AdLoader was built, so
                // the page counter increases on every non-forced load.
                increasePageCounter()
            }
        }

    override fun onClick() {
        // Clicks are forwarded to the listener unless a custom-format ad is present with empty
        // data. For example, a custom-format ad with empty data calls performClick instead, with
        // templateTitleKey, or an empty string when the key is null.
        if (adData?.nativeCustomFormatAd == null || !adData?.data.isNullOrEmpty()) {
            eventListener.onAdClicked(
                networkName = UNIFIED_AUCTION,
                position = position,
                adModel = adData,
            )
        } else {
            adData?.nativeCustomFormatAd?.performClick(configuration.templateTitleKey ?: "")
        }
    }

    override fun getPlaceholderView(context: Context): View? = configuration.placeholderResource?.let {
        // A resource id of 0 means no placeholder, the same as a null resource.
        if (it != 0) {
            val inflater = LayoutInflater.from(context)
            inflater.inflate(it, null)
        } else {
            null
        }
    }

    /**
     * Also reached through cancellation of loadSuspend; adData is cleared so a later click reports
     * no model.
     */
    override fun dispose() {
        biddingJob?.cancel()
        adData?.nativeAd?.destroy()
        adData?.nativeCustomFormatAd?.destroy()
        adData = null
    }

    private fun handleSuccess(resultAd: Any?): LibertyAdResource =
        when (resultAd) {
            is NativeCustomFormatAd -> {
                // Custom-format impressions are recorded when the ad loads, while native ads
                // record no impression here.
                resultAd.recordImpression()
                adData = UnifiedAuctionModel(nativeCustomFormatAd = resultAd, configuration = configuration)
                eventListener.onAdLoaded(UNIFIED_AUCTION, position, adData)
                // adData was assigned on the previous lines, so the non-null assertion cannot fail
                // at this point.
                adData!!.toComposeBasedAd()
            }
            is NativeAd -> {
                adData = UnifiedAuctionModel(nativeAd = resultAd, configuration = configuration)
                eventListener.onAdLoaded(UNIFIED_AUCTION, position, adData)
                adData!!.toComposeBasedAd()
            }
            is AdManagerAdView -> {
                // Banner views are passed through as view-based ads, and the listener receives no
                // ad model.
                eventListener.onAdLoaded(UNIFIED_AUCTION, position)
                LibertyAdResource.ViewBasedAd(resultAd)
            }
            else -> {
                // An unknown result type maps to Failed without calling onAdLoadingFailed.
                Failed
            }
        }

    private fun handleFailure() =
        Failed.also {
            eventListener.onAdLoadingFailed(UNIFIED_AUCTION, position, configuration.hasBackfill)
        }

    // Helper methods
    private fun createAdLoader(onAdLoaded: (Any) -> Unit, onLoadingFailed: () -> Unit): AdLoader? {

        // Without an adUnitId the loader is null, and loadSuspend fails the request at once.
        return configuration.adUnitId?.let {
            AdLoader.Builder(context, it)
                .withNativeAdOptions(createNativeAdOptions())
                .withAdListener(createAdListener(onLoadingFailed))
                .apply {
                    // If none of the three formats is enabled, the return below leaves
                    // createAdLoader with null, so build is never called.
                    AdLoaderBuilder.getUseCustomFormat(configuration).let { useCustomFormat ->
                        AdLoaderBuilder.getUseNativeAd(configuration).let { useNativeAd ->
                            AdLoaderBuilder.getUseAdManager(configuration).let { useAdManager ->
                                if (useCustomFormat || useNativeAd || useAdManager) {
                                    if (useCustomFormat) {
                                        // A null templateId is passed as an empty string;
                                        // custom-format click handling is left to onClick.
                                        forCustomFormatAd(configuration.templateId ?: "", { ad ->
                                            onAdLoaded(ad)
                                        }, null)
                                    }

                                    if (useNativeAd) {
                                        forNativeAd { ad ->
                                            onAdLoaded(ad)
                                        }
                                    }

                                    if (useAdManager) {
                                        // A null adSize array spreads as no sizes at all.
                                        forAdManagerAdView(
                                            { ad ->
                                                onAdLoaded(ad)
                                            }, *(configuration.adSize.orEmpty())
                                        )
                                    }
                                } else {
                                    return null
                                }
                            }
                        }
                    }
                }
                .build()
        }
    }

    private fun createNativeAdOptions(): NativeAdOptions =
        NativeAdOptions.Builder().apply {
            // Any orientation other than these two values keeps the builder's default media aspect
            // ratio.
            when (configuration.orientation) {
                "portrait" -> setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                "landscape" -> setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
            }
            // When this returns null, the builder's default for image asset URLs is kept.
            configuration.allowUrlsForImageAssets()?.let { setReturnUrlsForImageAssets(it) }
        }.build()

    private fun createAdListener(continueWithLoadingFailed: () -> Unit) =
        object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                // Clicks are forwarded only when there is no custom-format ad. Custom-format
                // clicks instead reach the listener through onClick, where a non-empty data model
                // leads to onAdClicked.
                if (adData?.nativeCustomFormatAd == null) {
                    this@UnifiedAuctionCoroutinesPlugin.onClick()
                }

            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // The loadSuspend callback resumes only while the continuation is active, so a
                // failure after cancellation is ignored.
                continueWithLoadingFailed()
            }
        }

    private fun setTestDevices() {
        val requestConfiguration = RequestConfiguration.Builder()
        val currentTestDevices = configuration.testDeviceIds ?: arrayOf()
        requestConfiguration
            .setTestDeviceIds(listOf(AdRequest.DEVICE_ID_EMULATOR, *currentTestDevices))
            .build().also {
                MobileAds.setRequestConfiguration(it)
            }
    }

    private fun sendAdRequestReport() {
        // A report is sent only when both the page type and its value are non-null.
        configuration.pageType?.value?.let {
            ReportingService.sendAdRequestReport(
                pageType = it,
                sdkVersionString = "display_app_unified_auction"
            )
        }
    }

    private fun increasePageCounter() {
        // The counter is keyed by page type and the network type's string form.
        configuration.pageType?.let {
            PageCounterCache.increasePageCounter(
                pageType = it,
                adNetworkType = UNIFIED_AUCTION.toString()
            )
        }
    }
}
