/*
 * Tracks the foreground activity for the legacy interstitial manager from application lifecycle
 * events. On resume it records the activity, unless an ad was already triggered or the class is
 * excluded, then asks the manager to show the interstitial. On pause it clears the record and
 * flags an activity change for any class but the splash screen. The init block gives the shared
 * common manager a way to remove these callbacks from the application.
 */
package fr.ixvator.libraries.pubinterstitial.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import fr.ixvator.common.android.lifecycle.BaseActivityLifecycleCallbacks
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import fr.ixvator.coreinjection.qualifier.SplashScreenActivity
import javax.inject.Inject
import kotlin.reflect.KClass

class InterstitialLegacyActivityCallbacks @Inject constructor(
    private val application: Application,
    private val interstitialManager: InterstitialManagerLegacy,
    @InterstitialExcludedActivities private val excludedActivities: Set<@JvmSuppressWildcards KClass<out Activity>>,
    @SplashScreenActivity private val splashScreenActivity: KClass<out Activity>
) : BaseActivityLifecycleCallbacks {

    init {
        // The lambda captures this instance, so invoking it removes exactly these callbacks, with
        // effect only if they were registered on this same application.
        interstitialManager.commonInterstitialManager.onUnregisterActivityLifecycleCallbacks =
            { application.unregisterActivityLifecycleCallbacks(this) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        super.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        // Don't store excluded activities
        if (!interstitialManager.pubAlreadyTriggered &&
            !excludedActivities.contains(activity::class)
        ) {
            // When an excluded activity resumes, the previous one was already cleared by its own
            // pause, so currentActivity stays null.
            interstitialManager.currentActivity = activity
        }
        // Runs on every resume, excluded activities included, and passes the resumed activity
        // directly.
        interstitialManager.showInterstitial(activity)
    }

    /**
     * Clearing on every pause means the manager holds an activity only between its resume and
     * pause.
     */
    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // Any pause outside the splash screen counts as an activity change
        if (!interstitialManager.isActivityChanged &&
            // SplashScreen is not an activity change
            activity::class != splashScreenActivity
        ) {
            // This class only sets the flag, never clears it: the splash screen pausing leaves it
            // false, and the first pause of any other activity makes it true.
            interstitialManager.isActivityChanged = true
        }

        // Clean current activity
        interstitialManager.currentActivity = null
    }
}
