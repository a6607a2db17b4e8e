package batch.push2

import android.app.Activity
import android.os.Bundle
import app.batch.profile.BatchDependencies
import app.lifecycle2.ActivityLifecycleCallbacksAdapter
import com.batch.android.Batch
import kotlin.reflect.KClass

/**
 * 'DoNotDisturbCallbacks' handles the activities that we want to exclude by enabling the 'DoNotDisturb' mode.
 * For the other activities, the mode is disabled and any pending message is shown when they start.
 */
class DoNotDisturbCallbacks(
    dependencies: BatchDependencies,
    private val activitiesWithoutCommercialPushes: Set<KClass<*>>,
) : ActivityLifecycleCallbacksAdapter {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activitiesWithoutCommercialPushes.contains(activity::class)) {
            Batch.Messaging.setDoNotDisturbEnabled(true)
        }
    }

    /**
     * Runs on every start, not only creation, so returning to an excluded activity re-enables the
     * mode and returning to any other activity disables it again.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activitiesWithoutCommercialPushes.contains(activity::class)) {
            Batch.Messaging.setDoNotDisturbEnabled(true)
        } else {
            Batch.Messaging.setDoNotDisturbEnabled(false)
            // A message held back while the mode was on is shown on the first started activity
            // that is not excluded; null means none was pending.
            Batch.Messaging.popPendingMessage()?.let {
                Batch.Messaging.show(activity, it)
            }
        }
    }
}
