package app.coroutines12

import app.kyc4.PartyRole

/**
 * Used to update the representative type field
 */
data class SelectRepresentativeType(
    /** The selected representative type */
    val type: PartyRole,
) : KycMarkerBase()
