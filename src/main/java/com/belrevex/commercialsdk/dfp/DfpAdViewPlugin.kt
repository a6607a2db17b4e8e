/*
 * Builds and configures a Google Ad Manager banner view and its ad request from a
 * DfpConfiguration, then loads it once per plugin. The constructor does all setup in a fixed
 * order: it creates the view, copies the configuration's extras into a new Bundle, adds
 * attribution, counter and Polaris keys to it, and then attaches it to a fresh request builder
 * along with custom targeting. loadAd later attaches the caller's listener, sends the request and
 * bumps the page counter. Page and global counters are shared through the base class and
 * GlobalCounterCache, so the key chosen for reading must match the key used when incrementing.
 */
package com.belrevex.commercialsdk.dfp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.belrevex.commercialsdk.isPolarisPlatform
import com.belrevex.commercialsdk.cache.GlobalCounterCache
import com.belrevex.commercialsdk.floor_pricing.I2wUtils
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.SponsoredAdViewPlugin
import com.belrevex.commercialsdk.utils.AttributionCodeGenerator
import com.belrevex.commercialsdk.utils.ReportingService
import com.belrevex.commercialsdk.utils.StringUtils
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Arrays
import java.util.UUID

open class DfpAdViewPlugin @JvmOverloads constructor (context: Context, configuration: DfpConfiguration, isBackfill: Boolean, private val isSrp: Boolean) : SponsoredAdViewPlugin(configuration, isBackfill) {

    private var adView: AdManagerAdView? = null
    var adRequestBuilder: AdManagerAdRequest.Builder? = null
    var bundle: Bundle? = null
        private set
    var configuration: DfpConfiguration? = null
    var adLoaded: Boolean = false
    val heightRes: Int
        get() = configuration?.heightRes ?: 0
    var dfpSubType: String? = null

    /**
     * Order matters here: configuration must be set before generateAdManagerAdView reads it, the
     * bundle must exist before the setters write into it, and addBundleToBuilder must create the
     * builder before setCustomTargeting adds entries to it.
     */
    init {
        this.configuration = configuration
        adView = generateAdManagerAdView(context)
        bundle = if (configuration.bundle != null) Bundle(configuration.bundle) else Bundle()
        dfpSubType = configuration.subType
        setAttributionCodeInBundle(configuration)
        setPlaceholderResourceForAdView(configuration)
        setGlobalCounterInBundleForDfp()
        setPageCounter()
        initComponents(context)
        addBundleToBuilder()
        setCustomTargeting(context)
    }

    override val type: AdNetworkType
        get() = AdNetworkType.DFP

    /**
     * The adSizes entry is always present because Arrays.toString(null) yields the string "null";
     * the other entries appear only when their values are non-null.
     */
    fun getDebugParams(): Map<String, String> {
        val map = HashMap<String, String>()
        map["type"] = AdNetworkType.DFP.toString()
        adView?.adUnitId?.let {
            map["adUnitId"] = it
        }
        adView?.adSize?.let {
            map["adSize"] = it.toString()
        }
        Arrays.toString(adView?.adSizes).let {
            map["adSizes"] = it
        }
        StringUtils.bundleAsString(bundle)?.let {
            map["bundle"] = it
        }
        return map
    }

    private fun initComponents(context: Context) {
        initPlaceholderView(context)
    }

    private fun setCustomTargeting(context: Context) {
        // On Polaris the "liberty" value is sent through the bundle instead
        val targeting: Map<String, String>? =
            if (isPolarisPlatform()) configuration?.customTargeting?.filter { it.key != "liberty" }
            else
                configuration?.customTargeting

        targeting?.forEach { entry -> adRequestBuilder?.addCustomTargeting(entry.key, entry.value) }
        setIntoWowCustomTargeting(context)
    }

    /**
     * Traffic labels are added only when the configuration has at least one ad size and a traffic
     * type; otherwise the request gets no extra labels.
     */
    private fun setIntoWowCustomTargeting(context: Context) {
        val adSize = configuration?.adSize?.toList()
        val trafficType = configuration?.intoWowTrafficType

        if (adSize != null && adSize.isNotEmpty() && trafficType != null) {
            val labelArgs = I2wUtils.AdFormat.Banner(adSize)
            val labels = I2wUtils.genTrafficLabels(context, trafficType, labelArgs)
            labels.forEach { entry -> adRequestBuilder?.addCustomTargeting(entry.key, entry.value) }
        }
    }

