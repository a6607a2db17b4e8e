/*
 * Before each activity is created, records whether an InAppUpdateActivity has appeared and
 * finishes activities outside the allowed set.
 */
package app.inappupdate

import android.app.Activity
import android.os.Bundle
import app.lifecycle2.ActivityLifecycleCallbacksAdapter
import app.logging.Logger
import fr.ixvator.features.inappupdate.ui.InAppUpdateActivity
import kotlin.reflect.KClass

// Finishes every created activity that is not in the allowed set.
class InAppUpdateActivityFinisher(
    val allowedActivities: Set<KClass<out Activity>>,
    val shouldFinish: (Activity) -> Boolean,
    val onFinish: () -> Unit,
) : ActivityLifecycleCallbacksAdapter {

    /**
     * Never reset, so one sighting lasts for this instance.
     */
    var inAppUpdateSeen = false

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is InAppUpdateActivity) {
            inAppUpdateSeen = true
        }
        // The flag is set first so an allowed InAppUpdateActivity still counts.
        if (allowedActivities.contains(activity::class)) return
        // Only the first matching branch runs, so onFinish fires at most once; with none matching,
        // the activity still finishes below.
        when {
            !inAppUpdateSeen -> {
                onFinish()
            }
            shouldFinish(activity) -> {
                onFinish()
            }

            activity.isTaskRoot -> {
                onFinish()
            }
        }
        Logger.getInstance().log("ActivityFinisher", "${activity}.finish()")
        activity.finish()
    }
}
