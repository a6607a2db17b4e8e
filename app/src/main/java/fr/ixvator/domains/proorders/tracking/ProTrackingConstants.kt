/*
 * Holds the key and value strings used to track order-management screens and builds the datalayer
 * map sent with them. getTrackingDataLayer pairs each key constant with a value constant, so
 * changing either side here changes what tracking receives.
 */
package fr.ixvator.domains.proorders.tracking

object ProTrackingConstants {
    // Journey
    const val JOURNEY_ID = "mkt_pro-orders_management"

    // Datalayer
    const val PROJECT_NAME = "pro_orders_management"
    const val ORDER_MANAGEMENT_STEP_NAME = "order_management"
    /**
     * Sent as the action value in getTrackingDataLayer.
     */
    const val PRO_ORDERS_DISPLAY = "display"

    // Datalayer keys
    const val PRO_ORDERS_TRACKING_PROJECT_NAME_KEY = "project_name"
    const val PRO_ORDERS_TRACKING_STEP_NAME_KEY = "step_name"
    const val PRO_ORDERS_TRACKING_STEP_STATUS_KEY = "step_status"
    const val PRO_ORDERS_TRACKING_ACTION_KEY = "action"
    const val PRO_ORDERS_TRACKING_ACTION_VALUE_KEY = "action_value"
    const val PRO_ORDERS_ACTIVITY_SECTOR_KEY = "activity_sector"

    // Event
    const val PRO_EVENT_NAME = "pro"
}

/**
 * Always yields six entries. action_value and step_status are present with null values rather than
 * left out, and the sector is stringified, so 3 becomes "3".
 */
fun getTrackingDataLayer(activitySector: Int): Map<String, String?> =
    mapOf(
        ProTrackingConstants.PRO_ORDERS_TRACKING_PROJECT_NAME_KEY to ProTrackingConstants.PROJECT_NAME,
        ProTrackingConstants.PRO_ORDERS_TRACKING_STEP_NAME_KEY to ProTrackingConstants.ORDER_MANAGEMENT_STEP_NAME,
        ProTrackingConstants.PRO_ORDERS_TRACKING_ACTION_KEY to ProTrackingConstants.PRO_ORDERS_DISPLAY,
        ProTrackingConstants.PRO_ORDERS_TRACKING_ACTION_VALUE_KEY to null,
        ProTrackingConstants.PRO_ORDERS_TRACKING_STEP_STATUS_KEY to null,
        ProTrackingConstants.PRO_ORDERS_ACTIVITY_SECTOR_KEY to activitySector.toString(),
    )
