/*
 * Forwards AdListener events for template (custom-format) requests to UnifiedAuctionPlugin. Unlike
 * NativeAdsListener, these callbacks are not gated on plugin.adLoader. A load passes plugin.adData
 * to eventListener. A failure sets ADS_FAILED_TO_LOAD and notifies.
 */
package com.belrevex.commercialsdk.unified_auction.unifiedAuctionListeners

import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.MobileNativeAdViewPlugin
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionPlugin
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNullOrIsFalse
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeTemplateAdsListener(private val plugin: UnifiedAuctionPlugin) : AdListener(){

    override fun onAdLoaded() {

        super.onAdLoaded()

        plugin.requestState = MobileNativeAdViewPlugin.RequestStatus.ADS_LOADED
        // plugin.adData is whatever the plugin holds at that moment, as set by
        // NativeTemplateAdLoadedListener.
        plugin.eventListener?.let { it.onAdLoaded(AdNetworkType.UNIFIED_AUCTION, plugin.position, plugin.adData) }

    }

    override fun onAdClicked() {
        super.onAdClicked()
        // The click is reported here only when useTemplateCustomFormatAdClickListener passes
        // isNullOrIsFalse(). Otherwise it is left to NativeCustomFormatAdClickListener.
        if (plugin.configuration.useTemplateCustomFormatAdClickListener.isNullOrIsFalse())
            plugin.onSponsoredAdClickedEvent()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        plugin.requestState = MobileNativeAdViewPlugin.RequestStatus.ADS_FAILED_TO_LOAD
        plugin.notifyResponse()
    }
}
