/*
 * Handles the outcome of an Ad Manager interstitial load for an InterstitialManager, recording the
 * display-time metric in both cases. On failure it clears loadedAd and runs the pending
 * consentManager action. On success it stores the ad and shows it at once if the app is in the
 * foreground with a current activity. Otherwise the stored ad waits for
 * InterstitialActivityTracker to show it on resume.
 */
package app.interstitial

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import ads4.InterstitialConfig

class InterstitialLoadCallback(private val interstitialManager: InterstitialManager) :
    AdManagerInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        interstitialManager.loadedAd = null
        interstitialManager.traceRecorder.trackDisplayTime(InterstitialConfig.INTERSTITIAL_DISPLAY_LIBERTIX)
        interstitialManager.config.consentManager?.invoke()
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        interstitialManager.loadedAd = interstitialAd
        interstitialManager.traceRecorder.trackDisplayTime(InterstitialConfig.INTERSTITIAL_DISPLAY_LIBERTIX)
        // Show right away only while the app is in the foreground
        if (!interstitialManager.backgrounded) {
            val activity = interstitialManager.currentActivity
            if (activity != null) {
                val interstitialAd = interstitialManager.loadedAd
                if (interstitialAd != null) {
                    // Type 0 ties dismissal and show failure back to this manager's clearState.
                    interstitialAd.fullScreenContentCallback =
                        InterstitialContentCallback(0, interstitialManager)
                    interstitialManager.loadedAd?.show(activity)
                }
            }
        }
    }
}
