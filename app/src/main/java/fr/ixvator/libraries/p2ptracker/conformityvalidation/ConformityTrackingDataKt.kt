/*
 * Turns a ConformityTrackingData into a flat four-entry map for a tracking data layer, with fixed
 * key strings. Null properties stay in the map as null values.
 */
@file:JvmName("ConformityTrackingDataKt")

package fr.ixvator.libraries.p2ptracker.conformityvalidation

fun ConformityTrackingData.toTrackingDataLayer(): Map<String, String?> {
    val projectNameKey = "project_name" to projectName
    val stepNameKey = "step_name" to stepName
    val actionKey = "action" to action
    val actionValueKey = "action_value" to actionValue

    return mapOf(
        projectNameKey,
        stepNameKey,
        actionKey,
        actionValueKey
    )
}

/**
 * These repeat the literal keys used in the mapper above, so a change to one must be made to both.
 */
const val P2P_PURCHASE_CONFORMITY_VALIDATION_TRACKING_PROJECT_NAME_KEY = "project_name"
const val P2P_PURCHASE_CONFORMITY_VALIDATION_TRACKING_STEP_NAME_KEY = "step_name"
const val P2P_PURCHASE_CONFORMITY_VALIDATION_TRACKING_ACTION_KEY = "action"
const val P2P_PURCHASE_CONFORMITY_VALIDATION_TRACKING_ACTION_VALUE_KEY = "action_value"
