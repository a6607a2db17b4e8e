/*
 * Builds a fixed set of tracking key/value pairs for a vehicle estimate step. The init block uses
 * the inherited put to store constant event, path, category and project entries. It then stores
 * the caller's step name, action and action value, followed by the user's id and store id. The
 * lead total is written only when a count is given.
 */
package fr.ixvator.libraries.vehicleestimationtracker

import fr.ixvator.core.User
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

import org.jetbrains.annotations.VisibleForTesting

class AppointmentTag(
    stepName: String,
    action: String,
    user: User,
    leadsCount: Int? = null,
    actionValue: String
) : LegacyDomainTrackingTag() {

    init {
        put("eventname", VALUE_EVENT_NAME)
        put("path", VALUE_PATH)
        put("step_name", stepName)
        put("cat_id", VALUE_CATEGORY_ID)
        put("subcat_id", VALUE_SUB_CATEGORY_ID)
        put(KEY_PROJECT_NAME, VALUE_PROJECT_NAME)
        put(KEY_ACTION, action)
        put(KEY_ACTION_VALUE, actionValue)
        put(KEY_USER_ID, user.id)
        put(KEY_STORE_ID, user.storeId)
        // A null leadsCount leaves the lead_total key absent instead of storing an empty value; a
        // count of 3 is stored as the string "3".
        leadsCount?.let { put(KEY_LEADS_COUNT, it.toString()) }
    }

    override val trackType = 1

    @VisibleForTesting
    companion object {
        const val VALUE_EVENT_NAME = "vehicles"
        const val VALUE_PATH = "estimate"
        const val VALUE_CATEGORY_ID = "1"
        const val VALUE_SUB_CATEGORY_ID = "2"
        const val VALUE_PROJECT_NAME = "pav"
        const val KEY_PROJECT_NAME = "project_name"
        const val KEY_ACTION_VALUE = "action_value"
        const val KEY_USER_ID = "user_id"
        const val KEY_STORE_ID = "store_id"
        const val KEY_LEADS_COUNT = "lead_total"
        const val VALUE_CALL_REQUEST = "call_request"
        const val VALUE_APPOINTMENT = "appointment"
        const val KEY_ACTION = "action"
    }
}
