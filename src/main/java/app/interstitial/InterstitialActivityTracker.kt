/*
 * Decides when a loaded interstitial is shown by watching activity pauses and resumes. Pausing any
 * activity other than the splash screen marks the shared InterstitialManager as backgrounded, and
 * every pause clears its current activity. Resuming a non-excluded activity either shows the
 * loaded ad (when backgrounded) or makes that activity the show target for
 * InterstitialLoadCallback.
 */
package app.interstitial

import android.app.Activity
import android.app.Application
import app.actions.PendingAction
import ads4.InterstitialConfig
import app.lifecycle2.ActivityLifecycleCallbacksAdapter
import kotlin.reflect.KClass

class InterstitialActivityTracker(
    private val application: Application,
    private val interstitialManager: InterstitialManager,
    private val excludedActivities: Set<KClass<*>>,
) : ActivityLifecycleCallbacksAdapter {
    init {
        // Installs a PendingAction on the shared config, which runs on resume after a click or
        // when a load fails.
        interstitialManager.config.consentManager = PendingAction(7, this)
    }

    override fun onActivityPaused(activity: Activity) {
        // Nothing in this class sets the flag back to false. The splash screen's pause is skipped
        // so that leaving the splash does not count as going to the background.
        if (!interstitialManager.backgrounded) {
            if (
                (SPLASH_ACTIVITY_NAME) != activity.javaClass.simpleName
            ) {
                interstitialManager.backgrounded = true
            }
        }
        // Cleared so that a later onAdLoaded does not show an ad over an activity that is no
        // longer in front.
        interstitialManager.currentActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        if (!excludedActivities.contains(activity::class)) {
            // The user comes back here after clicking the ad, so the display duration is recorded
            // before the pending action runs.
            if (interstitialManager.clicked) {
                interstitialManager.traceRecorder.trackDisplayTime(InterstitialConfig.INTERSTITIAL_DURATION_LIBERTIX)
                interstitialManager.config.consentManager?.invoke()
            }
            // A loaded ad is shown once the app comes back from the background
            if (interstitialManager.backgrounded && interstitialManager.loadedAd != null) {
                val interstitialAd = interstitialManager.loadedAd
                if (interstitialAd != null) {
                    // Type 0 sends dismissal and show failure back to this manager, which drops
                    // loadedAd so the same ad is not shown again on the next resume.
                    interstitialAd.fullScreenContentCallback =
                        InterstitialContentCallback(0, interstitialManager)
                    interstitialManager.loadedAd?.show(activity)
                }
            } else {
                // Reached when the app was not backgrounded or no ad is loaded; the activity
                // becomes the target for an ad that finishes loading later.
                interstitialManager.currentActivity = activity
            }
        }
    }

    companion object {
        private const val SPLASH_ACTIVITY_NAME = "SplashScreenActivity"
    }
}
