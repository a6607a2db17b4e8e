/*
 * Builds a tracking tag that always carries a fixed event name and path plus the caller's step
 * name, and adds the activity sector and online store ids only when they are non-null.
 */
package fr.ixvator.features.dorranix.tracking

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

class DorraNixTag(
    stepName: String,
    activitySectorId: String?,
    onlineStoreId: String?
) : LegacyDomainTrackingTag() {

    companion object {
        private const val VALUE_EVENT_NAME = "pro"

        private const val VALUE_PATH = "homepage"

        private const val KEY_ACTIVITY_SECTOR_ID = "activity_sector"

        private const val KEY_ONLINE_STORE_ID = "online_store_id"
    }

    init {
        put("eventname", VALUE_EVENT_NAME)
        put("path", VALUE_PATH)
        put("step_name", stepName)
        // A null id leaves its key out of the tag entirely instead of storing a null value.
        activitySectorId?.let { put(KEY_ACTIVITY_SECTOR_ID, it) }
        onlineStoreId?.let { put(KEY_ONLINE_STORE_ID, it) }
    }

    override val trackType: Int get() = 1
}
