/*
 * Reports every TrackingAction through DomainTracker.sendClick under one fixed event name. It
 * derives the journey step id from the action and copies the action's fields into a flat datalayer
 * map under fixed keys.
 */
package fr.ixvator.features.selfpromotion.tracker

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

internal class SelfPromotionTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
) : SelfPromotionTracker {

    override fun trackAction(action: TrackingAction) {
        domainTracker.sendClick(
            planJourneyStepId = action.generateStepId(),
            eventName = SELF_PROMOTION_TRACKER_EVENTNAME,
            datalayer = buildMap {
                put(PROJECT_NAME_KEY, PROJECT_NAME)
                put("step_name", action.stepName)
                put("action", action.action)
                // actionValue is nullable, so the map's values may be null, although every current
                // subtype sets a non-null value.
                put("action_value", action.actionValue)
                put(PATH_NAME_KEY, action.path)
                put(NAME_PROMOTE_KEY, action.namePromote)
                put(POSITION_PROMOTE_KEY, action.positionPromote)
                put(TYPE_PROMOTE_KEY, action.typePromote)
            }
        )
    }
}
