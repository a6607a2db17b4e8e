/*
 * Names the six map keys for parcel tracking and turns a RenleRenTrackingData into a map under
 * those keys. The first four key strings equal the incident tracking ones.
 */
package fr.ixvator.libraries.p2ptracker.pelbera

/** Keys for recording a event parcel reception confirmation tracking. */
const val P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_PROJECT_NAME_KEY = "project_name"
const val P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_STEP_NAME_KEY = "step_name"
const val P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_ACTION_KEY = "action"
const val P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_ACTION_VALUE_KEY = "action_value"
/**
 * The last two keys read fields that default to null.
 */
const val P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_DEAL_EXCHANGE_TYPE_KEY = "deal_exchange_type"
const val P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_PATH_KEY = "path"

/**
 * Converts the [RenleRenTrackingData] to a Map, where the keys are tracker-specific.
 */
fun RenleRenTrackingData.toTrackingDataLayer(): Map<String, String?> {
    // All six keys are always present, because a null field becomes a null value rather than a
    // missing key. For example, RenleRenTrackingData("a", "b", "c", null) maps
    // "deal_exchange_type" and "path" to null.
    return mapOf(
        P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_PROJECT_NAME_KEY to projectName,
        P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_STEP_NAME_KEY to stepName,
        P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_ACTION_KEY to action,
        P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_ACTION_VALUE_KEY to actionValue,
        P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_DEAL_EXCHANGE_TYPE_KEY to dealExchangeType,
        P2P_PARCEL_RECEPTION_CONFIRMATION_TRACKING_PATH_KEY to path
    )
}
