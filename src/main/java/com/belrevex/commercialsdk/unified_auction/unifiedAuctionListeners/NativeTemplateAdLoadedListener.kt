/*
 * Handles a loaded native custom-format (template) ad for UnifiedAuctionPlugin. It only acts while
 * plugin.adLoader is set. It wraps the ad in a UnifiedAuctionModel, stores it on the plugin, and
 * delivers it as a one-element list, either through the cache or directly. It then records an
 * impression at load time instead of waiting for display.
 */
package com.belrevex.commercialsdk.unified_auction.unifiedAuctionListeners

import com.belrevex.commercialsdk.cache.MobileNativeAdsCache
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.MobileNativeAdViewPlugin
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionPlugin
import com.belrevex.commercialsdk.unified_auction.model.UnifiedAuctionModel
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.util.LinkedList

class NativeTemplateAdLoadedListener(
    private val adsCache: MobileNativeAdsCache?,
    private val plugin: UnifiedAuctionPlugin
) : NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    override fun onCustomFormatAdLoaded(
        nativeCustomFormatAd: NativeCustomFormatAd
    ) {
        if (plugin.adLoader != null) {
            val adDataList = LinkedList<AdData>()
            // The native-ad slot is null and the custom-format ad fills the second slot.
            plugin.adData = UnifiedAuctionModel(null, nativeCustomFormatAd, plugin.configuration)
            plugin.adData?.let { adData -> adDataList.add(adData) }
            plugin.requestState = MobileNativeAdViewPlugin.RequestStatus.ADS_LOADED
            // With a cache, the list becomes recentlyReceivedAds and notifyResponse() takes no
            // argument. Without one, the list is passed directly.
            adsCache?.let {
                it.recentlyReceivedAds = adDataList
                plugin.notifyResponse()
            } ?: plugin.notifyResponse(adDataList)
            // The impression is recorded after the plugin is notified, so it is counted whether or
            // not the ad is ever shown.
            nativeCustomFormatAd.recordImpression()
        }
    }

}
