/*
 * Builds the tracking tag for one step of the pro order details screen. Its init block passes a
 * fixed event name and path, the given step name and the activity sector id to the inherited put.
 */
package fr.ixvator.features.proorderdetails.tracking

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

class ProOrderDetailsTag(
    stepName: String,
    activitySectorId: String
) : LegacyDomainTrackingTag() {

    /**
     * Fixed at 1 for every instance, whatever step it carries.
     */
    override val trackType: Int
        get() = 1

    init {
        put("eventname", VALUE_EVENT_NAME)
        put("path", VALUE_PATH)
        put("step_name", stepName)
        put(KEY_ACTIVITY_SECTOR_ID, activitySectorId)
    }

    private companion object {
        private const val VALUE_EVENT_NAME = "pro"
        private const val VALUE_PATH = "pro_orders_management"
        private const val KEY_ACTIVITY_SECTOR_ID = "activity_sector_id"
    }
}
