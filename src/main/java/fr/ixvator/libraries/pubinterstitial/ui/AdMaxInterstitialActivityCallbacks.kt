package fr.ixvator.libraries.pubinterstitial.ui

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.lifecycle.BaseActivityLifecycleCallbacks
import fr.ixvator.libraries.pubinterstitial.InterstitialExcludedActivities
import fr.ixvator.libraries.pubinterstitial.SplashScreenActivityName
import fr.ixvator.logger.logger
import javax.inject.Inject

/**
 * This class allow to manage the app life cycle and to connect to the interstitial ad manager
 * to set the current activity. [BaseActivityLifecycleCallbacks] take care of a lot of sub methods.
 */
internal class AdMaxInterstitialActivityCallbacks @Inject constructor(
    private val application: Application,
    private val interstitialManager: AdMaxInterstitialManager,
    @InterstitialExcludedActivities private val excludedActivities: Set<String>,
    @SplashScreenActivityName private val splashScreenActivityName: String
) : BaseActivityLifecycleCallbacks {

    /**
     * Wraps a failed interstitial launch so the report can be told apart from other
     * ActivityNotFoundException reports.
     */
    private class InterstitialActivityNotFoundException(
        override val cause: Throwable
    ) : Exception(cause)

    /**
     * Remembers whether the last resumed activity was excluded, so the screen shown after an
     * excluded one gets no interstitial either.
     */
    @VisibleForTesting
    internal var isPreviousActivityExcluded = false

    init {
        // Lets the manager detach these callbacks from the application once it no longer needs
        // lifecycle events.
        interstitialManager.setOnUnregisterActivityLifecycleCallbacks {
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    /**
     * Called when an activity is created. After its creation, the activity is in the
     * Created state, and it waits for its onStart() method to be called.
     *
     * @param activity The created activity.
     * @param savedInstanceState The saved instance state, can be `null`.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
    }

    /**
     * Called when an activity is about to be suspended, to save its state.
     *
     * @param activity The activity whose state is saved.
     * @param savedInstanceState The bundle receiving the saved state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
        super.onActivitySaveInstanceState(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
    }

    /**
     * Called when an activity enters the resumed state or comes to the foreground.
     *
     * @param activity The resumed activity.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        // The interstitial is shown only if no ad has been triggered yet, and neither this
        // activity nor the one before it is excluded.
        val shouldDisplayGAMInterstitial =
            !interstitialManager.pubAlreadyTriggered &&
                !excludedActivities.contains(activity.javaClass.name) &&
                !isPreviousActivityExcluded

        if (shouldDisplayGAMInterstitial) {
            // The current activity must be set before onAdLoaded, which needs an activity to show
            // the ad.
            interstitialManager.currentActivity = activity

            try {
                interstitialManager.onAdLoaded()
            } catch (exception: ActivityNotFoundException) {
                logger.r(InterstitialActivityNotFoundException(exception))
            }
        }
        // Updated after the check so the next resume sees this activity's state and not its own.
        isPreviousActivityExcluded = excludedActivities.contains(activity.javaClass.name)
    }

    /**
     * Called before an activity is paused.
     * Unregister related tasks and listeners on current activity.
     *
     * @param activity The paused activity.
     */
    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // Pausing the splash screen does not count as a change of activity; any other paused
        // activity sets the flag once, and it is never reset here.
        if (!interstitialManager.activityChanged) {
            if (activity.javaClass.name != splashScreenActivityName) {
                interstitialManager.activityChanged = true
            }
        }
        // Both references are cleared on pause so no ad is shown on, or keeps hold of, an activity
        // that is leaving the foreground.
        interstitialManager.currentActivity = null
        interstitialManager.currentInterstitialAdUnit = null
    }
}
