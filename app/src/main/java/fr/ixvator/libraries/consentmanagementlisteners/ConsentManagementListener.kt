package fr.ixvator.libraries.consentmanagementlisteners

import fr.ixvator.libraries.consentmanagemententities.PurposeId

/**
 * Provide a way to apply the user consent on an other library.
 */
interface ConsentManagementListener {

    /**
     * @param isLbcVendorAllowed `true` if user accepted the given vendor
     * @param consent Given consents
     * @param rawPurposeIdsWithValues Raw purpose ids with their consent values
     */
    fun applyUserConsent(
        isLbcVendorAllowed: Boolean,
        consent: Map<PurposeId, Boolean>,
        rawPurposeIdsWithValues: Map<String, Boolean>,
    )
}
