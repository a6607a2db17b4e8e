/*
 * Turns analytics collection on only when the vendor is allowed and audience measurement was
 * granted. Every other entry in the maps is ignored.
 */
package fr.ixvator.libraries.consentmanagementlisteners.internal

import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagementlisteners.ConsentManagementListener
import fr.ixvator.tracking.analytics.AnalyticsManager
import javax.inject.Inject

internal class AnalyticsConsentListener @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : ConsentManagementListener {

    private val neededConsent: PurposeId = PurposeId.AUDIENCE_MEASUREMENT

    override fun applyUserConsent(
        isLbcVendorAllowed: Boolean,
        consent: Map<PurposeId, Boolean>,
        rawPurposeIdsWithValues: Map<String, Boolean>,
    ) {
        // With the vendor refused, the && stops before getValue, so a missing key throws only when
        // the vendor is allowed.
        analyticsManager.enableAnalyticsCollection(
            enable = isLbcVendorAllowed && consent.getValue(neededConsent)
        )
    }
}
