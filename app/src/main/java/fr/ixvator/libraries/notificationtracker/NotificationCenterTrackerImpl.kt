/*
 * Turns each TrackingAction into one page-load event on the DomainTracker, with the shared event
 * name, a step id built from the action, and a data layer of project, step, action and value.
 */
package fr.ixvator.libraries.notificationtracker

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

/**
 * This class will take care of sending events to the Tracking Domain Tracker
 */
internal class NotificationCenterTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : NotificationCenterTracker {

    override fun trackAction(action: TrackingAction) {
        // For a journeyStepName of "list" the step id is "promote-notification_center-list", while
        // the data layer's project_name is "notifications_center", which is spelled differently.
        domainTracker.sendPageLoad(
            planJourneyStepId = action.generateStepId(),
            eventName = NOTIFICATION_TRACKER_EVENTNAME,
            datalayer = mapOf(
                PROJECT_NAME_KEY to PROJECT_NAME,
                "step_name" to action.stepName,
                "action" to action.action,
                "action_value" to action.actionValue
            )
        )
    }
}
