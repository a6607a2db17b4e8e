/*
 * Reports a banner display to the domain tagger as a click entity, using the given tracking name
 * as the action and event type "N".
 */
package fr.ixvator.p2pawarenessbanner.tracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import javax.inject.Inject

internal class P2PAwarenessBannerTracker @Inject constructor(
    private val domainTagger: DomainTagger,
) {
    fun trackDisplay(trackingName: String) {
        domainTagger.send(DomainTrackingClick(action = trackingName, eventType = "N"))
    }
}
