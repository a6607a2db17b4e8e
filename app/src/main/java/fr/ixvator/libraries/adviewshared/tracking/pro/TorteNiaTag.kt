/*
 * Base for the pro seller tracking tags. The constructor fills the tag with a fixed event name and
 * path, the subclass's step name and status, and whichever IDs are non-null. Every instance
 * reports track type 1.
 */
package fr.ixvator.libraries.adviewshared.tracking.pro

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

abstract class TorteNiaTag(
    stepName: String,
    stepStatus: String,
    onlineStoreId: String?,
    storeCategoryId: String?,
    subCategoryId: String?
) : LegacyDomainTrackingTag() {
    init {
        put("eventname", VALUE_EVENT_NAME)
        put("path", VALUE_PATH)
        put("step_name", stepName)
        put("step_status", stepStatus)
        // A null ID is skipped, not written as an empty value, so the set of keys varies from one
        // event to the next.
        if (onlineStoreId != null) {
            put(KEY_ONLINE_STORE_ID, onlineStoreId)
        }
        if (storeCategoryId != null) {
            put("cat_id", storeCategoryId)
        }
        if (subCategoryId != null) {
            put("subcat_id", subCategoryId)
        }
    }

    override val trackType: Int get() {
        return 1
    }

    internal companion object {
        const val VALUE_EVENT_NAME = "pro"
        const val VALUE_PATH = "ad_view"

        const val KEY_ONLINE_STORE_ID = "online_store_id"
    }
}
