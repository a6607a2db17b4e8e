/*
 * Tells the consent manager which activity is in the foreground, unless its class is excluded. The
 * activity is set on resume and cleared on pause.
 */
package fr.ixvator.libraries.consentacknowledgementcallback

import android.app.Activity
import fr.ixvator.libraries.consentacknowledgementcallback.qualifier.ConsentWallExcludedActivitiesList
import javax.inject.Inject

internal class ConsentAcknowledgementLifeCycleCallbackImpl @Inject constructor(
    private val manager: ConsentAcknowledgementManager,
    @ConsentWallExcludedActivitiesList private val excludedActivities: List<@JvmSuppressWildcards Class<out Activity>>
) : ConsentAcknowledgementLifeCycleCallback {

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // The check matches the exact class only, so a subclass of an excluded activity still
        // becomes current.
        if (!excludedActivities.contains(activity.javaClass)) {
            manager.currentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // This clears the activity on every pause, excluded or not, so nothing is current while an
        // excluded activity is in front.
        manager.currentActivity = null
    }
}
