package fr.ixvator.libraries.p2ptracker.draderix

/**
 * Data class representing the data to send to the tracking layer for P2P incident tracking events.
 *
 * @property projectName The name of the project, or null if not applicable.
 * @property stepName The name of the step, or null if not applicable.
 * @property action The action performed, or null if not applicable.
 * @property actionValue The value associated with the action, or null if not applicable.
 */
data class IncidentTrackingData(
    val projectName: String?,
    val stepName: String?,
    val action: String?,
    val actionValue: String?,
)

/** Keys for recording a event purchase incident tracking. */
const val P2P_PURCHASE_INCIDENT_OPENED_TRACKING_PROJECT_NAME_KEY = "project_name"
/**
 * These are the same strings as the parcel reception keys, so incident events fill the same data
 * layer fields.
 */
const val P2P_PURCHASE_INCIDENT_OPENED_TRACKING_STEP_NAME_KEY = "step_name"
const val P2P_PURCHASE_INCIDENT_OPENED_TRACKING_ACTION_KEY = "action"
const val P2P_PURCHASE_INCIDENT_OPENED_TRACKING_ACTION_VALUE_KEY = "action_value"

/**
 * Converts the [IncidentTrackingData] to a Map, where the keys are tracker-specific.
 */
fun IncidentTrackingData.toTrackingDataLayer(): Map<String, String?> {
    // Null values are kept as entries, so the map always has these four keys. Unlike the parcel
    // map, it has no deal_exchange_type or path entries.
    return mapOf(
        P2P_PURCHASE_INCIDENT_OPENED_TRACKING_PROJECT_NAME_KEY to projectName,
        P2P_PURCHASE_INCIDENT_OPENED_TRACKING_STEP_NAME_KEY to stepName,
        P2P_PURCHASE_INCIDENT_OPENED_TRACKING_ACTION_KEY to action,
        P2P_PURCHASE_INCIDENT_OPENED_TRACKING_ACTION_VALUE_KEY to actionValue
    )
}
