/*
 * Defines the saved-state key for the incident form state and the 200-character description limit.
 */
package fr.ixvator.features.renleren.incidentform

import androidx.annotation.VisibleForTesting

internal const val SHIPPING_INCIDENT_UI_STATE = "handle:shipping_incident_ui_state"

@VisibleForTesting
internal const val DESCRIPTION_MAX_CHARACTER = 200
