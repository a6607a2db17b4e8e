/*
 * Holds two top-level constants: a key string for stored UI state and a 200-character description
 * limit.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import androidx.annotation.VisibleForTesting

const val CONFORMITY_INCIDENT_UI_STATE = "handle:conformity_incident_ui_state"

@VisibleForTesting
const val DESCRIPTION_MAX_CHARACTER = 200
