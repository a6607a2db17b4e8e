/*
 * Loads one Google Ad Manager banner for a slot position as a suspending call, and reports each
 * load, failure and click to the slot's event listener. loadSuspend builds an AdManagerAdView from
 * the DfpConfiguration and a request whose extras bundle carries attribution codes and page and
 * global counters. It then starts loading on the main thread and suspends until the view's
 * listener resumes it with a ViewBasedAd or Failed. An app event flagged as backfill also resumes
 * it with Failed. Page counters are read while the request is built and increased only after that,
 * so the next request for the same page type sees a higher count.
 */
package com.belrevex.commercialsdk.dfp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belrevex.commercialsdk.isPolarisPlatform
import com.belrevex.commercialsdk.cache.GlobalCounterCache
import com.belrevex.commercialsdk.cache.PageCounterCache
import com.belrevex.commercialsdk.dfp.model.DfpAdData
import com.belrevex.commercialsdk.dfp.utils.parsers.DfpAppEventParser
import com.belrevex.commercialsdk.di.LibertyServiceLocator
import com.belrevex.commercialsdk.model.LibertyAdResource
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import com.belrevex.commercialsdk.plugin.base.CoroutinesPlugin
import com.belrevex.commercialsdk.utils.AttributionCodeGenerator
import com.belrevex.commercialsdk.utils.ReportingService
import com.belrevex.commercialsdk.utils.StringUtils
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.util.UUID

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * isBackFill chooses which attribution key/value pair goes into the extras bundle and is passed to
 * the Polaris code generator. isSrp gates the global counter, both in the request and when it is
 * increased on load.
 */
