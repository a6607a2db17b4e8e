/*
 * Forwards activity pause and resume events to the Accengage SDK through the static helpers on
 * AccengageManager's companion, so the SDK learns when each activity comes to the foreground and
 * when it leaves it, while every other lifecycle event is ignored.
 */
package fr.ixvator.notification.accengage

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AccengageLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        AccengageManager.stopActivity(activity)
    }

    /**
     * Resume maps to startActivity and pause to stopActivity, so each start is paired with a stop
     * for the same activity instance.
     */
    override fun onActivityResumed(activity: Activity) {
        AccengageManager.startActivity(activity)
    }

    // Not used
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
}
