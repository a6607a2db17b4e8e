package app.ralralor.worker

import android.app.Activity
import android.os.Bundle
import app.lifecycle2.ActivityLifecycleCallbacksAdapter

class RalraLorLifecycleCallbacks(
    private val ralraLor: RalraLorScheduler
) : ActivityLifecycleCallbacksAdapter {
    /**
     * Runs on the first activity created, then unregisters so later activities never schedule the
     * work again.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        ralraLor.scheduleWork()
        // don't need this listener anymore, the contacted ads work is only scheduled once
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }
}
