/*
 * Registers itself with the Application as soon as it is constructed, starts Batch on the first
 * activity start unless the user opted out, then unregisters, so it acts only once.
 */
package batch.push2

import android.app.Activity
import android.app.Application
import app.lifecycle2.ActivityLifecycleCallbacksAdapter
import com.batch.android.Batch

class BatchStartCallbacks(
    private val application: Application,
) : ActivityLifecycleCallbacksAdapter {

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (!Batch.isOptedOut(activity)) {
            Batch.onStart(activity)
        }

        application.unregisterActivityLifecycleCallbacks(this)
    }
}
