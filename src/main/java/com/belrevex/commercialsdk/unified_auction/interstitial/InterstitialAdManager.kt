/*
 * Loads a Google Ad Manager interstitial for a unified-auction plugin, later shows it, and relays
 * each load and display outcome to the plugin's event listener. The plugin holds the shared state:
 * loadInterstitialAd stores the loaded ad and a request state on it, and showInterstitial reads
 * that ad back, so a load must succeed before a show can display anything. A load failure, a
 * dismissal, a failed show and a show attempt with no ad each end with plugin.dispose().
 */
package com.belrevex.commercialsdk.unified_auction.interstitial

import android.app.Activity
import android.util.Log
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.MobileNativeAdViewPlugin
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionPlugin
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullAndIsTrue
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class InterstitialAdManager(private val plugin: UnifiedAuctionPlugin) {

    fun loadInterstitialAd(
        plugin: UnifiedAuctionPlugin,
        adRequest: AdManagerAdRequest
    ) {
        // Without a context or an ad unit id, nothing is requested and no listener event is sent.
        if (plugin.applicationContext != null && plugin.configuration.adUnitId != null) {
            // The callback is stored on the plugin and then fetched back for the load call below.
            plugin.setInterstitialAdLoadCallback(object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("Liberty UA Interstitial", adError.message)
                    // The configuration's backfill flag is passed along with the failure before
                    // the request is marked failed and the plugin is disposed.
                    plugin.eventListener?.onAdLoadingFailed(
                        AdNetworkType.UNIFIED_AUCTION,
                        plugin.position,
                        plugin.configuration.hasBackfill
                    )
                    plugin.requestState = MobileNativeAdViewPlugin.RequestStatus.ADS_FAILED_TO_LOAD
                    plugin.dispose()
                }

                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    Log.d("Liberty UA Interstitial", "UA Interstitial Ad was loaded.")
                    // Keeping the ad on the plugin is what lets showInterstitial find it later.
                    plugin.interstitialAd = interstitialAd
                    plugin.eventListener?.onAdLoaded(
                        AdNetworkType.UNIFIED_AUCTION,
                        plugin.position
                    )
                    plugin.requestState = MobileNativeAdViewPlugin.RequestStatus.ADS_LOADED
                }
            })

            // When useInterstitialTestAdUnitId is true, a fixed test unit path replaces the
            // configured adUnitId.
            AdManagerInterstitialAd.load(
                plugin.applicationContext!!,
                if (plugin.configuration.useInterstitialTestAdUnitId.isNotNullAndIsTrue()) "/6499/example/interstitial" else plugin.configuration.adUnitId!!,
                adRequest,
                plugin.getInterstitialAdLoadCallback()!!
            )
        }
    }

    fun showInterstitial(activity: Activity) {
        // If no ad is stored, the else branch sends NOT_LOADED and disposes the plugin instead of
        // showing anything.
        if (plugin.interstitialAd != null) {
            // The callback is attached before show() so it is in place when display events arrive.
            plugin.interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Clearing the ad sends any later showInterstitial call to the NOT_LOADED
                    // branch until a new load stores another ad.
                    plugin.interstitialAd = null
                    plugin.eventListener?.onAdEventSend(
                        AdNetworkType.UNIFIED_AUCTION,
                        plugin.position,
                        InterstitialState.INTERSTITIAL_CLOSED.toString()
                    )
                    Log.d("Liberty UA Interstitial", "UA Interstitial Ad was dismissed")
                    plugin.dispose()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    plugin.interstitialAd = null
                    // A failed show is reported through onAdLoadingFailed with the backfill flag,
                    // the same path a failed load takes.
                    plugin.eventListener?.onAdLoadingFailed(
                        AdNetworkType.UNIFIED_AUCTION,
                        plugin.position,
                        plugin.configuration.hasBackfill
                    )
                    Log.d("Liberty UA Interstitial", "UA Interstitial Ad failed to show.")
                    plugin.dispose()
                }

                override fun onAdShowedFullScreenContent() {
                    // Opening, clicks and impressions are only reported; the plugin stays alive
                    // until the ad is dismissed or fails to show.
                    plugin.eventListener?.onAdEventSend(
                        AdNetworkType.UNIFIED_AUCTION,
                        plugin.position,
                        InterstitialState.INTERSTITIAL_OPENED.toString()
                    )
                    Log.d("Liberty UA Interstitial", "UA Interstitial Ad showed fullscreen content.")
                }

                override fun onAdClicked() {
                    plugin.eventListener?.onAdClicked(AdNetworkType.UNIFIED_AUCTION, plugin.position)
                    Log.d("Liberty UA Interstitial", "UA Interstitial Ad was clicked.")
                }

                override fun onAdImpression() {
                    plugin.eventListener?.onAdEventSend(
                        AdNetworkType.UNIFIED_AUCTION,
                        plugin.position,
                        InterstitialState.INTERSTITIAL_IMPRESSION_RECORDED.toString()
                    )
                    Log.d("Liberty UA Interstitial", "UA Interstitial Ad recorded an impression.")
                }
            }
            plugin.interstitialAd?.show(activity)
        } else {
            plugin.eventListener?.onAdEventSend(
                AdNetworkType.UNIFIED_AUCTION,
                plugin.position,
                InterstitialState.NOT_LOADED.toString()
            )
            Log.e("Liberty UA Interstitial", "UA Interstitial Ad did not load.")
            plugin.dispose()
        }
    }
}
