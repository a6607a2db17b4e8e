/*
 * Receives full-screen events for an interstitial and dispatches on the type code, casting target
 * in each branch, so a caller must pair type 0 with an InterstitialManager and other types with a
 * UnifiedAuctionInterstitial, or the cast throws. For the manager, a click sets clicked and starts
 * the waiting-time trace, dismissal and show failure drop loadedAd, and impression and showed do
 * nothing. For the unified auction, each event is tracked under AdSource.UNIFIED_AUCTION with the
 * ad's unit id, and dismissal and show failure release interstitialAd before onAdFinished.
 */
package app.interstitial

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.auction.InterstitialEvent
import ads.interstitial.UnifiedAuctionInterstitial
import app.placement.AdSource
import tracing.PerfTraceManager

// Type 0 serves an InterstitialManager, any other type a UnifiedAuctionInterstitial
class InterstitialContentCallback(private val type: Int, private val target: Any) :
    FullScreenContentCallback() {
    /**
     * Only used on type 0 paths. Clearing loadedAd makes the resume check in
     * InterstitialActivityTracker see no ad.
     */
    private fun clearState() {
        (target as InterstitialManager).loadedAd = null
    }

    override fun onAdClicked() {
        when (type) {
            0 -> {
                val interstitialManager = target as InterstitialManager
                // The flag and this trace are consumed on the next resume of a non-excluded
                // activity, where the display duration is recorded.
                interstitialManager.clicked = true
                (interstitialManager.traceRecorder.value as PerfTraceManager)
                    .startTrace("interstitial_liberty_display_waiting_time_v2")
            }
            else -> {
                val interstitial = target as UnifiedAuctionInterstitial
                interstitial.eventTracker.trackClick(AdSource.UNIFIED_AUCTION, interstitial.adUnitId, null)
                Log.d("Liberty UA Interstitial", "UA Interstitial Ad was clicked.")
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (type) {
            0 -> clearState()
            else -> {
                val interstitial = target as UnifiedAuctionInterstitial
                // The ad is released before onAdFinished runs, so that call sees no ad held.
                interstitial.interstitialAd = null
                interstitial.eventTracker.trackEvent(
                    AdSource.UNIFIED_AUCTION,
                    interstitial.adUnitId,
                    InterstitialEvent.INTERSTITIAL_CLOSED.toString(),
                )
                Log.d("Liberty UA Interstitial", "UA Interstitial Ad was dismissed")
                interstitial.onAdFinished()
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (type) {
            0 -> clearState()
            else -> {
                val interstitial = target as UnifiedAuctionInterstitial
                interstitial.interstitialAd = null
                // Unlike dismissal, a show failure is reported through reportShowFailure rather
                // than as a closed event.
                interstitial.reportShowFailure()
                Log.d("Liberty UA Interstitial", "UA Interstitial Ad failed to show.")
                interstitial.onAdFinished()
            }
        }
    }

    override fun onAdImpression() {
        when (type) {
            0 -> {}
            else -> {
                val interstitial = target as UnifiedAuctionInterstitial
                interstitial.eventTracker.trackEvent(
                    AdSource.UNIFIED_AUCTION,
                    interstitial.adUnitId,
                    InterstitialEvent.INTERSTITIAL_IMPRESSION_RECORDED.toString(),
                )
                Log.d("Liberty UA Interstitial", "UA Interstitial Ad recorded an impression.")
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (type) {
            0 -> {}
            else -> {
                val interstitial = target as UnifiedAuctionInterstitial
                interstitial.eventTracker.trackEvent(
                    AdSource.UNIFIED_AUCTION,
                    interstitial.adUnitId,
                    InterstitialEvent.INTERSTITIAL_OPENED.toString(),
                )
                Log.d("Liberty UA Interstitial", "UA Interstitial Ad showed fullscreen content.")
            }
        }
    }
}
