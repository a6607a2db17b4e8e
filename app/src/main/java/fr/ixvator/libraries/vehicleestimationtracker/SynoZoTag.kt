/*
 * Builds a vehicle estimation tracking tag whose key-value entries are all written once, in the
 * constructor. They combine fixed companion values with the caller's step name, action, user id
 * and an optional lead count.
 */
package fr.ixvator.libraries.vehicleestimationtracker

import fr.ixvator.core.User
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.jetbrains.annotations.VisibleForTesting

class SynoZoTag(
    stepName: String,
    action: String,
    user: User,
    leadsCount: Int? = null
) : LegacyDomainTrackingTag() {

    init {
        put("eventname", VALUE_EVENT_NAME)
        put("path", VALUE_PATH)
        put("step_name", stepName)
        put("cat_id", VALUE_CATEGORY_ID)
        put("subcat_id", VALUE_SUB_CATEGORY_ID)
        put(KEY_PROJECT_NAME, VALUE_PROJECT_NAME)
        put(KEY_ACTION, action)
        put(KEY_USER_ID, user.id)
        // A null leadsCount leaves lead_total out of the tag entirely, while a count such as 3 is
        // stored as the string "3".
        leadsCount?.let { put(KEY_LEADS_COUNT, leadsCount.toString()) }
    }

    /**
     * Every instance reports track type 1, whatever arguments it was built with.
     */
    override val trackType: Int get() {
        return 1
    }

    /***
     * Keep these keys public for unit tests
     */
    @VisibleForTesting
    public companion object {
        public const val VALUE_EVENT_NAME: String = "vehicles"
        public const val VALUE_PATH: String = "estimate"
        public const val KEY_PROJECT_NAME: String = "project_name"
        public const val VALUE_PROJECT_NAME: String = "pav"
        /**
         * The category and subcategory ids are stored as strings, not as numbers.
         */
        public const val VALUE_CATEGORY_ID: String = "1"
        public const val VALUE_SUB_CATEGORY_ID: String = "2"
        public const val KEY_ACTION: String = "action"
        public const val KEY_USER_ID: String = "user_id"
        public const val KEY_LEADS_COUNT: String = "lead_total"
    }
}
