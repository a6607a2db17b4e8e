/*
 * Describes the deposit-ad options screen as ongoing step 3 on the OPTIONS path; TrackerFactory
 * returns this tracker for the INSERTION user journey.
 */
package fr.ixvator.premium.tracking

import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class AdOptionsDepositAdTracker @Inject constructor(
    domainTagger: DomainTagger,
    analyticsManager: AnalyticsManager,
) : DalroTixTracker(domainTagger, analyticsManager) {

    override val path: DalroTixPath = DalroTixPath.OPTIONS
    override val stepName: String = "options"
    override val stepNumber: String = "3"
    override val stepStatus: String = "ongoing"
}
