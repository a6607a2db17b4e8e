/*
 * Reports each custom click on a native custom-format ad as a sponsored click on the plugin. The
 * ad and clickValue arguments are not used.
 */
package com.belrevex.commercialsdk.unified_auction.unifiedAuctionListeners

import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionPlugin
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class NativeCustomFormatAdClickListener(private val plugin: UnifiedAuctionPlugin) :
    NativeCustomFormatAd.OnCustomClickListener {
    override fun onCustomClick(
        ad: NativeCustomFormatAd,
        clickValue: String
    ) {
        plugin.onSponsoredAdClickedEvent()
    }
}
