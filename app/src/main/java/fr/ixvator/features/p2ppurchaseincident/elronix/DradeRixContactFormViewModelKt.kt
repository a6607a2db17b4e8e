/*
 * Holds the saved-state key for the contact form UI state and the description length cap.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import androidx.annotation.VisibleForTesting

internal const val PURCHASE_INCIDENT_CONTACT_FORM_UI_STATE = "handle:purchase_incident_contact_form_ui_state"

@VisibleForTesting
internal const val DESCRIPTION_MAX_CHARACTER = 200
