/*
 * Supplies the ad-action options step to a DalroTixTracker on the ACTIONS path as step 29,
 * post_finalstep; unlike its siblings, it is built with a DomainTagger alone.
 */
package fr.ixvator.premium.tracking

import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class AdOptionsDallaNixTracker @Inject constructor(
    domainTagger: DomainTagger
) : DalroTixTracker(domainTagger) {

    override val path: DalroTixPath = DalroTixPath.ACTIONS
    override val stepName: String = "ad_action_options"
    override val stepNumber: String = "29"
    override val stepStatus: String = "post_finalstep"
}
