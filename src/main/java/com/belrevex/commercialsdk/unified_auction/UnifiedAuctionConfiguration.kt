/*
 * Holds the settings for the unified auction ad network, covering the Amazon, Prebid and Criteo
 * bidders and options shared by banners, interstitials and native templates. Callers set the
 * nullable fields, where null means not set, and other code reads them. The test and logging
 * setters store nothing here and instead pass the flag straight on to AmazonBidManager or
 * PrebidBidManager. isCacheOn() uses the isCacheOn field together with the inherited
 * refreshOnImages: with refreshOnImages at 30 it returns false whatever the field holds, while
 * null or 0 leaves the result to the field.
 */
package com.belrevex.commercialsdk.unified_auction

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.belrevex.commercialsdk.floor_pricing.I2wUtils
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.unified_auction.amazon.AmazonBidManager
import com.belrevex.commercialsdk.unified_auction.amazon.AmazonFormat
import com.belrevex.commercialsdk.unified_auction.prebid.PrebidBidManager
import com.belrevex.commercialsdk.unified_auction.prebid.PrebidTargeting
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNullOrIsTrue
import com.google.android.gms.ads.AdSize
import org.prebid.mobile.api.data.AdUnitFormat

/**
 * The type is always AdNetworkType.UNIFIED_AUCTION, which marks this configuration as belonging to
 * the unified auction network.
 */
class UnifiedAuctionConfiguration : AdNetworkConfiguration() {

    override val type: AdNetworkType
        get() = AdNetworkType.UNIFIED_AUCTION

    //AMAZON
    var amazonPublisherId: String? = null
    var amazonUuid: String? = null
    var amazonFormat: List<AmazonFormat>? = null
    var amazonSize: AdSize? = null
    var shouldInitAmazonSdk: Boolean? = null

    // PREBID
    var prebidFormat: List<AdUnitFormat>? = null
    var prebidConfigID: String? = null
    var prebidTargeting: PrebidTargeting? = null

    //CRITEO
    var criteoPublisherId: String? = null
    var criteoSize: AdSize? = null
    var shouldInitCriteoSdk: Boolean? = null
    var shouldInitPrebidSdk: Boolean? = null

    // Common
    var adSize: Array<AdSize>? = null
    var adUnitId: String? = null
    var interstitialMinWidthPerc: Int? = null
    var interstitialMinHeightPerc: Int? = null
    var isInterstitial: Boolean? = null
    var useInterstitialTestAdUnitId: Boolean? = null
    var intoWowTrafficType: I2wUtils.TrafficType? = null
    var placeholderSize: String? = null
    var orientation: String? = null
    var page: String? = null
    var customTargeting: MutableMap<String, String>? = null
    var showInterstitialOnEvent: MutableList<String>? = null
    var testDeviceIds: Array<String>? = null
    var typeTrackerKey: String? = null
    var timeout: Int? = null
    var l1CategoryId: String? = null
    var collapsible: Boolean? = null

    var isCacheOn: Boolean? = null

    @LayoutRes
    var listItemTemplateResource: Int? = null

    @LayoutRes
    var listItemResource: Int? = null
    var templateImageKey: String? = null
    var templateTitleKey: String? = null
    var templateDescriptionKey: String? = null
    var templateContentKey: String? = null
    var templateId: String? = null

    var useTemplateCustomFormatAdClickListener: Boolean? = null
    var onlyNativeWithTemplateId: Boolean? = null

    var bundle: Bundle? = null

    var contentUrl: String? = null
    var publisherProvidedId: String? = null

    // prebid OMID PV
    var usePrebidOmidPartnerTargeting: Boolean? = null

    var onlyCustomRendering: Boolean? = null

    /**
     * The field is private and is reached only through the getter and setter below, so callers
     * cannot assign it directly.
     */
    private var allowUrlsForImageAssets: Boolean? = null

    /**
     * Enable Banner Ads only
     */
    var onlyBanner: Boolean? = null

    /**
     * Returns the stored value as it is, and gives null when setAllowUrlsForImageAssets has never
     * been called.
     */
    fun allowUrlsForImageAssets(): Boolean? {
        return allowUrlsForImageAssets
    }

    // Caching is used unless disabled, and only while image refresh is off
    fun isCacheOn(): Boolean =
        isCacheOn.isNullOrIsTrue() && refreshOnImages?.let { it.toInt() <= 0 } ?: true

    /**
     * The only way to write the field, and since it takes a non-null Boolean, the field can never
     * go back to null once set.
     */
    fun setAllowUrlsForImageAssets(allow: Boolean) {
        allowUrlsForImageAssets = allow
    }

    /**
     * Takes effect the moment it is called, because the flag goes to AmazonBidManager and is not
     * kept on this configuration.
     */
    fun setAmazonTestMode(isTestMode: Boolean) {
        AmazonBidManager.configureAmazonTestMode(isTestMode)
    }

    fun setAmazonLoggingMode(isLoggingMode: Boolean) {
        AmazonBidManager.configureAmazonLoggingMode(isLoggingMode)
    }

    /**
     * Like the Amazon setters, this passes the flag on to PrebidBidManager and stores nothing on
     * the instance.
     */
    fun setPrebidTestMode(isTestMode: Boolean) {
        PrebidBidManager.configurePrebidTestMode(isTestMode)
    }

    /**
     * Gives a one-item BANNER list only when amazonFormat is null, while an empty list set by a
     * caller is returned unchanged.
     */
    val amazonFormats: List<AmazonFormat>
        get() = amazonFormat ?: listOf(AmazonFormat.BANNER)

    /**
     * Supported values for Orientation.
     */
    companion object {
        // Expected values for orientation, but the field is a plain String and accepts any text.
        const val PORTRAIT = "portrait"
        const val LANDSCAPE = "landscape"
    }
}
