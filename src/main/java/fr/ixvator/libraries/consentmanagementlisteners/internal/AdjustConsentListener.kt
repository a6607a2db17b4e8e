/*
 * Turns data collection in adjustManager on only when the vendor is allowed and audience
 * measurement was granted, and off otherwise.
 */
package fr.ixvator.libraries.consentmanagementlisteners.internal

import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagementlisteners.ConsentManagementListener
import fr.ixvator.tracking.adjust.AdjustManager
import javax.inject.Inject

internal class AdjustConsentListener @Inject constructor(
    private val adjustManager: AdjustManager,
) : ConsentManagementListener {

    private val neededConsent: PurposeId = PurposeId.AUDIENCE_MEASUREMENT

    override fun applyUserConsent(
        isLbcVendorAllowed: Boolean,
        consent: Map<PurposeId, Boolean>,
        rawPurposeIdsWithValues: Map<String, Boolean>,
    ) {
        // This is applied on every call. getValue is reached only when the vendor is allowed, and
        // it then throws if audience measurement is missing.
        adjustManager.enableDataCollection(
            enable = isLbcVendorAllowed && consent.getValue(neededConsent)
        )
    }
}
