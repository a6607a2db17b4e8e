/*
 * Holds the whole reordered purpose list after a bulk consent change.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes

import fr.ixvator.dorbenex.privatedata.entities.PurposeWithVendors

internal data class UpdatedPurposesState(
    val updatedPurposes: List<PurposeWithVendors>
) : PurposesConsentState()
