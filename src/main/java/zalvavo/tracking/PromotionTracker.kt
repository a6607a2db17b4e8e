/*
 * Flattens any PromotionEvent into fixed attribute keys and forwards them to
 * UserTrackingManager.trackNavigation, with a screen name derived from the event.
 */
package zalvavo.tracking

import analytics.ScreenNames
import accessibility.touchexploration.UserTrackingManager

class PromotionTracker(private val domainTracker: UserTrackingManager) {

    fun trackPromotion(event: PromotionEvent) {
        val screenName = ScreenNames.screenName(event)
        // project_name is always promote; the other seven values come straight from the event.
        val attributes = mapOf(
            "project_name" to "promote",
            "step_name" to event.stepName,
            "action" to event.action,
            "action_value" to event.actionValue,
            "path" to event.path,
            "name_promote" to event.name,
            "position_promote_1" to event.position,
            "type_promote" to event.type
        )
        domainTracker.trackNavigation(screenName, "messaging", attributes)
    }
}
