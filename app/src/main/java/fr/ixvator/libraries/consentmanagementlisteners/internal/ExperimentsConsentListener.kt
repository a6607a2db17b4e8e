/*
 * Enables experiments only when the vendor is allowed and both audience measurement and user
 * experience were granted.
 */
package fr.ixvator.libraries.consentmanagementlisteners.internal

import fr.ixvator.config.ExperimentManager
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagementlisteners.ConsentManagementListener
import javax.inject.Inject

internal class ExperimentsConsentListener @Inject constructor(
    private val experimentManager: ExperimentManager,
) : ConsentManagementListener {

    override fun applyUserConsent(
        isLbcVendorAllowed: Boolean,
        consent: Map<PurposeId, Boolean>,
        rawPurposeIdsWithValues: Map<String, Boolean>,
    ) {
        // This is reassigned on every call, so a later refusal turns experiments off again.
        // getValue throws if a purpose it reaches is absent.
        experimentManager.enableExperiments = (
            isLbcVendorAllowed &&
                    consent.getValue(PurposeId.AUDIENCE_MEASUREMENT) &&
                    consent.getValue(PurposeId.USER_EXPERIENCE)
        )
    }
}