    /**
     * After dispose the configuration is null, so a view generated here then has no ad unit id or
     * sizes.
     */
    fun getDfpView(context: Context): AdManagerAdView? {
        // A view that is already shown can't be reused, so a fresh one is handed out
        return if (adView != null && adView?.visibility == View.VISIBLE) {
            generateAdManagerAdView(context)
        } else {
            adView
        }
    }

    /**
     * adLoaded makes this a one-shot call. In the forced-backfill branch no request is sent; the
     * failure is posted to the main looper so the listener is called asynchronously. In the normal
     * branch adLoaded becomes true only if a builder exists.
     */
    open fun loadAd(
        adView: AdManagerAdView?,
        adListener: AdListener?
    ) {
        if (!adLoaded) {
            if (isNotForceBackfill) {
                // The listener is attached only when both it and the view are non-null; a null
                // listener leaves any earlier listener in place.
                if (adListener != null && adView != null) {
                    adView.adListener = adListener
                }
                adRequestBuilder?.let { builder ->
                    configuration?.pageType?.value?.let { pageType ->
                        ReportingService.sendAdRequestReport(pageType, "display")
                    }
                    adView?.loadAd(builder.build())
                    // Incremented only after a real request, so setPageCounter in later plugins
                    // reads the count of requests already sent.
                    increasePageCounterForType()
                    adLoaded = true
                }
            } else {
                Handler(Looper.getMainLooper()).post {
                    adLoaded = true
                    adListener?.onAdFailedToLoad(LoadAdError(3, "DFP ad failed to load", "Unknown", null, null))
                }

            }
        }
    }

    open fun dispose() {
        adView = null
        bundle = null
        configuration = null
    }

    /**
     * Uses the same condition as setGlobalCounterInBundleForDfp, so the counter is incremented
     * only for plugins that also reported it in their bundle.
     */
    fun increaseGlobalImpressionCounterForDfp() {
        if (shouldActivateGlobalCounter()) {
            GlobalCounterCache.increaseGlobalCounter(type.toString())
        }
    }

    private fun increasePageCounterForType() {
        // The subtype check reads the configuration, but the key comes from dfpSubType, which was
        // copied at construction; setPageCounter uses the same choice, so reads and increments
        // share a key.
        if (configuration?.subType.isNotNullOrEmpty()) {
            dfpSubType?.let { subType -> increasePageCounter(subType) }
        } else {
            increasePageCounter(type.toString())
        }
    }

    private fun setPlaceholderResourceForAdView(configuration: DfpConfiguration) {
        val placeholderSize = configuration.placeholderSize
        // A placeholder is filled in only when none is set (null or 0). It is looked up by
        // placeholderSize in placeholderLayouts, and the lookup can still yield null if the size
        // has no entry.
        if ((configuration.placeholderResource == null || configuration.placeholderResource == 0)
            && placeholderSize.isNotNullOrEmpty()
            && configuration.placeholderLayouts.isNotNullOrEmpty()
        ) {
            configuration.placeholderResource = configuration.placeholderLayouts?.get(placeholderSize)
        }
    }

    /**
     * Only one attribution pair is written: the backfill pair for backfill plugins and the regular
     * pair otherwise. It is skipped unless StringUtils.notNullOrEmpty accepts both key and value.
     */
    private fun setAttributionCodeInBundle(configuration: DfpConfiguration) {
        if (isBackfill) {
            if (StringUtils.notNullOrEmpty(configuration.backfillAttributionCodeKeyValue?.first,
                    configuration.backfillAttributionCodeKeyValue?.second)) {
                bundle?.putString(configuration.backfillAttributionCodeKeyValue?.first, configuration.backfillAttributionCodeKeyValue?.second)
            }
        } else {
            if (StringUtils.notNullOrEmpty(configuration.attributionCodeKeyValue?.first,
                    configuration.attributionCodeKeyValue?.second)) {
                bundle?.putString(configuration.attributionCodeKeyValue?.first, configuration.attributionCodeKeyValue?.second)
            }
        }

        if(isPolarisPlatform()) {
            // The Polaris code is built from the configured "liberty" targeting value, or an empty
            // string when there is none; setCustomTargeting leaves that key out so it is not also
            // sent as targeting.
            bundle?.putString("liberty", AttributionCodeGenerator.generatePolarisAttributionCode(configuration.pageType,
                    configuration.l1CategoryId,
                    isBackfill,
                    configuration.customTargeting?.get("liberty") ?: ""))
            bundle?.putString("pos", configuration.positionCode)
        }
    }

