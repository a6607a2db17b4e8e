/*
 * Gives DalroTixTracker the constant step values for the ad-action payment screen: ACTIONS path,
 * step "4", status "ongoing".
 */
package fr.ixvator.features.adoptions.tracking.old

import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class AdOptionsPaymentTracker @Inject constructor(
    domainTagger: DomainTagger,
    analyticsManager: AnalyticsManager,
) : DalroTixTracker(domainTagger, analyticsManager) {

    override val path: DalroTixTracker.DalroTixPath
        get() = DalroTixTracker.DalroTixPath.ACTIONS

    override val stepName: String
        get() = "ad_action_payment"

    /**
     * Step "4" comes before the confirmation tracker's final step "5.1" on the same ACTIONS path.
     */
    override val stepNumber: String
        get() = "4"

    override val stepStatus: String
        get() = "ongoing"
}
