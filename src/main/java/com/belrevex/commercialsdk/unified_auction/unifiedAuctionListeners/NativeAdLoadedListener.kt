/*
 * Handles a loaded Google native ad for UnifiedAuctionPlugin. Callbacks are acted on only while
 * plugin.adLoader is set. The ad is wrapped in a UnifiedAuctionModel, stored on the plugin, and
 * delivered as a one-element list. The list goes through the cache when one is given, and straight
 * to notifyResponse otherwise.
 */
package com.belrevex.commercialsdk.unified_auction.unifiedAuctionListeners

import com.belrevex.commercialsdk.cache.MobileNativeAdsCache
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.MobileNativeAdViewPlugin
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionPlugin
import com.belrevex.commercialsdk.unified_auction.model.UnifiedAuctionModel
import com.google.android.gms.ads.nativead.NativeAd
import java.util.LinkedList

class NativeAdLoadedListener(
    private val adsCache: MobileNativeAdsCache?,
    private val plugin: UnifiedAuctionPlugin
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (plugin.adLoader != null) {
            val adDataList = LinkedList<AdData>()
            // The custom-format slot is null because this path only receives standard native ads.
            plugin.adData = UnifiedAuctionModel(nativeAd, null, plugin.configuration)
            plugin.adData?.let { adData -> adDataList.add(adData) }
            // The state is set before either notification path runs.
            plugin.requestState = MobileNativeAdViewPlugin.RequestStatus.ADS_LOADED
            // With a cache, the list is stored as recentlyReceivedAds and notifyResponse() takes
            // no argument. Without one, the list is passed directly.
            adsCache?.let {
                it.recentlyReceivedAds = adDataList
                plugin.notifyResponse()
            } ?: plugin.notifyResponse(adDataList)
        }
    }

}