internal class DfpCoroutinesPlugin(
    override val position: Int,
    private val configuration: DfpConfiguration,
    private val eventListener: AdSlotEventListener,
    private val isBackFill: Boolean,
    private val isSrp: Boolean,
    private val context: Context = LibertyServiceLocator.appContextListener.appContext
) : CoroutinesPlugin {

    private var adData: DfpAdData? = null

    /**
     * True only when the configuration flag is exactly true; null counts as false.
     */
    override val isDebugMode = configuration.isDebugMode == true

    override val tag = "dfp"

    /**
     * MobileAds request configuration is process-wide, so every new plugin replaces the test
     * device list with its own.
     */
    init {
        setTestDevices()
    }

    override suspend fun loadSuspend(): LibertyAdResource {
        // A forced backfill reports failure at once, without building a view, sending a request
        // report or touching any counter.
        if (configuration.isForceBackfill == true) {
            eventListener.onAdLoadingFailed(AdNetworkType.DFP, position, configuration.hasBackfill)
            return LibertyAdResource.Failed
        }
        return withContext(coroutineContext) {
            // The continuation is resumed at most once. For example, a backfill app event followed
            // by onAdFailedToLoad both reach onLoadingFailed, but only the first passes the
            // isActive check, so the listener hears a single failure.
            suspendCancellableCoroutine { continuation ->
                sendAdRequestReport()
                val adView = buildAdManagerAdView(
                    onAdLoaded = {
                        if (continuation.isActive) {
                            continuation.resume(handleSuccess(it))
                        }
                    },
                    onLoadingFailed = {
                        if (continuation.isActive) {
                            continuation.resume(handleFailure())
                        }
                    }
                )
                val adapter = createAdManagerAdRequest()
                // This launch belongs to the enclosing withContext scope, so loadAd runs on the
                // main thread while this block returns and the coroutine stays suspended.
                launch(Dispatchers.Main) {
                    adView.loadAd(adapter)
                }
                // On cancellation adData is cleared and the ad view is destroyed on the main
                // thread. The isActive checks keep any late callbacks from resuming.
                continuation.invokeOnCancellation {
                    dispose()
                    Handler(Looper.getMainLooper()).post { adView.destroy() }
                }
                // Counted each time a request is started, whatever its outcome.
                increasePageCounterForType()
            }
        }
    }

    private fun doOnAppEvent(
        continueWithLoadingFailed: () -> Unit,
        name: String,
        info: String
    ) {
        // A backfill event is treated as a load failure so the caller can fall back. Any other
        // recognised event is reported as a click carrying its info, and the remaining results are
        // ignored.
        when (DfpAppEventParser.isBackfillEvent(name, info)) {
            DfpAppEventParser.AppEvent.Backfill -> {
                continueWithLoadingFailed()
            }
            DfpAppEventParser.AppEvent.Other -> {
                val data = DfpAdData().apply { this.info = info }
                eventListener.onAdClicked(AdNetworkType.DFP, position, data)
            }
            else -> {
            }
        }
    }

    private fun handleSuccess(resultAd: AdManagerAdView): LibertyAdResource {
        eventListener.onAdLoaded(AdNetworkType.DFP, position)
        return LibertyAdResource.ViewBasedAd(resultAd)
    }

    private fun handleFailure(): LibertyAdResource.Failed {
        eventListener.onAdLoadingFailed(AdNetworkType.DFP, position, configuration.hasBackfill)
        return LibertyAdResource.Failed
    }

    override fun onClick() {
        // The sub type is recorded before the click is reported, as in onAdLoaded.
        AdNetworkType.setSpecificDfpType(configuration.subType)
        eventListener.onAdClicked(AdNetworkType.DFP, position)
    }

    override fun getPlaceholderView(context: Context): View? {
        // A null or zero resource id yields no placeholder.
        val viewInflated = configuration.placeholderResource?.let {
            if (it != 0) {
                LayoutInflater.from(context).inflate(it, null)
            } else {
                null
            }
        }
        return viewInflated
    }

    private fun setTestDevices() {
        val builder: RequestConfiguration.Builder = RequestConfiguration.Builder()
        // Configured test device ids are appended to the fixed id; a null array adds none.
        builder.setTestDeviceIds(listOf("B3EEABB8EE11C2BE770B684D95219ECB") + (configuration.testDeviceIds ?: emptyArray()))
        MobileAds.setRequestConfiguration(builder.build())
    }

    /**
     * Only clears adData; the view itself is destroyed by the cancellation handler in loadSuspend.
     */
    override fun dispose() {
        adData = null
    }

    private fun sendAdRequestReport() {
        // No report is sent when the page type or its value is null.
        configuration.pageType?.value?.run {
            ReportingService.sendAdRequestReport(this, "display")
        }
    }

    private fun buildAdManagerAdView(
        onAdLoaded: (AdManagerAdView) -> Unit,
        onLoadingFailed: () -> Unit
    ) = AdManagerAdView(context).apply {
        // The native flag overrides any configured ad unit id; with neither, adUnitId is left
        // unset.
        if (configuration.useNativeAdUnitId == true) {
            adUnitId = "/6499/example/native"
        } else {
            configuration.adUnitId?.let { adUnitId = it }
        }

        configuration.adSize?.let { setAdSizes(*it) }

        // A null or zero heightRes gives MATCH_PARENT height. Otherwise the dimension is read in
        // pixels, so a 250dp resource at density 2 gives 500.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (configuration.heightRes ?: 0)
                .takeUnless { it == 0 }?.let { context.resources.getDimension(it).toInt() }
                ?: ViewGroup.LayoutParams.MATCH_PARENT
        )

        (configuration.sidePadding ?: 0).let {
            // Padding is horizontal only and equal on both sides; null means none.
            setPadding(it, 0, it, 0)
        }

        adListener = createAdListener(
            continueWithLoadingSuccess = {
                onAdLoaded(this)
            },
            continueWithLoadingFailed = {
                onLoadingFailed()
            }
        )

        // App events can turn an ad that would otherwise load into a failure through the shared
        // onLoadingFailed callback.
        setAppEventListener { name, info -> doOnAppEvent(onLoadingFailed, name, info) }
    }

    private fun createAdListener(
        continueWithLoadingSuccess: () -> Unit,
        continueWithLoadingFailed: () -> Unit
    ) = object : AdListener() {

        override fun onAdClicked() {
            super.onAdClicked()
            this@DfpCoroutinesPlugin.onClick()
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            continueWithLoadingFailed()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            // Same condition under which generateBundle sends the global counter, so the counter
            // moves only for requests that carried it.
            if (isSrp && configuration.subType.isNullOrEmpty() && configuration.globalCounter.isNotNullOrEmpty()) {
                GlobalCounterCache.increaseGlobalCounter(AdNetworkType.DFP.toString())
            }
            AdNetworkType.setSpecificDfpType(configuration.subType)
            continueWithLoadingSuccess()
        }
    }

    private fun createAdManagerAdRequest(): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()

        configuration.publisherProvidedId?.let {
            builder.setPublisherProvidedId(it)
        }

        // The builder throws on an overlong content URL; the error is logged and the request goes
        // ahead without one.
        configuration.getContentUrl()?.takeIf { it.isNotNullOrEmpty() }?.let { contentUrl ->
            Log.i("DFP Content URL:%s", contentUrl)
            try {
                builder.setContentUrl(contentUrl)
            } catch (e: IllegalArgumentException) {
                Log.e("DFP Content URL", "Content url can not be too long", e)
            }
        }
        configuration.query?.run {
            // The query is added as a keyword only when it is non-empty.
            takeIf { it.isNotNullOrEmpty() }?.let { builder.addKeyword(this) }
        }

        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, generateBundle())

        // On Polaris the "liberty" attribution code goes into the extras bundle instead
        val customTargeting: Map<String, String>? =
            if (isPolarisPlatform()) {
                // The liberty entry is dropped here because generateBundle writes a generated
                // value under that key on Polaris.
                configuration.customTargeting?.filter { it.key != "liberty" }
            } else {
                configuration.customTargeting
            }

        customTargeting?.forEach {
            builder.addCustomTargeting(it.key, it.value)
        }

        val adRequest = builder.build()
        return adRequest
    }

    /*
     * Various extra data we want to send with add call
     * */
    private fun generateBundle(): Bundle {
        // Copies the configured bundle, so the keys added below do not change the configuration's
        // own instance.
        val bundle = configuration.bundle?.run { Bundle(this) } ?: Bundle()

        // Exactly one attribution pair is considered, and it is written only when both key and
        // value are non-empty.
        if (isBackFill) {
            configuration.backfillAttributionCodeKeyValue?.let {
                if (StringUtils.notNullOrEmpty(it.first, it.second)) {
                    bundle.putString(it.first, it.second)
                }
            }
        } else {
            configuration.attributionCodeKeyValue?.let {
                if (StringUtils.notNullOrEmpty(it.first, it.second)) {
                    bundle.putString(it.first, it.second)
                }
            }
        }

        if (isPolarisPlatform()) {
            val pageType = configuration.pageType
            val l1CategoryId = configuration.l1CategoryId
            val customTargeting = configuration.customTargeting
            // The existing liberty targeting value, or an empty string, is combined with page
            // type, category and backfill flag. The result overwrites any liberty key already put
            // in the bundle.
            val polarisAttributionCode = customTargeting?.get("liberty") ?: ""
            bundle.putString(
                "liberty",
                AttributionCodeGenerator.generatePolarisAttributionCode(
                    pageType,
                    l1CategoryId,
                    isBackFill,
                    polarisAttributionCode
                )
            )
        }

        if (isSrp && configuration.subType.isNullOrEmpty() && configuration.globalCounter.isNotNullOrEmpty()) {
            bundle.putString(
                configuration.globalCounter,
                GlobalCounterCache.getGlobalCounter(configuration.type.toString())
            )
        }

        // The counter key is chosen by sub type when that is non-empty, otherwise by configuration
        // type. An empty counter is not sent.
        if (configuration.pageType != null && configuration.typeTrackerKey.isNotNullOrEmpty()) {
            val pageCounter = getPageCounter(
                if (configuration.subType.isNotNullOrEmpty()) {
                    configuration.subType
                } else {
                    configuration.type.toString()
                }
            )
            if (pageCounter.isNotNullOrEmpty()) {
                bundle.putString(configuration.typeTrackerKey, pageCounter)
            }
        }

        if (configuration.collapsible == true) {
            bundle.putString("collapsible", "bottom")
            // A fresh random id is generated each time a request is built.
            bundle.putString("collapsible_request_id", UUID.randomUUID().toString())
        }

        val refreshOnImages = configuration.refreshOnImages
        // A refreshOnImages of 0 qualifies but -1 does not; slotRefreshCount must also be set.
        if (refreshOnImages != null && refreshOnImages >= 0 && configuration.slotRefreshCount != null) {
            bundle.putString("slot_refresh_count", configuration.slotRefreshCount.toString())
        }

        return bundle
    }

    private fun increasePageCounterForType() {
        // Uses the sub type when it is non-empty, otherwise the network type's string, mirroring
        // the key chosen in generateBundle only when the configuration type has the same string.
        val adType = configuration.subType?.takeIf { it.isNotNullOrEmpty() }
            ?: AdNetworkType.DFP.toString()
        configuration.pageType?.run {
            PageCounterCache.increasePageCounter(this, adType)
        }
    }

    /**
     * Returns an empty string without a page type or value, and generateBundle skips empty
     * counters.
     */
    private fun getPageCounter(value: String?): String {
        val pageType = configuration.pageType
        if (pageType != null && value != null) {
            return PageCounterCache.getPageCounter(pageType, value)
        }
        return ""
    }
}
