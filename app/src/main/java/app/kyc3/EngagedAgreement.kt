/*
 * Holds whether creation is allowed, alongside an Agreement that may be null.
 */
package app.kyc3

import fr.ixvator.core.p2pvehicle.Agreement

internal data class EngagedAgreement(
    val allowCreation: Boolean,
    val agreement: Agreement?
)
