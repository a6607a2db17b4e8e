/*
 * Builds the tracking tag for a step on the pro orders screen. It puts the same fixed event name
 * and path values as the order details tag, plus the step name, an optional step status and the
 * activity sector id.
 */
package fr.ixvator.features.proorders.tracking

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

class ProOrdersTag(
    stepName: String,
    activitySectorId: String,
    stepStatus: String? = null
) : LegacyDomainTrackingTag() {

    override val trackType: Int
        get() = 1

    init {
        put("eventname", VALUE_EVENT_NAME)
        put("path", VALUE_PATH)
        put("step_name", stepName)
        // stepStatus defaults to null, and it is handed to put unchanged, so the step_status key
        // is still put when a caller leaves it out.
        put("step_status", stepStatus)
        put(KEY_ACTIVITY_SECTOR_ID, activitySectorId)
    }

    private companion object {
        private const val VALUE_EVENT_NAME = "pro"
        private const val VALUE_PATH = "pro_orders_management"
        private const val KEY_ACTIVITY_SECTOR_ID = "activity_sector_id"
    }
}
