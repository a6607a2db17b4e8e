/*
 * Forwards Google AdListener events for native requests to UnifiedAuctionPlugin. Each event is
 * ignored unless plugin.adLoader is set. A load sets ADS_LOADED and tells eventListener the
 * position, without ad data. A click is reported as a sponsored click. A failure sets
 * ADS_FAILED_TO_LOAD and notifies with no ad list.
 */
package com.belrevex.commercialsdk.unified_auction.unifiedAuctionListeners

import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.MobileNativeAdViewPlugin
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionPlugin
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdsListener(val plugin: UnifiedAuctionPlugin) : AdListener() {
    override fun onAdLoaded() {
        if (plugin.adLoader != null) {
            super.onAdLoaded()

            plugin.requestState = MobileNativeAdViewPlugin.RequestStatus.ADS_LOADED
            // The ad itself is delivered by NativeAdLoadedListener, so this event only carries the
            // network type and position.
            plugin.eventListener?.let { listener ->
                listener.onAdLoaded(
                    AdNetworkType.UNIFIED_AUCTION,
                    plugin.position)
            }
        }

    }

    override fun onAdClicked() {
        if (plugin.adLoader != null) {
            super.onAdClicked()
            plugin.onSponsoredAdClickedEvent()
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (plugin.adLoader != null) {
            super.onAdFailedToLoad(loadAdError)
            plugin.requestState = MobileNativeAdViewPlugin.RequestStatus.ADS_FAILED_TO_LOAD
            plugin.notifyResponse()
        }
    }

}
