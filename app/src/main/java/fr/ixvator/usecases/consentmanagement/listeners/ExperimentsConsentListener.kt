/*
 * Turns experiments on only when the injected vendor is allowed and every performance-monitoring
 * purpose is granted, and off otherwise.
 */
package fr.ixvator.usecases.consentmanagement.listeners

import fr.ixvator.config.ExperimentManager
import fr.ixvator.libraries.consentmanagement.ConsentManagementListener
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId
import javax.inject.Inject

/**
 * Listener for experiments.
 */
class ExperimentsConsentListener @Inject constructor(
    private val experimentManager: ExperimentManager,
    private val vendorId: VendorId,
    private val consentManagementPurposeChecker: ConsentManagementPurposeChecker
) : ConsentManagementListener {
    override fun applyUserConsent(
        purposes: (PurposeId) -> Boolean,
        vendors: (VendorId) -> Boolean,
        vendorsAndPuposesLinked: (VendorId) -> Boolean,
        rawPurposeIdsWithValues: Map<String, Boolean>
    ) {
        // The flag is assigned on each consent application, so a later refusal turns experiments
        // back off. An empty purpose list leaves the result to the vendor check alone.
        experimentManager.enableExperiments = (
            vendors(vendorId) && consentManagementPurposeChecker.fetchPerformanceMonitoringPurposes.all {
                purposes(it)
            }
        )
    }
}
