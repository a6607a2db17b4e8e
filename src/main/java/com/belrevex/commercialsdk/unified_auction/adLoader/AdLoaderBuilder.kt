/*
 * Builds a Google Mobile Ads AdLoader for a UnifiedAuctionPlugin from its configuration.
 * buildAdLoader works out three format flags (custom format, native, ad manager banner) and
 * returns null when none is on. It then gets a builder that already has its ad listener and native
 * options, and registers each enabled format on it. Before building, it adds traffic-label custom
 * targeting to the plugin's own request builder. Loaded ads reach the plugin through the listener
 * classes or through notifyResponse.
 */
package com.belrevex.commercialsdk.unified_auction.adLoader

import android.content.Context
import com.belrevex.commercialsdk.floor_pricing.I2wUtils
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionConfiguration
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionPlugin
import com.belrevex.commercialsdk.unified_auction.unifiedAuctionListeners.NativeAdLoadedListener
import com.belrevex.commercialsdk.unified_auction.unifiedAuctionListeners.NativeAdsListener
import com.belrevex.commercialsdk.unified_auction.unifiedAuctionListeners.NativeCustomFormatAdClickListener
import com.belrevex.commercialsdk.unified_auction.unifiedAuctionListeners.NativeTemplateAdLoadedListener
import com.belrevex.commercialsdk.unified_auction.unifiedAuctionListeners.NativeTemplateAdsListener
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullAndIsTrue
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAdOptions

object AdLoaderBuilder {

    fun buildAdLoader(plugin: UnifiedAuctionPlugin): AdLoader? {

        val useCustomFormat = plugin.configuration.useCustomFormat
        val useNativeAd = plugin.configuration.useNativeAd
        val useAdManager = plugin.configuration.useAdManager

        if (!useCustomFormat && !useNativeAd && !useAdManager) {
            // At least one format must be selected
            return null
        }

        // initAdLoader returns null when the activity, its application context or adUnitId is
        // null. The safe calls below then register nothing and buildAdLoader returns null,
        // although targeting at setIntoWowCustomTargeting is still applied.
        val builder = initAdLoader(plugin)

        if (useCustomFormat) {
            builder?.withCustomFormatAd(plugin)
        }
        if (useNativeAd) {
            builder?.withNativeAd(plugin)
        }
        if (useAdManager) {
            builder?.withAdManagerAdView(plugin)
        }

        // Takes the same three flags because the ad format label is derived from them. It writes
        // to plugin.builder, not to the AdLoader builder.
        setIntoWowCustomTargeting(plugin, useNativeAd, useCustomFormat, useAdManager)

        return builder?.build()
    }

    /**
     * Custom format is used only when templateId is non-null and non-empty.
     */
    internal val UnifiedAuctionConfiguration.useCustomFormat: Boolean get() = this.templateId.isNotNullOrEmpty()
    /**
     * Null counts as false for both flags, so a configuration that sets neither enables native
     * ads.
     */
    internal val UnifiedAuctionConfiguration.useNativeAd: Boolean get() = this.onlyNativeWithTemplateId != true && this.onlyBanner != true
    // Ad manager format only when ad sizes are provided and neither native-with-template-only nor custom-rendering-only is set
    internal val UnifiedAuctionConfiguration.useAdManager: Boolean get() =
        this.adSize != null && this.onlyNativeWithTemplateId != true && this.onlyCustomRendering != true

    /**
     * The cache is handed to the listener only when isCacheOn is true, and the click listener only
     * when useTemplateCustomFormatAdClickListener is true. The empty-string fallback is not
     * reached through buildAdLoader, because useCustomFormat already requires a templateId.
     */
    private fun AdLoader.Builder.withCustomFormatAd(plugin: UnifiedAuctionPlugin): AdLoader.Builder =
        this.forCustomFormatAd(
            plugin.configuration.templateId ?: "",
            NativeTemplateAdLoadedListener(
                plugin.cache.takeIf { plugin.configuration.isCacheOn == true },
                plugin
            ),
            if (plugin.configuration.useTemplateCustomFormatAdClickListener.isNotNullAndIsTrue()) NativeCustomFormatAdClickListener(plugin) else null
        )