    private fun addBundleToBuilder() {
        adRequestBuilder = createBuilder()

        configuration?.publisherProvidedId?.let {
            adRequestBuilder?.setPublisherProvidedId(it)
        }
        addContentUrl()

        if (configuration?.query.isNotNullOrEmpty()) {
            configuration?.query?.let {
                adRequestBuilder?.addKeyword(it)
            }
        }

        if (configuration?.collapsible == true) {
            bundle?.putString("collapsible", "bottom")
            // A new random id is generated per plugin instance, so each collapsible request
            // carries a distinct value.
            bundle?.putString("collapsible_request_id", UUID.randomUUID().toString())
        }

        // Example: refreshOnImages 0 with slotRefreshCount 2 writes "2"; refreshOnImages -1, or a
        // null slotRefreshCount, writes nothing.
        if (configuration?.refreshOnImages != null && configuration?.refreshOnImages!! >= 0 && configuration?.slotRefreshCount != null) {
            bundle?.putString("slot_refresh_count", configuration?.slotRefreshCount?.toString())
        }

        bundle?.let {
            // This runs after every bundle key set during init has been written.
            adRequestBuilder?.addNetworkExtrasBundle(AdMobAdapter::class.java, it)
        }
    }

    private fun addContentUrl() {
        if (configuration?.contentUrl.isNotNullOrEmpty()) {
            configuration?.contentUrl?.let {
                Log.i("DFP Content URL:%s", it)
            }
            // A content URL the builder rejects with IllegalArgumentException is logged and
            // dropped, so the request still goes out without one.
            try {
                configuration?.contentUrl?.let {
                    adRequestBuilder?.setContentUrl(it)
                }
            } catch (e: IllegalArgumentException) {
                Log.e("DFP Content URL", "Content url can not be too long", e)
            }
        }
    }

    fun createBuilder(): AdManagerAdRequest.Builder {
        return AdManagerAdRequest.Builder()
    }

    private fun generateAdManagerAdView(context: Context): AdManagerAdView {
        val adView = AdManagerAdView(context)
        if (configuration?.useNativeAdUnitId == true) {
            // A fixed native ad unit id takes priority over the configured adUnitId.
            adView.adUnitId = "/6499/example/native"
        } else {
            configuration?.adUnitId?.let {
                adView.adUnitId = it
            }
        }
        configuration?.adSize?.let {
            adView.setAdSizes(*it)
        }

        // A heightRes of 0 gives MATCH_PARENT height; otherwise the dimension in pixels is
        // truncated, so 48.75 becomes 48.
        heightRes.let {
            adView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (it == 0) ViewGroup.LayoutParams.MATCH_PARENT else context.resources.getDimension(it).toInt()
            )
        }

        (configuration?.sidePadding ?: 0).let {
            // Only horizontal padding is applied; top and bottom are always 0.
            adView.setPadding(it, 0, it, 0)
        }

        return adView
    }

    /**
     * True only on SRP, without a subtype, and when a global counter key is configured.
     */
    private fun shouldActivateGlobalCounter(): Boolean =
        isSrp && configuration?.subType.isNullOrEmpty() && configuration?.globalCounter.isNotNullOrEmpty()

    private fun setPageCounter() {
        // The counter is written under typeTrackerKey only when a page type and key exist and the
        // stored counter for the chosen key is non-empty.
        if (configuration?.pageType != null && configuration?.typeTrackerKey.isNotNullOrEmpty()) {
            configuration?.typeTrackerKey?.let { typeTrackerKey ->
                val pageTypeCounter = getPageCounter(if (configuration?.subType.isNotNullOrEmpty()) dfpSubType else type.toString())
                if (pageTypeCounter.isNotNullOrEmpty()) {
                    bundle?.putString(typeTrackerKey, pageTypeCounter)
                }
            }
        }
    }

    private fun setGlobalCounterInBundleForDfp() {
        if (shouldActivateGlobalCounter()) {
            bundle?.putString(configuration?.globalCounter, GlobalCounterCache.getGlobalCounter(type.toString()))
        }
    }
}
