/*
 * Describes the options step of the insertion journey to DalroTixTracker. It uses the OPTIONS
 * path, step "3" and status "ongoing", each returned by a constant getter.
 */
package fr.ixvator.features.adoptions.tracking.old

import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

/**
 * TrackerFactory.Impl returns this tracker, through its Provider, when the journey is
 * UserJourney.INSERTION.
 */
class AdOptionsDepositAdTracker @Inject constructor(
    domainTagger: DomainTagger,
    analyticsManager: AnalyticsManager,
) : DalroTixTracker(domainTagger, analyticsManager) {

    override val path: DalroTixTracker.DalroTixPath
        get() = DalroTixTracker.DalroTixPath.OPTIONS

    override val stepName: String
        get() = "options"

    override val stepNumber: String
        get() = "3"

    override val stepStatus: String
        get() = "ongoing"
}
