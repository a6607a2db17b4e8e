/*
 * Turns the ad SDK's interstitial slot callbacks into two caller callbacks: onInterstitialLoaded
 * on load and onInterstitialFailedToLoad on failure. The backfill, click and event-send overrides
 * only delegate to the interface's default behaviour.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener

internal class CustomInterstitialAdSlotEventListener(
    val onInterstitialFailedToLoad: () -> Unit,
    val onInterstitialLoaded: () -> Unit
) : AdSlotEventListener {

    override fun onAdBackfilled(adType: AdNetworkType, position: Int) {
        super.onAdBackfilled(adType, position)
    }

    override fun onAdClicked(adType: AdNetworkType, position: Int, adData: AdData?) {
        super.onAdClicked(adType, position, adData)
    }

    override fun onAdEventSend(adType: AdNetworkType, position: Int, event: String, adData: AdData?) {
        super.onAdEventSend(adType, position, event, adData)
    }

    override fun onAdLoadingFailed(adType: AdNetworkType, position: Int, hasBackfill: Boolean) {
        super.onAdLoadingFailed(adType, position, hasBackfill)
        // This runs after the super call and regardless of hasBackfill.
        onInterstitialFailedToLoad.invoke()
    }

    override fun onAdLoaded(adType: AdNetworkType, position: Int, adData: AdData?) {
        super.onAdLoaded(adType, position, adData)
        // The loaded adData is not passed to the caller, which only learns that loading succeeded.
        onInterstitialLoaded.invoke()
    }
}
