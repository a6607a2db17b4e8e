/*
 * Loads one ad for a slot with the Google Mobile Ads AdLoader and turns the result into a
 * LibertyAdResource. loadSuspend turns the loader's callbacks into one suspending call. It builds
 * a loader for a custom format ad, a native ad, or a native ad plus a banner, sends a request
 * carrying targeting and network extras, and resumes with the result of handleSuccess or
 * handleFailure. A loaded native or custom format model is kept in adData so that onClick, the
 * click listener and dispose can reach it later. Creating the plugin replaces the SDK-wide test
 * device configuration.
 */
package com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import com.belrevex.commercialsdk.isPolarisPlatform
import com.belrevex.commercialsdk.cache.PageCounterCache
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.model.DfpCrFacebookMediationModel
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.model.toComposeBasedAd
import com.belrevex.commercialsdk.di.LibertyServiceLocator
import com.belrevex.commercialsdk.model.LibertyAdResource
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import com.belrevex.commercialsdk.plugin.base.CoroutinesPlugin
import com.belrevex.commercialsdk.utils.AttributionCodeGenerator
import com.belrevex.commercialsdk.utils.ReportingService
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * isBackfill only feeds the Polaris attribution code, and context defaults to the application
 * context from the service locator.
 */
internal class DfpCrFacebookMediationCoroutinesPlugin(
    override val position: Int,
    private val configuration: DfpCrFacebookMediationConfiguration,
    private val eventListener: AdSlotEventListener,
    private val isBackfill: Boolean,
    private val context: Context = LibertyServiceLocator.appContextListener.getAppContext()
) : CoroutinesPlugin {
    /**
     * A null debug flag counts as false.
     */
    override val isDebugMode: Boolean = configuration.isDebugMode == true
    override val tag: String = TAG

    /**
     * Set only for native and custom format results, never for banner views; dispose sets it back
     * to null.
     */
    private var adData: DfpCrFacebookMediationModel? = null

    init {
        // MobileAds.setRequestConfiguration is process-wide, so each new plugin overwrites the
        // test device list set by the previous one.
        setTestDevices()
    }

    override suspend fun loadSuspend(): LibertyAdResource {
        // Forced backfill sends no request and reports failure along with hasBackfill, so the
        // listener can move on to the backfill source.
        return if (configuration.isForceBackfill == true) {
            eventListener.onAdLoadingFailed(AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, position, configuration.hasBackfill)
            LibertyAdResource.Failed
        } else {
            // The coroutine stays suspended until a loader callback or the missing-loader path
            // resumes it.
            suspendCancellableCoroutine {
                sendAdRequestReport()

                val adLoader = createAdLoader(
                    onAdLoaded = { ad: Any ->
                        if (it.isActive) {
                            it.resumeWith(Result.success(handleSuccess(ad)))
                        } else {
                            (ad as? NativeAd)?.destroy()
                            (ad as? NativeCustomFormatAd)?.destroy()
                        }
                    },
                    onLoadingFailed = {
                        if (it.isActive) {
                            // The isActive guard keeps a late failure after cancellation or
                            // success from resuming the continuation a second time, which would
                            // throw.
                            it.resumeWith(Result.success(handleFailure()))
                        }
                    }
                )
                // A null loader means there is no ad unit id, so the call fails at once without a
                // request.
                adLoader?.loadAd(createAdManagerAdRequest())
                    ?: it.resumeWith(Result.success(handleFailure()))

                // Cancellation destroys whatever ad handleSuccess has stored in adData.
                it.invokeOnCancellation { dispose() }

                // The request was built above, so its extras carry the page counter value from
                // before this increment.
                increasePageCounter()
            }
        }
    }

    override fun onClick() {
        // A custom format ad with no data has its click sent back to the SDK as a click on the
        // asset named by templateTitleKey, or on an empty name when that key is null; all other
        // clicks go to the listener.
        if (adData?.nativeCustomFormatAd != null && adData?.data.isNullOrEmpty()) {
            adData?.nativeCustomFormatAd?.performClick(configuration.templateTitleKey ?: "")
        } else {
            eventListener.onAdClicked(AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, position, adData)
        }
    }

    override fun getPlaceholderView(context: Context): View? {
        // A null or zero resource gives no placeholder, and the view is inflated without a parent.
        return configuration.placeholderResource
            ?.takeIf { it != 0 }
            ?.let { LayoutInflater.from(context).inflate(it, null) }
    }

    /**
     * A second call does nothing, because adData is already null.
     */
    override fun dispose() {
        adData?.nativeAd?.destroy()
        adData?.nativeCustomFormatAd?.destroy()
        adData = null
    }

    @VisibleForTesting
    internal fun handleSuccess(resultAd: Any): LibertyAdResource {
        return when (resultAd) {
            is NativeCustomFormatAd -> {
                // Only custom format ads record an impression here, at load time.
                resultAd.recordImpression()

                val model = DfpCrFacebookMediationModel(nativeCustomFormatAd = resultAd, configuration = configuration)

                adData = model
                eventListener.onAdLoaded(AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, position, model)

                model.toComposeBasedAd()
            }

            is NativeAd -> {
                val model = DfpCrFacebookMediationModel(nativeAd = resultAd, configuration = configuration)

                adData = model
                eventListener.onAdLoaded(AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, position, model)

                model.toComposeBasedAd()
            }

            is AdManagerAdView -> {
                eventListener.onAdLoaded(AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, position)
                LibertyAdResource.ViewBasedAd(bannerView = resultAd)
            }

            else -> LibertyAdResource.Failed
        }
    }

    @VisibleForTesting
    internal fun handleFailure(): LibertyAdResource.Failed {
        eventListener.onAdLoadingFailed(AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, position, configuration.hasBackfill)
        return LibertyAdResource.Failed
    }

    @VisibleForTesting
    internal fun createAdLoader(
        onAdLoaded: (Any) -> Unit,
        onLoadingFailed: () -> Unit
    ): AdLoader? {
        return configuration.adUnitId?.let {
            AdLoader.Builder(context, it)
                .withNativeAdOptions(createNativeAdOptions())
                .withAdListener(createAdListener(onLoadingFailed))
                .apply {
                    // A non-empty templateId registers only the custom format; otherwise native
                    // ads are requested, plus banners when isCombineBanner is true and adSize is
                    // set. All of these share onAdLoaded, and handleSuccess sorts the results by
                    // type.
                    if (configuration.templateId.isNotNullOrEmpty()) {
                        forCustomFormatAd(configuration.templateId ?: "", onAdLoaded, null)
                    } else {
                        forNativeAd(onAdLoaded)
                        if (configuration.isCombineBanner == true) {
                            configuration.adSize?.let { adSizes ->
                                forAdManagerAdView(onAdLoaded, *adSizes)
                            }
                        }
                    }
                }.build()
        }
    }

    @VisibleForTesting
    internal fun createNativeAdOptions(): NativeAdOptions {
        return NativeAdOptions.Builder().apply {
            // Any other orientation, including null, keeps the SDK's default media aspect ratio.
            when (configuration.orientation) {
                "portrait" -> setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                "landscape" -> setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
            }
            // A null value leaves the SDK's default for image URLs.
            configuration.allowUrlsForImageAssets()?.let {
                setReturnUrlsForImageAssets(it)
            }
        }.build()
    }

    @VisibleForTesting
    internal fun createAdListener(continueWithLoadingFailed: () -> Unit): AdListener {
        return object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()

                // Custom format clicks are skipped here, because onClick would send them back to
                // performClick.
                if (adData?.nativeCustomFormatAd == null) {
                    onClick()
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // This resumes loadSuspend through handleFailure unless the coroutine is no longer
                // active.
                continueWithLoadingFailed()
            }
        }
    }

    private fun createAdManagerAdRequest(): AdManagerAdRequest {
        return AdManagerAdRequest.Builder().apply {
            configuration.publisherProvidedId?.let { setPublisherProvidedId(it) }
            configuration.contentUrl.takeIf { it.isNotNullOrEmpty() }?.let {
                // setContentUrl throws IllegalArgumentException for a URL that is too long; the
                // error is logged and the request is sent without a content URL.
                try {
                    Log.i("FB-DFP Content URL:%s", it)
                    setContentUrl(it)
                } catch (e: IllegalArgumentException) {
                    Log.e("FB-DFP Content URL", "Content url can not be too long", e)
                }
            }
            addNetworkExtrasBundle(AdMobAdapter::class.java, createNetworkExtrasBundle())
            // On Polaris the "liberty" value goes through the extras bundle instead of custom targeting
            (if (isPolarisPlatform) configuration.customTargeting?.filterKeys { it != "liberty" } else configuration.customTargeting)?.forEach { (key, value) -> addCustomTargeting(key, value) }
        }.build()
    }

    @VisibleForTesting
    internal fun createNetworkExtrasBundle(): Bundle {
        // The configured bundle is copied, so the keys added below do not change
        // configuration.bundle.
        return (configuration.bundle?.let { Bundle(it) } ?: Bundle()).apply {
            // The tracker entry is added only when both the key and the current page counter are
            // non-empty.
            if (configuration.typeTrackerKey.isNotNullOrEmpty()) {
                val pageCounter = getPageCounter()
                if (pageCounter != null && pageCounter.isNotEmpty()) {
                    putString(configuration.typeTrackerKey, pageCounter)
                }
            }
            // This attribution code replaces the raw liberty targeting value, which the request
            // builder strips on Polaris; an absent original value is passed as an empty string.
            if (isPolarisPlatform) {
                putString(
                    "liberty",
                    AttributionCodeGenerator.generatePolarisAttributionCode(
                        configuration.pageType,
                        configuration.l1CategoryId,
                        isBackfill,
                        configuration.customTargeting?.get("liberty") ?: ""
                    )
                )
                putString("pos", configuration.positionCode)
            }

            if (configuration.collapsible == true) {
                // Each collapsible request gets a fresh random request id.
                putString("collapsible", "bottom")
                putString("collapsible_request_id", UUID.randomUUID().toString())
            }

            // The count is sent only when refreshOnImages is non-null and at least zero and a
            // count exists: refreshOnImages 0 with count 2 sends "2", while refreshOnImages -1
            // omits it.
            if (configuration.refreshOnImages != null && configuration.refreshOnImages!! >= 0 && configuration.slotRefreshCount != null) {
                putString("slot_refresh_count", configuration.slotRefreshCount.toString())
            }
        }
    }

    private fun setTestDevices() {
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(listOf("B3EEABB8EE11C2BE770B684D95219ECB", *configuration.testDeviceIds.orEmpty()))
                .build()
        )
    }

    private fun sendAdRequestReport() {
        // No report is sent unless both pageType and its value are non-null.
        configuration.pageType?.value?.let {
            ReportingService.sendAdRequestReport(it, "display_cr_mediation")
        }
    }

    private fun increasePageCounter() {
        // The key is the page type plus the network name, the same key getPageCounter reads.
        configuration.pageType?.let {
            PageCounterCache.increasePageCounter(it, AdNetworkType.DFP_CR_FACEBOOK_MEDIATION.toString())
        }
    }

    internal fun getPageCounter(): String? {
        // Returns null when pageType is null, so no tracker entry is added to the extras bundle.
        return configuration.pageType?.let {
            PageCounterCache.getPageCounter(it, AdNetworkType.DFP_CR_FACEBOOK_MEDIATION.toString())
        }
    }

    companion object {
        /**
         * Also returned as the tag property.
         */
        private const val TAG = "dfp-cr-facebook"
    }
}
