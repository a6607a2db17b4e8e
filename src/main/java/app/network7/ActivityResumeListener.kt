/*
 * Forwards each activity resume in the process to the given callback, and registers itself as soon
 * as it is constructed.
 */
package app.network7

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.analytics.HomeCallbacks

/**
 * Triggers a resume callback every time any activity in the process becomes resumed.
 */
class ActivityResumeListener(val context: Context, val onResumed: HomeCallbacks) :
    Application.ActivityLifecycleCallbacks {

    /**
     * The cast throws a ClassCastException unless context is the Application object itself, so an
     * activity context cannot be passed.
     */
    init {
        (context as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    /**
     * This is the only callback that does any work; all the others are empty.
     */
    override fun onActivityResumed(activity: Activity) {
        onResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
