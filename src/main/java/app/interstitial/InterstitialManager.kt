/*
 * Holds the mutable state that InterstitialActivityTracker, InterstitialLoadCallback and
 * InterstitialContentCallback share: the loaded ad, the background flag, the activity to show on
 * and whether the ad was clicked. Construction starts the waiting-time trace once, and only when
 * interstitials are allowed.
 */
package app.interstitial

import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import app.ads12.TypedHolder
import app.ads12.ProviderContext
import ads4.AdRequestBuilder
import tracing.PerfTraceManager

class InterstitialManager(
    private val mainImmediateScope: CoroutineScope,
    val tracker: ProviderContext,
    val config: AdRequestBuilder,
    val traceRecorder: TypedHolder,
) {
    var loadedAd: AdManagerInterstitialAd? = null
    var backgrounded: Boolean = false
    /**
     * Set on resume when no ad is shown at that moment, and cleared on every pause.
     */
    var currentActivity: Activity? = null
    var clicked: Boolean = false
    private var displayTraceStarted = false

    init {
        if (!displayTraceStarted) {
            if (config.isInterstitialAllowed()) {
                displayTraceStarted = true
                (traceRecorder.value as PerfTraceManager)
                    .startTrace("interstitial_liberty_display_waiting_time_v2")
            }
        }
    }
}
