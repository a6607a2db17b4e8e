/*
 * Uses activity lifecycle events to give the interstitial manager the foreground activity and a
 * flag marking a move between activities. Pausing any activity other than the splash screen sets
 * hasActivityChanged. The next resumed, non-excluded activity is then passed to
 * onInterstitialLoaded rather than stored as currentActivity.
 */
package fr.ixvator.libraries.pubinterstitial.ui

import android.app.Activity
import android.app.Application
import fr.ixvator.common.android.lifecycle.BaseActivityLifecycleCallbacks
import fr.ixvator.libraries.pubinterstitial.InterstitialExcludedActivities
import fr.ixvator.libraries.pubinterstitial.SplashScreenActivityName
import javax.inject.Inject

public class LibertyInterstitialActivityCallbacks @Inject constructor(
    private val application: Application,
    private val interstitialManager: LibertyInterstitialManager,
    @InterstitialExcludedActivities private val excludedActivities: Set<@JvmSuppressWildcards String>,
    @SplashScreenActivityName private val splashScreenActivityName: String
) : BaseActivityLifecycleCallbacks {

    init {
        // Registers a hook so the manager can remove these callbacks from the application.
        interstitialManager.commonInterstitialManager.setOnUnregisterActivityLifecycleCallbacks {
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Excluded activities are neither passed to the manager nor stored as currentActivity.
        if (excludedActivities.contains(activity.javaClass.name)) return
        if (interstitialManager.hasActivityChanged) {
            interstitialManager.onInterstitialLoaded(activity)
        } else {
            interstitialManager.currentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)

        // Pausing the splash screen does not count as a change.
        if (
            !interstitialManager.hasActivityChanged &&
            activity.javaClass.name != splashScreenActivityName
        ) {
            interstitialManager.hasActivityChanged = true
        }

        // Cleared on every pause, excluded activities included.
        interstitialManager.currentActivity = null
    }
}
