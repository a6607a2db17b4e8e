/*
 * Registers no-op handlers for every activity lifecycle event except resumption, where it reads
 * the resumed activity's local class name.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        activity.localClassName
    }

    /**
     * The remaining callbacks return Unit at once, so they do nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
