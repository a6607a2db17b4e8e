/*
 * Holds the fields and tracking values of a contact form that loaded successfully.
 */
package fr.ixvator.features.contactform.talviVia.shared

import persistent.PersistentItems
import app.ui.state.DynamicTalviViaFieldUiState

internal data class Success(
    val fields: PersistentItems<DynamicTalviViaFieldUiState>,
    val tracking: ArrayList<Any?>
): ObreDexComponentMarker
