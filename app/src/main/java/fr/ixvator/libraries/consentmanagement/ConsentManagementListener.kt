package fr.ixvator.libraries.consentmanagement

import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId

/**
 * Receives the full consent state after each change. The functions answer lookups by id, and the
 * map holds the same purpose answers keyed by raw id strings.
 */
interface ConsentManagementListener {
    /**
     * Callback which is called each time the user has modified his consent.
     *
     * @param purposes: Returns the user's consent for a given [PurposeId]
     * @param vendors: Returns the user's consent for a given [VendorId]
     * @param vendorsAndPuposesLinked: Returns the user's consent for a given [VendorId] together with its linked purposes
     * @param rawPurposeIdsWithValues: A map associating a purpose id string to its consent value
     */
    fun applyUserConsent(
        purposes: (PurposeId) -> Boolean,
        vendors: (VendorId) -> Boolean,
        vendorsAndPuposesLinked: (VendorId) -> Boolean,
        rawPurposeIdsWithValues: Map<String, Boolean>,
    )
}
