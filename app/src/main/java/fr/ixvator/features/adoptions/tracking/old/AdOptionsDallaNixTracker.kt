/*
 * Supplies DalroTixTracker with the ACTIONS path and the constant step values for the ad-action
 * options screen.
 */
package fr.ixvator.features.adoptions.tracking.old

import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

/**
 * Unlike its sibling trackers, this class passes only a DomainTagger to the base constructor.
 * TrackerFactory.Impl returns it for UserJourney.AD_ACTION.
 */
class AdOptionsDallaNixTracker @Inject constructor(
    domainTagger: DomainTagger,
) : DalroTixTracker(domainTagger) {

    override val path: DalroTixTracker.DalroTixPath
        get() = DalroTixTracker.DalroTixPath.ACTIONS

    override val stepName: String
        get() = "ad_action_options"

    override val stepNumber: String
        get() = "29"

    override val stepStatus: String
        get() = "post_finalstep"
}
