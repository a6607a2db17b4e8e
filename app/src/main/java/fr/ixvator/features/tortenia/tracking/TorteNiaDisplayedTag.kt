/*
 * Builds a legacy tracking tag for the shop display event. Each value is written into the tag
 * once, through the base class's put, while the object is constructed. Fixed event name and path
 * values sit beside the step, category, module, store and sector values passed by the caller.
 */
package fr.ixvator.features.tortenia.tracking

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

internal class TorteNiaDisplayedTag(
    stepName: String,
    stepNumber: String,
    storeCategoryId: String,
    onlineStoreId: String,
    activitySectorId: String,
    shopModule: String? = null
) : LegacyDomainTrackingTag() {

    override val trackType = 1

    /**
     * Keys and fixed values are exposed so tests can check the tag's entries against the same
     * constants.
     */
    @VisibleForTesting
    companion object {
        const val VALUE_EVENT_NAME = "pro"
        const val VALUE_PATH = "shop"
        const val KEY_CATEGORY_ID = "cat_id"
        const val KEY_ONLINE_STORE_ID = "online_store_id"
        const val KEY_SHOP_MODULE = "shop_module"
        const val KEY_ACTIVITY_SECTOR_ID = "activity_sector"
    }

    /**
     * Runs after the base class constructor, so put writes into state the base tag has already set
     * up.
     */
    init {
        put("eventname", VALUE_EVENT_NAME)
        put("path", VALUE_PATH)

        put("step_name", stepName)
        put("step_number", stepNumber)

        put(KEY_CATEGORY_ID, storeCategoryId)
        // shopModule defaults to null and is handed to put unchanged.
        put(KEY_SHOP_MODULE, shopModule)

        put(KEY_ONLINE_STORE_ID, onlineStoreId)
        put(KEY_ACTIVITY_SECTOR_ID, activitySectorId)
    }
}