    /**
     * Native ads go to NativeAdLoadedListener, with the plugin cache only when isCacheOn is true
     * and null otherwise.
     */
    private fun AdLoader.Builder.withNativeAd(plugin: UnifiedAuctionPlugin): AdLoader.Builder = this.forNativeAd(
        NativeAdLoadedListener(
            plugin.cache.takeIf { plugin.configuration.isCacheOn == true },
            plugin
        )
    )

    /**
     * Loaded banner views go straight to plugin.notifyResponse. The configured sizes are spread as
     * varargs, and an empty array is used when adSize is null.
     */
    private fun AdLoader.Builder.withAdManagerAdView(plugin: UnifiedAuctionPlugin): AdLoader.Builder =
        this.forAdManagerAdView(
            OnAdManagerAdViewLoadedListener { adManagerAdView ->
                plugin.notifyResponse(adManagerAdView)
            },
            *(plugin.configuration.adSize ?: emptyArray()))

    /**
     * Uses the application context, not the activity itself.
     */
    private fun initAdLoader(plugin: UnifiedAuctionPlugin): AdLoader.Builder? {
        val adOptions = NativeAdOptions.Builder()
        // "portrait" selects the portrait media aspect ratio, and any other non-empty value, such
        // as "square", selects landscape. A null or empty orientation leaves the SDK default.
        plugin.configuration.orientation.takeIf { it.isNotNullOrEmpty() }?.let {
            adOptions.setMediaAspectRatio(
                if (it == "portrait") {
                    NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT
                } else {
                    NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE
                }
            )
        }

        // The option is set only when allowUrlsForImageAssets() yields a non-null value.
        plugin.configuration.allowUrlsForImageAssets()?.let {
            adOptions.setReturnUrlsForImageAssets(it)
        }

        return plugin.activity?.applicationContext?.let { appContext ->
            plugin.configuration.adUnitId?.let { adUnitId ->
                AdLoader.Builder(
                    appContext,
                    adUnitId
                )
                    .withAdListener(
                            if (plugin.configuration.templateId.isNotNullOrEmpty()) {
                                // The listener choice follows the same templateId test as
                                // useCustomFormat.
                                NativeTemplateAdsListener(plugin)
                            } else {
                                NativeAdsListener(plugin)
                            }
                    )
                    .withNativeAdOptions(adOptions.build())
            }
        }
    }

    /**
     * Returns without adding anything when adSize is null or empty, the activity is null, or
     * intoWowTrafficType is null.
     */
    private fun setIntoWowCustomTargeting(plugin: UnifiedAuctionPlugin, useNativeAd: Boolean, useCustomFormat: Boolean, useAdManager: Boolean) {
        val adSizes = plugin.configuration.adSize?.toList()
        val ctx: Context? = plugin.activity
        val trafficType = plugin.configuration.intoWowTrafficType

        if (adSizes.isNullOrEmpty() || ctx == null || trafficType == null) return

        val adFormat = getIntoWowAdFormat(plugin.configuration.isInterstitial, adSizes, useNativeAd, useCustomFormat, useAdManager)
        val trafficLabels = I2wUtils.genTrafficLabels(ctx, trafficType, adFormat)
        // Each pair from genTrafficLabels becomes one key/value targeting entry. Nothing is added
        // if plugin.builder is null.
        trafficLabels.forEach { (type, label) ->
            plugin.builder?.addCustomTargeting(type, label)
        }
    }

    /**
     * Interstitial takes precedence over every flag. Native or custom format without ad manager
     * labels the banner FLUID only. Ad manager with native gives FLUID followed by the sizes, for
     * example [FLUID, 300x250].
     */
    private fun getIntoWowAdFormat(isInterstitial: Boolean?, adSizes: List<AdSize>, useNativeAd: Boolean, useCustomFormat: Boolean, useAdManager: Boolean): I2wUtils.AdFormat {
        return when {
            isInterstitial == true -> I2wUtils.AdFormat.Interstitial
            (useCustomFormat || useNativeAd) && !useAdManager -> I2wUtils.AdFormat.Banner(listOf(AdSize.FLUID))
            // Custom format with ad manager but without native falls to the else branch, so only
            // the configured sizes are used.
            useAdManager && useNativeAd -> I2wUtils.AdFormat.Banner(listOf(AdSize.FLUID) + adSizes)
            else -> I2wUtils.AdFormat.Banner(adSizes)
        }
    }
}
