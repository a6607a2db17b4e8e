/*
 * Supplies the payment-confirmation step to the inherited DalroTixTracker: ACTIONS path, step 5.1,
 * status final_step.
 */
package fr.ixvator.premium.tracking

import fr.ixvator.tracking.tealium.DalroTixTrackingData
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class AdOptionPaymentConfirmationTracker @Inject constructor(
    domainTagger: DomainTagger,
    analyticsManager: AnalyticsManager
) : DalroTixTracker(domainTagger, analyticsManager) {

    override val path: DalroTixPath = DalroTixPath.ACTIONS
    override val stepName = "ad_action_confirmation"
    override val stepNumber = "5.1"
    override val stepStatus = "final_step"

    /**
     * Exposes the inherited sendTagForLoadPage under a payment-specific name and passes the
     * caller's tracking data through unchanged.
     */
    fun trackPaymentConfirmation(trackingData: DalroTixTrackingData) =
        sendTagForLoadPage(trackingData)
}
