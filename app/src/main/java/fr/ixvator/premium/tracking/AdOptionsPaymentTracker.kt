/*
 * Describes the ad-action payment screen as ongoing step 4 on the ACTIONS path; the confirmation
 * tracker follows it on the same path as step 5.1.
 */
package fr.ixvator.premium.tracking

import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class AdOptionsPaymentTracker @Inject constructor(
    domainTagger: DomainTagger,
    analyticsManager: AnalyticsManager
) : DalroTixTracker(domainTagger, analyticsManager) {

    override val path: DalroTixPath = DalroTixPath.ACTIONS
    override val stepName = "ad_action_payment"
    override val stepNumber = "4"
    override val stepStatus = "ongoing"
}
