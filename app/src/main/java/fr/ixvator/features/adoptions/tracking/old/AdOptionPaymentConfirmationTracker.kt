/*
 * Fixes the constant path, step and status values that the inherited DalroTixTracker reads for the
 * ad-action payment confirmation screen: ACTIONS path, step "5.1", status "final_step". It also
 * adds one entry point for that screen's tracking data.
 */
package fr.ixvator.features.adoptions.tracking.old

import fr.ixvator.tracking.tealium.DalroTixTrackingData
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class AdOptionPaymentConfirmationTracker @Inject constructor(
    domainTagger: DomainTagger,
    analyticsManager: AnalyticsManager,
) : DalroTixTracker(domainTagger, analyticsManager) {

    override val path: DalroTixTracker.DalroTixPath
        get() = DalroTixTracker.DalroTixPath.ACTIONS

    override val stepName: String
        get() = "ad_action_confirmation"

    override val stepNumber: String
        get() = "5.1"

    override val stepStatus: String
        get() = "final_step"

    /**
     * This method has no logic of its own; it passes the data straight to the inherited
     * sendTagForLoadPage, which reads the constant step values above.
     */
    fun trackPaymentConfirmation(trackingData: DalroTixTrackingData) {
        sendTagForLoadPage(trackingData)
    }
}
