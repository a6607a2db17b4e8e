/*
 * The type given at construction picks one of two paths. One collects the tracker's resume events
 * with a MultiActionCollector; the other asks UnifiedAuctionInterstitial to load an ad, with
 * callbacks built from the same dependencies.
 */
package ads.interstitial

import app.accountpassword.ui.CaptureDispatch
import app.composable.dispatch.MultiActionCollector
import ad.tracking2.ActivityTracker
import app.postconfirmation.ActionRunner
import app.bravania.CallbackRunner

internal class AuctionLoadCoroutine(
    private val type: Int,
    private val loader: UnifiedAuctionInterstitial,
    private val testDeviceIds: Set<String>,
    private val adSettings: ActivityTracker,
    private val requestConfig: ActionRunner,
) {
    suspend fun run() {
        // Type 0 collects the tracker's events, any other type loads the ad.
        when (type) {
            0 -> {
                // This local variable hides the adSettings property and holds only the tracker's
                // resumeEventsRef.
                val adSettings = adSettings.resumeEventsRef
                val action = MultiActionCollector(testDeviceIds, loader, requestConfig)
                adSettings.collect(action)
            }
            else -> {
                // Following loadAd's parameter order, CaptureDispatch becomes the onLoaded
                // callback and CallbackRunner the onFailure callback.
                val input = CaptureDispatch(loader, testDeviceIds, adSettings, requestConfig)
                val action = CallbackRunner(loader, requestConfig)
                loader.loadAd(input, action)
            }
        }
    }
}
